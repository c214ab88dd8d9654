// Stand-in for the HL7 CDA R2 JAXB classes (namespace urn:hl7-org:v3): only the members this project calls.
package org.hl7.v3;

import java.util.ArrayList;
import java.util.List;

public class POCDMT000040Organizer {
  private List<II> templateId = new ArrayList<>();
  private IVLTS effectiveTime;
  private List<POCDMT000040Component4> component = new ArrayList<>();

  public List<II> getTemplateIds() {
    return templateId;
  }

  public IVLTS getEffectiveTime() {
    return effectiveTime;
  }

  public List<POCDMT000040Component4> getComponents() {
    return component;
  }
}
