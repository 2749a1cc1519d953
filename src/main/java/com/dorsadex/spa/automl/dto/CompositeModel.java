package com.dorsadex.spa.automl.dto;

import java.io.Serializable;
import java.util.List;

/**
 * Base of the models that are made of other models.
 */
public abstract class CompositeModel implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * The wildcard lets each subclass return a list of its own model type.
   */
  public abstract List<? extends CompositeModel> getModels();
}
