/*
 * Holds one contact value with its use label, both fixed at construction and read through Lombok
 * getters.
 */
package dk.lansabex.nsp.cdagenerator.maternity;

import lombok.Getter;

@Getter
public class TelecomAddress {
  private String value;
  private String use;

  public TelecomAddress(String value, String use) {
    this.value = value;
    this.use = use;
  }
}
