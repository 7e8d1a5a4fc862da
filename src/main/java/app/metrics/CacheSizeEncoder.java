/*
 * Encoder singleton that writes a storage-metrics object's current and maximum cache sizes as two
 * long fields through the encoder context.
 */
package app.metrics;

import app.descriptor.FieldDescriptor;
import app.descriptor.ObjectEncoder;
import app.descriptor.ObjectEncoderContext;

import clientmetrics.StorageMetrics;

import java.io.IOException;

import builders.DescriptorBuilder;

public final class CacheSizeEncoder implements ObjectEncoder {
    public static final CacheSizeEncoder INSTANCE = new CacheSizeEncoder();
    public static final FieldDescriptor CURRENT_CACHE_SIZE_BYTES_KEY;
    public static final FieldDescriptor MAX_CACHE_SIZE_BYTES_KEY;

    static {
        // Each descriptor pairs a field name with a property object given a distinct value, 1 or
        // 2. Class initialization runs this block before encode can use the descriptors.
        DescriptorBuilder currentBuilder = FieldDescriptor.builder("currentCacheSizeBytes");
        com.google.android.gms.internal.ads.o_2 currentTag = com.google.android.gms.internal.ads.o_2.f();
        currentTag.b_3 = 1;
        currentBuilder.withProperty(currentTag.e());
        CURRENT_CACHE_SIZE_BYTES_KEY = currentBuilder.build();
        DescriptorBuilder maxBuilder = FieldDescriptor.builder("maxCacheSizeBytes");
        com.google.android.gms.internal.ads.o_2 maxTag = com.google.android.gms.internal.ads.o_2.f();
        maxTag.b_3 = 2;
        maxBuilder.withProperty(maxTag.e());
        MAX_CACHE_SIZE_BYTES_KEY = maxBuilder.build();
    }

    @Override // app.descriptor.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException on other types; the current size is written first,
        // then the maximum.
        StorageMetrics metrics = (StorageMetrics) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        context.addLong(CURRENT_CACHE_SIZE_BYTES_KEY, metrics.currentCacheSizeBytes);
        context.addLong(MAX_CACHE_SIZE_BYTES_KEY, metrics.maxCacheSizeBytes);
    }
}
