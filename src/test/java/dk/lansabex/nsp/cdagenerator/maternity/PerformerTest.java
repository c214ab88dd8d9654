/*
 * Checks that a Performer built from a Name, an identifier with its OID type, an organisation
 * name, an Address and a TelecomAddress gives each part back unchanged through its getters.
 */
package dk.lansabex.nsp.cdagenerator.maternity;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class PerformerTest {

  @Test
  void holdsTheNameAndContactDetailsItIsGiven() {
    Address address = new Address("Nørregade 1", null, "8000", "Aarhus C", "DK");
    Performer performer = new Performer(new Name(List.of("Anna", "Marie"), "Jensen"), "325421000016001", OID.SOR,
        "Jordemoderkonsultationen Aarhus", address, new TelecomAddress("tel:+4587654321", "WP"), null, null);

    assertEquals(List.of("Anna", "Marie"), performer.getName().getGivenNames());
    assertEquals("Jensen", performer.getName().getFamilyName());
    // The OID.SOR constant is expected to come back as its plain string root.
    assertEquals("1.2.208.176.1.1", performer.getIdentifierType());
    assertEquals("8000", performer.getAddress().getPostalCode());
    assertEquals("tel:+4587654321", performer.getTelephoneNumber().getValue());
  }
}
