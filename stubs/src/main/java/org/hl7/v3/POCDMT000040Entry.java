// Stand-in for the HL7 CDA R2 JAXB classes (namespace urn:hl7-org:v3): only the members this project calls.
package org.hl7.v3;

import java.util.ArrayList;
import java.util.List;

public class POCDMT000040Entry {
  private List<II> templateId = new ArrayList<>();
  private POCDMT000040Observation observation;
  private POCDMT000040Organizer organizer;
  private POCDMT000040Procedure procedure;

  public List<II> getTemplateIds() {
    return templateId;
  }

  public POCDMT000040Observation getObservation() {
    return observation;
  }

  public POCDMT000040Organizer getOrganizer() {
    return organizer;
  }

  public POCDMT000040Procedure getProcedure() {
    return procedure;
  }
}
