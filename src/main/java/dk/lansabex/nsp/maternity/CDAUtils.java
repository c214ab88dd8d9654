/*
 * Reads two kinds of HL7 CDA values: readName collects given and family names from a JAXB person
 * name into a CDAName, and readDate turns an HL7 timestamp string into a Date in the JVM's default
 * time zone.
 */
package dk.lansabex.nsp.maternity;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.JAXBElement;

import org.hl7.v3.EnFamily;
import org.hl7.v3.EnGiven;
import org.hl7.v3.PN;

public class CDAUtils {

  /**
   * Null or blank names are ignored; given names keep document order, while each later non-blank
   * family name overwrites the earlier one.
   */
  public static class CDAName {
    private List<String> givenNames = new ArrayList<String>();
    String familyName = null;

    public void addGivenName(String givenName) {
      if (hasContent(givenName)) {
        this.givenNames.add(givenName);
      }
    }

    public List<String> getGivenNames() {
      return givenNames;
    }

    public void setFamilyName(String familyName) {
      if (hasContent(familyName)) {
        this.familyName = familyName;
      }
    }

    public String getFamilyName() {
      return familyName;
    }

    private boolean hasContent(String s) {
      return s != null && s.trim().length() > 0;
    }
  }

  public static CDAName readName(PN personName) {
    CDAName result = new CDAName();

    // Only JAXB-wrapped parts are inspected, so bare text mixed into the name is skipped; of each
    // given or family part just the first content item is read, cast to String.
    for (Serializable o : personName.getContent()) {
      if (o instanceof JAXBElement) {
        JAXBElement elem = (JAXBElement) o;
        if (elem.getName().getLocalPart().equals("given")) {
          if (elem.getValue() instanceof EnGiven) {
            EnGiven value = (EnGiven) elem.getValue();
            if (!value.getContent().isEmpty()) {
              result.addGivenName((String) value.getContent().get(0));
            }
          }
        } else if (elem.getName().getLocalPart().equals("family")) {
          if (elem.getValue() instanceof EnFamily) {
            EnFamily value = (EnFamily) elem.getValue();
            if (!value.getContent().isEmpty()) {
              result.setFamilyName((String) value.getContent().get(0));
            }
          }
        }
      }
    }

    return result;
  }

  /**
   * SimpleDateFormat instances are not thread-safe; these shared ones are used only inside the
   * synchronized readDate.
   */
  private static final DateFormat df14 = new SimpleDateFormat("yyyyMMddHHmmss");
  private static final DateFormat df12 = new SimpleDateFormat("yyyyMMddHHmm");
  private static final DateFormat df8 = new SimpleDateFormat("yyyyMMdd");
  private static final DateFormat df4 = new SimpleDateFormat("yyyy");

  /**
   * The pattern is picked by length: a 19-character value is cut to its first 14 characters and
   * read with df14, dropping any fraction or offset; lengths 14, 12, 8 and 4 use the matching
   * pattern, while any other length, such as 10, gives null, as does text the pattern rejects.
   */
  public static synchronized Date readDate(String dateString) { // local timezone
    if (dateString == null) {
      return null;
    }
    DateFormat df = null;
    if (dateString.length() > 14) {
      dateString = dateString.substring(0, 14);
      df = df14;
    } else if (dateString.length() == 14) {
      df = df14;
    } else if (dateString.length() == 12) {
      df = df12;
    } else if (dateString.length() == 8) {
      df = df8;
    } else if (dateString.length() == 4) {
      df = df4;
    } else {
      return null;
    }

    try {
      return df.parse(dateString);
    } catch (ParseException e) {
      return null;
    }
  }


}
