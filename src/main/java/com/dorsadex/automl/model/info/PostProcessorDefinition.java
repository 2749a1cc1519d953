package com.dorsadex.automl.model.info;

/**
 * One post-processor definition, held by PostProcessorDefinitionsWithConfig.
 */
public class PostProcessorDefinition {
}
