// Stand-in for the HL7 CDA R2 JAXB classes (namespace urn:hl7-org:v3): only the members this project calls.
package org.hl7.v3;

import java.util.ArrayList;
import java.util.List;

public class POCDMT000040ServiceEvent {
  private List<II> id = new ArrayList<>();

  public List<II> getIds() {
    return id;
  }
}
