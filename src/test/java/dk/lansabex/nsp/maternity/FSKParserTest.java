/*
 * Checks that FSKParser.parseStamkort reads the patient id and names from the sample. It also
 * checks that the method throws when a document holds more than one recordTarget, patient id or
 * name.
 */
package dk.lansabex.nsp.maternity;

import static dk.lansabex.nsp.maternity.CDATestDocuments.FSK_SAMPLE;
import static dk.lansabex.nsp.maternity.CDATestDocuments.document;
import static dk.lansabex.nsp.maternity.CDATestDocuments.parse;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import org.hl7.v3.ClinicalDocument;
import org.junit.jupiter.api.Test;

class FSKParserTest {

  @Test
  void readsPatientIdAndName() {
    FSKData patient = FSKParser.parseStamkort(parse(FSK_SAMPLE));

    assertEquals("2512489996", patient.getPatientID());
    assertEquals(List.of("Nancy", "Ann"), patient.getGivenNames());
    assertEquals("Berggren", patient.getFamilyName());
  }

  @Test
  void rejectsAnythingButOneRecordTargetIdAndName() {
    String id = "<id root='1.2.208.176.1.2' extension='2512489996'/>";
    String name = "<name><given>Nancy</given><family>Berggren</family></name>";

    assertRejected("Found multiple 'recordTarget'", recordTarget(id, name) + recordTarget(id, name));
    assertRejected("Found multiple 'id'", recordTarget(id + id, name));
    // Each case doubles exactly one element, so the expected message shows which check fired.
    assertRejected("Found multiple names", recordTarget(id, name + name));
  }

  private static String recordTarget(String ids, String names) {
    return "<recordTarget><patientRole>" + ids + "<patient>" + names + "</patient></patientRole></recordTarget>";
  }

  private static void assertRejected(String message, String recordTargets) {
    // document wraps the record targets in a ClinicalDocument with code PDC, and parse returns it
    // whatever type it was sorted to.
    ClinicalDocument stamkort = parse(document("PDC", recordTargets));
    RuntimeException e = assertThrows(RuntimeException.class, () -> FSKParser.parseStamkort(stamkort));
    // Only the start of the message is compared, and the full message is shown on failure.
    assertEquals(true, e.getMessage().startsWith(message), e.getMessage());
  }
}
