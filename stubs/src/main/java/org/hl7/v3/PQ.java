// Stand-in for the HL7 CDA R2 JAXB classes (namespace urn:hl7-org:v3): only the members this project calls.
package org.hl7.v3;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "PQ")
public class PQ extends ANY {
  @XmlAttribute
  private String value;
  @XmlAttribute
  private String unit;

  public String getValue() {
    return value;
  }

  public String getUnit() {
    return unit;
  }
}
