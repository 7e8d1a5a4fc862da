/*
 * Keeps two parallel lists that add always grows together; both add methods return this, so calls
 * can be chained.
 */
package app.descriptor;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the fields an ObjectEncoder writes, in the order they are written: fields.get(i) is
 * the descriptor of values.get(i).
 */
public class ObjectEncoderContext {
    public final List<FieldDescriptor> fields = new ArrayList<>();
    public final List<Object> values = new ArrayList<>();

    public ObjectEncoderContext add(FieldDescriptor field, Object value) {
        fields.add(field);
        values.add(value);
        return this;
    }

    /**
     * The long is boxed to Long, so values stores it like any other object.
     */
    public ObjectEncoderContext addLong(FieldDescriptor field, long value) {
        return add(field, value);
    }
}
