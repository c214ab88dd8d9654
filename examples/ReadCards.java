/*
 * Reads each CDA XML file named on the command line into memory, hands them all to
 * CDADocumentParser in one batch, and walks the typed result. Each FSK document goes through
 * FSKParser.parseStamkort, and each GSR document goes through its own GSRParser. Lines for a
 * maternity data card are written through print, which appends the author organisation and author
 * time of a RevisionGroup, so every section passed to it must be one.
 */
import com.google.common.collect.ListMultimap;

import dk.lansabex.nsp.maternity.CDADocumentParser;
import dk.lansabex.nsp.maternity.CDADocumentParser.CDADocumentType;
import dk.lansabex.nsp.maternity.FSKData;
import dk.lansabex.nsp.maternity.FSKParser;
import dk.lansabex.nsp.maternity.GSRData;
import dk.lansabex.nsp.maternity.GSRParser;
import dk.lansabex.nsp.maternity.RevisionGroup;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.hl7.v3.ClinicalDocument;

/**
 * Reads the CDA XML files named on the command line, sorts them by type and prints what the
 * personal data card (FSK) and maternity data card (GSR) parsers give back.
 */
public class ReadCards {

  public static void main(String[] args) throws Exception {
    List<String> xmlDocuments = new ArrayList<>();
    for (String file : args) {
      // Files.readString decodes the file as UTF-8, and a file it cannot read ends the run before
      // any parsing starts.
      xmlDocuments.add(Files.readString(Path.of(file)));
    }
    // One call covers all files; documents whose type the parser does not sort never reach the
    // loops below.
    ListMultimap<CDADocumentType, ClinicalDocument> documents = CDADocumentParser.parseCDADocumentsFromString(xmlDocuments);

    // Guava's ListMultimap.get gives an empty list for a missing key, so a run without FSK
    // documents just skips this loop.
    for (ClinicalDocument stamkort : documents.get(CDADocumentType.FSK)) {
      FSKData patient = FSKParser.parseStamkort(stamkort);
      System.out.println("Patient " + patient.getPatientID() + ": " + String.join(" ", patient.getGivenNames()) + " " + patient.getFamilyName());
    }

    for (ClinicalDocument maternityDataCard : documents.get(CDADocumentType.GSR)) {
      // A new parser is built for each document, and parseMaternityDataCard is called on it at
      // once.
      GSRData card = new GSRParser(maternityDataCard).parseMaternityDataCard();
      System.out.println("Maternity data card " + card.getDocumentId() + " version " + card.getVersionNumber()
          + ", pregnancy course " + card.getPregnancyCourseId() + ", author SOR " + card.getAuthorSor());

      GSRData.BodyMeasures body = card.getBodyMeasures();
      print("Body measures: BMI " + text(body.getBodyMassIndex()) + ", weight before pregnancy " + text(body.getPrePregnancyBodyWeight())
          + ", height " + text(body.getBodyHeight()), body);

      GSRData.PreviousBirthsSection births = card.getPreviousBirthSection();
      for (GSRData.PreviousBirth birth : births.getPreviousBirths()) {
        print(String.format("Previous birth %tF: %s, %s, %s, %s, %s", birth.getTimeOfBirth(), birth.getPregnancyOutcome(), birth.getSexOfBaby(),
            text(birth.getGestationLength()), text(birth.getBirthWeight()), birth.getBirthPlace()), births);
      }

      GSRData.ExpectedDateOfDelivery delivery = card.getExpectedDateOfDelivery();
      // Each %tF takes the next argument and prints it as year-month-day, e.g. 2025-10-11.
      print(String.format("Expected date of delivery: last period %tF, from last period %tF (%s), from ultrasound scan %tF",
          delivery.getLastPeriod(), delivery.getEstimatedDateOfDeliveryFromLastPeriod(),
          delivery.getEstimatedDateOfDeliveryFromLastPeriodInterpretation(), delivery.getEstimatedDateOfDeliveryFromAntenatalUltrasoundScan()), delivery);

      // All seven results share one line, so the author and time shown are those of the hepatitis
      // B screening section.
      print("Screenings: hepatitis B " + card.getAntenatalHepatitisBScreening().getScreeningResult()
          + ", HIV " + card.getAntenatalHIVScreening().getScreeningResult()
          + ", syphilis " + card.getAntenatalSyphilisScreening().getScreeningResult()
          + ", chlamydia " + card.getAntenatalChlamydiaScreening().getScreeningResult()
          + ", gonorrhea " + card.getAntenatalGonorrheaScreening().getScreeningResult()
          + ", streptococcus group B " + card.getAntenatalStreptococcusScreening().getScreeningResult()
          + ", hemoglobinopathy " + card.getAntenatalHemoglobinopathyScreening().getScreeningResult(), card.getAntenatalHepatitisBScreening());
    }
  }

  /**
   * Joins value and unit with one space, e.g. value 4 and unit h give "4 h".
   */
  private static String text(GSRData.ValueAndUnit valueAndUnit) {
    return valueAndUnit.getValue() + " " + valueAndUnit.getUnit();
  }

  private static void print(String line, RevisionGroup<?> section) {
    // %s takes the organisation name and %tF prints the author time as a date; %<tR reuses that
    // same time argument as hour:minute. For example, an author time of 14:00 on 5 March 2025 ends
    // the line with "2025-03-05 14:00]".
    System.out.println(String.format("  %s [%s, %tF %<tR]", line, section.getAssignedAuthorRepresentedOrganizationName(), section.getAuthorTime()));
  }
}
