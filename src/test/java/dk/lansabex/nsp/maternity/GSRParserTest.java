/*
 * Runs GSRParser.parseMaternityDataCard on the sample card and on small cards built with
 * CDATestDocuments. It checks the header fields, every section with the author data it carries,
 * and the mapping of codes to value set constants. It also checks how
 * GSRData.setTobaccoUseAndExposure picks its result from which codes are given.
 */
package dk.lansabex.nsp.maternity;

import static dk.lansabex.nsp.maternity.CDATestDocuments.GSR_SAMPLE;
import static dk.lansabex.nsp.maternity.CDATestDocuments.date;
import static dk.lansabex.nsp.maternity.CDATestDocuments.gsr;
import static dk.lansabex.nsp.maternity.CDATestDocuments.observation;
import static dk.lansabex.nsp.maternity.CDATestDocuments.parse;
import static dk.lansabex.nsp.maternity.CDATestDocuments.section;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dk.lansabex.nsp.maternity.GSRData.ExposureToEnvironmentalTobaccoSmoke;
import dk.lansabex.nsp.maternity.GSRData.PreviousBirth;
import dk.lansabex.nsp.maternity.GSRData.TobaccoUse;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAAbortionValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAAllergicDispositionStrengthValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDABirthOutcomesValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDABirthPlacesValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDABirthSubjectiveExperiencesValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAExpectedDeliveryDateConfidenceValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDALivingStatusValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAMaritalStatusValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDARhesusDValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAScreeningInterpretationExtendedValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDASexOfBabyValueSet;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAYesNoValueSet;

import java.util.List;

import org.junit.jupiter.api.Test;

class GSRParserTest {

  /**
   * Parses afresh on every call, so no two tests share a GSRData instance.
   */
  private static GSRData parseSample() {
    return new GSRParser(parse(GSR_SAMPLE)).parseMaternityDataCard();
  }

