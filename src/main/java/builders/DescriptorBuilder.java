/*
 * Gathers the annotation properties of a named field and then freezes them into a FieldDescriptor.
 */
package builders;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.descriptor.FieldDescriptor;

/**
 * Collects the properties of one field descriptor, keyed by their annotation type; a later
 * property of the same type replaces the earlier one.
 */
public class DescriptorBuilder {
    private final String name;
    /**
     * Stays null until the first property arrives, so a builder with no properties allocates no
     * map.
     */
    private Map<Class<? extends Annotation>, Annotation> properties = null;

    public DescriptorBuilder(String name) {
        this.name = name;
    }

    public DescriptorBuilder withProperty(Annotation property) {
        if (properties == null) {
            properties = new HashMap<>();
        }
        properties.put(property.annotationType(), property);
        return this;
    }

    public FieldDescriptor build() {
        // A copy is wrapped, so properties added to the builder later never reach a descriptor
        // that is already built.
        return new FieldDescriptor(
                name,
                properties == null
                        ? Collections.emptyMap()
                        : Collections.unmodifiableMap(new HashMap<>(properties)));
    }
}
