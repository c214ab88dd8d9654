/*
 * Provides XML test input: the two sample files, plus string builders that nest observation and
 * section fragments into a minimal ClinicalDocument. A date helper builds the Date values that
 * parsed dates are compared against.
 */
package dk.lansabex.nsp.maternity;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;

import org.hl7.v3.ClinicalDocument;

/**
 * The example's sample documents, and small inline documents for the error cases.
 */
public class CDATestDocuments {

  /**
   * The relative path resolves against the working directory, so tests must run from the folder
   * that holds examples; a read failure here fails class initialisation.
   */
  public static final String FSK_SAMPLE = read("examples/fsk-sample.xml");
  public static final String GSR_SAMPLE = read("examples/gsr-sample.xml");

  public static String read(String file) {
    try {
      return Files.readString(Path.of(file));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  /**
   * Unmarshals one document through CDADocumentParser, whatever its type.
   */
  public static ClinicalDocument parse(String xml) {
    // Returns the first value of any type; if the parser drops the document's code, the multimap
    // is empty and next throws NoSuchElementException.
    return CDADocumentParser.parseCDADocumentsFromString(List.of(xml)).values().iterator().next();
  }

  public static String document(String code, String body) {
    return "<ClinicalDocument xmlns='urn:hl7-org:v3' xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'>"
        + "<id root='doc-1'/><code code='" + code + "'/><versionNumber value='1'/>" + body + "</ClinicalDocument>";
  }

  /**
   * A maternity data card holding the given sections.
   */
  public static String gsr(String... sections) {
    StringBuilder body = new StringBuilder("<component><structuredBody>");
    for (String section : sections) {
      body.append("<component>").append(section).append("</component>");
    }
    // For example, gsr(a, b) yields
    // <component><structuredBody><component>a</component><component>b</component></structuredBody></component>
    // inside a document with code 90767-5.
    return document("90767-5", body.append("</structuredBody></component>").toString());
  }

  public static String section(String templateId, String entries) {
    return "<section><templateId root='1.2.208.184.17.10." + templateId + "'/>" + entries + "</section>";
  }

  public static String observation(String templateId, String content) {
    return "<entry><observation><templateId root='1.2.208.184.17.10." + templateId + "'/>" + content + "</observation></entry>";
  }

  public static Date date(int year, int month, int day, int hour, int minute, int second) {
    // Months are 1-based and the fields are read in the JVM's default zone, so date(2025, 3, 14,
    // 9, 30, 0) is 09:30 local time on 14 March 2025.
    return Date.from(LocalDateTime.of(year, month, day, hour, minute, second).atZone(ZoneId.systemDefault()).toInstant());
  }
}
