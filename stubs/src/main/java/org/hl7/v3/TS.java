// Stand-in for the HL7 CDA R2 JAXB classes (namespace urn:hl7-org:v3): only the members this project calls.
package org.hl7.v3;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "TS")
public class TS extends ANY {
  @XmlAttribute
  private String value;

  public String getValue() {
    return value;
  }
}
