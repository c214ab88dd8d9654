/*
 * Carries the same seven organisation fields as Location plus a Name, all fixed by the constructor
 * and read through Lombok-generated getters.
 */
package dk.lansabex.nsp.cdagenerator.maternity;

import lombok.Getter;

@Getter
public class Performer {

  /*
  Behandler
   */

  private Name name;
  private String identifier;
  private String identifierType;
  private String orgName;
  private Address address;
  private TelecomAddress telephoneNumber;
  private TelecomAddress faxNumber;
  private TelecomAddress emailAddress;

  /**
   * Each argument is stored as given, with no null check, and object arguments are kept by
   * reference, not copied.
   */
  public Performer(Name name, String identifier, String identifierType, String orgName, Address address, TelecomAddress telephoneNumber, TelecomAddress faxNumber, TelecomAddress emailAddress) {
    this.name = name;
    this.identifier = identifier;
    this.identifierType = identifierType;
    this.orgName = orgName;
    this.address = address;
    this.telephoneNumber = telephoneNumber;
    this.faxNumber = faxNumber;
    this.emailAddress = emailAddress;
  }
}
