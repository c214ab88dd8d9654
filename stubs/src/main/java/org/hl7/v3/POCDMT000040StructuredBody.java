// Stand-in for the HL7 CDA R2 JAXB classes (namespace urn:hl7-org:v3): only the members this project calls.
package org.hl7.v3;

import java.util.ArrayList;
import java.util.List;

public class POCDMT000040StructuredBody {
  private List<POCDMT000040Component3> component = new ArrayList<>();

  public List<POCDMT000040Component3> getComponents() {
    return component;
  }
}
