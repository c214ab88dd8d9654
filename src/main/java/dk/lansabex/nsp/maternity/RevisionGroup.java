/*
 * Holds a CDA author and reads its time, organization name and organization id from it; author()
 * sets the field like setAuthor but returns this as the subclass type T so calls can be chained.
 * Each getter dereferences author and the first entries of its lists, so author must be set first.
 */
package dk.lansabex.nsp.maternity;

import java.util.Date;

import org.hl7.v3.POCDMT000040Author;

public abstract class RevisionGroup<T extends RevisionGroup<?>> {

  POCDMT000040Author author;

  public POCDMT000040Author getAuthor() {
    return author;
  }

  public void setAuthor(POCDMT000040Author value) {
    this.author = value;
  }

  @SuppressWarnings("unchecked")
  public T author(POCDMT000040Author value) {
    this.author = value;
    return (T) this;
  }

  public Date getAuthorTime() {
    return CDAUtils.readDate(this.author.getTime().getValue());
  }

  public String getAssignedAuthorRepresentedOrganizationName() {
    return this.author.getAssignedAuthor().getRepresentedOrganization().getNames().get(0).getContent().get(0).toString();
  }

  public String getAssignedAuthorId() {
    return this.author.getAssignedAuthor().getRepresentedOrganization().getIds().get(0).getExtension();
  }
}
