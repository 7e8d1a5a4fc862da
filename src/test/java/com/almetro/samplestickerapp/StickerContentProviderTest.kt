/*
 * Exercises the sticker content provider in two ways. One is through the application's content
 * resolver, against the app's own sample pack. The other is through private provider instances
 * whose assets come from a temporary zip holding a chosen contents.json and ten-byte files. The
 * resolver tests check metadata rows, sticker rows, asset descriptors and MIME types, plus the
 * refusal of unknown paths and writes. The private instances check that bad JSON fails as soon as
 * the provider is attached, and how openAssetFile splits its path.
 */
package com.almetro.samplestickerapp

import android.content.ContentValues
import android.content.ContextWrapper
import android.content.pm.ProviderInfo
import android.content.res.AssetManager
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import java.util.zip.CRC32
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StickerContentProviderTest {
    /**
     * Holds the temporary zip files; JUnit removes the folder after each test.
     */
    @get:Rule val tmp = TemporaryFolder()
    private val resolver = ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver

    /**
     * The first path segment selects the kind (metadata, stickers or stickers_asset); the segments
     * after it name the pack and file.
     */
    private fun uri(path: String) = Uri.parse("content://com.almetro.fff4kwallpaper.stickercontentprovider/$path")

    /**
     * Turns every row into a column-name to string map by moving the cursor to each index; use
     * closes the cursor, and a null cursor fails at !!.
     */
    private fun rows(path: String) = resolver.query(uri(path), null, null, null, null)!!.use { c ->
        (0 until c.count).map { c.moveToPosition(it); (0 until c.columnCount).associate { i -> c.getColumnName(i) to c.getString(i) } }
    }

    /** A provider whose assets hold only the given contents.json and (10-byte) files. */
    private fun provider(contents: String, vararg files: String): StickerContentProvider {
        // A new empty file inside the rule's folder, so each provider gets its own zip.
        val zip = tmp.newFile()
        ZipOutputStream(zip.outputStream()).use { out ->
            out.putNextEntry(ZipEntry("assets/contents.json")); out.write(contents.toByteArray())
            files.forEach {
                // stored, as aapt keeps images, so that openFd can hand out the file
                out.putNextEntry(ZipEntry("assets/$it").apply { method = ZipEntry.STORED; size = 10; crc = CRC32().apply { update(ByteArray(10)) }.value })
                // ZipOutputStream needs a stored entry's size and CRC before its bytes, and
                // closing the entry throws if the ten zero bytes written differ from them.
                out.write(ByteArray(10))
            }
        }
        // Reads only this zip, whose assets/ folder becomes the asset root, so the app's own
        // assets and sample pack are not seen.
        val assets = AssetManager().apply { addAssetPath(zip.path) }
        // Only getAssets is swapped in; every other context call goes to the application.
        val context = object : ContextWrapper(ApplicationProvider.getApplicationContext()) {
            override fun getAssets() = assets
        }
        return StickerContentProvider().apply {
            // attachInfo calls the provider's onCreate, where contents.json is read, so a
            // malformed file makes provider() itself throw.
            attachInfo(context, ProviderInfo().apply { authority = "com.almetro.fff4kwallpaper.stickercontentprovider" })
        }
    }

    @Test
    fun servesTheSamplePackThroughTheContentResolver() {
        // single() also checks that the app's contents.json lists exactly one pack.
        val pack = rows("metadata").single()
        assertEquals("sample_pack" to "Sample Shapes", pack["sticker_pack_identifier"] to pack["sticker_pack_name"])
        // The cursor is read as strings, so the version and flags compare as "1" and "0".
        assertEquals("tray_icon.png" to "1", pack["sticker_pack_icon"] to pack["image_data_version"])
        assertEquals("0" to "0", pack["whatsapp_will_not_cache_stickers"] to pack["animated_sticker_pack"])
        // Asking for the pack by identifier must give the same one row as the full metadata list.
        assertEquals(listOf(pack), rows("metadata/sample_pack"))
        // Each sticker's emoji list comes back as one comma-joined string in a single column.
        assertEquals(listOf("sticker_1.webp" to "\u2764\ufe0f,\ud83d\ude0d", "sticker_2.webp" to "\ud83d\udc4d", "sticker_3.webp" to "\ud83c\udf89,\ud83d\ude00"),
            rows("stickers/sample_pack").map { it["sticker_file_name"] to it["sticker_emoji"] })
        // The expected lengths are the sizes of the app's own asset files, so the descriptor must
        // cover exactly one file.
        assertEquals(790L, resolver.openAssetFileDescriptor(uri("stickers_asset/sample_pack/sticker_1.webp"), "r")!!.use { it.length })
        assertEquals(353L, resolver.openAssetFileDescriptor(uri("stickers_asset/sample_pack/tray_icon.png"), "r")!!.use { it.length })
        val base = "vnd.com.almetro.fff4kwallpaper.stickercontentprovider"
        // Lists get the dir type and a single pack gets the item type; asset files get an image
        // type that follows their extension.
        assertEquals(listOf("vnd.android.cursor.dir/$base.metadata", "vnd.android.cursor.item/$base.metadata",
            "vnd.android.cursor.dir/$base.stickers", "image/webp", "image/png"),
            listOf("metadata", "metadata/sample_pack", "stickers/sample_pack", "stickers_asset/sample_pack/sticker_2.webp",
                "stickers_asset/sample_pack/tray_icon.png").map { resolver.getType(uri(it)) })
    }

    @Test
    fun unknownIdentifiersGiveEmptyCursorsAndUnknownUrisAndWritesAreRefused() {
        // An unknown identifier gives an empty cursor, not an error.
        assertEquals(0, rows("metadata/nope").size)
        assertEquals(0, rows("stickers/nope").size)
        // An unmatched path throws from query, and from getType too when a metadata path has an
        // extra segment.
        assertThrows(IllegalArgumentException::class.java) { rows("packs") }
        assertThrows(IllegalArgumentException::class.java) { resolver.getType(uri("metadata/a/b")) }
        // files the pack does not list are not served
        for (path in listOf("stickers_asset/sample_pack/sticker_9.webp", "stickers_asset/nope/sticker_1.webp"))
            // runCatching accepts either a throw or a null descriptor, since both mean the file
            // was refused.
            assertNull(runCatching { resolver.openAssetFileDescriptor(uri(path), "r") }.getOrNull())
        // Every write path throws UnsupportedOperationException, so the provider can only be read.
        assertThrows(UnsupportedOperationException::class.java) { resolver.insert(uri("metadata"), ContentValues()) }
        assertThrows(UnsupportedOperationException::class.java) { resolver.update(uri("metadata"), ContentValues(), null, null) }
        assertThrows(UnsupportedOperationException::class.java) { resolver.delete(uri("metadata"), null, null) }
    }

    @Test
    fun malformedContentsJsonFailsWithTheProvidersRuntimeException() {
        // The first JSON breaks off mid-object; the second is well-formed but its pack has no
        // identifier. Both must fail.
        for (bad in listOf("""{"sticker_packs":[{"identifier":"x",""", """{"sticker_packs":[{"name":"no identifier"}]}""")) {
            val e = assertThrows(RuntimeException::class.java) { provider(bad) }
            // Passing the message as the failure text shows the actual message when the prefix
            // does not match.
            assertTrue(e.message!!, e.message!!.startsWith("contents.json file has some issues: "))
        }
    }

    @Test
    fun openAssetFileWantsIdentifierAndFileNameAsTheOnlyTwoSegmentsAfterTheKind() {
        // The tray image sits in a subfolder, and the pack's files live under p2/ in the assets.
        // The file gone.webp is listed but never added to the zip.
        val p = provider("""{"sticker_packs":[{"identifier":"p2","tray_image_file":"icons/tray.png",
            "stickers":[{"image_file":"s.webp"},{"image_file":"gone.webp"}]}]}""", "p2/icons/tray.png", "p2/s.webp")
        // The nested tray path gives four segments after the authority, so openAssetFile refuses
        // it even though the file exists.
        val e = assertThrows(IllegalArgumentException::class.java) { p.openAssetFile(uri("stickers_asset/p2/icons/tray.png"), "r") }
        assertTrue(e.message!!.startsWith("path segments should be 3"))
        // Ten is the byte length of every file that provider() writes.
        assertEquals(10L, p.openAssetFile(uri("stickers_asset/p2/s.webp"), "r")!!.length)
        // listed but missing from assets: logged, no file
        assertNull(p.openAssetFile(uri("stickers_asset/p2/gone.webp"), "r"))
    }
}
