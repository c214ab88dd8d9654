// Stand-in for the HL7 CDA R2 JAXB classes (namespace urn:hl7-org:v3): only the members this project calls.
package org.hl7.v3;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

  @XmlElementDecl(namespace = "urn:hl7-org:v3", name = "given", scope = EN.class)
  public JAXBElement<EnGiven> createENGiven(EnGiven value) {
    return new JAXBElement<>(new QName("urn:hl7-org:v3", "given"), EnGiven.class, EN.class, value);
  }

  @XmlElementDecl(namespace = "urn:hl7-org:v3", name = "family", scope = EN.class)
  public JAXBElement<EnFamily> createENFamily(EnFamily value) {
    return new JAXBElement<>(new QName("urn:hl7-org:v3", "family"), EnFamily.class, EN.class, value);
  }
}
