// Stand-in for the HL7 CDA R2 JAXB classes (namespace urn:hl7-org:v3): only the members this project calls.
package org.hl7.v3;

import java.util.ArrayList;
import java.util.List;

/**
 * Elements that have no field here, such as title, are dropped; the published class keeps them.
 */
public class POCDMT000040ClinicalDocument {
  private CE code;
  private II id;
  private INT versionNumber;
  private List<POCDMT000040RecordTarget> recordTarget = new ArrayList<>();
  private List<POCDMT000040Author> author = new ArrayList<>();
  private List<POCDMT000040DocumentationOf> documentationOf = new ArrayList<>();
  private POCDMT000040Component2 component;

  public CE getCode() {
    return code;
  }

  public II getId() {
    return id;
  }

  public INT getVersionNumber() {
    return versionNumber;
  }

  public List<POCDMT000040RecordTarget> getRecordTargets() {
    return recordTarget;
  }

  public List<POCDMT000040Author> getAuthors() {
    return author;
  }

  public List<POCDMT000040DocumentationOf> getDocumentationOves() {
    return documentationOf;
  }

  public POCDMT000040Component2 getComponent() {
    return component;
  }
}
