// Stand-in for the HL7 CDA R2 JAXB classes (namespace urn:hl7-org:v3): only the members this project calls.
package org.hl7.v3;

public class POCDMT000040DocumentationOf {
  private POCDMT000040ServiceEvent serviceEvent;

  public POCDMT000040ServiceEvent getServiceEvent() {
    return serviceEvent;
  }
}
