package dk.lansabex.nsp.maternity.cdadefinitions;

/**
 * Kind of a previous abortion, as SNOMED CT codes.
 */
public enum CDAAbortionValueSet {
  SpontaneousAbortion("17369002"),
  InducedAbortion("57797005"),
  EctopicPregnancy("34801009"),
  MolarPregnancy("44782008"),
  ;

  private String code;
  CDAAbortionValueSet(String code) {
    this.code = code;
  }
  public String getCode() {
    return code;
  }

  /**
   * Returns null for an unknown or null code.
   */
  public static CDAAbortionValueSet byCode(String code) {
    for (CDAAbortionValueSet value : values()) {
      if (value.code.equals(code)) {
        return value;
      }
    }
    return null;
  }
}
