/*
 * Maps each maternity data card section template to its id string, read through getIdString;
 * unlike CDADocumentType there is no lookup from string to constant, so callers compare strings
 * themselves.
 */
package dk.lansabex.nsp.maternity.cdadefinitions;

public enum CDAComponentTemplateID {
  /**
   * Declaration order is not numeric order: ...176 is third and ...125 follows ...132, so values()
   * and ordinal() do not list ids ascending.
   */
  DKMaternityDataCardChildPartnerSection("1.2.208.184.17.10.9"),
  DKMaternityDataCardLanguageSection("1.2.208.184.17.10.17"),
  DKMaternityDataCardSocialConditionsSection("1.2.208.184.17.10.176"),
  DKMaternityDataCardBodyMeasuresSection("1.2.208.184.17.10.20"),
  DKMaternityDataCardPreviousBirthsSection("1.2.208.184.17.10.33"),
  DKMaternityDataCardPreviousAbortionsSection("1.2.208.184.17.10.39"),
  DKMaternityDataCardExpectedDateOfDeliverySection("1.2.208.184.17.10.44"),
  DKMaternityDataCardPrenatalRiskAssessment1Section("1.2.208.184.17.10.54"),
  DKMaternityDataCardPrenatalRiskAssessment2Section("1.2.208.184.17.10.61"),
  DKMaternityDataCardPrenatalRiskAssessmentSection("1.2.208.184.17.10.62"),
  DKMaternityDataCardWorkEnvironmentImpactSection("1.2.208.184.17.10.73"),
  DKMaternityDataCardAllergiesSection("1.2.208.184.17.10.76"),
  DKMaternityDataCardAntenatalRhDAntibodyScreeningMotherSection("1.2.208.184.17.10.86"),
  DKMaternityDataCardAntenatalRhDAntibodyScreeningFetusSection("1.2.208.184.17.10.88"),
  DKMaternityDataCardDiabetesScreeningWeek18_20Section("1.2.208.184.17.10.90"),
  DKMaternityDataCardDiabetesScreeningWeek28_30Section("1.2.208.184.17.10.92"),
  DKMaternityDataCardDiabetesScreeningGlycosuriaSection("1.2.208.184.17.10.94"),
  DKMaternityDataCardScreeningSection("1.2.208.184.17.10.95"),
  DKMaternityDataCardMedicineSection("1.2.208.184.17.10.111"),
  DKMaternityDataCardMMRVaccinationStatusSection("1.2.208.184.17.10.113"),
  DKMaternityDataCardAlcoholDrinkingBehaviorSection("1.2.208.184.17.10.132"),
  DKMaternityDataCardTobaccoUseAndExposureSection("1.2.208.184.17.10.125"),
  DKMaternityDataCardVitaminDConsumptionSection("1.2.208.184.17.10.164"),
  /**
   * Its id ...167 also belongs to the like-named constant in CDAObservationTemplateID, the only
   * string the two enums share, so a search across both matches twice.
   */
  DKMaternityDataCardActStatusObservation("1.2.208.184.17.10.167"),
  DKMaternityDataCardAntiDSection("1.2.208.184.17.10.172"),
  ;

  /**
   * Set only by the constructor and never changed afterwards, since nothing else assigns it.
   */
  private String idString;
  CDAComponentTemplateID(String idString) {
    this.idString = idString;
  }
  public String getIdString() {
    return idString;
  }
}
