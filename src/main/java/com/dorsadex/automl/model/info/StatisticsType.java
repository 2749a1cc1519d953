/*
 * Enumerates the three statistics kinds: CV, EXTENDED_CV and TEST_SET.
 */
package com.dorsadex.automl.model.info;

public enum StatisticsType {

  CV,

  EXTENDED_CV,

  TEST_SET
}
