package dk.lansabex.nsp.maternity.cdadefinitions;

/**
 * Strength of an allergic disposition, as SNOMED CT codes.
 */
public enum CDAAllergicDispositionStrengthValueSet {
  Mild("255604002"),
  Moderate("6736007"),
  Severe("24484000"),
  ;

  private String code;
  CDAAllergicDispositionStrengthValueSet(String code) {
    this.code = code;
  }
  public String getCode() {
    return code;
  }

  /**
   * Returns null for an unknown or null code.
   */
  public static CDAAllergicDispositionStrengthValueSet byCode(String code) {
    for (CDAAllergicDispositionStrengthValueSet value : values()) {
      if (value.code.equals(code)) {
        return value;
      }
    }
    return null;
  }
}
