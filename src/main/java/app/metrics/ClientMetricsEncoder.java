/*
 * Encoder singleton for the top-level client metrics record, which writes the time window,
 * per-source metrics, global metrics and app namespace as four fields of the encoder context.
 * Nested values go to context.add as they are; other encoders in this package write the time
 * window, per-source and global metrics types.
 */
package app.metrics;

import app.descriptor.FieldDescriptor;
import app.descriptor.ObjectEncoder;
import app.descriptor.ObjectEncoderContext;

import clientmetrics.ClientMetrics;

import java.io.IOException;

import builders.DescriptorBuilder;

public final class ClientMetricsEncoder implements ObjectEncoder {
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();
    public static final FieldDescriptor WINDOW_KEY;
    public static final FieldDescriptor LOG_SOURCE_METRICS_KEY;
    public static final FieldDescriptor GLOBAL_METRICS_KEY;
    public static final FieldDescriptor APP_NAMESPACE_KEY;

    static {
        // The four descriptors get the values 1 to 4 in the order window, logSourceMetrics,
        // globalMetrics, appNamespace, each value used once.
        DescriptorBuilder windowBuilder = FieldDescriptor.builder("window");
        com.google.android.gms.internal.ads.o_2 windowTag = com.google.android.gms.internal.ads.o_2.f();
        windowTag.b_3 = 1;
        windowBuilder.withProperty(windowTag.e());
        WINDOW_KEY = windowBuilder.build();
        DescriptorBuilder logSourceBuilder = FieldDescriptor.builder("logSourceMetrics");
        com.google.android.gms.internal.ads.o_2 logSourceTag = com.google.android.gms.internal.ads.o_2.f();
        logSourceTag.b_3 = 2;
        logSourceBuilder.withProperty(logSourceTag.e());
        LOG_SOURCE_METRICS_KEY = logSourceBuilder.build();
        DescriptorBuilder globalBuilder = FieldDescriptor.builder("globalMetrics");
        com.google.android.gms.internal.ads.o_2 globalTag = com.google.android.gms.internal.ads.o_2.f();
        globalTag.b_3 = 3;
        globalBuilder.withProperty(globalTag.e());
        GLOBAL_METRICS_KEY = globalBuilder.build();
        DescriptorBuilder namespaceBuilder = FieldDescriptor.builder("appNamespace");
        com.google.android.gms.internal.ads.o_2 namespaceTag = com.google.android.gms.internal.ads.o_2.f();
        namespaceTag.b_3 = 4;
        namespaceBuilder.withProperty(namespaceTag.e());
        APP_NAMESPACE_KEY = namespaceBuilder.build();
    }

    @Override // app.descriptor.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Every field goes through add rather than addLong because each value is an object, and
        // the write order follows the descriptor numbering.
        ClientMetrics metrics = (ClientMetrics) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        context.add(WINDOW_KEY, metrics.window);
        context.add(LOG_SOURCE_METRICS_KEY, metrics.logSourceMetrics);
        context.add(GLOBAL_METRICS_KEY, metrics.globalMetrics);
        context.add(APP_NAMESPACE_KEY, metrics.appNamespace);
    }
}
