package com.dorsadex.spa.automl.dto;

import java.io.Serializable;

/**
 * A connection between the models of a HybridModel.
 */
public class HybridModelConnection implements Serializable {
  /**
   * Must stay Serializable, because a HybridModel is serialized together with its connections.
   */
  private static final long serialVersionUID = 1L;
}
