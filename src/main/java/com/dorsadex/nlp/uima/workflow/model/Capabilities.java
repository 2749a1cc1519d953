/*
 * Defines an annotation for type declarations that lists the Capability values a type declares,
 * kept at run time so reflection can read it.
 */
package com.dorsadex.nlp.uima.workflow.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Capabilities {
  Capability[] value();
}
