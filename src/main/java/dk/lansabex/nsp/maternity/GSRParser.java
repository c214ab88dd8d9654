/*
 * Converts a maternity data card, given as an HL7 CDA ClinicalDocument, into a GSRData object. The
 * constructor reads the header values once: the pregnancy course id from the service-event ids,
 * the document id root, the version number and the author organisation's SOR id. It also wraps the
 * structured body's components in a CDAObservationReader. parseMaternityDataCard then uses that
 * reader to find each optional section by its component template id and read its observations by
 * observation template id. It passes those values, usually with the section's author, to the
 * matching GSRData setters, and skips any section that is absent.
 */
package dk.lansabex.nsp.maternity;

import dk.lansabex.nsp.cdagenerator.maternity.OID;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAComponentTemplateID;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAObservationTemplateID;
import dk.lansabex.nsp.maternity.observationreader.CDAComponent;
import dk.lansabex.nsp.maternity.observationreader.CDAEntry;
import dk.lansabex.nsp.maternity.observationreader.CDAObservation;
import dk.lansabex.nsp.maternity.observationreader.CDAObservationReader;

import java.util.Date;
import java.util.List;

import org.hl7.v3.CD;
import org.hl7.v3.CE;
import org.hl7.v3.CR;
import org.hl7.v3.ClinicalDocument;
import org.hl7.v3.II;
import org.hl7.v3.IVLTS;
import org.hl7.v3.PN;
import org.hl7.v3.POCDMT000040Author;
import org.hl7.v3.POCDMT000040Component3;
import org.hl7.v3.POCDMT000040DocumentationOf;
import org.hl7.v3.POCDMT000040Informant12;
import org.hl7.v3.PQ;

public class GSRParser {

    /**
     * Built once from the structured body components and shared by every section lookup in
     * parseMaternityDataCard, so parsing never walks the raw document again.
     */
    private final CDAObservationReader cdaObservationReader;
    /**
     * Stays null when no service-event id carries the fixed root checked in the constructor;
     * GSRData then receives null for it.
     */
    private String pregnancyCourseId = null;
    /**
     * Root of the document's own id, captured in the constructor and copied into each GSRData this
     * parser builds.
     */
    private final String documentId;
    /**
     * Narrowed to int from the document's version number with intValue(), so a value too large for
     * int would not keep its magnitude.
     */
    private final int version;
    /**
     * SOR id of the first author organisation that has one, or null when no author has a matching
     * id.
     */
    private String authorSor;

    /**
     * Reads all header values and builds the observation reader eagerly, so parseMaternityDataCard
     * needs no further access to the document. The document must have a documentationOf list, an
     * id, a version number and a structured body, or construction fails before any parsing.
     */
    public GSRParser(ClinicalDocument maternityDataCard) {
        // Extracting pregnancy course id
        List<POCDMT000040DocumentationOf> documentationOves = maternityDataCard.getDocumentationOves();
        // Each documentationOf entry needs a service event here, because getServiceEvent() is
        // dereferenced without a check.
        for (POCDMT000040DocumentationOf documentationOf : documentationOves) {
            List<II> ids = documentationOf.getServiceEvent().getIds();
            // The loop does not stop at a match, so when several ids share the root the last one
            // read wins. For example, extensions A then B under that root leave pregnancyCourseId
            // as B.
            for (II id : ids) {
                // Unlike the SOR lookup below, the root is dereferenced first, so every
                // service-event id met here must have a root.
                if (id.getRoot().equals("1.2.208.176.7.1.10.83")) {
                    pregnancyCourseId = id.getExtension();
                }
            }
        }

        // Only the root of the document id is kept; any extension on that id is not read.
        documentId = maternityDataCard.getId().getRoot();
        version = maternityDataCard.getVersionNumber().getValue().intValue();
        // Runs after the final fields are set but has no dependency on them; it reads the authors
        // straight from the document.
        authorSor = getAuthorSor(maternityDataCard);

        // The component list is handed over as it is, so the reader sees the sections in document
        // order.
        List<POCDMT000040Component3> components = maternityDataCard.getComponent().getStructuredBody().getComponents();
        // Every section lookup in parseMaternityDataCard goes through this one reader.
        cdaObservationReader = new CDAObservationReader(components);
    }

    /**
     * Walks every author's represented organisation ids in document order and returns the
     * extension of the first id whose root is the SOR OID. Each author must have an assigned
     * author with a represented organisation, since both are dereferenced without checks.
     */
    private String getAuthorSor(ClinicalDocument maternityDataCard) {
        for (POCDMT000040Author author : maternityDataCard.getAuthors()) {
            for (II id : author.getAssignedAuthor().getRepresentedOrganization().getIds()) {
                // The constant comes first in the comparison, so an id without a root is skipped
                // rather than throwing. The first matching id across all authors is returned.
                if (OID.SOR.equals(id.getRoot())) {
                    return id.getExtension();
                }
            }
        }
        // Reached only when no author organisation has an SOR id; the caller stores this null as
        // is.
        return null;
    }

