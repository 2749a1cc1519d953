/*
 * Composite model that holds its connections and its child HybridModel list, and both lists start
 * empty. getModels overrides the CompositeModel accessor so that the children are typed as
 * HybridModel, which lets hybrids nest.
 */
package com.dorsadex.spa.automl.dto;

import java.util.ArrayList;
import java.util.List;

public class HybridModel extends CompositeModel {
  private static final long serialVersionUID = 2653538930162845653L;

  private List<HybridModelConnection> connections = new ArrayList<>();
  private List<HybridModel> models = new ArrayList<>();

  public List<HybridModelConnection> getConnections() {
    return connections;
  }

  public void setConnections(List<HybridModelConnection> connections) {
    this.connections = connections;
  }

  @Override
  public List<HybridModel> getModels() {
    return models;
  }

  public void setModels(List<HybridModel> models) {
    this.models = models;
  }

}
