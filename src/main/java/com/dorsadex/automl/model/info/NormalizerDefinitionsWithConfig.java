/*
 * Mutable holder that pairs a map from string keys to lists of NormalizerDefinition with a default
 * list of NormalizerConfig. Both fields start null, and the getters return the stored references
 * rather than copies.
 */
package com.dorsadex.automl.model.info;

import java.util.List;
import java.util.Map;

public class NormalizerDefinitionsWithConfig {

  /**
   * Each key maps to its own list of definitions, and nothing here checks the keys or the list
   * contents.
   */
  private Map<String, List<NormalizerDefinition>> normalizerDefinitions;
  private List<NormalizerConfig> defaultConfiguration;


  public Map<String, List<NormalizerDefinition>> getNormalizerDefinitions() {
    return normalizerDefinitions;
  }

  public void setNormalizerDefinitions(Map<String, List<NormalizerDefinition>> normalizerDefinitions) {
    this.normalizerDefinitions = normalizerDefinitions;
  }

  public List<NormalizerConfig> getDefaultConfiguration() {
    return defaultConfiguration;
  }

  public void setDefaultConfiguration(List<NormalizerConfig> defaultConfiguration) {
    this.defaultConfiguration = defaultConfiguration;
  }
}
