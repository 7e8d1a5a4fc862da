/*
 * Checks the clientmetrics encoders: each one, given its value, writes field descriptors and
 * values to an ObjectEncoderContext in a set order, and every descriptor carries a numeric tag
 * property. written turns what was recorded into "tag name=value" strings, so one list comparison
 * covers names, numbers, values and order. The second case shows that FieldDescriptor equality
 * depends on both the name and the property set.
 */
package app.metrics

import app.descriptor.FieldDescriptor
import app.descriptor.ObjectEncoder
import app.descriptor.ObjectEncoderContext
import clientmetrics.ClientMetrics
import clientmetrics.GlobalMetrics
import clientmetrics.LogEventDropped
import clientmetrics.LogSourceMetrics
import clientmetrics.StorageMetrics
import clientmetrics.TimeWindow
import com.google.android.gms.internal.ads.o_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class MetricsEncodersTest {
    /** What the encoder wrote, as "number name=value" in the order written. */
    private fun written(encoder: ObjectEncoder, value: Any): List<String> {
        // A fresh context per call means its lists hold only this encoder's writes.
        val context = ObjectEncoderContext()
        encoder.encode(value, context)
        // Each field is paired with the value at the same index, and its tag is looked up by the
        // Tag class in the descriptor's properties.
        return context.fields.mapIndexed { i, field ->
            "${(field.properties[o_2.Tag::class.java] as o_2.Tag).tag} ${field.name}=${context.values[i]}"
        }
    }

    @Test
    fun eachEncoderWritesItsFieldsWithTheirNumbersInOrder() {
        val storage = StorageMetrics(100, 200)
        val global = GlobalMetrics(storage)
        val dropped = LogEventDropped(7, 3)
        val source = LogSourceMetrics("src", listOf(dropped))
        val window = TimeWindow(10, 20)
        val metrics = ClientMetrics(window, listOf(source), global, "ns")

        assertEquals(
            listOf("1 window=$window", "2 logSourceMetrics=${listOf(source)}", "3 globalMetrics=$global", "4 appNamespace=ns"),
            written(ClientMetricsEncoder.INSTANCE, metrics)
        )
        assertEquals(listOf("1 startMs=10", "2 endMs=20"), written(TimeWindowEncoder.INSTANCE, window))
        assertEquals(listOf("1 logSource=src", "2 logEventDropped=${listOf(dropped)}"), written(LogSourceEncoder.INSTANCE, source))
        // Field numbers need not be consecutive: the dropped-event encoder writes 1 and then 3.
        assertEquals(listOf("1 eventsDroppedCount=7", "3 reason=3"), written(EventsDroppedEncoder.INSTANCE, dropped))
        // GlobalMetrics has a single field, the nested storage metrics, under number 1.
        assertEquals(listOf("1 storageMetrics=$storage"), written(StorageMetricsEncoder.INSTANCE, global))
        assertEquals(listOf("1 currentCacheSizeBytes=100", "2 maxCacheSizeBytes=200"), written(CacheSizeEncoder.INSTANCE, storage))

        // The placeholder never completes and writes nothing; a wrong value type fails before any write.
        val context = ObjectEncoderContext()
        assertThrows(NullPointerException::class.java) { ClientMetricsPlaceholderEncoder.INSTANCE.encode(metrics, context) }
        // The context is shared with the placeholder call above, so the empty check below covers
        // both failures.
        assertThrows(ClassCastException::class.java) { ClientMetricsEncoder.INSTANCE.encode(window, context) }
        assertTrue(context.fields.isEmpty())
    }

    @Test
    fun descriptorsAreEqualByNameAndProperties() {
        fun tag(number: Int) = o_2.f().apply { b_3 = number }.e()
        // A later property of the same kind replaces the earlier one.
        assertEquals(ClientMetricsEncoder.WINDOW_KEY, FieldDescriptor.builder("window").withProperty(tag(9)).withProperty(tag(1)).build())
        // Equal descriptors hash alike: the name window with tag 1 has the same hash as
        // WINDOW_KEY.
        assertEquals(ClientMetricsEncoder.WINDOW_KEY.hashCode(), FieldDescriptor.builder("window").withProperty(tag(1)).build().hashCode())
        assertNotEquals(ClientMetricsEncoder.WINDOW_KEY, FieldDescriptor.builder("window").withProperty(tag(2)).build())
        // Without the tag property the descriptor differs from WINDOW_KEY even though the name is
        // the same.
        assertNotEquals(ClientMetricsEncoder.WINDOW_KEY, FieldDescriptor.of("window"))
        // of(name) equals a builder with no properties.
        assertEquals(FieldDescriptor.of("window"), FieldDescriptor.builder("window").build())
    }
}