  @Test
  void readsHeaderAndEverySectionWithItsAuthor() {
    GSRData card = parseSample();

    // Header values sit directly on GSRData, while everything after this is read through a section
    // object.
    assertEquals("a7c4e1f0-3b2d-4c6e-9f8a-1d2c3b4a5e6f", card.getPregnancyCourseId());
    assertEquals("9f3e2d1c-0b4a-4e5f-8a7b-6c5d4e3f2a1b", card.getDocumentId());
    // The version is compared as a number, not as text.
    assertEquals(4, card.getVersionNumber());
    assertEquals("265171000016006", card.getAuthorSor());

    assertTrue(card.getLanguage().getTranslator());
    assertEquals("SY", card.getLanguage().getNationality());
    assertEquals("ar", card.getLanguage().getTranslatorLanguage());
    assertEquals("0703872345", card.getChildPartner().getPersonalIdentification());
    assertEquals(List.of("Karim"), card.getChildPartner().getGivenNames());
    assertEquals("Haddad", card.getChildPartner().getFamilyName());

    GSRData.BodyMeasures bodyMeasures = card.getBodyMeasures();
    // Measures keep value and unit as text, so 22.9 must match character for character.
    assertEquals("22.9", bodyMeasures.getBodyMassIndex().getValue());
    assertEquals("kg", bodyMeasures.getPrePregnancyBodyWeight().getUnit());
    assertEquals("170", bodyMeasures.getBodyHeight().getValue());
    // Each section also carries its author's organisation name, author id and author time, the
    // same fields ReadCards prints after every line.
    assertEquals("Lægehuset Søndergade", bodyMeasures.getAssignedAuthorRepresentedOrganizationName());
    assertEquals("488791000016004", bodyMeasures.getAssignedAuthorId());
    // The author time is compared with 14:00 local time on 5 March 2025.
    assertEquals(date(2025, 3, 5, 14, 0, 0), bodyMeasures.getAuthorTime());

    // Coded values come back as value set constants rather than as raw codes.
    assertEquals(CDAMaritalStatusValueSet.Cohabiting, card.getSocialConditions().getMaritalStatus());
    assertEquals(CDALivingStatusValueSet.LivesWithPartner, card.getSocialConditions().getLivingStatus());
    assertEquals("Partner works nights", card.getSocialConditions().getAdditionalInfo());

    GSRData.PreviousAbortion abortion = card.getPreviousAbortionsSection().getPreviousAbortions().get(0);
    assertEquals(date(2020, 1, 10, 0, 0, 0), abortion.getTimeOfAbortion());
    assertEquals(CDAAbortionValueSet.SpontaneousAbortion, abortion.getAbortionCode());
    // Gestation length is a value-and-unit pair whose value stays text.
    assertEquals("9", abortion.getGestationLength().getValue());
    assertEquals("Missed abortion", abortion.getAbortionIndication());

    GSRData.ExpectedDateOfDelivery delivery = card.getExpectedDateOfDelivery();
    assertEquals(date(2025, 1, 4, 0, 0, 0), delivery.getLastPeriod());
    // Cycle lengths are plain strings, with no unit object.
    assertEquals("28", delivery.getMenstrualCycleMin());
    assertEquals("30", delivery.getMenstrualCycleMax());
    assertEquals(date(2025, 10, 11, 0, 0, 0), delivery.getEstimatedDateOfDeliveryFromLastPeriod());
    // The confidence is a separate field next to the date it qualifies.
    assertEquals(CDAExpectedDeliveryDateConfidenceValueSet.Certain, delivery.getEstimatedDateOfDeliveryFromLastPeriodInterpretation());
    assertEquals(date(2025, 10, 14, 0, 0, 0), delivery.getEstimatedDateOfDeliveryFromAntenatalUltrasoundScan());
    assertEquals("Date from the nuchal scan is used", delivery.getEstimatedDeliveryDateRemarks());

    assertEquals("Sister born with a heart defect", card.getPrenatalRiskAssessment1().getFamilyHistory());
    assertFalse(card.getPrenatalRiskAssessment1().getConsanguinity());
    assertTrue(card.getPrenatalRiskAssessment1().getAntenatalRiskAssessmentProcedureRequest());
    assertEquals("Lægehuset Søndergade", card.getPrenatalRiskAssessment1().getAssignedAuthorRepresentedOrganizationName());
    GSRData.PrenatalRiskAssessment2 riskAssessment2 = card.getPrenatalRiskAssessment2();
    assertEquals(date(2025, 2, 18, 0, 0, 0), riskAssessment2.getDoubleTest());
    assertEquals(date(2025, 5, 20, 0, 0, 0), riskAssessment2.getSecondTrimesterUltrasoundScanOfFetus());
    // The Down's screening status is kept as its raw code string, unlike the enum-typed fields.
    assertEquals("395091007", riskAssessment2.getDownsScreeningStatus());
    assertEquals(date(2025, 4, 1, 0, 0, 0), riskAssessment2.getAntenatalAmniocentesisDate());
    // This section's author id equals the card's author SOR, while the body measures section above
    // has a different author.
    assertEquals("265171000016006", riskAssessment2.getAssignedAuthorId());

    assertEquals(CDAYesNoValueSet.Yes, card.getAntiD().getAntiD());
    assertEquals(date(2025, 7, 15, 0, 0, 0), card.getAntiD().getAntiDDate());

    GSRData.WorkEnvironmentImpact work = card.getWorkEnvironmentImpact();
    assertEquals("Nurse", work.getTypeOfJobMother());
    assertEquals("h", work.getNumberOfHoursWorkedPerWeek().getUnit());
    assertEquals("Disinfectants", work.getWorkEnvironmentChemicalImpact());
    // Work environment flags are read through is-style getters, unlike the get-style flag getters
    // of other sections.
    assertTrue(work.isOccupationalHealthDepartmentReferral());
    assertTrue(work.isAntenatalSickLeave());

    assertEquals("Hay fever", card.getAllergies().getAllergicDisorders());
    assertEquals(CDAAllergicDispositionStrengthValueSet.Moderate, card.getAllergies().getAllergicDisposition());

    // Seven screenings share one result type, a constant of
    // CDAScreeningInterpretationExtendedValueSet, and the hepatitis B screening carries an author
    // of its own.
    assertEquals(CDAScreeningInterpretationExtendedValueSet.Negative, card.getAntenatalHepatitisBScreening().getScreeningResult());
    assertEquals("Aarhus Universitetshospital, Klinisk Biokemi", card.getAntenatalHepatitisBScreening().getAssignedAuthorRepresentedOrganizationName());
    assertEquals(CDAScreeningInterpretationExtendedValueSet.Negative, card.getAntenatalHIVScreening().getScreeningResult());
    assertEquals(CDAScreeningInterpretationExtendedValueSet.Negative, card.getAntenatalSyphilisScreening().getScreeningResult());
    assertEquals(CDAScreeningInterpretationExtendedValueSet.Positive, card.getAntenatalChlamydiaScreening().getScreeningResult());
    // NotToBeDone is the only constant whose code is not a three-letter interpretation code.
    assertEquals(CDAScreeningInterpretationExtendedValueSet.NotToBeDone, card.getAntenatalGonorrheaScreening().getScreeningResult());
    assertEquals(CDAScreeningInterpretationExtendedValueSet.Indeterminate, card.getAntenatalStreptococcusScreening().getScreeningResult());
    assertEquals(CDAScreeningInterpretationExtendedValueSet.Negative, card.getAntenatalHemoglobinopathyScreening().getScreeningResult());
    // Vitamin D uses the screening shape, but its result is a value-and-unit pair instead of a
    // constant.
    assertEquals(date(2025, 3, 12, 0, 0, 0), card.getVitaminDConsumption().getScreeningDate());
    assertEquals("ug", card.getVitaminDConsumption().getScreeningResult().getUnit());

    // Mother and fetus are separate sections of the same shape, here with opposite RhD types and
    // antibody flags.
    assertEquals(CDARhesusDValueSet.RhDNegative, card.getAntenatalRhDAntibodyScreeningMother().getRhesusDType());
    assertTrue(card.getAntenatalRhDAntibodyScreeningMother().isIrregularAntibodiesFound());
    assertEquals(CDARhesusDValueSet.RhDPositive, card.getAntenatalRhDAntibodyScreeningFetus().getRhesusDType());
    assertFalse(card.getAntenatalRhDAntibodyScreeningFetus().isIrregularAntibodiesFound());

    assertEquals(date(2025, 5, 12, 0, 0, 0), card.getDiabetesScreeningWeek18_20().getScreeningDate());
    // Diabetes results are text values, e.g. 5.4, compared without any numeric parsing.
    assertEquals("5.4", card.getDiabetesScreeningWeek18_20().getScreeningResult().getValue());
    assertEquals("6.1", card.getDiabetesScreeningWeek28_30().getScreeningResult().getValue());
    assertEquals("mmol/l", card.getDiabetesScreeningGlycosuria().getScreeningResult().getUnit());

    // Drugs and natural medicines come back as separate lists of text, so their order matters for
    // equality.
    assertEquals(List.of("Folic acid 400 microgram", "Levothyroxine 50 microgram"), card.getMedicine().getDrugs());
    assertEquals(List.of("Ginger capsules"), card.getMedicine().getNaturpathicMedicines());
    // The getter keeps its lowercase m prefix, getmMRVaccinationStatus, and the status uses the
    // yes/no value set.
    assertEquals(CDAYesNoValueSet.Yes, card.getMMRVaccinationStatus().getmMRVaccinationStatus());

    GSRData.TobaccoUseAndExposure tobacco = card.getTobaccoUseAndExposure();
    // The sample yields PreviousUseOfTobacco, a constant that no case in the tobacco test below
    // reaches.
    assertEquals(TobaccoUse.PreviousUseOfTobacco, tobacco.getTobaccoUse());
    assertEquals(ExposureToEnvironmentalTobaccoSmoke.NotExposed, tobacco.getExposureToEnvironmentalTobaccoSmoke());
    assertEquals(date(2024, 6, 1, 0, 0, 0), tobacco.getDateCeasedUsingTobacco());
    assertTrue(tobacco.isTobaccoCessationEducationProcedureRequest());

    assertEquals("4", card.getAlcoholDrinkingBehavior().getWeeklyAlcoholConsumptionBeforePregnancy().getValue());
    // Drinking episodes are a list of gestation weeks as text, kept in order.
    assertEquals(List.of("5", "7"), card.getAlcoholDrinkingBehavior().getGestationWeeksWithDrinkingEpisodesDuringPregnancy());
    // The points come back as text as well.
    assertEquals("1", card.getAlcoholDrinkingBehavior().getTweakPoints());
  }

