/*
 * Parses a model description JSON with Gson through a static factory, reading the mainHyperModel
 * object and the root-level gav, taskType and artifacts entries. Required values are checked in
 * this order: mainHyperModel, its fqn, its workflowGenerationTask, gav, then taskType. The first
 * missing value raises ModelInfoException with the full JSON in the message. Most getters read
 * from the stored mainHyperModel map on each call, and the capability checks compare strings from
 * its capabilities list with Capability enum names.
 */
package com.dorsadex.vds.local.service.dto;

import com.google.gson.Gson;
import com.dorsadex.nlp.uima.workflow.model.Capability;
import com.dorsadex.vds.local.service.exception.ModelInfoException;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Contains the convenience methods for getting and setting the model description fields.
 */
public final class ModelDescription {
  private static final String CODE = "code";
  private static final String VERSION = "version";
  private static final String CORE_VERSION = "coreVersion";
  private static final String FQN = "fqn";
  private static final String TITLE = "title";
  private static final String TYPE = "type";
  private static final String DESCRIPTION = "description";
  private static final String MIN_DOCS = "minDocs";
  private static final String MIN_DELTA = "minDelta";

  /**
   * The mainHyperModel map as Gson built it; getters such as getCode and getTitle look up and cast
   * from it on every call.
   */
  private Map<String, Object> modelParams;
  private Map<String, String> artifacts;
  /**
   * Strings from the JSON capabilities array, or an empty list when that key is absent.
   */
  private List<String> capabilities;
  private String modelClass;
  private String workflowGenerationTask;
  private String sensitivityExperimentsGenerationTask;
  private String sensitivityStatisticsCalculationTask;
  private String gav;
  private String taskType;

  /**
   * Private, so instances come only from buildModelDescriptionFromJson.
   */
  private ModelDescription() {
  }

  /**
   * Matches the raw string exactly and case-sensitively, e.g. "HYBRID" matches but "hybrid" does
   * not.
   */
  public boolean hasCapability(String capabilityName) {
    return capabilities.contains(capabilityName);
  }

  public boolean isEnsemble() {
    return capabilities.contains(Capability.ENSEMBLE.name());
  }

  public boolean isHybrid() {
    return capabilities.contains(Capability.HYBRID.name());
  }

  /**
   * True when either ENSEMBLE or HYBRID is listed, e.g. ["PYTHON","ENSEMBLE"] gives true.
   */
  public boolean isComposite(){
    return isEnsemble() || isHybrid();
  }

  public String getModelClass() {
    return modelClass;
  }

  public Map<String, String> getArtifactCheckSums() {
    return artifacts;
  }

  public String getGav() {
    return gav;
  }

  /**
   * Returns null when mainHyperModel has no code entry; the other map-backed string getters behave
   * the same for their own keys.
   */
  public String getCode() {
    return (String) modelParams.get(CODE);
  }

  public String getVersion() {
    return (String) modelParams.get(VERSION);
  }

  public String getTaskType() {
    return taskType;
  }

  public String getWorkflowGenerationTask() {
    return workflowGenerationTask;
  }

  /**
   * Gives the same value as getModelClass, read again from the map.
   */
  public String getFqn() {
    return (String) modelParams.get(FQN);
  }

  public String getTitle() {
    return (String) modelParams.get(TITLE);
  }

  public String getDescription() {
    return (String) modelParams.get(DESCRIPTION);
  }

  /**
   * Gson turns every JSON number in a raw Map into a Double, hence the cast: 10 becomes 10.0 and
   * intValue gives 10, while 2.7 is cut to 2. A missing minDocs fails on unboxing with a
   * NullPointerException.
   */
  public int getMinDocs() {
    return ((Double) modelParams.get(MIN_DOCS)).intValue();
  }

  /**
   * Uses the same conversion as getMinDocs, so the value is cut toward zero and must be present.
   */
  public int getMinDelta() {
    return ((Double) modelParams.get(MIN_DELTA)).intValue();
  }

  public String getCoreVersion() {
    return (String) modelParams.get(CORE_VERSION);
  }

  public String getType() {
    return (String) modelParams.get(TYPE);
  }

  public List<String> getCapabilities() {
    return capabilities;
  }

  public String getSensitivityExperimentsGenerationTask() {
    return sensitivityExperimentsGenerationTask;
  }

  /**
   * Only the two sensitivity tasks have setters, and neither one takes part in equals or hashCode.
   */
  public void setSensitivityExperimentsGenerationTask(String sensitivityExperimentsGenerationTask) {
    this.sensitivityExperimentsGenerationTask = sensitivityExperimentsGenerationTask;
  }

  public String getSensitivityStatisticsCalculationTask() {
    return sensitivityStatisticsCalculationTask;
  }

