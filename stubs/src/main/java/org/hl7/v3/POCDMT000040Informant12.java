// Stand-in for the HL7 CDA R2 JAXB classes (namespace urn:hl7-org:v3): only the members this project calls.
package org.hl7.v3;

public class POCDMT000040Informant12 {
  private POCDMT000040AssignedEntity assignedEntity;

  public POCDMT000040AssignedEntity getAssignedEntity() {
    return assignedEntity;
  }
}
