/*
 * Tests how ModelDescription.buildModelDescriptionFromJson reads a JSON document with a
 * mainHyperModel object and root-level properties. The tests cover a full read, defaults for
 * optional parts, and rejection of each missing or malformed required part through the message of
 * the ModelInfoException. They also check exact capability-name matching and how the ENSEMBLE and
 * HYBRID capabilities drive isEnsemble, isHybrid and isComposite.
 */
package com.dorsadex.vds.local.service.dto;

import com.dorsadex.vds.local.service.exception.ModelInfoException;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.MethodSource;

import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ModelDescriptionTest {

  /**
   * Puts a mainHyperModel value and a fragment of root members into one JSON object. A comma
   * always follows the main value, so root must hold at least one member. For example,
   * description("[1]", MINIMAL_ROOT) gives {"mainHyperModel": [1], "gav": "g:a:1", "taskType":
   * "IE"}.
   */
  private static String description(String mainHyperModel, String root) {
    return "{\"mainHyperModel\": " + mainHyperModel + ", " + root + "}";
  }

  /**
   * fqn and workflowGenerationTask are the two main properties whose absence the invalid cases
   * reject.
   */
  private static final String MINIMAL_MAIN = "{\"fqn\": \"a.B\", \"workflowGenerationTask\": \"wf\"}";
  /**
   * gav and taskType are the two root properties whose absence the invalid cases reject.
   */
  private static final String MINIMAL_ROOT = "\"gav\": \"g:a:1\", \"taskType\": \"IE\"";

  private static ModelDescription withCapability(String capability) throws ModelInfoException {
    return ModelDescription.buildModelDescriptionFromJson(description(
        "{\"fqn\": \"a.B\", \"workflowGenerationTask\": \"wf\", \"capabilities\": [\"" + capability + "\"]}",
        MINIMAL_ROOT));
  }

  @Test
  void readsAFullDescription() throws ModelInfoException {
    ModelDescription d = ModelDescription.buildModelDescriptionFromJson("""
        {"mainHyperModel": {"code": "inv", "version": "1.0", "fqn": "a.Inv", "title": "Invoices",
          "type": "IE", "description": "desc", "coreVersion": "7", "workflowGenerationTask": "wf",
          "sensitivityExperimentsGenerationTask": "exp", "sensitivityStatisticsCalculationTask": "stat",
          "minDocs": 10.9, "minDelta": 3, "capabilities": ["ENSEMBLE"]},
         "gav": "g:inv:1.0", "taskType": "EXTRACTION", "artifacts": {"inv.jar": "abc"}}
        """);

    assertEquals("inv", d.getCode());
    assertEquals("1.0", d.getVersion());
    assertEquals("a.Inv", d.getFqn());
    // The same fqn value also comes back as the model class.
    assertEquals("a.Inv", d.getModelClass());
    assertEquals("Invoices", d.getTitle());
    assertEquals("IE", d.getType());
    assertEquals("desc", d.getDescription());
    assertEquals("7", d.getCoreVersion());
    assertEquals("exp", d.getSensitivityExperimentsGenerationTask());
    assertEquals("stat", d.getSensitivityStatisticsCalculationTask());
    // minDocs is given as 10.9 and comes back as 10, so the fraction is dropped, not rounded.
    assertEquals(10, d.getMinDocs());
    assertEquals(3, d.getMinDelta());
    assertEquals(List.of("ENSEMBLE"), d.getCapabilities());
    assertEquals("g:inv:1.0", d.getGav());
    assertEquals("EXTRACTION", d.getTaskType());
    assertEquals(Map.of("inv.jar", "abc"), d.getArtifactCheckSums());
  }

  @Test
  void leavesOptionalPartsEmptyOrNull() throws ModelInfoException {
    ModelDescription d = ModelDescription.buildModelDescriptionFromJson(description(MINIMAL_MAIN, MINIMAL_ROOT));

    // Absent capabilities and artifacts come back as empty collections rather than null, while
    // absent sensitivity tasks stay null.
    assertEquals(List.of(), d.getCapabilities());
    assertEquals(Map.of(), d.getArtifactCheckSums());
    assertNull(d.getSensitivityExperimentsGenerationTask());
    assertNull(d.getSensitivityStatisticsCalculationTask());
    assertFalse(d.isComposite());
  }

  /**
   * Each case pairs an input with text its error message must contain. A blank string is reported
   * the same way as a document without mainHyperModel, and an array in its place is a type error,
   * not a missing property.
   */
  static Stream<Arguments> invalidDescriptions() {
    return Stream.of(
        Arguments.of("{" + MINIMAL_ROOT + "}", "'mainHyperModel' property"),
        Arguments.of(" ", "'mainHyperModel' property"),
        Arguments.of(description("[1]", MINIMAL_ROOT), "invalid 'mainHyperModel' type"),
        Arguments.of(description("{\"workflowGenerationTask\": \"wf\"}", MINIMAL_ROOT), "'mainHyperModel/fqn'"),
        Arguments.of(description("{\"fqn\": \"a.B\"}", MINIMAL_ROOT), "'mainHyperModel/workflowGenerationTask'"),
        Arguments.of(description(MINIMAL_MAIN, "\"taskType\": \"IE\""), "required 'gav'"),
        Arguments.of(description(MINIMAL_MAIN, "\"gav\": \"g:a:1\""), "required 'taskType'"));
  }

  @ParameterizedTest
  @MethodSource("invalidDescriptions")
  void rejectsAnInvalidDescription(String json, String missing) {
    ModelInfoException e =
        assertThrows(ModelInfoException.class, () -> ModelDescription.buildModelDescriptionFromJson(json));
    assertTrue(e.getMessage().contains(missing), e.getMessage());
  }

  @Test
  void matchesCapabilityNamesExactly() throws ModelInfoException {
    ModelDescription d = withCapability("PYTHON");

    // Matching is case-sensitive and covers the whole name: lower case and a longer name with the
    // same prefix both miss.
    assertTrue(d.hasCapability("PYTHON"));
    assertFalse(d.hasCapability("python"));
    assertFalse(d.hasCapability("PYTHON_3"));
  }

  /**
   * Only ENSEMBLE sets isEnsemble and only HYBRID sets isHybrid. isComposite is true exactly when
   * one of them is, as the PYTHON row shows.
   */
  @ParameterizedTest
  @CsvSource({
      "ENSEMBLE, true, false",
      "HYBRID, false, true",
      "PYTHON, false, false"})
  void followsEnsembleAndHybridCapabilities(String capability, boolean ensemble, boolean hybrid)
      throws ModelInfoException {
    ModelDescription d = withCapability(capability);

    assertEquals(ensemble, d.isEnsemble());
    assertEquals(hybrid, d.isHybrid());
    assertEquals(ensemble || hybrid, d.isComposite());
  }
}
