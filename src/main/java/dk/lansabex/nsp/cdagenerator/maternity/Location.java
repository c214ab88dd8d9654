/*
 * Bundles an organisation's identifier, its type, a name, an Address and three TelecomAddress
 * contact points into one object. The constructor stores all seven arguments unchecked, so nulls
 * pass through, and Lombok's @Getter exposes them read-only.
 */
package dk.lansabex.nsp.cdagenerator.maternity;

import lombok.Getter;

@Getter
public class Location {
  private String identifier;
  private String identifierType;
  private String orgName;
  private Address address;
  private TelecomAddress telephoneNumber;
  private TelecomAddress faxNumber;
  private TelecomAddress emailAddress;

  public Location(String identifier, String identifierType, String orgName, Address address, TelecomAddress telephoneNumber, TelecomAddress faxNumber, TelecomAddress emailAddress) {
    this.identifier = identifier;
    this.identifierType = identifierType;
    this.orgName = orgName;
    this.address = address;
    this.telephoneNumber = telephoneNumber;
    this.faxNumber = faxNumber;
    this.emailAddress = emailAddress;
  }
}
