/*
 * Describes a document's extra data: per-page PageMetaInfo entries plus four strings for an OCR
 * XML URL, tagged XML, tag meta info and the original document URL. equals and hashCode use all
 * five fields, so two instances are equal only when every field matches. ExecutionRequest includes
 * this object in its own equality and toString.
 */
package com.dorsadex.spa.automl.dto;

import com.google.common.base.MoreObjects;

import java.util.List;
import java.util.Objects;

public class MetaInfo {
  /**
   * Null until set; the list is stored and returned by reference, so callers share it.
   */
  private List<PageMetaInfo> pages;
  private String ocrXmlUrl;
  private String taggedXML;
  private String tagsMetaInfo;
  private String originalDocumentUrl;

  public List<PageMetaInfo> getPages() {
    return pages;
  }

  public void setPages(List<PageMetaInfo> pages) {
    this.pages = pages;
  }

  public String getOcrXmlUrl() {
    return ocrXmlUrl;
  }

  public void setOcrXmlUrl(String ocrXmlUrl) {
    this.ocrXmlUrl = ocrXmlUrl;
  }

  public String getTaggedXML() {
    return taggedXML;
  }

  public void setTaggedXML(String taggedXML) {
    this.taggedXML = taggedXML;
  }

  public String getTagsMetaInfo() {
    return tagsMetaInfo;
  }

  public void setTagsMetaInfo(String tagsMetaInfo) {
    this.tagsMetaInfo = tagsMetaInfo;
  }

  public String getOriginalDocumentUrl() {
    return originalDocumentUrl;
  }

  public void setOriginalDocumentUrl(String originalDocumentUrl) {
    this.originalDocumentUrl = originalDocumentUrl;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    MetaInfo metaInfo = (MetaInfo) o;
    // List equality depends on order, so the same pages in a different order make two infos
    // unequal.
    return Objects.equals(pages, metaInfo.pages) &&
            Objects.equals(ocrXmlUrl, metaInfo.ocrXmlUrl) &&
            Objects.equals(taggedXML, metaInfo.taggedXML) &&
            Objects.equals(tagsMetaInfo, metaInfo.tagsMetaInfo) &&
            Objects.equals(originalDocumentUrl, metaInfo.originalDocumentUrl);
  }

  @Override
  public int hashCode() {
    return Objects.hash(pages, ocrXmlUrl, taggedXML, tagsMetaInfo, originalDocumentUrl);
  }

  @Override
  public String toString() {
    // Prints every field in full, including the taggedXML and tagsMetaInfo text, so the output can
    // be long when ExecutionRequest.toString includes it.
    return MoreObjects.toStringHelper(this)
            .add("pages", pages)
            .add("ocrXmlUrl", ocrXmlUrl)
            .add("taggedXML", taggedXML)
            .add("tagsMetaInfo", tagsMetaInfo)
            .add("originalDocumentUrl", originalDocumentUrl)
            .toString();
  }
}
