// Stand-in for the HL7 CDA R2 JAXB classes (namespace urn:hl7-org:v3): only the members this project calls.
package org.hl7.v3;

import java.util.ArrayList;
import java.util.List;

public class POCDMT000040Observation {
  private List<II> templateId = new ArrayList<>();
  private IVLTS effectiveTime;
  private List<ANY> value = new ArrayList<>();
  private List<CE> interpretationCode = new ArrayList<>();
  private List<POCDMT000040EntryRelationship> entryRelationship = new ArrayList<>();

  public List<II> getTemplateIds() {
    return templateId;
  }

  public IVLTS getEffectiveTime() {
    return effectiveTime;
  }

  public List<ANY> getValues() {
    return value;
  }

  public List<CE> getInterpretationCodes() {
    return interpretationCode;
  }

  public List<POCDMT000040EntryRelationship> getEntryRelationships() {
    return entryRelationship;
  }
}
