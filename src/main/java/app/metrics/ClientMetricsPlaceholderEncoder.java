/*
 * Encoder singleton whose static block builds a clientMetrics descriptor without keeping it;
 * encode consumes the object, casts the context, then throws NullPointerException and writes no
 * fields.
 */
package app.metrics;

import app.descriptor.FieldDescriptor;
import app.descriptor.ObjectEncoder;
import app.descriptor.ObjectEncoderContext;

import strings.StringUtils;

public final class ClientMetricsPlaceholderEncoder implements ObjectEncoder {
    public static final ClientMetricsPlaceholderEncoder INSTANCE = new ClientMetricsPlaceholderEncoder();

    static {
        FieldDescriptor.of("clientMetrics");
    }

    @Override // app.descriptor.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        StringUtils.consume(obj);
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
