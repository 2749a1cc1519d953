/*
 * Checks that HybridModel works through the CompositeModel base type and survives Java
 * serialization. A small model tree is read back through the base type, then written with
 * ObjectOutputStream, read with ObjectInputStream and checked for the same nesting and connection
 * type.
 */
package com.dorsadex.spa.automl.dto;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

class HybridModelTest {

  /**
   * Builds a two-level tree: the parent holds two children, the first child holds one grandchild,
   * and the parent holds one connection. The counts 2 and 1 asserted below come from this shape.
   */
  private static HybridModel hybrid() {
    HybridModel parent = new HybridModel();
    HybridModel grandchild = new HybridModel();
    HybridModel child = new HybridModel();
    child.setModels(List.of(grandchild));
    parent.setModels(List.of(child, new HybridModel()));
    parent.setConnections(List.of(new HybridModelConnection()));
    return parent;
  }

  @Test
  void returnsItsHybridChildrenAsACompositeModel() {
    CompositeModel composite = hybrid();

    assertEquals(2, composite.getModels().size());
    assertEquals(1, composite.getModels().get(0).getModels().size());
  }

  @Test
  void comesBackWholeFromSerialization() throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(hybrid());
    }
    HybridModel copy;
    try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
      copy = (HybridModel) in.readObject();
    }

    assertEquals(2, copy.getModels().size());
    assertEquals(1, copy.getModels().get(0).getModels().size());
    assertInstanceOf(HybridModelConnection.class, copy.getConnections().get(0));
  }
}
