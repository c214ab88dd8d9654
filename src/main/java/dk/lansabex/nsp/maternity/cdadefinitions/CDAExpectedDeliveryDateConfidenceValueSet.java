package dk.lansabex.nsp.maternity.cdadefinitions;

/**
 * Confidence in the expected date of delivery from the last period, as SNOMED CT codes.
 */
public enum CDAExpectedDeliveryDateConfidenceValueSet {
  Certain("410591008"),
  Uncertain("410592001"),
  ;

  private String code;
  CDAExpectedDeliveryDateConfidenceValueSet(String code) {
    this.code = code;
  }
  public String getCode() {
    return code;
  }

  /**
   * Returns null for an unknown or null code.
   */
  public static CDAExpectedDeliveryDateConfidenceValueSet byCode(String code) {
    for (CDAExpectedDeliveryDateConfidenceValueSet value : values()) {
      if (value.code.equals(code)) {
        return value;
      }
    }
    return null;
  }
}
