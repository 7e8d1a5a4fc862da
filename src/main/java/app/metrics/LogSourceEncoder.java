/*
 * Encoder singleton for per-source metrics, which writes the source identifier and its
 * dropped-event data through add.
 */
package app.metrics;

import app.descriptor.FieldDescriptor;
import app.descriptor.ObjectEncoder;
import app.descriptor.ObjectEncoderContext;

import clientmetrics.LogSourceMetrics;

import java.io.IOException;

import builders.DescriptorBuilder;

public final class LogSourceEncoder implements ObjectEncoder {
    public static final LogSourceEncoder INSTANCE = new LogSourceEncoder();
    public static final FieldDescriptor LOG_SOURCE_KEY;
    public static final FieldDescriptor LOG_EVENT_DROPPED_KEY;

    static {
        // The source descriptor gets 1 and the dropped-event descriptor gets 2, matching the write
        // order in encode.
        DescriptorBuilder sourceBuilder = FieldDescriptor.builder("logSource");
        com.google.android.gms.internal.ads.o_2 sourceTag = com.google.android.gms.internal.ads.o_2.f();
        sourceTag.b_3 = 1;
        sourceBuilder.withProperty(sourceTag.e());
        LOG_SOURCE_KEY = sourceBuilder.build();
        DescriptorBuilder droppedBuilder = FieldDescriptor.builder("logEventDropped");
        com.google.android.gms.internal.ads.o_2 droppedTag = com.google.android.gms.internal.ads.o_2.f();
        droppedTag.b_3 = 2;
        droppedBuilder.withProperty(droppedTag.e());
        LOG_EVENT_DROPPED_KEY = droppedBuilder.build();
    }

    @Override // app.descriptor.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both values go to context.add unchanged; the casts reject other types with
        // ClassCastException.
        LogSourceMetrics metrics = (LogSourceMetrics) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        context.add(LOG_SOURCE_KEY, metrics.logSource);
        context.add(LOG_EVENT_DROPPED_KEY, metrics.logEventDropped);
    }
}
