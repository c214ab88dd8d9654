/*
 * Turns CDA clinical documents into JAXB ClinicalDocument objects grouped by document type, taking
 * them either as DOM elements or as XML strings. The type comes from the code value of each
 * document's root code element, looked up through CDADocumentType. Documents whose code matches no
 * constant are dropped without notice, and within each type the documents keep input order. The
 * first document that cannot be read stops the whole call with a RuntimeException wrapping the
 * cause, so callers never get a partial map.
 */
package dk.lansabex.nsp.maternity;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;

import java.io.StringReader;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

import org.hl7.v3.ClinicalDocument;
import org.w3c.dom.Element;

public class CDADocumentParser {

  public static enum CDADocumentType {
    FSK("PDC"),
    GSR("90767-5");

    private final String code;
    private CDADocumentType(String code) {
      this.code = code;
    }

    /**
     * Exact, case-sensitive linear scan over the constants; a null or unknown code returns null,
     * which both parsers take as 'skip this document'.
     */
    public static CDADocumentType byCode(String code) {
      for (CDADocumentType value : values()) {
        if (value.code.equals(code)) {
          return value;
        }
      }
      return null;
    }

    public String getCode() {
      return code;
    }
  }

  public static ListMultimap<CDADocumentType, ClinicalDocument> parseCDADocumentsFromDOM(List<Element> cdaDocuments) {

    ListMultimap<CDADocumentType, ClinicalDocument> result = ArrayListMultimap.create();

    for (Element cdaDocument : cdaDocuments) {

      try {
        JAXBContext jaxbContext = JAXBContext.newInstance(ClinicalDocument.class);
        Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();
        ClinicalDocument clinicalDocument = (ClinicalDocument) jaxbUnmarshaller.unmarshal(cdaDocument);
        // getCode() is used without a null check, so a document whose code element is absent
        // surfaces through the catch block as a parse failure.
        CDADocumentType documentType = CDADocumentType.byCode(clinicalDocument.getCode().getCode());
        if (documentType != null) {
          result.put(documentType, clinicalDocument);
        }
      } catch (Exception e) {
        throw new RuntimeException("Could not parse the CDA xml", e);
      }
    }

    return result;
  }

  public static ListMultimap<CDADocumentType, ClinicalDocument> parseCDADocumentsFromString(List<String> cdaDocuments) {

    ListMultimap<CDADocumentType, ClinicalDocument> result = ArrayListMultimap.create();

    for (String cdaDocument : cdaDocuments) {

      // The replace below rewrites every occurrence in the whole text, so the root start and end
      // tags change alike.
      try {
        // Normalize the root element name so it matches the JAXB binding
        String modifiedCDAXML = cdaDocument.replace("POCD_MT000040.ClinicalDocument", "ClinicalDocument");

        JAXBContext jaxbContext = JAXBContext.newInstance(ClinicalDocument.class);
        Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();
        XMLInputFactory xmlInputFactory = XMLInputFactory.newFactory();
        // External entities are turned off before the reader is built, and unmarshalling goes
        // through this reader rather than straight from the string, so the setting applies to this
        // parse.
        xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
        XMLStreamReader xmlStreamReader = xmlInputFactory.createXMLStreamReader(new StringReader(modifiedCDAXML));
        ClinicalDocument clinicalDocument = (ClinicalDocument) jaxbUnmarshaller.unmarshal(xmlStreamReader);
        CDADocumentType documentType = CDADocumentType.byCode(clinicalDocument.getCode().getCode());
        if (documentType != null) {
          result.put(documentType, clinicalDocument);
        }
      } catch (Exception e) {
        throw new RuntimeException("Could not parse the CDA xml", e);
      }
    }

    return result;
  }
}
