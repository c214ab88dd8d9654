package dk.lansabex.nsp.maternity.cdadefinitions;

/**
 * Marital status of the mother, as SNOMED CT codes.
 */
public enum CDAMaritalStatusValueSet {
  Single("125725006"),
  Married("87915002"),
  Cohabiting("38070000"),
  Separated("13184001"),
  Divorced("20295000"),
  Widowed("33553000"),
  ;

  private String code;
  CDAMaritalStatusValueSet(String code) {
    this.code = code;
  }
  public String getCode() {
    return code;
  }

  /**
   * Returns null for an unknown or null code.
   */
  public static CDAMaritalStatusValueSet byCode(String code) {
    for (CDAMaritalStatusValueSet value : values()) {
      if (value.code.equals(code)) {
        return value;
      }
    }
    return null;
  }
}
