// Stand-in for the HL7 CDA R2 JAXB classes (namespace urn:hl7-org:v3): only the members this project calls.
package org.hl7.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlMixed;

public abstract class BIN extends ANY {
  @XmlMixed
  private List<Serializable> content = new ArrayList<>();

  public List<Serializable> getContent() {
    return content;
  }
}
