/*
 * Tests MetaInfo equality. Two instances built by the same helper, each with two PageMetaInfo
 * pages, must be equal and have equal hash codes. A parameterized case then changes one MetaInfo
 * field or one page field at a time and expects inequality, so equals must compare the pages by
 * content and in list order.
 */
package com.dorsadex.spa.automl.dto;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Stream;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

class MetaInfoTest {

  private static PageMetaInfo page(String imgUrl) {
    PageMetaInfo page = new PageMetaInfo();
    page.setImgUrl(imgUrl);
    page.setCharsUrl("chars");
    page.setHeight(1100);
    page.setWidth(850);
    page.setCharsCount(2000);
    return page;
  }

  private static MetaInfo metaInfo() {
    MetaInfo metaInfo = new MetaInfo();
    metaInfo.setPages(List.of(page("p1"), page("p2")));
    metaInfo.setOcrXmlUrl("ocr");
    metaInfo.setTaggedXML("tagged");
    metaInfo.setTagsMetaInfo("tags");
    metaInfo.setOriginalDocumentUrl("original");
    return metaInfo;
  }

  @Test
  void equalWhenEveryFieldMatches() {
    assertEquals(metaInfo(), metaInfo());
    assertEquals(metaInfo().hashCode(), metaInfo().hashCode());
  }

  /**
   * Each consumer changes exactly one value of a fresh metaInfo(). The first keeps the same two
   * pages but swaps them, which shows that page order counts.
   */
  static Stream<Consumer<MetaInfo>> oneFieldDiffers() {
    return Stream.of(
        m -> m.setPages(List.of(page("p2"), page("p1"))),
        m -> m.setOcrXmlUrl("other"),
        m -> m.setTaggedXML("other"),
        m -> m.setTagsMetaInfo("other"),
        m -> m.setOriginalDocumentUrl("other"),
        m -> m.getPages().get(0).setImgUrl("other"),
        m -> m.getPages().get(0).setCharsUrl("other"),
        m -> m.getPages().get(0).setHeight(1),
        m -> m.getPages().get(0).setWidth(1),
        m -> m.getPages().get(0).setCharsCount(1));
  }

  @ParameterizedTest
  @MethodSource("oneFieldDiffers")
  void notEqualWhenOneFieldDiffers(Consumer<MetaInfo> change) {
    // A new instance for every case, so the page objects changed through get(0) never leak into
    // another case or into the expected value.
    MetaInfo changed = metaInfo();
    change.accept(changed);

    assertNotEquals(metaInfo(), changed);
  }
}
