/*
 * Builds an FSKData from an FSK ClinicalDocument, taking the patient ID and name from the
 * patientRole of its recordTarget. getRecordTarget demands exactly one recordTarget with exactly
 * one id, and the name step demands exactly one patient name. Any other count throws a
 * RuntimeException, so no half-filled FSKData is returned.
 */
package dk.lansabex.nsp.maternity;

import java.util.List;

import org.hl7.v3.ClinicalDocument;
import org.hl7.v3.PN;
import org.hl7.v3.POCDMT000040RecordTarget;

public class FSKParser {

  public static FSKData parseStamkort(ClinicalDocument stamkort) {

    FSKData result = new FSKData();

    // getRecordTarget runs here and again inside loadName, so its checks are applied twice.
    result.setPatientID(getPatientID(stamkort));
    loadName(stamkort, result);

    return result;
  }

  private static String getPatientID(ClinicalDocument clinicalDocument) {

    POCDMT000040RecordTarget recordTarget = getRecordTarget(clinicalDocument);

    // The count check in getRecordTarget keeps get(0) in range.
    return recordTarget.getPatientRole().getIds().get(0).getExtension();
  }

  private static void loadName(ClinicalDocument clinicalDocument, FSKData result) {
    POCDMT000040RecordTarget recordTarget = getRecordTarget(clinicalDocument);

    List<PN> names = recordTarget.getPatientRole().getPatient().getNames();
    if (names.size() != 1) {
      throw new RuntimeException("Found multiple names for patient. Expected precisely 1.");
    }
    loadName(names.get(0), result);
  }

  private static POCDMT000040RecordTarget getRecordTarget(ClinicalDocument clinicalDocument) {
    if (clinicalDocument.getRecordTargets().size() != 1) {
      throw new RuntimeException("Found multiple 'recordTarget' elements in 'POCD_MT000040.ClinicalDocument'. Expected precisely 1.");
    }
    POCDMT000040RecordTarget result = clinicalDocument.getRecordTargets().get(0);
    if ((result.getPatientRole().getIds().size() != 1)) {
      throw new RuntimeException("Found multiple 'id' elements in 'POCD_MT000040.ClinicalDocument.recordTarget.patientRole'. Expected precisely 1.");
    }
    return result;
  }

  /**
   * Given names are copied in document order; the family name stays null when the name had no
   * non-blank family part.
   */
  private static void loadName(PN personName, FSKData result) {

    CDAUtils.CDAName name = CDAUtils.readName(personName);

    for (String givenname : name.getGivenNames()) {
      result.addGivenName(givenname);
    }
    result.setFamilyName(name.getFamilyName());

  }

}
