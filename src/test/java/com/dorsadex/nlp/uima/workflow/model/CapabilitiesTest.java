/*
 * Checks that the Capabilities annotation can be read at run time: a nested class annotated with
 * two capabilities gets both back through reflection, in the order they were written.
 */
package com.dorsadex.nlp.uima.workflow.model;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

class CapabilitiesTest {

  @Capabilities({Capability.ENSEMBLE, Capability.PYTHON})
  static class AnnotatedModel {
  }

  @Test
  void capabilitiesAreReadBackByReflection() {
    Capabilities capabilities = AnnotatedModel.class.getAnnotation(Capabilities.class);

    assertArrayEquals(new Capability[] {Capability.ENSEMBLE, Capability.PYTHON}, capabilities.value());
  }
}
