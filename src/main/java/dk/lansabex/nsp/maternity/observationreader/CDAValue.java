/*
 * Reduces one HL7 data value to the plain fields the readers need: a boolean, a string, a unit and
 * a list of qualifier codes. The constructor dispatches once on the runtime type and fills only
 * the fields that type has; the rest stay null or empty. Names and addresses are accepted but
 * yield nothing, and any other type throws IllegalArgumentException.
 */
package dk.lansabex.nsp.maternity.observationreader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.hl7.v3.AD;
import org.hl7.v3.ANY;
import org.hl7.v3.BIN;
import org.hl7.v3.BN;
import org.hl7.v3.CD;
import org.hl7.v3.CR;
import org.hl7.v3.EN;
import org.hl7.v3.IVLTS;
import org.hl7.v3.PQ;

public class CDAValue {

    private final ANY value;
    private Boolean booleanValue = null;
    private String stringValue = null;
    private String stringUnit = null;
    private List<String> qualifierValue = new ArrayList<>();



    public ANY getValue() {
        return value;
    }

    public Boolean getBooleanValue() {
        return booleanValue;
    }

    public String getStringValue() {
        return stringValue;
    }

    public String getStringUnit() {
        return stringUnit;
    }

    public List<String> getQualifierValue() {
        return qualifierValue;
    }

    public CDAValue(ANY value) {
        this.value = value;

        // The first matching instanceof branch wins, so a subtype of an earlier type is handled by
        // that earlier branch.
        if (value instanceof BN) {
            this.booleanValue = ((BN)value).isValue();
        } else if (value instanceof BIN) {
            List<Serializable> content = ((BIN)value).getContent();
            // Binary content yields a string only when it is exactly one String part; otherwise
            // stringValue stays null.
            if (content.size() == 1 && content.get(0) instanceof String) {
                this.stringValue = (String) content.get(0);
            }
        } else if (value instanceof PQ) {
            this.stringValue = ((PQ)value).getValue();
            this.stringUnit = ((PQ)value).getUnit();
        } else if (value instanceof CD) {
            this.stringValue = ((CD) value).getCode();
            for (CR qualifier : ((CD)value).getQualifiers()) {
                // Adds one code per qualifier, taken from the qualifier's value, in document
                // order.
                this.qualifierValue.add(qualifier.getValue().getCode());
            }
        } else if (value instanceof IVLTS) {
            this.stringValue = ((IVLTS)value).getValue();
        } else if (value instanceof EN || value instanceof AD) {
           // Skipping person names and addresses
        } else {
            throw new IllegalArgumentException("Unsupported value type " + value.getClass());
        }
    }


}
