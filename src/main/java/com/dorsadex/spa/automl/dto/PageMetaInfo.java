/*
 * Describes one page: an image URL, a characters URL, height, width and character count. Equality,
 * hashing and toString all use these five fields.
 */
package com.dorsadex.spa.automl.dto;

import com.google.common.base.MoreObjects;

import java.util.Objects;

public class PageMetaInfo {
  private String imgUrl;
  private String charsUrl;
  /**
   * These primitive longs are 0 when never set, so two unset pages with the same URLs compare
   * equal.
   */
  private long height;
  private long width;
  private long charsCount;

  public String getImgUrl() {
    return imgUrl;
  }

  public void setImgUrl(String imgUrl) {
    this.imgUrl = imgUrl;
  }

  public String getCharsUrl() {
    return charsUrl;
  }

  public void setCharsUrl(String charsUrl) {
    this.charsUrl = charsUrl;
  }

  public long getHeight() {
    return height;
  }

  public void setHeight(long height) {
    this.height = height;
  }

  public long getWidth() {
    return width;
  }

  public void setWidth(long width) {
    this.width = width;
  }

  public long getCharsCount() {
    return charsCount;
  }

  public void setCharsCount(long charsCount) {
    this.charsCount = charsCount;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    PageMetaInfo that = (PageMetaInfo) o;
    // Compares the primitive longs with == first, then the nullable URLs with Objects.equals.
    return height == that.height &&
            width == that.width &&
            charsCount == that.charsCount &&
            Objects.equals(imgUrl, that.imgUrl) &&
            Objects.equals(charsUrl, that.charsUrl);
  }

  @Override
  public int hashCode() {
    // Objects.hash boxes the three longs and uses the same fields as equals, so equal pages give
    // equal hashes.
    return Objects.hash(imgUrl, charsUrl, height, width, charsCount);
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
            .add("imgUrl", imgUrl)
            .add("charsUrl", charsUrl)
            .add("height", height)
            .add("width", width)
            .add("charsCount", charsCount)
            .toString();
  }
}
