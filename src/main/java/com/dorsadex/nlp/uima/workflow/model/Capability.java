/*
 * Capability flags; ModelDescription compares their name() strings with the capability strings
 * read from the model JSON.
 */
package com.dorsadex.nlp.uima.workflow.model;

public enum Capability {
  SPRING_BOOT,
  SEARCH_ENGINE_2_0,
  SEARCH_ENGINE_3_0,
  ENSEMBLE,
  PYTHON,
  PLAIN_EXECUTION_RESPONSE,
  RETRAINING, GROUPING, HYBRID, SENSITIVITY_ANALYSIS, CSV_BASED_FEATURES, TAGS_OUTSIDE_DOCUMENT
}
