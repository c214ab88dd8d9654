// Stand-in for the HL7 CDA R2 JAXB classes (namespace urn:hl7-org:v3): only the members this project calls.
package org.hl7.v3;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "INT")
public class INT extends ANY {
  @XmlAttribute
  private BigInteger value;

  public BigInteger getValue() {
    return value;
  }
}
