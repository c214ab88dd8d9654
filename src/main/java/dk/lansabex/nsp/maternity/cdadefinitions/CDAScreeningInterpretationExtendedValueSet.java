package dk.lansabex.nsp.maternity.cdadefinitions;

/**
 * Result of an antenatal screening: the HL7 ObservationInterpretation codes, and the SNOMED CT code used when the screening was not taken.
 */
public enum CDAScreeningInterpretationExtendedValueSet {
  Positive("POS"),
  Negative("NEG"),
  Indeterminate("IND"),
  NotToBeDone("410521004"),
  ;

  private String code;
  CDAScreeningInterpretationExtendedValueSet(String code) {
    this.code = code;
  }
  public String getCode() {
    return code;
  }

  /**
   * Returns null for an unknown or null code.
   */
  public static CDAScreeningInterpretationExtendedValueSet byCode(String code) {
    for (CDAScreeningInterpretationExtendedValueSet value : values()) {
      if (value.code.equals(code)) {
        return value;
      }
    }
    return null;
  }
}
