/*
 * Checks TextAppearance and its helpers: reading a platform text style, applying size, colour and
 * typeface to a paint, and reporting asynchronous font loads through a FontLoadCallback that
 * records each result in events. Other cases cover TextAppearanceFontCallback setting typefaces on
 * a view, theme attribute lookups, ImageDecoder allocator and memory settings, and the weight
 * added by the system bold-text setting.
 */
package app.typography

import android.content.Context
import android.content.res.Configuration
import android.graphics.ImageDecoder
import android.graphics.Typeface
import android.os.Looper
import android.text.TextPaint
import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.text.TypefaceApplier
import app.widget.TextHelper
import com.almetro.fff4kwallpaper.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class TextAppearanceTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val events = mutableListOf<String>()
    private val callback = object : FontLoadCallback() {
        override fun onFontLoaded(typeface: Typeface, fromCache: Boolean) { events += "loaded $fromCache" }
        override fun onFontLoadFailed(reason: Int) { events += "failed $reason" }
    }

    @Test
    fun drawStateUsesTheFamilyNowAndReportsTheFontRequestLater() {
        val appearance = TextAppearance(context, android.R.style.TextAppearance_Material_Title)
        val paint = TextPaint()
        appearance.updateDrawState(context, paint, callback)
        // The style's size reads as 20 px at the default mdpi density, where 1 sp is 1 px.
        assertEquals(20f, paint.textSize)
        assertEquals(appearance.textColor!!.defaultColor, paint.color)
        assertEquals("sans-serif-medium", shadowOf(paint.typeface).fontDescription.familyName)
        // updateDrawState applies the family name at once and queues the font request, so no
        // callback has fired before the looper runs.
        assertEquals(emptyList<String>(), events)
        shadowOf(Looper.getMainLooper()).idle()
        // The family is a name, not a font resource: the request fails and the fallback stays.
        assertEquals(listOf("failed -3"), events)
        // After the failure, loadFont returns the typeface the appearance already holds.
        assertSame(appearance.typeface, appearance.loadFont(context))
    }

    @Test
    fun withoutFamilyTheTypefaceIndexPicksSansSerifAtOnce() {
        val appearance = TextAppearance(context, android.R.style.TextAppearance_Small)
        // With no family the typeface index alone chooses the font, so the callback fires
        // synchronously with fromCache true.
        appearance.loadFontAsync(context, callback)
        assertEquals(listOf("loaded true"), events)
        assertEquals("sans-serif", shadowOf(appearance.typeface).fontDescription.familyName)
    }

    @Test
    fun fontCallbackPutsTheLoadedOrFallbackTypefaceOnTheView() {
        val view = TextView(context)
        val fontCallback = TextAppearanceFontCallback(TypefaceApplier(TextHelper(view)), Typeface.SERIF)
        // A loaded typeface goes onto the view, and a failure puts the SERIF fallback given at
        // construction in its place.
        fontCallback.onFontLoaded(Typeface.MONOSPACE, false)
        assertSame(Typeface.MONOSPACE, view.typeface)
        fontCallback.onFontLoadFailed(-3)
        assertSame(Typeface.SERIF, view.typeface)
        // Once the callback is cancelled, later loads are ignored and the view keeps the fallback.
        fontCallback.cancelled = true
        fontCallback.onFontLoaded(Typeface.MONOSPACE, false)
        assertSame(Typeface.SERIF, view.typeface)
    }

    @Test
    fun themeDecoderAndWeightHelpers() {
        val noTitle = ContextThemeWrapper(context, R.style.AppTheme_NoActionBar)
        // NoActionBar sets windowNoTitle to true, and AppTheme gives false even with a default of
        // true, so the stored value wins over the default.
        assertTrue(ThemeAttributes.resolveThemeBoolean(noTitle, androidx.appcompat.R.attr.windowNoTitle, false))
        assertFalse(ThemeAttributes.resolveThemeBoolean(ContextThemeWrapper(context, R.style.AppTheme), androidx.appcompat.R.attr.windowNoTitle, true))
        assertTrue(ThemeAttributes.resolveThemeBoolean(noTitle, androidx.appcompat.R.attr.colorPrimary, true))
        // requireThemeValue throws when the theme leaves the attribute unset, and the message
        // names the caller and the attribute's full resource name.
        val unset = runCatching { ThemeAttributes.requireThemeValue(noTitle, "Chip", R.attr.fontVariationSettings) }.exceptionOrNull()
        assertTrue(unset!!.message!!.startsWith("Chip requires a value for the com.almetro.fff4kwallpaper:attr/fontVariationSettings attribute"))
        var allocator = -1
        ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.resources, R.drawable.thumb_01)) { decoder, _, _ ->
            ImageDecoderHelper.setHardwareAllocator(decoder)
            // The software allocator is set after the hardware one and replaces it, as the
            // allocator read after decoding shows.
            ImageDecoderHelper.setSoftwareAllocator(decoder)
            ImageDecoderHelper.setDefaultMemoryPolicy(decoder)
            allocator = decoder.allocator
            assertEquals(ImageDecoder.MEMORY_POLICY_DEFAULT, decoder.memorySizePolicy)
        }
        assertEquals(ImageDecoder.ALLOCATOR_SOFTWARE, allocator)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun missingStyleIsFakedAndTheBoldTextSettingAddsWeight() {
        val bold = TextAppearance(context, android.R.style.TextAppearance_StatusBar_EventContent_Title)
        val paint = TextPaint()
        // DEFAULT lacks the bold the style asks for, so the paint fakes it; DEFAULT_BOLD already
        // has it, so fake bold is cleared.
        bold.applyToPaint(context, paint, Typeface.DEFAULT)
        assertTrue(paint.isFakeBoldText)
        bold.applyToPaint(context, paint, Typeface.DEFAULT_BOLD)
        assertFalse(paint.isFakeBoldText)
        val bolder = Configuration().apply { fontWeightAdjustment = 300 }
        // The adjustment adds to the base weight: 400 + 300 = 700, and 900 + 300 = 1200 is capped
        // at 1000.
        assertEquals(700, TypefaceAdjuster.adjust(bolder, Typeface.DEFAULT)!!.weight)
        assertEquals(1000, TypefaceAdjuster.adjust(bolder, Typeface.create(Typeface.DEFAULT, 900, false))!!.weight)
        // An adjustment of 0 changes nothing, so adjust returns null.
        assertNull(TypefaceAdjuster.adjust(Configuration().apply { fontWeightAdjustment = 0 }, Typeface.DEFAULT))
    }
}