    /**
     * Builds a new GSRData from the header values and then fills it one section at a time in a
     * fixed order. Each section is looked up with getOptionalSingleComponent, and a null result
     * skips that section's setter entirely. Each call creates a fresh GSRData from the same
     * reader, so repeated calls give separate but equal results.
     */
    public GSRData parseMaternityDataCard() {

        // The header values captured in the constructor go into the GSRData constructor, so
        // pregnancyCourseId and authorSor may reach it as null.
        GSRData gsrData = new GSRData(pregnancyCourseId, documentId, version, authorSor);

        // Language Component
        CDAComponent languageComponent = cdaObservationReader.getOptionalSingleComponent(CDAComponentTemplateID.DKMaternityDataCardLanguageSection);
        // The three language values and the section author are set together in one call, so a
        // present section always sets all four arguments.
        if (languageComponent != null) {
            // Translator use is read as a boolean, and nationality and translator language as
            // strings; the boolean flags are passed to the reader as the section requires.
            gsrData.setLanguage(languageComponent.getUniqueValueBoolean(CDAObservationTemplateID.DKMaternityDataCardTranslatorObservation, true),
                    languageComponent.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardNationalityObservation, true),
                    languageComponent.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardTranslatorLanguageObservation, false),
                    languageComponent.getAuthor());
        }

        // Child partner component
        CDAComponent childPartner = cdaObservationReader.getOptionalSingleComponent(CDAComponentTemplateID.DKMaternityDataCardChildPartnerSection);
        // The child partner is taken from the section's informant rather than from an observation,
        // so this branch reads the raw section instead of going through the reader's value
        // helpers.
        if (childPartner != null) {
            // Only the first informant is used. A present section with no informants throws
            // IndexOutOfBoundsException here.
            POCDMT000040Informant12 informant = childPartner.getComponent().getSection().getInformants().get(0);
            // The personal identification is the extension of the assigned entity's first id; any
            // further ids are ignored.
            String personalIdentification = informant.getAssignedEntity().getIds().get(0).getExtension();
            List<PN> names = informant.getAssignedEntity().getAssignedPerson().getNames();

            // The partner is recorded only when exactly one name is present. With zero or two
            // names the setter is not called, and the identification read above is dropped.
            if (names.size() == 1) {
                // readName splits the single PN into given names and a family name, which are
                // passed on separately.
                CDAUtils.CDAName cdaName = CDAUtils.readName(names.get(0));
                gsrData.setChildPartner(personalIdentification, cdaName.getGivenNames(), cdaName.getFamilyName(), childPartner.getAuthor());
            }
        }

        // BodyMeasures component
        CDAComponent bodyMeasuresComponent = cdaObservationReader.getOptionalSingleComponent(CDAComponentTemplateID.DKMaternityDataCardBodyMeasuresSection);
        // Each measure is passed as a value string plus its unit from the same observation, giving
        // three value and unit pairs in the order BMI, pre-pregnancy weight and height.
        if (bodyMeasuresComponent != null) {
            gsrData.setBodyMeasures(bodyMeasuresComponent.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardBodyMassIndexObservation, true),
                    bodyMeasuresComponent.getUniqueUnit(CDAObservationTemplateID.DKMaternityDataCardBodyMassIndexObservation, true),
                    bodyMeasuresComponent.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardPre_PregnancyBodyWeightObservation, true),
                    bodyMeasuresComponent.getUniqueUnit(CDAObservationTemplateID.DKMaternityDataCardPre_PregnancyBodyWeightObservation, true),
                    bodyMeasuresComponent.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardBodyHeightObservation, true),
                    bodyMeasuresComponent.getUniqueUnit(CDAObservationTemplateID.DKMaternityDataCardBodyHeightObservation, true),
                    bodyMeasuresComponent.getAuthor());
        }

        // SocialConditions component
        CDAComponent socialConditionsComponent = cdaObservationReader.getOptionalSingleComponent(CDAComponentTemplateID.DKMaternityDataCardSocialConditionsSection);
        // All three social observations are read with the same flag and passed as plain strings
        // along with the section author.
        if (socialConditionsComponent != null) {
            gsrData.setSocialConditions(socialConditionsComponent.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardMaritalStatusObservation, false),
                    socialConditionsComponent.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardLivingStatusObservation, false),
                    socialConditionsComponent.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardSupplementaryInfoObservation, false),
                    socialConditionsComponent.getAuthor());
        }

        // PreviousBirths component
        CDAComponent previousBirthsComponent = cdaObservationReader.getOptionalSingleComponent(CDAComponentTemplateID.DKMaternityDataCardPreviousBirthsSection);
        // The section author is registered before any birth is added, so GSRData gets the section
        // even when it has no entries.
        if (previousBirthsComponent != null) {
            gsrData.addPreviousBirthSection(previousBirthsComponent.getAuthor());
            // One previous birth is added per entry, in entry order; an empty section adds the
            // section header and no births.
            for (CDAEntry entry : previousBirthsComponent.getEntries()) {
                // The birth time comes from the entry's organizer effective time rather than from
                // an observation, so every entry needs an organizer with an effective time.
                String birthTimeString = entry.getEntry().getOrganizer().getEffectiveTime().getValue();
                // readDate turns the raw HL7 time string into a Date before it is passed on.
                Date timeOfBirth = CDAUtils.readDate(birthTimeString);
                // Each birth combines the organizer date with per-entry observation values.
                // Gestation length and birth weight each supply a value and a unit, and puerperal
                // sepsis is read as a boolean.
                gsrData.addPreviousBirth(timeOfBirth,
                        entry.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardPregnancyOutcomeObservation, true),
                        entry.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardSexOfBabyObservation, true),
                        entry.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardGestationLengthObservation, true),
                        entry.getUniqueUnit(CDAObservationTemplateID.DKMaternityDataCardGestationLengthObservation, true),
                        entry.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardBirthWeightObservation, true),
                        entry.getUniqueUnit(CDAObservationTemplateID.DKMaternityDataCardBirthWeightObservation, true),
                        entry.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardPregnancySummaryWeightObservation, true),
                        entry.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardBirthSummaryObservation, true),
                        entry.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardBirthSubjectiveExperienceObservation, true),
                        entry.getUniqueValueBoolean(CDAObservationTemplateID.DKMaternityDataCardPuerperalSepsisObservation, true),
                        entry.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardChildHealthStatusObservation, true),
                        entry.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardBirthPlaceObservation, true));
            }
        }

        // PreviousAbortions
        CDAComponent previousAbortionsComponent = cdaObservationReader.getOptionalSingleComponent(CDAComponentTemplateID.DKMaternityDataCardPreviousAbortionsSection);
        if (previousAbortionsComponent != null) {
            // As with births, the abortion section is registered before its entries, so an empty
            // section is still recorded.
            gsrData.addPreviousAbortionSection(previousAbortionsComponent.getAuthor());
            for (CDAEntry entry : previousAbortionsComponent.getEntries()) {
                // The abortion date is also taken from the organizer effective time of each entry.
                String abortionTimeString = entry.getEntry().getOrganizer().getEffectiveTime().getValue();
                Date timeOfAbortion = CDAUtils.readDate(abortionTimeString);
                // Per abortion, the date, the abortion observation, the gestation length value and
                // unit, and the indication are passed in that order.
                gsrData.addPreviousAbortion(timeOfAbortion,
                        entry.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardPreviousAbortionObservation, false),
                        entry.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardGestationLengthObservation, false),
                        entry.getUniqueUnit(CDAObservationTemplateID.DKMaternityDataCardGestationLengthObservation, false),
                        entry.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardAbortionIndicationObservation, false));
            }
        }

        // ExpectedDateOfDelivery
        CDAComponent expectedDateOfDeliveryComponent = cdaObservationReader.getOptionalSingleComponent(CDAComponentTemplateID.DKMaternityDataCardExpectedDateOfDeliverySection);
        if (expectedDateOfDeliveryComponent != null) {
            // Fetched as a whole observation because two things are taken from it, the estimated
            // date and its interpretation code.
            CDAObservation estimatedDateOfDeliveryFromLastPeriodInterpretation = expectedDateOfDeliveryComponent.getObservation(CDAObservationTemplateID.DKMaternityDataCardEstimatedDateOfDeliveryFromLastPeriodObservation);
            String estimatedDateOfDeliveryFromLastPeriodInterpretationCode = null;
            // The interpretation code stays null when the observation is absent.
            if (estimatedDateOfDeliveryFromLastPeriodInterpretation != null) {
                // Only the first interpretation code is used; a present observation with an empty
                // code list throws IndexOutOfBoundsException here.
                estimatedDateOfDeliveryFromLastPeriodInterpretationCode = estimatedDateOfDeliveryFromLastPeriodInterpretation.getObservation().getInterpretationCodes().get(0).getCode();
            }
            // The menstrual cycle observation holds several values. The first two are passed as
            // separate arguments, in list order.
            List<String> mensCycle = expectedDateOfDeliveryComponent.getMultiValueString(CDAObservationTemplateID.DKMaternityDataCardMenstrualCycleObservation);
            // The size checks keep short lists safe. For example, a list of one value passes that
            // value and then null, and a null or empty list passes null twice. Any values beyond
            // the second are not used.
            gsrData.setExpectedDateOfDelivery(
                    CDAUtils.readDate(expectedDateOfDeliveryComponent.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardLastPeriodObservation, false)),
                    mensCycle != null && mensCycle.size() > 0 ? mensCycle.get(0) : null,
                    mensCycle != null && mensCycle.size() > 1 ? mensCycle.get(1) : null,
                    estimatedDateOfDeliveryFromLastPeriodInterpretation != null
                            ? CDAUtils.readDate(estimatedDateOfDeliveryFromLastPeriodInterpretation.getUniqueValueString())
                            : null,
                    estimatedDateOfDeliveryFromLastPeriodInterpretationCode,
                    CDAUtils.readDate(expectedDateOfDeliveryComponent.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardEstimatedDateOfDeliveryFromAntenatalUltrasoundScanObservation, false)),
                    expectedDateOfDeliveryComponent.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardEstimatedDeliveryDateRemarksObservation, false),
                    expectedDateOfDeliveryComponent.getAuthor());
        }

        // PrenatalRiskAssessment1
        CDAComponent prenatalRiskAssessmentComponent = cdaObservationReader.getOptionalSingleComponent(CDAComponentTemplateID.DKMaternityDataCardPrenatalRiskAssessmentSection);
        // Read separately from the main risk-assessment section, but its values are only used
        // inside the branch below, so without the main section this section's data is dropped.
        CDAComponent prenatalRiskAssessment1Component = cdaObservationReader.getOptionalSingleComponent(CDAComponentTemplateID.DKMaternityDataCardPrenatalRiskAssessment1Section);
        // When the main section is present but section 1 is absent, family history and
        // consanguinity are passed as null while the three procedure requests are still read from
        // the main section.
        if (prenatalRiskAssessmentComponent != null) {
            // Only the main section's author is passed, even when the family history values come
            // from section 1.
            gsrData.setPrenatalRiskAssessment1(
                    prenatalRiskAssessment1Component != null ? prenatalRiskAssessment1Component.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardFamilyHistoryObservation, false) : null,
                    prenatalRiskAssessment1Component != null ? prenatalRiskAssessment1Component.getUniqueValueBoolean(CDAObservationTemplateID.DKMaternityDataCardConsanguinityObservation, false) : null,
                    prenatalRiskAssessmentComponent.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardFirstTrimesterUltrasoundScanOfFetusProcedureRequest, false),
                    prenatalRiskAssessmentComponent.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardSecondTrimesterUltrasoundScanOfFetusProcedureRequest, false),
                    prenatalRiskAssessmentComponent.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardAntenatalRiskAssessmentProcedureRequest, false),
                    prenatalRiskAssessmentComponent.getAuthor());
        }

        // PrenatalRiskAssessment2
        CDAComponent prenatalRiskAssessment2Component = cdaObservationReader.getOptionalSingleComponent(CDAComponentTemplateID.DKMaternityDataCardPrenatalRiskAssessment2Section);
        // The date readings below select the IVLTS-typed value of each procedure observation,
        // which is then parsed with readDate.
        if (prenatalRiskAssessment2Component != null) {
            // Placental biopsy and amniocentesis are each read twice from the same observation:
            // once parsed as a date and once as the raw string, so the setter gets both forms.
            gsrData.setPrenatalRiskAssessment2(
                    CDAUtils.readDate(prenatalRiskAssessment2Component.getUniqueValueStringByType(CDAObservationTemplateID.DKMaternityDataCardDoubleTestProcedure, false, IVLTS.class)),
                    CDAUtils.readDate(prenatalRiskAssessment2Component.getUniqueValueStringByType(CDAObservationTemplateID.DKMaternityDataCardFirstTrimesterUltrasoundScanOfFetusProcedure, false, IVLTS.class)),
                    CDAUtils.readDate(prenatalRiskAssessment2Component.getUniqueValueStringByType(CDAObservationTemplateID.DKMaternityDataCardSecondTrimesterUltrasoundScanOfFetusProcedure, false, IVLTS.class)),
                    prenatalRiskAssessment2Component.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardDownsScreeningStatusObservation, false),
                    CDAUtils.readDate(prenatalRiskAssessment2Component.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardPlacentalBiopsiObservation, false)),
                    prenatalRiskAssessment2Component.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardPlacentalBiopsiObservation, false),
                    CDAUtils.readDate(prenatalRiskAssessment2Component.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardAntenatalAmniocentesisObservation, false)),
                    prenatalRiskAssessment2Component.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardAntenatalAmniocentesisObservation, false),
                    prenatalRiskAssessment2Component.getAuthor());
        }

        // AntiD
        CDAComponent antiDComponent = cdaObservationReader.getOptionalSingleComponent(CDAComponentTemplateID.DKMaternityDataCardAntiDSection);
        // The anti-D value and its date come from two separate observations and are passed
        // together with the section author.
        if (antiDComponent != null) {
            gsrData.setAntiD(antiDComponent.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardAntiDObservation, true),
                    CDAUtils.readDate(antiDComponent.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardAntiDDateObservation, true)),
                    antiDComponent.getAuthor());
        }

        // WorkEnvironmentImpact
        CDAComponent workEnvironmentImpactComponent = cdaObservationReader.getOptionalSingleComponent(CDAComponentTemplateID.DKMaternityDataCardWorkEnvironmentImpactSection);
        // The hours worked per week come as a value and a unit pair; sick leave is read as a
        // boolean; the rest are strings in the setter's order.
        if (workEnvironmentImpactComponent != null) {
            gsrData.setWorkEnvironmentImpact(
                    workEnvironmentImpactComponent.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardTypeOfJobMotherObservation, false),
                    workEnvironmentImpactComponent.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardNumberOfHoursWorkedPerWeekObservation, false),
                    workEnvironmentImpactComponent.getUniqueUnit(CDAObservationTemplateID.DKMaternityDataCardNumberOfHoursWorkedPerWeekObservation, false),
                    workEnvironmentImpactComponent.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardTypeOfJobPartnerObservation, false),
                    workEnvironmentImpactComponent.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardWorkEnvironmentErgonomicalImpactObservation, false),
                    workEnvironmentImpactComponent.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardWorkEnvironmentChemicalImpactObservation, false),
                    workEnvironmentImpactComponent.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardWorkEnvironmentBiologicalImpactObservation, false),
                    workEnvironmentImpactComponent.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardWorkEnvironmentOtherImpactObservation, false),
                    workEnvironmentImpactComponent.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardOccupationalHealthDepartmentReferral, false),
                    workEnvironmentImpactComponent.getUniqueValueBoolean(CDAObservationTemplateID.DKMaternityDataCardAntenatalSickLeaveObservation, false),
                    workEnvironmentImpactComponent.getAuthor());
        }

        // Allergies
        CDAComponent allergiesComponent = cdaObservationReader.getOptionalSingleComponent(CDAComponentTemplateID.DKMaternityDataCardAllergiesSection);
        // Allergic disposition is read through getUniqueValueQualifier rather than as a value
        // string, unlike the disorders observation.
        if (allergiesComponent != null) {
            gsrData.setAllergies(allergiesComponent.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardAllergicDisordersObservation, false),
                    allergiesComponent.getUniqueValueQualifier(CDAObservationTemplateID.DKMaternityDataCardAllergicDispositionObservation, false),
                    allergiesComponent.getAuthor());
        }

        // Screening
        CDAComponent screeningComponent = cdaObservationReader.getOptionalSingleComponent(CDAComponentTemplateID.DKMaternityDataCardScreeningSection);
        // Each screening observation inside the section is optional and handled on its own, so a
        // missing one skips only its own setter.
        if (screeningComponent != null) {
            CDAObservation hepatitisBScreeningObservation = screeningComponent.getObservation(CDAObservationTemplateID.DKMaternityDataCardAntenatalHepatitisBScreeningObservation);
            if (hepatitisBScreeningObservation != null) {
                // Each screening passes two values from one observation, selected by the CD and CE
                // types, followed by an author.
                gsrData.setAntenatalHepatitisBScreening(hepatitisBScreeningObservation.getUniqueValueStringByType(CD.class),
                        hepatitisBScreeningObservation.getUniqueValueStringByType(CE.class),
                        screeningComponent.getAuthor());
            }

            CDAObservation hivScreeningObservation = screeningComponent.getObservation(CDAObservationTemplateID.DKMaternityDataCardAntenatalHIVScreeningObservation);
            // From HIV screening onward, each screening setter receives a newly constructed
            // POCDMT000040Author rather than the screening section's author, which only hepatitis
            // B screening uses.
            if (hivScreeningObservation != null) {
                gsrData.setAntenatalHIVScreening(hivScreeningObservation.getUniqueValueStringByType(CD.class),
                        hivScreeningObservation.getUniqueValueStringByType(CE.class), new POCDMT000040Author());
            }

            CDAObservation syphilisScreeningObservation = screeningComponent.getObservation(CDAObservationTemplateID.DKMaternityDataCardAntenatalSyphilisScreeningObservation);
            if (syphilisScreeningObservation != null) {
                gsrData.setAntenatalSyphilisScreening(syphilisScreeningObservation.getUniqueValueStringByType(CD.class),
                        syphilisScreeningObservation.getUniqueValueStringByType(CE.class), new POCDMT000040Author());
            }

            CDAObservation chlamydiaScreeningObservation = screeningComponent.getObservation(CDAObservationTemplateID.DKMaternityDataCardChlamydiaScreeningObservation);
            if (chlamydiaScreeningObservation != null) {
                gsrData.setAntenatalChlamydiaScreening(chlamydiaScreeningObservation.getUniqueValueStringByType(CD.class),
                        chlamydiaScreeningObservation.getUniqueValueStringByType(CE.class), new POCDMT000040Author());
            }

            CDAObservation gonorrheaScreeningObservation = screeningComponent.getObservation(CDAObservationTemplateID.DKMaternityDataCardGonorrheaScreeningObservation);
            if (gonorrheaScreeningObservation != null) {
                gsrData.setAntenatalGonorrheaScreening(gonorrheaScreeningObservation.getUniqueValueStringByType(CD.class),
                        gonorrheaScreeningObservation.getUniqueValueStringByType(CE.class), new POCDMT000040Author());
            }

            CDAObservation streptococcusGroupBScreening = screeningComponent.getObservation(CDAObservationTemplateID.DKMaternityDataCardStreptococcusGroupBScreeningObservation);
            if (streptococcusGroupBScreening != null) {
                gsrData.setAntenatalStreptococcusScreening(streptococcusGroupBScreening.getUniqueValueStringByType(CD.class),
                        streptococcusGroupBScreening.getUniqueValueStringByType(CE.class), new POCDMT000040Author());
            }

            CDAObservation hemoglobinopathyScreeningObservation = screeningComponent.getObservation(CDAObservationTemplateID.DKMaternityDataCardHemoglobinopathyScreeningObservation);
            if (hemoglobinopathyScreeningObservation != null) {
                gsrData.setAntenatalHemoglobinopathyScreening(hemoglobinopathyScreeningObservation.getUniqueValueStringByType(CD.class),
                        hemoglobinopathyScreeningObservation.getUniqueValueStringByType(CE.class), new POCDMT000040Author());
            }

            CDAObservation vitaminDConsumptionObservation = screeningComponent.getObservation(CDAObservationTemplateID.DKMaternityDataCardVitaminDConsumptionObservation);
            if (vitaminDConsumptionObservation != null) {
                // Vitamin D takes its date from the IVLTS-typed value and both value and unit from
                // the PQ-typed value of the same observation.
                gsrData.setVitaminDConsumption(CDAUtils.readDate(vitaminDConsumptionObservation.getUniqueValueStringByType(IVLTS.class)),
                        vitaminDConsumptionObservation.getUniqueValueStringByType(PQ.class),
                        vitaminDConsumptionObservation.getUniqueUnitByType(PQ.class),
                        new POCDMT000040Author());
            }
        }

        // AntenatalRhDAntibodyScreeningMother
        CDAComponent antenatalRhDAntibodyScreeningMotherComponent = cdaObservationReader.getOptionalSingleComponent(CDAComponentTemplateID.DKMaternityDataCardAntenatalRhDAntibodyScreeningMotherSection);
        // The mother's RhD section delivers its codes as one list, which is split into a rhesus
        // type and an irregular-antibodies indicator.
        if (antenatalRhDAntibodyScreeningMotherComponent != null) {
            String rhesusTypeCode = null;
            String irregularAntibodiesFoundCode = null;
            // The loop relies on this list being non-null; an empty list leaves both codes null.
            List<String> rhesusObservationCodes = antenatalRhDAntibodyScreeningMotherComponent.getMultiValueString(CDAObservationTemplateID.DKMaternityDataCardAntenatalRhDAntibodyScreeningMotherObservation);
            // A code equal to the fixed constant is stored as the irregular-antibodies code, and
            // any other code becomes the rhesus type. Later codes overwrite earlier ones. For
            // example, [X, 312457003] gives type X with the indicator set, while [X, Y] gives type
            // Y and no indicator.
            for (String rhesusObservationCode : rhesusObservationCodes) {
                if (rhesusObservationCode.equals("312457003")) {
                    irregularAntibodiesFoundCode = rhesusObservationCode;
                } else {
                    rhesusTypeCode = rhesusObservationCode;
                }
            }

            // The author argument is a newly constructed POCDMT000040Author, not the section's
            // author.
            gsrData.setAntenatalRhDAntibodyScreeningMother(rhesusTypeCode, irregularAntibodiesFoundCode, new POCDMT000040Author());
        }

        // AntenatalRhDAntibodyScreeningFetus
        CDAComponent antenatalRhDAntibodyScreeningFetusComponent = cdaObservationReader.getOptionalSingleComponent(CDAComponentTemplateID.DKMaternityDataCardAntenatalRhDAntibodyScreeningFetusSection);
        // Same split as for the mother, applied to the fetus section's observation list.
        if (antenatalRhDAntibodyScreeningFetusComponent != null) {
            String rhesusTypeCode = null;
            String irregularAntibodiesFoundCode = null;
            List<String> rhesusObservationCodes = antenatalRhDAntibodyScreeningFetusComponent.getMultiValueString(CDAObservationTemplateID.DKMaternityDataCardAntenatalRhDAntibodyScreeningFetusObservation);
            // As above, a code equal to the constant sets the indicator and any other code sets
            // the rhesus type, with the last one winning.
            for (String rhesusObservationCode : rhesusObservationCodes) {
                if (rhesusObservationCode.equals("312457003")) {
                    irregularAntibodiesFoundCode = rhesusObservationCode;
                } else {
                    rhesusTypeCode = rhesusObservationCode;
                }
            }

            // A newly constructed author object is again passed in place of the section author.
            gsrData.setAntenatalRhDAntibodyScreeningFetus(rhesusTypeCode, irregularAntibodiesFoundCode, new POCDMT000040Author());
        }

        // DiabetesScreeningWeek18_20
        CDAComponent diabetesScreeningWeek18_20Component = cdaObservationReader.getOptionalSingleComponent(CDAComponentTemplateID.DKMaternityDataCardDiabetesScreeningWeek18_20Section);
        // Each diabetes screening section passes a date taken from the IVLTS-typed value and a
        // measurement taken from the PQ-typed value and unit of one observation.
        if (diabetesScreeningWeek18_20Component != null) {
            gsrData.setDiabetesScreeningWeek18_20(CDAUtils.readDate(diabetesScreeningWeek18_20Component.getUniqueValueStringByType(CDAObservationTemplateID.DKMaternityDataCardDiabetesScreeningWeek18_20Observation, false, IVLTS.class)),
                    diabetesScreeningWeek18_20Component.getUniqueValueStringByType(CDAObservationTemplateID.DKMaternityDataCardDiabetesScreeningWeek18_20Observation, false, PQ.class),
                    diabetesScreeningWeek18_20Component.getUniqueUnitByType(CDAObservationTemplateID.DKMaternityDataCardDiabetesScreeningWeek18_20Observation, false, PQ.class),
                    diabetesScreeningWeek18_20Component.getAuthor());
        }

        // DiabetesScreeningWeek28_30
        CDAComponent diabetesScreeningWeek28_30Component = cdaObservationReader.getOptionalSingleComponent(CDAComponentTemplateID.DKMaternityDataCardDiabetesScreeningWeek28_30Section);
        // Same pattern as weeks 18 to 20, applied to the weeks 28 to 30 observation.
        if (diabetesScreeningWeek28_30Component != null) {
            gsrData.setDiabetesScreeningWeek28_30(CDAUtils.readDate(diabetesScreeningWeek28_30Component.getUniqueValueStringByType(CDAObservationTemplateID.DKMaternityDataCardDiabetesScreeningWeek28_30Observation, false, IVLTS.class)),
                    diabetesScreeningWeek28_30Component.getUniqueValueStringByType(CDAObservationTemplateID.DKMaternityDataCardDiabetesScreeningWeek28_30Observation, false, PQ.class),
                    diabetesScreeningWeek28_30Component.getUniqueUnitByType(CDAObservationTemplateID.DKMaternityDataCardDiabetesScreeningWeek28_30Observation, false, PQ.class),
                    diabetesScreeningWeek28_30Component.getAuthor());
        }

        // DiabetesScreeningGlycosuria
        CDAComponent diabetesScreeningGlycosuriaComponent = cdaObservationReader.getOptionalSingleComponent(CDAComponentTemplateID.DKMaternityDataCardDiabetesScreeningGlycosuriaSection);
        // Same date, value and unit pattern, applied to the glycosuria observation.
        if (diabetesScreeningGlycosuriaComponent != null) {
            gsrData.setDiabetesScreeningGlycosuria(CDAUtils.readDate(diabetesScreeningGlycosuriaComponent.getUniqueValueStringByType(CDAObservationTemplateID.DKMaternityDataCardDiabetesScreeningGlycosuriaObservation, false, IVLTS.class)),
                    diabetesScreeningGlycosuriaComponent.getUniqueValueStringByType(CDAObservationTemplateID.DKMaternityDataCardDiabetesScreeningGlycosuriaObservation, false, PQ.class),
                    diabetesScreeningGlycosuriaComponent.getUniqueUnitByType(CDAObservationTemplateID.DKMaternityDataCardDiabetesScreeningGlycosuriaObservation, false, PQ.class),
                    diabetesScreeningGlycosuriaComponent.getAuthor());
        }

        // Medicine
        CDAComponent medicineComponent = cdaObservationReader.getOptionalSingleComponent(CDAComponentTemplateID.DKMaternityDataCardMedicineSection);
        // Drugs and naturopathic medicines are passed as whole lists, because each observation can
        // hold several values.
        if (medicineComponent != null) {
            gsrData.setMedicine(medicineComponent.getMultiValueString(CDAObservationTemplateID.DKMaternityDataCardDrugObservation),
                    medicineComponent.getMultiValueString(CDAObservationTemplateID.DKMaternityDataCardNaturpathicMedicineObservation),
                    medicineComponent.getAuthor());
        }

        // Vaccinations
        CDAComponent mMRVaccinationStatusComponent = cdaObservationReader.getOptionalSingleComponent(CDAComponentTemplateID.DKMaternityDataCardMMRVaccinationStatusSection);
        // Only a single status value and the section author are passed for MMR vaccination.
        if (mMRVaccinationStatusComponent != null) {
            gsrData.setmMRVaccinationStatus(mMRVaccinationStatusComponent.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardMMRVaccinationStatusObservation, false), mMRVaccinationStatusComponent.getAuthor());
        }

        // TobaccoUseAndExposure
        CDAComponent tobaccoUseAndExposureComponent = cdaObservationReader.getOptionalSingleComponent(CDAComponentTemplateID.DKMaternityDataCardTobaccoUseAndExposureSection);
        // Previous tobacco use is read twice: once as the default value and once as its CR-typed
        // value. The cessation date is parsed with readDate.
        if (tobaccoUseAndExposureComponent != null) {
            gsrData.setTobaccoUseAndExposure(tobaccoUseAndExposureComponent.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardNeverUsedTobaccoObservation, false),
                    tobaccoUseAndExposureComponent.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardNeverTobaccoUserObservation, false),
                    tobaccoUseAndExposureComponent.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardPreviousUseOfTobaccoObservation, false),
                    tobaccoUseAndExposureComponent.getUniqueValueStringByType(CDAObservationTemplateID.DKMaternityDataCardPreviousUseOfTobaccoObservation, false, CR.class),
                    tobaccoUseAndExposureComponent.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardExposureToEnvironmentalTobaccoSmokeObservation, false),
                    CDAUtils.readDate(tobaccoUseAndExposureComponent.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardDateCeasedUsingTobaccoObservation, false)),
                    tobaccoUseAndExposureComponent.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardTobaccoCessationEducationProcedureRequest, false),
                    tobaccoUseAndExposureComponent.getAuthor());
        }

        // AlcoholDrinkingBehavior
        CDAComponent alcoholDrinkingBehaviorComponent = cdaObservationReader.getOptionalSingleComponent(CDAComponentTemplateID.DKMaternityDataCardAlcoholDrinkingBehaviorSection);
        // Each weekly alcohol consumption figure, before and during pregnancy, is passed as a
        // value and unit pair; episode counts, weeks and the TWEAK score are passed as plain
        // strings.
        if (alcoholDrinkingBehaviorComponent != null) {
            gsrData.setAlcoholDrinkingBehavior(alcoholDrinkingBehaviorComponent.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardWeeklyAlcoholConsumptionBeforePregnancyObservation, false),
                    alcoholDrinkingBehaviorComponent.getUniqueUnit(CDAObservationTemplateID.DKMaternityDataCardWeeklyAlcoholConsumptionBeforePregnancyObservation, false),
                    alcoholDrinkingBehaviorComponent.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardWeeklyAlcoholConsumptionDuringPregnancyObservation, false),
                    alcoholDrinkingBehaviorComponent.getUniqueUnit(CDAObservationTemplateID.DKMaternityDataCardWeeklyAlcoholConsumptionDuringPregnancyObservation, false),
                    alcoholDrinkingBehaviorComponent.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardOccurrencesOfDrinkingEpisodesDuringPregnancyObservation, false),
                    alcoholDrinkingBehaviorComponent.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardGestationWeeksWithDrinkingEpisodesDuringPregnancyObservation, false),
                    alcoholDrinkingBehaviorComponent.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardTWEAKScoreObservation, false),
                    alcoholDrinkingBehaviorComponent.getAuthor());
        }

        // The returned object holds only sections found in the document; sections that were absent
        // simply had no setter called.
        return gsrData;
    }

}
