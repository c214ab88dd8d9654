// Stand-in for the HL7 CDA R2 JAXB classes (namespace urn:hl7-org:v3): only the members this project calls.
package org.hl7.v3;

public class POCDMT000040Component2 {
  private POCDMT000040StructuredBody structuredBody;

  public POCDMT000040StructuredBody getStructuredBody() {
    return structuredBody;
  }
}
