/*
 * Mutable holder for the patient ID and name that FSKParser reads from an FSK document; given
 * names are appended in call order without filtering, because FSKParser passes only the names
 * CDAName already kept.
 */
package dk.lansabex.nsp.maternity;

import java.util.ArrayList;
import java.util.List;

public class FSKData {


  private String patientID = null;

  private List<String> givenNames = new ArrayList<>();
  private String familyName = null;


  public void setPatientID(String patientID) {
    this.patientID = patientID;
  }

  public String getPatientID() {
    return patientID;
  }

  public List<String> getGivenNames() {
    return givenNames;
  }

  public void addGivenName(String givenName) {
    this.givenNames.add(givenName);
  }

  public String getFamilyName() {
    return familyName;
  }

  public void setFamilyName(String familyName) {
    this.familyName = familyName;
  }

}
