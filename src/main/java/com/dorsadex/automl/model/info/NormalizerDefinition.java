package com.dorsadex.automl.model.info;

/**
 * One normalizer definition, listed under a key in NormalizerDefinitionsWithConfig.
 */
public class NormalizerDefinition {
}
