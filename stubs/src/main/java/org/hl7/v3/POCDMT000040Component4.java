// Stand-in for the HL7 CDA R2 JAXB classes (namespace urn:hl7-org:v3): only the members this project calls.
package org.hl7.v3;

public class POCDMT000040Component4 {
  private POCDMT000040Observation observation;
  private POCDMT000040Procedure procedure;

  public POCDMT000040Observation getObservation() {
    return observation;
  }

  public POCDMT000040Procedure getProcedure() {
    return procedure;
  }
}
