/*
 * Builds an index from section template root to CDAComponent for a list of top-level components
 * and the sections nested directly inside each of them, then answers lookups by template. A
 * component with several templates is stored under each of them. Deeper nesting than one level is
 * not indexed.
 */
package dk.lansabex.nsp.maternity.observationreader;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;

import dk.lansabex.nsp.maternity.cdadefinitions.CDAComponentTemplateID;

import java.util.Collection;
import java.util.List;

import org.hl7.v3.POCDMT000040Component3;
import org.hl7.v3.POCDMT000040Component5;

public class CDAObservationReader {

    /**
     * A multimap lets several components sit under one template; the lookup method treats that
     * case as an error.
     */
    private final Multimap<String, CDAComponent> templateId2CDAComponentMap = ArrayListMultimap.create();

    public CDAObservationReader(List<POCDMT000040Component3> components) {
        for (POCDMT000040Component3 component : components) {
            CDAComponent cdaComponent = new CDAComponent(component);

            for (String sectionTemplate : cdaComponent.getSectionTemplates()) {
                templateId2CDAComponentMap.put(sectionTemplate, cdaComponent);
            }

            for (POCDMT000040Component5 innerComponent : component.getSection().getComponents()) {
                CDAComponent innerCdaComponent = new CDAComponent(innerComponent);
                for (String sectionTemplate : innerCdaComponent.getSectionTemplates()) {
                    templateId2CDAComponentMap.put(sectionTemplate, innerCdaComponent);
                }
            }
        }
    }

    /**
     * Returns null when no component has the template and returns the component when exactly one
     * does; two or more throw IllegalStateException.
     */
    public CDAComponent getOptionalSingleComponent(CDAComponentTemplateID cdaComponentTemplateID) {

        Collection<CDAComponent> cdaComponents = templateId2CDAComponentMap.get(cdaComponentTemplateID.getIdString());
        if (cdaComponents.isEmpty()) {
            return null;
        }
        if (cdaComponents.size() == 1) {
            return cdaComponents.iterator().next();
        }
        throw new IllegalStateException("GSR CDA document contained multiple components with the template id "
                + cdaComponentTemplateID.getIdString());
    }
}
