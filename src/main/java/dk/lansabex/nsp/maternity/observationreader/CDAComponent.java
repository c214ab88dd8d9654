/*
 * Wraps one CDA section, taken from either a top-level or a nested component, and indexes its
 * trimmed template roots, its entries as CDAEntry objects and its authors. A lookup by observation
 * template walks the entries in document order and keeps the first CDAEntry that yields a match.
 * The typed getters then read one value from that observation. Each getter with a mandatory flag
 * throws IllegalArgumentException when the flag is set and no observation matches, and returns
 * null otherwise.
 */
package dk.lansabex.nsp.maternity.observationreader;

import dk.lansabex.nsp.maternity.cdadefinitions.CDAObservationTemplateID;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hl7.v3.ANY;
import org.hl7.v3.II;
import org.hl7.v3.POCDMT000040Author;
import org.hl7.v3.POCDMT000040Component3;
import org.hl7.v3.POCDMT000040Component5;
import org.hl7.v3.POCDMT000040Entry;

public class CDAComponent {

    /**
     * Only one of component and innerComponent is set, depending on which constructor ran; the
     * other stays null.
     */
    private POCDMT000040Component3 component;
    private POCDMT000040Component5 innerComponent;
    /**
     * Roots are trimmed so that a root with surrounding whitespace in the document still matches a
     * lookup.
     */
    private final Set<String> sectionTemplates = new HashSet<>();
    private final List<CDAEntry> entries = new ArrayList<>();
    private final List<POCDMT000040Author> authors;

    public CDAComponent(POCDMT000040Component3 component) {
        this.component = component;
        for (II sectionTemplateId : component.getSection().getTemplateIds()) {
            this.sectionTemplates.add(sectionTemplateId.getRoot().trim());
        }
        for (POCDMT000040Entry entry : component.getSection().getEntries()) {
            this.entries.add(new CDAEntry(entry));
        }
        // Authors are read from the section itself, not from its entries.
        this.authors = component.getSection().getAuthors();
    }

    /**
     * Does the same indexing as the Component3 constructor, for a section nested inside another
     * section; getComponent returns null for objects built this way.
     */
    public CDAComponent(POCDMT000040Component5 innerComponent) {
        this.innerComponent = innerComponent;
        for (II sectionTemplateId : innerComponent.getSection().getTemplateIds()) {
            this.sectionTemplates.add(sectionTemplateId.getRoot().trim());
        }
        for (POCDMT000040Entry entry : innerComponent.getSection().getEntries()) {
            this.entries.add(new CDAEntry(entry));
        }
        this.authors = innerComponent.getSection().getAuthors();
    }

    public POCDMT000040Author getAuthor() {
        // Never returns null: a null or empty author list gives a fresh, empty author, so callers
        // must check its fields rather than the reference.
        return (authors != null && authors.size() >= 1) ? authors.get(0) : new POCDMT000040Author();
    }

    public POCDMT000040Component3 getComponent() {
        return component;
    }

    public Set<String> getSectionTemplates() {
        return sectionTemplates;
    }

    public List<CDAEntry> getEntries() {
        return entries;
    }

    /**
     * Returns the first match in entry order. Once cdaObservation is set, later entries are still
     * iterated but not consulted. Null means no entry holds an observation with that template.
     */
    public CDAObservation getObservation(CDAObservationTemplateID templateId) {
        CDAObservation cdaObservation = null;
        for (CDAEntry entry : entries) {
            if (cdaObservation == null) {
                cdaObservation = entry.getObservation(templateId);
            }
        }
        return cdaObservation;
    }

    public String getUniqueUnit(CDAObservationTemplateID templateId, boolean mandatory) {
        CDAObservation observation = getObservation(templateId);
        if (mandatory && observation == null) {
            throw new IllegalArgumentException("Could not find mandatory observation " + templateId);
        }
        return observation == null ? null : observation.getUniqueUnit();
    }
    /**
     * Unlike getUniqueUnit, which reads the observation's first value, this picks the first value
     * whose runtime class is exactly clazz.
     */
    public String getUniqueUnitByType(CDAObservationTemplateID templateId, boolean mandatory, Class<? extends ANY> clazz) {
        CDAObservation observation = getObservation(templateId);
        if (mandatory && observation == null) {
            throw new IllegalArgumentException("Could not find mandatory observation " + templateId);
        }
        return observation == null ? null : observation.getUniqueUnitByType(clazz);
    }
    public String getUniqueValueString(CDAObservationTemplateID templateId, boolean mandatory) {
        CDAObservation observation = getObservation(templateId);
        if (mandatory && observation == null) {
            throw new IllegalArgumentException("Could not find mandatory observation " + templateId);
        }
        return observation == null ? null : observation.getUniqueValueString();
    }
    public String getUniqueValueStringByType(CDAObservationTemplateID templateId, boolean mandatory, Class<? extends ANY> clazz) {
        CDAObservation observation = getObservation(templateId);
        if (mandatory && observation == null) {
            throw new IllegalArgumentException("Could not find mandatory observation " + templateId);
        }
        return observation == null ? null : observation.getUniqueValueStringByType(clazz);
    }

    public String getUniqueValueQualifier(CDAObservationTemplateID templateId, boolean mandatory) {
        CDAObservation observation = getObservation(templateId);
        if (mandatory && observation == null) {
            throw new IllegalArgumentException("Could not find mandatory observation " + templateId);
        }
        return observation == null ? null : observation.getUniqueValueQualifier();
    }

    public Boolean getUniqueValueBoolean(CDAObservationTemplateID templateId, boolean mandatory) {
        CDAObservation observation = getObservation(templateId);
        if (mandatory && observation == null) {
            throw new IllegalArgumentException("Could not find mandatory observation " + templateId);
        }
        return observation == null ? null : observation.getUniqueValueBoolean();
    }

    /**
     * Has no mandatory flag: a missing observation gives null, while a present one with no usable
     * values gives an empty list.
     */
    public List<String> getMultiValueString(CDAObservationTemplateID templateId) {
        CDAObservation observation = getObservation(templateId);
        return observation == null ? null : observation.getMultiValueString();
    }

}
