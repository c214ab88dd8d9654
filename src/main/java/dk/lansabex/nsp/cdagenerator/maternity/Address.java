/*
 * Holds one postal address as five strings set only by the constructor. Lombok's @Getter adds read
 * access and no setter, so the values stay fixed once built.
 */
package dk.lansabex.nsp.cdagenerator.maternity;

import lombok.Getter;

@Getter
public class Address {
  private String streetAddressLine1;
  private String streetAddressLine2;
  private String postalCode;
  private String city;
  private String country;

  public Address(String streetAddressLine1, String streetAddressLine2, String postalCode, String city, String country) {
    this.streetAddressLine1 = streetAddressLine1;
    this.streetAddressLine2 = streetAddressLine2;
    this.postalCode = postalCode;
    this.city = city;
    this.country = country;
  }
}
