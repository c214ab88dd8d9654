// Stand-in for the HL7 CDA R2 JAXB classes (namespace urn:hl7-org:v3): only the members this project calls.
package org.hl7.v3;

public class POCDMT000040Component3 {
  private POCDMT000040Section section;

  public POCDMT000040Section getSection() {
    return section;
  }
}
