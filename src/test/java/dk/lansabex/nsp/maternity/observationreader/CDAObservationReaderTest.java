/*
 * Tests CDAObservationReader and GSRParser against small CDA documents that are built as XML
 * strings by the CDATestDocuments helpers and parsed into ClinicalDocument. The first test checks
 * how far each lookup reaches across a section and its nested section, and how one observation's
 * parts are read out. The second test checks the exception type for a missing mandatory
 * observation, a repeated section and an INT value.
 */
package dk.lansabex.nsp.maternity.observationreader;

import static dk.lansabex.nsp.maternity.CDATestDocuments.gsr;
import static dk.lansabex.nsp.maternity.CDATestDocuments.observation;
import static dk.lansabex.nsp.maternity.CDATestDocuments.parse;
import static dk.lansabex.nsp.maternity.CDATestDocuments.section;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dk.lansabex.nsp.maternity.GSRParser;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAComponentTemplateID;
import dk.lansabex.nsp.maternity.cdadefinitions.CDAObservationTemplateID;

import java.util.List;

import org.hl7.v3.ClinicalDocument;
import org.hl7.v3.PQ;
import org.junit.jupiter.api.Test;

class CDAObservationReaderTest {

    @Test
    void looksUpObservationsInSectionsAndNestedSectionsByTemplateId() {
        // One observation holds an interval, a coded value with a qualifier, a quantity and an
        // interpretation code, so it can feed every accessor checked below.
        String consanguinity = observation("50", "<effectiveTime><low value='20250101'/><high value='20250201'/></effectiveTime>"
                + "<value xsi:type='CD' code='c'><qualifier><value code='q'/></qualifier></value>"
                + "<value xsi:type='PQ' value='28' unit='d'/><interpretationCode code='POS'/>");
        // Wrapping the inner section in a component element nests it inside the outer section.
        String nested = "<component>" + section("54", consanguinity) + "</component>";
        ClinicalDocument document = parse(gsr(section("62", observation("49", "<value xsi:type='ST'>Diabetes</value>") + nested)));

        // Only the top-level body components are passed in, yet the nested section is still found
        // from them, as the inner lookup shows.
        CDAObservationReader reader = new CDAObservationReader(document.getComponent().getStructuredBody().getComponents());

        CDAComponent outer = reader.getOptionalSingleComponent(CDAComponentTemplateID.DKMaternityDataCardPrenatalRiskAssessmentSection);
        assertEquals("Diabetes", outer.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardFamilyHistoryObservation, true));
        // An observation lookup on a component does not descend into child sections, so the nested
        // observation gives null here.
        assertNull(outer.getObservation(CDAObservationTemplateID.DKMaternityDataCardConsanguinityObservation));
        // A section template that is absent from the document yields null, not an exception.
        assertNull(reader.getOptionalSingleComponent(CDAComponentTemplateID.DKMaternityDataCardAntiDSection));

        CDAComponent inner = reader.getOptionalSingleComponent(CDAComponentTemplateID.DKMaternityDataCardPrenatalRiskAssessment1Section);
        CDAObservation observation = inner.getObservation(CDAObservationTemplateID.DKMaternityDataCardConsanguinityObservation);
        assertEquals("q", observation.getUniqueValueQualifier());
        assertEquals("d", observation.getUniqueUnitByType(PQ.class));
        // The expected order traces the accessor: code c from the CD, 28 from the PQ, POS from the
        // interpretation code, then the low and high times; qualifier q and unit d are left out.
        assertEquals(List.of("c", "28", "POS", "20250101", "20250201"), observation.getMultiValueString());
        // With false, an observation absent from this section gives null rather than an error.
        assertNull(inner.getUniqueValueString(CDAObservationTemplateID.DKMaternityDataCardFamilyHistoryObservation, false));
    }

    @Test
    void rejectsMissingMandatoryObservationsRepeatedSectionsAndUnsupportedValues() {
        String antiDWithoutDate = section("172", observation("171", "<value xsi:type='CD' code='373066001'/>"));
        IllegalArgumentException missing = assertThrows(IllegalArgumentException.class,
                () -> new GSRParser(parse(gsr(antiDWithoutDate))).parseMaternityDataCard());
        // The message names the missing observation's template constant.
        assertTrue(missing.getMessage().contains("DKMaternityDataCardAntiDDateObservation"), missing.getMessage());

        String language = section("17", "");
        GSRParser twoLanguageSections = new GSRParser(parse(gsr(language, language)));
        // Two sections that match one template throw IllegalStateException, unlike the
        // IllegalArgumentException thrown for missing data.
        assertThrows(IllegalStateException.class, twoLanguageSections::parseMaternityDataCard);

        ClinicalDocument intValue = parse(gsr(section("17", observation("15", "<value xsi:type='INT' value='1'/>"))));
        // The constructor itself rejects the INT value, before parseMaternityDataCard is called.
        IllegalArgumentException unsupported = assertThrows(IllegalArgumentException.class, () -> new GSRParser(intValue));
        assertTrue(unsupported.getMessage().startsWith("Unsupported value type"), unsupported.getMessage());
    }
}
