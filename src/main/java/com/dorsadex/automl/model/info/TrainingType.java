/*
 * Enumerates the two training types, CLUSTER and LOCAL.
 */
package com.dorsadex.automl.model.info;

public enum TrainingType {
  CLUSTER,
  LOCAL
}
