/*
 * Tests FieldInfo.Builder and FieldInfo.BoundingBox.Builder. A bare builder gives a required,
 * single-value TEXT field. Adding a child turns the parent into LINE_ITEM and makes the child
 * multi-value, unless the parent is INFO_EXTRACTION. property and properties merge into one
 * unmodifiable map, and the box builder returns each value it was given.
 */
package com.dorsadex.vds.sdk.api.nlp.configuration;

import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class FieldInfoTest {

  @Test
  void defaultsToARequiredSingleValueTextField() {
    FieldInfo field = new FieldInfo.Builder("total").build();

    assertEquals(FieldType.TEXT, field.getType());
    assertTrue(field.isRequired());
    assertFalse(field.isMultiValue());
  }

  @Test
  void childTurnsTheParentIntoALineItemWithMultiValueChildren() {
    FieldInfo child = new FieldInfo.Builder("amount").type(FieldType.NUMBER).build();
    // The parent asks for TEXT, yet adding a child turns it into LINE_ITEM, and the child object
    // added here reports multi-value afterwards.
    FieldInfo parent = new FieldInfo.Builder("lines").type(FieldType.TEXT).child(child).build();

    assertEquals(FieldType.LINE_ITEM, parent.getType());
    assertEquals(List.of(child), parent.getChildren());
    assertTrue(child.isMultiValue());
  }

  @Test
  void childUnderInfoExtractionStaysAsGiven() {
    FieldInfo child = new FieldInfo.Builder("date").type(FieldType.DATE).build();
    // Under INFO_EXTRACTION both the parent's type and the child's single-value flag stay as they
    // were built.
    FieldInfo parent = new FieldInfo.Builder("invoice").type(FieldType.INFO_EXTRACTION).child(child).build();

    assertEquals(FieldType.INFO_EXTRACTION, parent.getType());
    assertEquals(List.of(child), parent.getChildren());
    assertFalse(child.isMultiValue());
  }

  @Test
  void propertiesMergeWithTheLaterValueWinningAndCannotBeModified() {
    // "format" is first set to plain and then to spaced by the map, so the later call wins, while
    // "country" comes only from the map.
    FieldInfo field = new FieldInfo.Builder("iban")
        .property("format", "plain")
        .properties(Map.of("format", "spaced", "country", "DE"))
        .build();

    assertEquals(Map.of("format", "spaced", "country", "DE"), field.getProperties());
    assertThrows(UnsupportedOperationException.class, () -> field.getProperties().put("x", "y"));
  }

  @Test
  void boundingBoxBuilderKeepsEveryValue() {
    FieldInfo.BoundingBox box = new FieldInfo.BoundingBox.Builder()
        .x(1.5).y(2.5).width(30).height(40).page(3).build();

    assertEquals(1.5, box.getX());
    assertEquals(2.5, box.getY());
    assertEquals(30, box.getWidth());
    assertEquals(40, box.getHeight());
    assertEquals(3, box.getPage());
  }
}
