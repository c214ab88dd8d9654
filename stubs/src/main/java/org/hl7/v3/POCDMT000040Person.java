// Stand-in for the HL7 CDA R2 JAXB classes (namespace urn:hl7-org:v3): only the members this project calls.
package org.hl7.v3;

import java.util.ArrayList;
import java.util.List;

public class POCDMT000040Person {
  private List<PN> name = new ArrayList<>();

  public List<PN> getNames() {
    return name;
  }
}
