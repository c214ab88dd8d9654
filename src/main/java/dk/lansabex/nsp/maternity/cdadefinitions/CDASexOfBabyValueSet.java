package dk.lansabex.nsp.maternity.cdadefinitions;

/**
 * Sex of the baby of a previous birth, as SNOMED CT codes.
 */
public enum CDASexOfBabyValueSet {
  Male("248153007"),
  Female("248152002"),
  ;

  private String code;
  CDASexOfBabyValueSet(String code) {
    this.code = code;
  }
  public String getCode() {
    return code;
  }

  /**
   * Returns null for an unknown or null code.
   */
  public static CDASexOfBabyValueSet byCode(String code) {
    for (CDASexOfBabyValueSet value : values()) {
      if (value.code.equals(code)) {
        return value;
      }
    }
    return null;
  }
}
