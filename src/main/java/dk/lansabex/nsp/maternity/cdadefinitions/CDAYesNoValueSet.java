package dk.lansabex.nsp.maternity.cdadefinitions;

/**
 * Yes and no, as SNOMED CT codes.
 */
public enum CDAYesNoValueSet {
  Yes("373066001"),
  No("373067005"),
  ;

  private String code;
  CDAYesNoValueSet(String code) {
    this.code = code;
  }
  public String getCode() {
    return code;
  }

  /**
   * Returns null for an unknown or null code.
   */
  public static CDAYesNoValueSet byCode(String code) {
    for (CDAYesNoValueSet value : values()) {
      if (value.code.equals(code)) {
        return value;
      }
    }
    return null;
  }
}
