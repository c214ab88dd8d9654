// Stand-in for the HL7 CDA R2 JAXB classes (namespace urn:hl7-org:v3): only the members this project calls.
package org.hl7.v3;

import java.util.ArrayList;
import java.util.List;

public class POCDMT000040Procedure {
  private List<II> templateId = new ArrayList<>();
  private CD code;
  private IVLTS effectiveTime;

  public List<II> getTemplateIds() {
    return templateId;
  }

  public CD getCode() {
    return code;
  }

  public IVLTS getEffectiveTime() {
    return effectiveTime;
  }
}
