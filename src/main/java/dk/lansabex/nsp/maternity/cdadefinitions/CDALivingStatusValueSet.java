package dk.lansabex.nsp.maternity.cdadefinitions;

/**
 * Living status of the mother, as SNOMED CT codes.
 */
public enum CDALivingStatusValueSet {
  LivesAlone("105529008"),
  LivesWithPartner("408821002"),
  ;

  private String code;
  CDALivingStatusValueSet(String code) {
    this.code = code;
  }
  public String getCode() {
    return code;
  }

  /**
   * Returns null for an unknown or null code.
   */
  public static CDALivingStatusValueSet byCode(String code) {
    for (CDALivingStatusValueSet value : values()) {
      if (value.code.equals(code)) {
        return value;
      }
    }
    return null;
  }
}
