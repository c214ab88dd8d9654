/*
 * Collects every observation reachable from one CDA entry into a flat list of CDAObservation
 * objects, so a template lookup need not know where in the entry the observation sits. The
 * constructor gathers, in this order: the entry's own observation, each organizer component's
 * observation and procedure, a procedure on the entry, and observations in the entry observation's
 * relationships. getObservation returns the first one whose templates match, so that order decides
 * which wins when several share a template. The typed getters follow the same mandatory-or-null
 * rule as CDAComponent.
 */
package dk.lansabex.nsp.maternity.observationreader;

import dk.lansabex.nsp.maternity.cdadefinitions.CDAObservationTemplateID;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hl7.v3.II;
import org.hl7.v3.POCDMT000040Component4;
import org.hl7.v3.POCDMT000040Entry;
import org.hl7.v3.POCDMT000040EntryRelationship;
import org.hl7.v3.POCDMT000040Observation;

public class CDAEntry {

    private final POCDMT000040Entry entry;
    /**
     * Template roots of the entry and of its organizer, if any, share this one set.
     */
    private Set<String> entryTemplates = new HashSet<>();
    private List<CDAObservation> observations = new ArrayList<>();

    public CDAEntry(POCDMT000040Entry entry) {
        this.entry = entry;
        for (II templateId : entry.getTemplateIds()) {
            entryTemplates.add(templateId.getRoot().trim());
        }
        // Observations on the entry level
        if (entry.getObservation() != null) {
            // The top-level observation is added before its relationship observations, which are
            // appended last, so it wins for a shared template.
            this.observations.add(new CDAObservation(entry.getObservation()));
        }
        // Observations on the organizer level
        if (entry.getOrganizer() != null) {
            for (II templateId : entry.getOrganizer().getTemplateIds()) {
                entryTemplates.add(templateId.getRoot());
            }
            // A component may carry an observation, a procedure, both or neither; each non-null
            // one becomes its own CDAObservation.
            for (POCDMT000040Component4 organizerComponent : entry.getOrganizer().getComponents()) {
                POCDMT000040Observation organizedObservation = organizerComponent.getObservation();
                if (organizedObservation != null) {
                    this.observations.add(new CDAObservation(organizedObservation));
                }
                if (organizerComponent.getProcedure() != null) {
                    this.observations.add(new CDAObservation(organizerComponent.getProcedure()));
                }
            }
        }
        // Procedures directly on the entry
        if (entry.getProcedure() != null) {
            // Procedures are wrapped as CDAObservation too, with values taken from the procedure's
            // code and effective time.
            observations.add(new CDAObservation(entry.getProcedure()));
        }
        // Observations nested in entry relationships
        if (entry.getObservation() != null) {
            // Only one level of relationships under the entry observation is read; relationships
            // of those nested observations are not followed.
            for (POCDMT000040EntryRelationship entryRelationship : entry.getObservation().getEntryRelationships()) {
                if (entryRelationship.getObservation() != null) {
                    observations.add(new CDAObservation(entryRelationship.getObservation()));
                }
            }
        }
    }

    public POCDMT000040Entry getEntry() {
        return entry;
    }

    public List<CDAObservation> getObservations() {
        return observations;
    }

    /**
     * Uses the same first-match scan as CDAComponent, over this entry's flat observation list;
     * null means none matched.
     */
    public CDAObservation getObservation(CDAObservationTemplateID templateId) {
        CDAObservation cdaObservation = null;
        for (CDAObservation observation : observations) {
            if (cdaObservation == null && observation.matches(templateId)) {
                cdaObservation = observation;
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

    public String getUniqueValueString(CDAObservationTemplateID templateId, boolean mandatory) {
        CDAObservation observation = getObservation(templateId);
        if (mandatory && observation == null) {
            throw new IllegalArgumentException("Could not find mandatory observation " + templateId);
        }
        return observation == null ? null : observation.getUniqueValueString();
    }

    public Boolean getUniqueValueBoolean(CDAObservationTemplateID templateId, boolean mandatory) {
        CDAObservation observation = getObservation(templateId);
        if (mandatory && observation == null) {
            throw new IllegalArgumentException("Could not find mandatory observation " + templateId);
        }
        return observation == null ? null : observation.getUniqueValueBoolean();
    }
}
