/*
 * Pairs an organisation identifier with the source that issued it and the organisation's name. The
 * constructor sets all three and Lombok's @Getter provides read-only access.
 */
package dk.lansabex.nsp.cdagenerator.maternity;

import lombok.Getter;

@Getter
public class ServiceActor {
  private String organizationId;
  private String organizationIdSource;
  private String organizationName;

  public ServiceActor(String organizationId, String organizationIdSource, String organizationName) {
    this.organizationId = organizationId;
    this.organizationIdSource = organizationIdSource;
    this.organizationName = organizationName;
  }
}
