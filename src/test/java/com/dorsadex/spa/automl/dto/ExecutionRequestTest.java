/*
 * Tests ExecutionRequest's parameters, copy constructor and toString. addParameter returns the
 * same request for chaining, overwrites a repeated key and creates a map when none was given. A
 * copy equals its source but owns a separate map, or has null when the source had none. toString
 * reports the document as a character count instead of its text.
 */
package com.dorsadex.spa.automl.dto;

import org.junit.jupiter.api.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ExecutionRequestTest {

  @Test
  void addParameterChainsReplacesAndRecreatesANullMap() {
    ExecutionRequest request = new ExecutionRequest("doc", new MetaInfo(), null);

    assertSame(request, request.addParameter("lang", "en").addParameter("lang", "de").addParameter("ocr", "on"));
    assertEquals(Map.of("lang", "de", "ocr", "on"), request.getParameters());
  }

  @Test
  void copyHasItsOwnParameterMap() {
    ExecutionRequest source = new ExecutionRequest("doc", new MetaInfo(), new HashMap<>(Map.of("lang", "en")));
    ExecutionRequest copy = new ExecutionRequest(source);
    assertEquals(source, copy);

    copy.addParameter("ocr", "on");
    assertEquals(Map.of("lang", "en"), source.getParameters());
  }

  @Test
  void copyKeepsANullParameterMapNull() {
    ExecutionRequest source = new ExecutionRequest("doc", null, null);
    ExecutionRequest copy = new ExecutionRequest(source);

    assertNull(copy.getParameters());
    assertEquals(source, copy);
  }

  @Test
  void toStringShowsTheDocumentLengthNotItsText() {
    String text = new ExecutionRequest("secret text", null, null).toString();

    // "secret text" is 11 characters long, counting the space.
    assertTrue(text.contains("(11 chars)"), text);
    assertFalse(text.contains("secret"), text);
  }
}
