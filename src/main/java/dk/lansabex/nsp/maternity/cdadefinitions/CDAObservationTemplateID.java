/*
 * Maps each maternity data card observation, procedure and procedure-request template to its id
 * string, read through getIdString. Every id shares the prefix 1.2.208.184.17.10. and differs only
 * in the last arc, and each id appears once in this enum. As with CDAComponentTemplateID, there is
 * no reverse lookup, so code that looks for a template in a document must compare strings itself.
 */
package dk.lansabex.nsp.maternity.cdadefinitions;

public enum CDAObservationTemplateID {
  /**
   * Order follows grouping rather than the last arc: 14, 15 and 16 are followed by 173, 175 and
   * 177 and only then by 18, so values() order is not id order.
   */
  DKMaternityDataCardTranslatorLanguageObservation("1.2.208.184.17.10.14"),
  DKMaternityDataCardTranslatorObservation("1.2.208.184.17.10.15"),
  DKMaternityDataCardNationalityObservation("1.2.208.184.17.10.16"),
  DKMaternityDataCardMaritalStatusObservation("1.2.208.184.17.10.173"),
  DKMaternityDataCardLivingStatusObservation("1.2.208.184.17.10.175"),
  DKMaternityDataCardSupplementaryInfoObservation("1.2.208.184.17.10.177"),
  /**
   * Ordering ids as text misleads: String.compareTo puts ...177 before ...18 because '7' is less
   * than '8', although 177 is the larger number, so ids should be matched by equality only.
   */
  DKMaternityDataCardPre_PregnancyBodyWeightObservation("1.2.208.184.17.10.18"),
  DKMaternityDataCardBodyHeightObservation("1.2.208.184.17.10.21"),
  DKMaternityDataCardBodyMassIndexObservation("1.2.208.184.17.10.22"),
  DKMaternityDataCardPregnancyOutcomeObservation("1.2.208.184.17.10.23"),
  DKMaternityDataCardSexOfBabyObservation("1.2.208.184.17.10.24"),
  DKMaternityDataCardGestationLengthObservation("1.2.208.184.17.10.25"),
  DKMaternityDataCardBirthWeightObservation("1.2.208.184.17.10.26"),
  DKMaternityDataCardPregnancySummaryWeightObservation("1.2.208.184.17.10.27"),
  DKMaternityDataCardBirthSummaryObservation("1.2.208.184.17.10.28"),
  DKMaternityDataCardBirthSubjectiveExperienceObservation("1.2.208.184.17.10.29"),
  DKMaternityDataCardPuerperalSepsisObservation("1.2.208.184.17.10.30"),
  DKMaternityDataCardChildHealthStatusObservation("1.2.208.184.17.10.31"),
  DKMaternityDataCardBirthPlaceObservation("1.2.208.184.17.10.34"),
  DKMaternityDataCardPreviousAbortionObservation("1.2.208.184.17.10.36"),
  DKMaternityDataCardAbortionIndicationObservation("1.2.208.184.17.10.37"),
  DKMaternityDataCardLastPeriodObservation("1.2.208.184.17.10.40"),
  DKMaternityDataCardMenstrualCycleObservation("1.2.208.184.17.10.41"),
  DKMaternityDataCardEstimatedDateOfDeliveryFromLastPeriodObservation("1.2.208.184.17.10.42"),
  DKMaternityDataCardEstimatedDateOfDeliveryFromAntenatalUltrasoundScanObservation("1.2.208.184.17.10.45"),
  DKMaternityDataCardEstimatedDeliveryDateRemarksObservation("1.2.208.184.17.10.46"),
  DKMaternityDataCardFamilyHistoryObservation("1.2.208.184.17.10.49"),
  DKMaternityDataCardConsanguinityObservation("1.2.208.184.17.10.50"),
  /**
   * Procedure and procedure-request templates sit in this enum beside observations, and
   * getIdString treats all constants alike.
   */
  DKMaternityDataCardFirstTrimesterUltrasoundScanOfFetusProcedureRequest("1.2.208.184.17.10.51"),
  DKMaternityDataCardSecondTrimesterUltrasoundScanOfFetusProcedureRequest("1.2.208.184.17.10.52"),
  DKMaternityDataCardAntenatalRiskAssessmentProcedureRequest("1.2.208.184.17.10.53"),
  DKMaternityDataCardDoubleTestProcedure("1.2.208.184.17.10.55"),
  DKMaternityDataCardFirstTrimesterUltrasoundScanOfFetusProcedure("1.2.208.184.17.10.56"),
  DKMaternityDataCardSecondTrimesterUltrasoundScanOfFetusProcedure("1.2.208.184.17.10.57"),
  DKMaternityDataCardDownsScreeningStatusObservation("1.2.208.184.17.10.58"),
  DKMaternityDataCardPlacentalBiopsiObservation("1.2.208.184.17.10.59"),
  DKMaternityDataCardAntenatalAmniocentesisObservation("1.2.208.184.17.10.60"),
  DKMaternityDataCardTypeOfJobMotherObservation("1.2.208.184.17.10.63"),
  DKMaternityDataCardNumberOfHoursWorkedPerWeekObservation("1.2.208.184.17.10.64"),
  DKMaternityDataCardTypeOfJobPartnerObservation("1.2.208.184.17.10.66"),
  DKMaternityDataCardWorkEnvironmentChemicalImpactObservation("1.2.208.184.17.10.67"),
  DKMaternityDataCardWorkEnvironmentErgonomicalImpactObservation("1.2.208.184.17.10.68"),
  DKMaternityDataCardWorkEnvironmentBiologicalImpactObservation("1.2.208.184.17.10.69"),
  DKMaternityDataCardWorkEnvironmentOtherImpactObservation("1.2.208.184.17.10.70"),
  DKMaternityDataCardOccupationalHealthDepartmentReferral("1.2.208.184.17.10.71"),
  DKMaternityDataCardAntenatalSickLeaveObservation("1.2.208.184.17.10.72"),
  DKMaternityDataCardAllergicDisordersObservation("1.2.208.184.17.10.74"),
  DKMaternityDataCardAllergicDispositionObservation("1.2.208.184.17.10.75"),
  DKMaternityDataCardAntenatalHIVScreeningObservation("1.2.208.184.17.10.77"),
  DKMaternityDataCardAntenatalHepatitisBScreeningObservation("1.2.208.184.17.10.78"),
  DKMaternityDataCardAntenatalSyphilisScreeningObservation("1.2.208.184.17.10.79"),
  DKMaternityDataCardChlamydiaScreeningObservation("1.2.208.184.17.10.80"),
  DKMaternityDataCardGonorrheaScreeningObservation("1.2.208.184.17.10.81"),
  DKMaternityDataCardStreptococcusGroupBScreeningObservation("1.2.208.184.17.10.82"),
  DKMaternityDataCardHemoglobinopathyScreeningObservation("1.2.208.184.17.10.83"),
  /**
   * This is ...84, while the vitamin D section in CDAComponentTemplateID is ...164, so a related
   * section and observation do not in general have adjacent ids.
   */
  DKMaternityDataCardVitaminDConsumptionObservation("1.2.208.184.17.10.84"),
  /**
   * Several observations named like a section in CDAComponentTemplateID sit one below it: RhD
   * mother 85 and 86, fetus 87 and 88, the three diabetes checks 89/90, 91/92 and 93/94, MMR
   * 112/113 and AntiD 171/172; this enum returns the observation id, not the section id.
   */
  DKMaternityDataCardAntenatalRhDAntibodyScreeningMotherObservation("1.2.208.184.17.10.85"),
  DKMaternityDataCardAntenatalRhDAntibodyScreeningFetusObservation("1.2.208.184.17.10.87"),
  DKMaternityDataCardDiabetesScreeningWeek18_20Observation("1.2.208.184.17.10.89"),
  DKMaternityDataCardDiabetesScreeningWeek28_30Observation("1.2.208.184.17.10.91"),
  DKMaternityDataCardDiabetesScreeningGlycosuriaObservation("1.2.208.184.17.10.93"),
  DKMaternityDataCardDrugObservation("1.2.208.184.17.10.109"),
  DKMaternityDataCardNaturpathicMedicineObservation("1.2.208.184.17.10.110"),
  DKMaternityDataCardMMRVaccinationStatusObservation("1.2.208.184.17.10.112"),
  /**
   * Two near-identical names carry distinct ids, ...116 and ...117, so they are separate templates
   * and one cannot replace the other in a lookup.
   */
  DKMaternityDataCardNeverUsedTobaccoObservation("1.2.208.184.17.10.116"),
  DKMaternityDataCardNeverTobaccoUserObservation("1.2.208.184.17.10.117"),
  DKMaternityDataCardPreviousUseOfTobaccoObservation("1.2.208.184.17.10.118"),
  DKMaternityDataCardExposureToEnvironmentalTobaccoSmokeObservation("1.2.208.184.17.10.119"),
  DKMaternityDataCardDateCeasedUsingTobaccoObservation("1.2.208.184.17.10.120"),
  DKMaternityDataCardTobaccoCessationEducationProcedureRequest("1.2.208.184.17.10.121"),
  DKMaternityDataCardWeeklyAlcoholConsumptionBeforePregnancyObservation("1.2.208.184.17.10.126"),
  DKMaternityDataCardWeeklyAlcoholConsumptionDuringPregnancyObservation("1.2.208.184.17.10.127"),
  DKMaternityDataCardOccurrencesOfDrinkingEpisodesDuringPregnancyObservation("1.2.208.184.17.10.128"),
  DKMaternityDataCardGestationWeeksWithDrinkingEpisodesDuringPregnancyObservation("1.2.208.184.17.10.129"),
  DKMaternityDataCardTWEAKScoreObservation("1.2.208.184.17.10.130"),
  /**
   * Same id, ...167, as the constant of this name in CDAComponentTemplateID; it is the one string
   * the two enums have in common.
   */
  DKMaternityDataCardActStatusObservation("1.2.208.184.17.10.167"),
  DKMaternityDataCardAntiDObservation("1.2.208.184.17.10.171"),
  DKMaternityDataCardAntiDDateObservation("1.2.208.184.17.10.178"),
  /**
   * The trailing comma and lone semicolon let a constant be appended as one new line.
   */
  ;

  /**
   * Assigned only in the constructor; no other code writes it.
   */
  private String idString;
  CDAObservationTemplateID(String idString) {
    this.idString = idString;
  }
  /**
   * Returns the string exactly as declared, with no trimming or case change, so a comparison must
   * match it character for character.
   */
  public String getIdString() {
    return idString;
  }
}
