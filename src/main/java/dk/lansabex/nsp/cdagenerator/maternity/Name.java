package dk.lansabex.nsp.cdagenerator.maternity;

import java.util.List;

import lombok.Getter;

@Getter
public class Name {
  private List<String> givenNames;
  private String familyName;

  /**
   * Given names and family name are stored as given, with no checks.
   */
  public Name(List<String> givenNames, String familyName) {
    this.givenNames = givenNames;
    this.familyName = familyName;
  }
}
