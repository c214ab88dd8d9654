/*
 * Turns an HL7 observation or procedure into a set of template roots plus an ordered list of
 * CDAValue objects, so both can be matched and read the same way. For an observation the list
 * holds its values, then its non-null interpretation codes, then its effective time. For a
 * procedure it holds the code, then the effective time. Most getters read only the first value in
 * that list. The ByType getters pick the first value whose runtime class equals the requested
 * type, and getMultiValueString reads them all.
 */
package dk.lansabex.nsp.maternity.observationreader;

import dk.lansabex.nsp.maternity.cdadefinitions.CDAObservationTemplateID;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hl7.v3.ANY;
import org.hl7.v3.CD;
import org.hl7.v3.CE;
import org.hl7.v3.II;
import org.hl7.v3.IVLTS;
import org.hl7.v3.POCDMT000040Observation;
import org.hl7.v3.POCDMT000040Procedure;

public class CDAObservation {

    /**
     * Exactly one of procedure and observation is non-null, according to the constructor used.
     */
    private POCDMT000040Procedure procedure;
    private POCDMT000040Observation observation;
    private Set<String> observationTemplates = new HashSet<>();
    private List<CDAValue> values = new ArrayList<>();

    public CDAObservation(POCDMT000040Observation observation) {
        this.observation = observation;
        for (II entryTemplateId : observation.getTemplateIds()) {
            this.observationTemplates.add(entryTemplateId.getRoot().trim());
        }
        // CDAValue throws IllegalArgumentException for an unsupported type, so one such value
        // stops the whole observation from being built.
        for (ANY value : observation.getValues()) {
            this.values.add(new CDAValue(value));
        }
        for (CE interpretationCode : observation.getInterpretationCodes()) {
            if (interpretationCode != null) {
                this.values.add(new CDAValue(interpretationCode));
            }
        }
        IVLTS effectiveTime = observation.getEffectiveTime();
        if (effectiveTime != null) {
            this.values.add(new CDAValue(effectiveTime));
        }
    }

    public CDAObservation(POCDMT000040Procedure procedure) {
        // Slightly different but there are similarities in handling code and template
        this.procedure = procedure;

        for (II templateId : procedure.getTemplateIds()) {
            this.observationTemplates.add(templateId.getRoot());
        }

        CD code = procedure.getCode();
        if (code != null) {
            this.values.add(new CDAValue(code));
        }

        IVLTS effectiveTime = procedure.getEffectiveTime();
        if (effectiveTime != null) {
            this.values.add(new CDAValue(effectiveTime));
        }

    }

    public POCDMT000040Observation getObservation() {
        return observation;
    }
    public POCDMT000040Procedure getProcedure() { return procedure; }

    /**
     * Exact string match: templateId.getIdString() must equal a stored root character for
     * character.
     */
    public boolean matches(CDAObservationTemplateID templateId) {
        return observationTemplates.contains(templateId.getIdString());
    }

    /**
     * Example: values [PQ 3500 g, IVLTS] give "g" here, because only index 0 is read; with no
     * values the result is null.
     */
    public String getUniqueUnit() {
        return values.isEmpty() ? null : values.get(0).getStringUnit();
    }

    public String getUniqueValueString() {
        return values.isEmpty() ? null : values.get(0).getStringValue();
    }

    public List<String> getMultiValueString() {
        List<String> valueStrings = new ArrayList<>();

        for (CDAValue value : values) {
            if (value.getStringValue() != null) {
                valueStrings.add(value.getStringValue());
            } else if (value.getValue() instanceof IVLTS) {
                IVLTS ivlts = (IVLTS) value.getValue();
                if (ivlts.getLow() != null) {
                    valueStrings.add(ivlts.getLow().getValue());
                }
                if (ivlts.getHigh() != null) {
                    valueStrings.add(ivlts.getHigh().getValue());
                }
            }
        }

        return valueStrings;
    }

    public Boolean getUniqueValueBoolean() {
        return values.isEmpty() ? null : values.get(0).getBooleanValue();
    }

    public String getUniqueValueQualifier() {
        CDAValue value = values.isEmpty() ? null : values.get(0);
        // Reads only the first qualifier of the first value; a first value that is not a coded
        // type has an empty qualifier list and yields null.
        return value == null || value.getQualifierValue().isEmpty() ? null : value.getQualifierValue().get(0);
    }

    public String getUniqueValueStringByType(Class<? extends ANY> clazz) {
        CDAValue cdaValue = getCdaValue(clazz);
        return cdaValue == null ? null : cdaValue.getStringValue();
    }

    public String getUniqueUnitByType(Class<? extends ANY> clazz) {
        CDAValue cdaValue = getCdaValue(clazz);
        return cdaValue == null ? null : cdaValue.getStringUnit();
    }

    private CDAValue getCdaValue(Class<? extends ANY> clazz) {
        if (values.isEmpty()) {
            return null;
        }
        for (CDAValue value : values) {
            // Compares exact runtime classes, so an instance of a subclass of clazz does not
            // match.
            if (value.getValue().getClass().equals(clazz)) {
                return value;
            }
        }
        return null;
    }
}
