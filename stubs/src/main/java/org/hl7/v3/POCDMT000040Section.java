// Stand-in for the HL7 CDA R2 JAXB classes (namespace urn:hl7-org:v3): only the members this project calls.
package org.hl7.v3;

import java.util.ArrayList;
import java.util.List;

/**
 * Unmapped title and text elements are dropped; the published class keeps them.
 */
public class POCDMT000040Section {
  private List<II> templateId = new ArrayList<>();
  private List<POCDMT000040Author> author = new ArrayList<>();
  private List<POCDMT000040Informant12> informant = new ArrayList<>();
  private List<POCDMT000040Entry> entry = new ArrayList<>();
  private List<POCDMT000040Component5> component = new ArrayList<>();

  public List<II> getTemplateIds() {
    return templateId;
  }

  public List<POCDMT000040Author> getAuthors() {
    return author;
  }

  public List<POCDMT000040Informant12> getInformants() {
    return informant;
  }

  public List<POCDMT000040Entry> getEntries() {
    return entry;
  }

  public List<POCDMT000040Component5> getComponents() {
    return component;
  }
}
