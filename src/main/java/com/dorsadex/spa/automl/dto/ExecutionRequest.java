/*
 * Request payload that carries document text, its MetaInfo and a string-to-string parameter map,
 * with value equality over all three fields. The copy constructor copies the parameter entries
 * into a fresh map but shares the document and MetaInfo references. toString prints the document's
 * length instead of its text.
 */
package com.dorsadex.spa.automl.dto;

import com.google.common.base.MoreObjects;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class ExecutionRequest {
  private String document;
  private MetaInfo metaInfo;

  /**
   * Starts as an empty map, but the all-args constructor and the setter can replace it with null,
   * so addParameter creates a new map when it finds null.
   */
  private Map<String, String> parameters = new HashMap<>();

  public ExecutionRequest() {
  }

  public ExecutionRequest(String document, MetaInfo metaInfo, Map<String, String> parameters) {
    this.document = document;
    this.metaInfo = metaInfo;
    this.parameters = parameters;
  }

  public ExecutionRequest(ExecutionRequest request) {
    this.document = request.document;
    this.metaInfo = request.metaInfo;
    // A null source map stays null here instead of becoming empty, so the copy still equals its
    // source.
    if (request.parameters == null) {
      this.parameters = null;
    } else {
      // Copies entries into the map made by the field initializer, so later changes to either
      // request's map do not reach the other.
      this.parameters.putAll(request.parameters);
    }
  }

  /**
   * Returns this so calls can chain, e.g. addParameter("a","1").addParameter("b","2"); a repeated
   * key overwrites the earlier value.
   */
  public ExecutionRequest addParameter(String key, String value) {
    if (this.parameters == null) {
      this.parameters = new HashMap<>();
    }
    this.parameters.put(key, value);
    return this;
  }

  public String getDocument() {
    return document;
  }

  public void setDocument(String document) {
    this.document = document;
  }

  public Map<String, String> getParameters() {
    return parameters;
  }

  public void setParameters(Map<String, String> parameters) {
    this.parameters = parameters;
  }

  public MetaInfo getMetaInfo() {
    return metaInfo;
  }

  public void setMetaInfo(MetaInfo metaInfo) {
    this.metaInfo = metaInfo;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    ExecutionRequest that = (ExecutionRequest) o;
    return Objects.equals(document, that.document) &&
            Objects.equals(metaInfo, that.metaInfo) &&
            Objects.equals(parameters, that.parameters);
  }

  @Override
  public int hashCode() {
    return Objects.hash(document, metaInfo, parameters);
  }

  @Override
  public String toString() {
    // Shows the document only as its length: a 1200-character document prints as
    // document=document=(1200 chars), and a null document counts as 0 chars.
    return MoreObjects.toStringHelper(this)
            .add("document", "document=(" + getDocLength() + " chars)")
            .add("parameters", parameters)
            .add("metaInfo", metaInfo)
            .toString();
  }

  private int getDocLength() {
    return document != null ? document.length() : 0;
  }
}
