package dk.lansabex.nsp.maternity.cdadefinitions;

/**
 * Place of a previous birth, as SNOMED CT codes.
 */
public enum CDABirthPlacesValueSet {
  HomeBirth("169813005"),
  GPUnitBirth("169814004"),
  ;

  private String code;
  CDABirthPlacesValueSet(String code) {
    this.code = code;
  }
  public String getCode() {
    return code;
  }

  /**
   * Returns null for an unknown or null code.
   */
  public static CDABirthPlacesValueSet byCode(String code) {
    for (CDABirthPlacesValueSet value : values()) {
      if (value.code.equals(code)) {
        return value;
      }
    }
    return null;
  }
}
