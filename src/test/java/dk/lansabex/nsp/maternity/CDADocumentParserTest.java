/*
 * Tests both entry points of CDADocumentParser, from XML strings and from DOM elements, which sort
 * documents by code into a ListMultimap keyed by CDADocumentType. It also tests the single error
 * raised when a batch cannot be read.
 */
package dk.lansabex.nsp.maternity;

import static dk.lansabex.nsp.maternity.CDATestDocuments.FSK_SAMPLE;
import static dk.lansabex.nsp.maternity.CDATestDocuments.GSR_SAMPLE;
import static dk.lansabex.nsp.maternity.CDATestDocuments.document;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.common.collect.ListMultimap;

import dk.lansabex.nsp.maternity.CDADocumentParser.CDADocumentType;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.hl7.v3.ClinicalDocument;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

class CDADocumentParserTest {

  @Test
  void sortsDocumentsFromStringsByTypeAndDropsOtherCodes() {
    String otherDocument = document("11488-4", "");
    // The replace renames both the opening and the closing root tag, so this checks that the
    // prefixed root name is still read and, with code PDC, sorted as FSK.
    String oldRootName = document("PDC", "").replace("ClinicalDocument", "POCD_MT000040.ClinicalDocument");

    ListMultimap<CDADocumentType, ClinicalDocument> result = CDADocumentParser.parseCDADocumentsFromString(
        List.of(GSR_SAMPLE, otherDocument, FSK_SAMPLE, oldRootName));

    // Four inputs and three kept: the document with the unsorted code is dropped without an error.
    assertEquals(3, result.size());
    assertEquals("2512489996", FSKParser.parseStamkort(result.get(CDADocumentType.FSK).get(0)).getPatientID());
    // FSK order follows input order: the sample came before the renamed document, whose id root is
    // doc-1.
    assertEquals("doc-1", result.get(CDADocumentType.FSK).get(1).getId().getRoot());
    assertEquals("9f3e2d1c-0b4a-4e5f-8a7b-6c5d4e3f2a1b", result.get(CDADocumentType.GSR).get(0).getId().getRoot());
  }

  @Test
  void sortsDocumentsFromDomElementsByType() throws Exception {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    // Without namespace awareness the elements would not carry the urn:hl7-org:v3 namespace that
    // the documents declare.
    factory.setNamespaceAware(true);
    List<Element> elements = new ArrayList<>();
    for (String xml : List.of(FSK_SAMPLE, GSR_SAMPLE, document("11488-4", ""))) {
      elements.add(factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement());
    }

    ListMultimap<CDADocumentType, ClinicalDocument> result = CDADocumentParser.parseCDADocumentsFromDOM(elements);

    assertEquals(2, result.size());
    assertEquals("Berggren", FSKParser.parseStamkort(result.get(CDADocumentType.FSK).get(0)).getFamilyName());
    assertEquals(4, new GSRParser(result.get(CDADocumentType.GSR).get(0)).parseMaternityDataCard().getVersionNumber());
  }

  @Test
  void rejectsXmlItCannotRead() {
    for (String xml : List.of("<ClinicalDocument xmlns='urn:hl7-org:v3'><code code='PDC'>", document("", "").replace("<code code=''/>", ""))) {
      // A valid FSK sample sits before each bad input, so the whole call must fail rather than
      // return the readable document.
      RuntimeException e = assertThrows(RuntimeException.class, () -> CDADocumentParser.parseCDADocumentsFromString(List.of(FSK_SAMPLE, xml)));
      assertEquals("Could not parse the CDA xml", e.getMessage());
    }
  }
}
