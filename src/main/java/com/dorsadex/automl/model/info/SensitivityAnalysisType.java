/*
 * Enumerates the two sensitivity analysis kinds, DATA_SET and HYPERPARAMETERS.
 */
package com.dorsadex.automl.model.info;

public enum SensitivityAnalysisType {

  DATA_SET,

  HYPERPARAMETERS
}