  @Test
  void keepsEveryPreviousBirthInDocumentOrder() {
    GSRData.PreviousBirthsSection section = parseSample().getPreviousBirthSection();

    // Both previous births are kept as separate entries of one section, the earlier one first.
    assertEquals(2, section.getPreviousBirths().size());
    PreviousBirth first = section.getPreviousBirths().get(0);
    assertEquals(date(2015, 6, 14, 0, 0, 0), first.getTimeOfBirth());
    assertEquals(CDABirthOutcomesValueSet.LiveBirth, first.getPregnancyOutcome());
    assertEquals(CDASexOfBabyValueSet.Female, first.getSexOfBaby());
    assertEquals("40", first.getGestationLength().getValue());
    assertEquals("3450", first.getBirthWeight().getValue());
    assertEquals(CDABirthSubjectiveExperiencesValueSet.Good, first.getBirthSubjectiveExperience());
    assertFalse(first.getPuerperalSepsis());
    assertEquals(CDABirthPlacesValueSet.GPUnitBirth, first.getBirthPlace());
    PreviousBirth second = section.getPreviousBirths().get(1);
    assertEquals(date(2018, 9, 2, 0, 0, 0), second.getTimeOfBirth());
    assertEquals(CDASexOfBabyValueSet.Male, second.getSexOfBaby());
    assertEquals("38", second.getGestationLength().getValue());
    assertEquals("g", second.getBirthWeight().getUnit());
    assertEquals(CDABirthPlacesValueSet.HomeBirth, second.getBirthPlace());
    // The births share one author, which is read from the section rather than from each birth.
    assertEquals("Jordemoderkonsultationen Aarhus", section.getAssignedAuthorRepresentedOrganizationName());
  }

