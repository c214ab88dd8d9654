// Stand-in for the HL7 CDA R2 JAXB classes (namespace urn:hl7-org:v3): only the members this project calls.
package org.hl7.v3;

public class POCDMT000040Author {
  private TS time;
  private POCDMT000040AssignedAuthor assignedAuthor;

  public TS getTime() {
    return time;
  }

  public POCDMT000040AssignedAuthor getAssignedAuthor() {
    return assignedAuthor;
  }
}
