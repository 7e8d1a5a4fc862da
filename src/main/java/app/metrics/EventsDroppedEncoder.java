/*
 * Encoder singleton that writes a dropped-event record: the count as a long field and the reason
 * as an object field.
 */
package app.metrics;

import app.descriptor.FieldDescriptor;
import app.descriptor.ObjectEncoder;
import app.descriptor.ObjectEncoderContext;

import clientmetrics.LogEventDropped;

import java.io.IOException;

import builders.DescriptorBuilder;

public final class EventsDroppedEncoder implements ObjectEncoder {
    public static final EventsDroppedEncoder INSTANCE = new EventsDroppedEncoder();
    public static final FieldDescriptor EVENTS_DROPPED_COUNT_KEY;
    public static final FieldDescriptor REASON_KEY;

    static {
        // The count descriptor gets 1 and the reason descriptor gets 3; this encoder uses no 2.
        DescriptorBuilder countBuilder = FieldDescriptor.builder("eventsDroppedCount");
        com.google.android.gms.internal.ads.o_2 countTag = com.google.android.gms.internal.ads.o_2.f();
        countTag.b_3 = 1;
        countBuilder.withProperty(countTag.e());
        EVENTS_DROPPED_COUNT_KEY = countBuilder.build();
        DescriptorBuilder reasonBuilder = FieldDescriptor.builder("reason");
        com.google.android.gms.internal.ads.o_2 reasonTag = com.google.android.gms.internal.ads.o_2.f();
        reasonTag.b_3 = 3;
        reasonBuilder.withProperty(reasonTag.e());
        REASON_KEY = reasonBuilder.build();
    }

    @Override // app.descriptor.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts fail with ClassCastException for other types; the count goes through addLong
        // and the reason through add, in that order.
        LogEventDropped dropped = (LogEventDropped) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        context.addLong(EVENTS_DROPPED_COUNT_KEY, dropped.eventsDroppedCount);
        context.add(REASON_KEY, dropped.reason);
    }
}
