package com.dorsadex.automl.model.info;

/**
 * One entry of the default normalizer configuration in NormalizerDefinitionsWithConfig.
 */
public class NormalizerConfig {
}
