package dk.lansabex.nsp.maternity.cdadefinitions;

/**
 * RhD type, as SNOMED CT codes.
 */
public enum CDARhesusDValueSet {
  RhDPositive("165747007"),
  RhDNegative("165746003"),
  ;

  private String code;
  CDARhesusDValueSet(String code) {
    this.code = code;
  }
  public String getCode() {
    return code;
  }

  /**
   * Returns null for an unknown or null code.
   */
  public static CDARhesusDValueSet byCode(String code) {
    for (CDARhesusDValueSet value : values()) {
      if (value.code.equals(code)) {
        return value;
      }
    }
    return null;
  }
}
