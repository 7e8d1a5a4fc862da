/*
 * Encoder singleton for global metrics that writes a single field, given the value 1, holding the
 * nested storage metrics object.
 */
package app.metrics;

import app.descriptor.FieldDescriptor;
import app.descriptor.ObjectEncoder;
import app.descriptor.ObjectEncoderContext;

import clientmetrics.GlobalMetrics;

import java.io.IOException;

import builders.DescriptorBuilder;

public final class StorageMetricsEncoder implements ObjectEncoder {
    public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();
    public static final FieldDescriptor STORAGE_METRICS_KEY;

    static {
        DescriptorBuilder storageBuilder = FieldDescriptor.builder("storageMetrics");
        com.google.android.gms.internal.ads.o_2 storageTag = com.google.android.gms.internal.ads.o_2.f();
        storageTag.b_3 = 1;
        storageBuilder.withProperty(storageTag.e());
        STORAGE_METRICS_KEY = storageBuilder.build();
    }

    @Override // app.descriptor.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // The nested value goes to add unchanged; CacheSizeEncoder in this package writes that
        // storage metrics type's two size fields.
        GlobalMetrics metrics = (GlobalMetrics) obj;
        ((ObjectEncoderContext) obj2).add(STORAGE_METRICS_KEY, metrics.storageMetrics);
    }
}