  public void setSensitivityStatisticsCalculationTask(String sensitivityStatisticsCalculationTask) {
    this.sensitivityStatisticsCalculationTask = sensitivityStatisticsCalculationTask;
  }
  public static ModelDescription buildModelDescriptionFromJson(String descriptionJson) throws ModelInfoException {
    ModelDescription modelDescription = new ModelDescription();
    // Parsing into a raw Map makes Gson build nested Maps, Lists, Strings, Doubles and Booleans,
    // and malformed JSON throws Gson's JsonSyntaxException rather than ModelInfoException.
    Map<String, Object> modelDescriptionRoot =
            new Gson().fromJson(descriptionJson, Map.class);

    // Gson returns null for empty or blank text, which is reported as a missing mainHyperModel.
    Object modelDescriptionObj = modelDescriptionRoot == null ? null : modelDescriptionRoot.get("mainHyperModel");
    if (modelDescriptionObj == null) {
      String errorMessage = String
              .format("Model description does not contain 'mainHyperModel' property:%n%s", descriptionJson);
      throw new ModelInfoException(errorMessage);
    }
    // Rejects a mainHyperModel that is present but not an object, e.g. a string or an array, so
    // the cast below gets a Map.
    if (!(modelDescriptionObj instanceof Map)) {
      String errorMessage = String
              .format("Model description contain invalid 'mainHyperModel' type:%n%s", descriptionJson);
      throw new ModelInfoException(errorMessage);
    }
    modelDescription.modelParams = (Map<String, Object>) modelDescriptionObj;
    // The fqn entry serves as the model class and must be present.
    modelDescription.modelClass = (String) modelDescription.modelParams.get(FQN);
    if (modelDescription.modelClass == null) {
      String errorMessage = String.format("Model description does not contain 'mainHyperModel/fqn' property:%n%s",
              descriptionJson);
      throw new ModelInfoException(errorMessage);
    }
    modelDescription.workflowGenerationTask =
            (String) modelDescription.modelParams.get("workflowGenerationTask");
    if (modelDescription.workflowGenerationTask == null) {
      String errorMessage = String.format("Model description does not contain"
                      + " 'mainHyperModel/workflowGenerationTask' property:%n%s",
              descriptionJson);
      throw new ModelInfoException(errorMessage);
    }

    // gav and taskType come from the root object, not from mainHyperModel, e.g.
    // {"mainHyperModel":{...},"gav":"...","taskType":"..."}.
    modelDescription.gav = (String) modelDescriptionRoot.get("gav");
    if (modelDescription.gav == null) {
      String errorMessage = String.format("Model description does not contain required 'gav' property:%n%s",
              descriptionJson);
      throw new ModelInfoException(errorMessage);
    }

    modelDescription.taskType = (String) modelDescriptionRoot.get("taskType");
    if (modelDescription.taskType == null) {
      String errorMessage = String.format("Model description does not contain required 'taskType' property:%n%s",
          descriptionJson);
      throw new ModelInfoException(errorMessage);
    }

    // Both sensitivity tasks are optional and stay null when absent.
    modelDescription.sensitivityStatisticsCalculationTask =
        (String) modelDescription.modelParams.get("sensitivityStatisticsCalculationTask");
    modelDescription.sensitivityExperimentsGenerationTask =
        (String) modelDescription.modelParams.get("sensitivityExperimentsGenerationTask");

    // Falls back to an unmodifiable empty list, so capability checks still work when the key is
    // missing.
    modelDescription.capabilities =
            (List<String>) modelDescription.modelParams.getOrDefault("capabilities", Collections.emptyList());

    // Read from the root and defaults to an empty mutable map; getArtifactCheckSums exposes it.
    modelDescription.artifacts =
            (Map<String, String>) modelDescriptionRoot.getOrDefault("artifacts", new HashMap<>());

    return modelDescription;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Uses instanceof instead of getClass; because the class is final, the two checks give the
    // same result.
    if (!(o instanceof ModelDescription)) return false;
    ModelDescription that = (ModelDescription) o;
    // Equality covers the parsed fields but not the two sensitivity tasks, so descriptions that
    // differ only in those tasks compare equal.
    return Objects.equals(modelParams, that.modelParams) &&
            Objects.equals(artifacts, that.artifacts) &&
            Objects.equals(capabilities, that.capabilities) &&
            Objects.equals(modelClass, that.modelClass) &&
            Objects.equals(workflowGenerationTask, that.workflowGenerationTask) &&
            Objects.equals(gav, that.gav) &&
            Objects.equals(taskType, that.taskType);
  }

  @Override
  public int hashCode() {
    return Objects.hash(modelParams, artifacts, capabilities, modelClass, workflowGenerationTask, gav, taskType);
  }
}
