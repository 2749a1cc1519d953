/*
 * Reads the file named by the first argument as one string, parses it with
 * ModelDescription.buildModelDescriptionFromJson and prints each field on its own line. A
 * ModelInfoException prints only its message to standard error and ends the process with status 1.
 */
import com.dorsadex.vds.local.service.dto.ModelDescription;
import com.dorsadex.vds.local.service.exception.ModelInfoException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Reads the model-description JSON file named by the one argument and prints its fields.
 */
public class ModelDescriptionExample {
  public static void main(String[] args) throws IOException {
    String json = Files.readString(Path.of(args[0]));
    ModelDescription description;
    try {
      description = ModelDescription.buildModelDescriptionFromJson(json);
    } catch (ModelInfoException e) {
      System.err.println(e.getMessage());
      System.exit(1);
      // System.exit never returns, but the compiler cannot tell, so this return is what lets
      // description count as definitely assigned below.
      return;
    }
    System.out.println("code: " + description.getCode());
    System.out.println("version: " + description.getVersion());
    System.out.println("fqn: " + description.getFqn());
    System.out.println("type: " + description.getType());
    System.out.println("taskType: " + description.getTaskType());
    System.out.println("gav: " + description.getGav());
    System.out.println("capabilities: " + description.getCapabilities());
    System.out.println("ensemble: " + description.isEnsemble());
    System.out.println("hybrid: " + description.isHybrid());
    System.out.println("composite: " + description.isComposite());
    System.out.println("artifacts: " + description.getArtifactCheckSums());
  }
}
