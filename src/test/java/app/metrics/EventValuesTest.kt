/*
 * Exercises value types from app.metrics. AutoValueBuilder's five slots (timestamp, type, app,
 * device, extra) feed several build methods and also act as a tree visitor. EventInternal's
 * metadata getters, copy and equality are checked, along with EncodedEventKey equality.
 * DataStoreHolder is checked to wire one EventStore into its client store. Missing required
 * properties are reported as IllegalStateException messages that list, in a fixed order, every
 * slot left null.
 */
package app.metrics

import crash.EventApplication
import crash.EventDevice
import crash.EventExtras
import crash.ExceptionInfo
import crash.FrameList
import crash.SessionEvent
import crash.StackFrame
import nodes.Node
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import paths.Path
import persistence.EventStore
import priorities.Priority
import signin.SignInConfig
import tree.NodeEntry
import tree.NodeLookup

@RunWith(RobolectricTestRunner::class)
class EventValuesTest {
    /**
     * Runs build, expects IllegalStateException and returns its message, so a case can compare the
     * list of missing names.
     */
    private fun missing(build: () -> Any) = assertThrows(IllegalStateException::class.java) { build() }.message

    @Test
    fun builderRebuildsAnEqualValueAndNamesTheMissingProperties() {
        val event = SessionEvent(5L, "crash", EventApplication(), EventDevice(), EventExtras())
        // Building from an existing event copies all of its fields, so building straight away
        // gives an equal SessionEvent.
        assertEquals(event, AutoValueBuilder(event).buildEvent())
        // The Int constructor starts with every slot null, so all four required slots are named,
        // in order timestamp, type, app, device.
        assertEquals("Missing required properties: timestamp type app device", missing { AutoValueBuilder(0).buildEvent() })
        // Clearing two slots on a copied builder reports only those two, so each property is
        // checked on its own.
        assertEquals("Missing required properties: type device", missing { AutoValueBuilder(event).apply { type = null; device = null }.buildEvent() })

        // buildFrame maps timestamp, type, device and extra to the first, second, fourth and fifth
        // StackFrame arguments; the unset app slot becomes the null third argument.
        val frame = AutoValueBuilder(0).apply { timestamp = 1L; type = "main"; device = 4L; extra = 2 }.buildFrame()
        assertEquals(StackFrame(1L, "main", null, 4L, 2), frame)
        // For a frame the same missing slots are reported under the frame's names, so the message
        // depends on which build method runs.
        assertEquals("Missing required properties: pc symbol offset importance", missing { AutoValueBuilder(0).buildFrame() })

        val frames = FrameList(listOf(frame))
        // buildException takes type as the exception type, app as the frame list and extra as the
        // overflow count, and the other two ExceptionInfo arguments stay null.
        assertEquals(ExceptionInfo("E", null, frames, null, 0), AutoValueBuilder(0).apply { type = "E"; app = frames; extra = 0 }.buildException())
        assertEquals("Missing required properties: type frames overflowCount", missing { AutoValueBuilder(0).buildException() })

        // Only kind 2 presets the sign-in options; nothing else is required.
        assertSame(SignInConfig.DEFAULT, AutoValueBuilder(2).buildClientSettings().signInOptions)
        assertNull(AutoValueBuilder(0).buildClientSettings().signInOptions)
    }

    @Test
    fun visitAddsOnlyTheNodesThatTheLookupLacks() {
        val leaf = Node("v", emptyMap())
        val found = mutableListOf<NodeEntry>()
        // As a visitor, timestamp holds the lookup of known paths, type the output list, app the
        // base path and device the node whose children are visited.
        val visitor = AutoValueBuilder(0).apply {
            timestamp = NodeLookup(mapOf(Path("b") to 1)); type = found; app = Path("base"); device = Node(null, mapOf("a" to leaf))
        }
        // Path a is not in the lookup, so the leaf under key a is added at base/a, and visit
        // returns null.
        assertNull(visitor.visit(Path("a"), null, null))
        // Path b is already in the lookup with value 1, so nothing is added and found keeps a
        // single entry.
        visitor.visit(Path("b"), null, null)
        assertEquals(listOf(NodeEntry(Path("base", "a"), leaf)), found)
    }

    @Test
    fun eventMetadataCopyAndEquality() {
        // Metadata values are strings. getIntMetadata parses them, gives 0 for an absent key and
        // throws NumberFormatException for text such as x. getStringMetadata gives an empty string
        // for an absent key.
        val event = EventInternal("t", null, EncodedPayload("proto", byteArrayOf(1, 2)), 1L, 2L, hashMapOf("n" to "42", "s" to "x"))
        assertEquals("x", event.getStringMetadata("s"))
        assertEquals("", event.getStringMetadata("none"))
        assertEquals(42, event.getIntMetadata("n"))
        assertEquals(0, event.getIntMetadata("none"))
        assertThrows(NumberFormatException::class.java) { event.getIntMetadata("s") }

        // toInternal keeps the name, code, payload and both times, and gives the copy its own
        // metadata map, so writing s=y into it leaves the original's x.
        val copy = event.toInternal()
        assertEquals(listOf("t", null, event.encodedPayload, 1L, 2L), listOf(copy.transportName, copy.code, copy.encodedPayload, copy.eventMillis, copy.uptimeMillis))
        copy.autoMetadata["s"] = "y"
        assertEquals("x", event.getStringMetadata("s"))

        val same = EventInternal("t", null, EncodedPayload("proto", byteArrayOf(1, 2)), 1L, 2L, hashMapOf("n" to "42", "s" to "x"))
        // The two events hold separate payload objects with separate byte arrays, yet equality and
        // hash match, so both compare contents.
        assertEquals(event, same)
        assertEquals(event.hashCode(), same.hashCode())
        // Changing only the code from null to 7 makes the events unequal.
        assertNotEquals(event, EventInternal("t", 7, event.encodedPayload, 1L, 2L, event.autoMetadata))

        val key = EncodedEventKey("t", byteArrayOf(1), Priority.DEFAULT)
        // EncodedEventKey also compares its byte array by content, and both the bytes and the
        // priority take part in equality.
        assertEquals(key, EncodedEventKey("t", byteArrayOf(1), Priority.DEFAULT))
        assertEquals(key.hashCode(), EncodedEventKey("t", byteArrayOf(1), Priority.DEFAULT).hashCode())
        assertNotEquals(key, EncodedEventKey("t", byteArrayOf(2), Priority.DEFAULT))
        assertNotEquals(key, EncodedEventKey("t", byteArrayOf(1), Priority.HIGHEST))
    }

    @Test
    fun holderSharesOneEventStoreAndClosesIt() {
        // A null context fails at once with NullPointerException and this message.
        assertEquals("instance cannot be null", assertThrows(NullPointerException::class.java) { DataStoreHolder(null) }.message)
        val context = RuntimeEnvironment.getApplication()
        val holder = DataStoreHolder(context)
        // eventStore.get gives an EventStore bound to the context's package name.
        val store = holder.eventStore.get() as EventStore
        assertEquals(context.packageName, store.packageName)
        // The runtime's uploader (its 4th part) holds that same store (its 3rd part).
        assertSame(store, ((holder.clientStore.get() as List<*>)[3] as List<*>)[2])
        // The database is never opened here (SQLite needs Robolectric's native runtime).
        holder.close()
        // After close the provider still hands back the very same store, so close does not reset
        // it.
        assertSame(store, holder.eventStore.get())
    }
}
