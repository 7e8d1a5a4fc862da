/*
 * Extends the base descriptor builder, which keeps the name, with a kind number that is fixed when
 * the builder is made and can be read afterwards.
 */
package app.encoding;

/**
 * The field descriptor builder that FieldDescriptor hands out; kind is the variant the caller
 * asked for (FieldDescriptor asks for 2).
 */
public final class DescriptorBuilder extends builders.DescriptorBuilder {
    public final int kind;

    public DescriptorBuilder(String name, int kind) {
        super(name);
        this.kind = kind;
    }
}
