package dk.lansabex.nsp.maternity.cdadefinitions;

/**
 * Outcome of a previous birth, as SNOMED CT codes.
 */
public enum CDABirthOutcomesValueSet {
  LiveBirth("281050002"),
  Stillbirth("237364002"),
  ;

  private String code;
  CDABirthOutcomesValueSet(String code) {
    this.code = code;
  }
  public String getCode() {
    return code;
  }

  /**
   * Returns null for an unknown or null code.
   */
  public static CDABirthOutcomesValueSet byCode(String code) {
    for (CDABirthOutcomesValueSet value : values()) {
      if (value.code.equals(code)) {
        return value;
      }
    }
    return null;
  }
}
