package com.dorsadex.automl.model.info;

/**
 * One post-processor config, held by PostProcessorDefinitionsWithConfig.
 */
public class PostProcessorConfig {
}