  @Test
  void readsSectionsThatLackOptionalParts() {
    // An empty section under template suffix 62 must still yield a risk assessment object, with
    // empty fields.
    String riskAssessmentWithoutPart1 = section("62", "");
    // An observation with template suffix 109, inside a section with suffix 111, holds only a low
    // effectiveTime and a text value, which the parser must accept without a high value.
    String drugWithOnlyAStartTime = section("111", observation("109", "<effectiveTime><low value='20250301'/></effectiveTime><value xsi:type='ST'>Iron</value>"));
    GSRData card = new GSRParser(parse(gsr(riskAssessmentWithoutPart1, drugWithOnlyAStartTime))).parseMaternityDataCard();

    assertNull(card.getPrenatalRiskAssessment1().getFamilyHistory());
    // The flag must read false, not null, when the section has no entries.
    assertFalse(card.getPrenatalRiskAssessment1().getConsanguinity());
    // The drug's text and then the raw low value of its effectiveTime appear as two consecutive
    // list entries.
    assertEquals(List.of("Iron", "20250301"), card.getMedicine().getDrugs());
  }

  @Test
  void decidesTobaccoUseByWhichCodesArePresent() {
    // Built directly, without a document, so each setter call below is checked on its own.
    GSRData card = new GSRData(null, null, 1, null);

    // With the first argument present the use is NeverUsedTobacco, even though the second and
    // third are present too, so the first argument wins.
    card.setTobaccoUseAndExposure("266919005", "77176002", "8517006", null, "43381005", null, null, null);
    assertEquals(TobaccoUse.NeverUsedTobacco, card.getTobaccoUseAndExposure().getTobaccoUse());
    assertEquals(ExposureToEnvironmentalTobaccoSmoke.Exposed, card.getTobaccoUseAndExposure().getExposureToEnvironmentalTobaccoSmoke());

    // Without the first argument the second decides, and an unrecognised fifth argument gives
    // NotSpecified exposure rather than null.
    card.setTobaccoUseAndExposure(null, "77176002", "8517006", "x", "other", null, null, null);
    assertEquals(TobaccoUse.TobaccoUser, card.getTobaccoUseAndExposure().getTobaccoUse());
    assertEquals(ExposureToEnvironmentalTobaccoSmoke.NotSpecified, card.getTobaccoUseAndExposure().getExposureToEnvironmentalTobaccoSmoke());
    // With the last three arguments null, the cessation request reads false.
    assertFalse(card.getTobaccoUseAndExposure().isTobaccoCessationEducationProcedureRequest());

    card.setTobaccoUseAndExposure(null, null, "8517006", "x", null, null, null, null);
    // When the third is the only one of the first three arguments that is set, the result is the
    // pregnancy-related stop.
    assertEquals(TobaccoUse.PreviousUseOfTobacco_StoppedBecauseOfPregnancy, card.getTobaccoUseAndExposure().getTobaccoUse());

    card.setTobaccoUseAndExposure(null, null, null, "x", null, null, null, null);
    // The fourth argument alone sets no tobacco use at all.
    assertNull(card.getTobaccoUseAndExposure().getTobaccoUse());
  }

  @Test
  void mapsKnownCodesToValueSetConstantsAndUnknownOrNullToNull() {
    assertEquals(CDAYesNoValueSet.No, CDAYesNoValueSet.byCode("373067005"));
    // Unknown and null codes both give null, because equals is called on the constant's own code
    // and so a null argument cannot throw.
    assertNull(CDAYesNoValueSet.byCode("999"));
    assertNull(CDAYesNoValueSet.byCode(null));
  }
}
