/*
 * Encoder singleton that writes a time window's start and end milliseconds as long fields, given
 * the values 1 and 2.
 */
package app.metrics;

import app.descriptor.FieldDescriptor;
import app.descriptor.ObjectEncoder;
import app.descriptor.ObjectEncoderContext;

import clientmetrics.TimeWindow;

import java.io.IOException;

import builders.DescriptorBuilder;

public final class TimeWindowEncoder implements ObjectEncoder {
    public static final TimeWindowEncoder INSTANCE = new TimeWindowEncoder();
    public static final FieldDescriptor START_MS_KEY;
    public static final FieldDescriptor END_MS_KEY;

    static {
        DescriptorBuilder startBuilder = FieldDescriptor.builder("startMs");
        com.google.android.gms.internal.ads.o_2 startTag = com.google.android.gms.internal.ads.o_2.f();
        startTag.b_3 = 1;
        startBuilder.withProperty(startTag.e());
        START_MS_KEY = startBuilder.build();
        DescriptorBuilder endBuilder = FieldDescriptor.builder("endMs");
        com.google.android.gms.internal.ads.o_2 endTag = com.google.android.gms.internal.ads.o_2.f();
        endTag.b_3 = 2;
        endBuilder.withProperty(endTag.e());
        END_MS_KEY = endBuilder.build();
    }

    @Override // app.descriptor.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Start is written before end, matching their descriptor values; the casts reject other
        // types with ClassCastException.
        TimeWindow window = (TimeWindow) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        context.addLong(START_MS_KEY, window.startMs);
        context.addLong(END_MS_KEY, window.endMs);
    }
}
