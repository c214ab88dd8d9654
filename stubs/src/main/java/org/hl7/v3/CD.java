// Stand-in for the HL7 CDA R2 JAXB classes (namespace urn:hl7-org:v3): only the members this project calls.
package org.hl7.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "CD")
public class CD extends ANY {
  @XmlAttribute
  private String code;
  private List<CR> qualifier = new ArrayList<>();

  public String getCode() {
    return code;
  }

  public List<CR> getQualifiers() {
    return qualifier;
  }
}
