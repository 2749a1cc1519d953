/*
 * Mutable holder that carries a list of PostProcessorDefinition next to a list of
 * PostProcessorConfig, with no link checked between the two lists.
 */
package com.dorsadex.automl.model.info;

import java.util.List;

public class PostProcessorDefinitionsWithConfig {
  private List<PostProcessorDefinition> postProcessorDefinitions;
  /**
   * Null until the setter runs, and the getter returns the same list, so changes to that list
   * change this object.
   */
  private List<PostProcessorConfig> postProcessorConfigs;

  public List<PostProcessorDefinition> getPostProcessorDefinitions() {
    return postProcessorDefinitions;
  }

  public void setPostProcessorDefinitions(List<PostProcessorDefinition> postProcessorDefinitions) {
    this.postProcessorDefinitions = postProcessorDefinitions;
  }

  public List<PostProcessorConfig> getPostProcessorConfigs() {
    return postProcessorConfigs;
  }

  public void setPostProcessorConfigs(List<PostProcessorConfig> postProcessorConfigs) {
    this.postProcessorConfigs = postProcessorConfigs;
  }
}
