// Stand-in for the HL7 CDA R2 JAXB classes (namespace urn:hl7-org:v3): only the members this project calls.
package org.hl7.v3;

import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * The base of every data type. The subclasses a value element may name in xsi:type are listed
 * here, so the JAXB context knows them.
 */
@XmlSeeAlso({BN.class, ST.class, PQ.class, CD.class, CE.class, IVLTS.class, PN.class, AD.class})
public abstract class ANY {
}
