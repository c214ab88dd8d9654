package dk.lansabex.nsp.maternity.cdadefinitions;

/**
 * The mother's own experience of a previous birth, as SNOMED CT codes.
 */
public enum CDABirthSubjectiveExperiencesValueSet {
  Good("20572008"),
  Poor("11403006"),
  ;

  private String code;
  CDABirthSubjectiveExperiencesValueSet(String code) {
    this.code = code;
  }
  public String getCode() {
    return code;
  }

  /**
   * Returns null for an unknown or null code.
   */
  public static CDABirthSubjectiveExperiencesValueSet byCode(String code) {
    for (CDABirthSubjectiveExperiencesValueSet value : values()) {
      if (value.code.equals(code)) {
        return value;
      }
    }
    return null;
  }
}
