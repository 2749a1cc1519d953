/*
 * Checks ModelType.Values against ModelType: each public field's string must map through valueOf
 * to the constant of that field's name, and together the fields must cover every constant.
 */
package com.dorsadex.vds.sdk.api.hypermodel;

import org.junit.jupiter.api.Test;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ModelTypeTest {

  @Test
  void eachValuesStringGivesItsConstantBack() throws IllegalAccessException {
    Set<ModelType> named = new HashSet<>();
    for (Field field : ModelType.Values.class.getFields()) {
      ModelType type = ModelType.valueOf((String) field.get(null));
      assertEquals(field.getName(), type.name());
      named.add(type);
    }

    assertEquals(Set.of(ModelType.values()), named);
  }
}
