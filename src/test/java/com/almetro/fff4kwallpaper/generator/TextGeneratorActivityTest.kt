/*
 * Robolectric tests check that TextGeneratorActivity lists typed text in all 30 StyledAlphabet
 * styles, one row per style index. They check that a row's copy button puts its text on the
 * clipboard with a toast and hands over the interstitial, that share opens a text/plain chooser,
 * and that empty input empties the list. The last two tests check StyledAlphabet alone. convert
 * lower-cases text, maps each letter by its position in a 26-entry table and keeps every other
 * character. Any index outside 0..29 falls back to the table of style 29.
 */
package com.almetro.fff4kwallpaper.generator

import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.style.StyledAlphabet
import com.almetro.fff4kwallpaper.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TextGeneratorActivityTest {

    @Test
    fun typedTextIsListedInEveryStyleAndARowIsCopiedAndShared() {
        val activity = Robolectric.buildActivity(TextGeneratorActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val input = activity.findViewById<EditText>(R.id.input_text)
        val rv = activity.findViewById<RecyclerView>(R.id.styled_text_list)
        input.setText("hello")
        // A very tall layout binds all 30 rows at once, so no row lookup returns null.
        rv.measure(1080, 100000); rv.layout(0, 0, 1080, 100000)
        val rows = (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
        // Row i must hold StyledAlphabet(i)'s conversion, so the adapter order follows the style
        // index from 0 to 29.
        assertEquals((0 until 30).map { StyledAlphabet(it).convert("hello") },
            rows.map { it.findViewById<TextView>(R.id.styled_text).text.toString() })

        // Copy: the row's text on the clipboard, the toast, and the interstitial handed over
        assertNotNull(activity.interstitialAdManager.admob.interstitialAd)
        rows[5].findViewById<View>(R.id.button_copy).performClick()
        val clip = activity.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals(StyledAlphabet(5).convert("hello"), clip.getItemAt(0).text.toString())
        assertEquals("Copied Successfully", ShadowToast.getTextOfLatestToast())
        // The copy click also showed the interstitial, and showing it clears the field.
        assertNull(activity.interstitialAdManager.admob.interstitialAd)

        rows[2].findViewById<View>(R.id.button_share).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE))
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "text/plain", send.action to send.type)
        assertEquals(StyledAlphabet(2).convert("hello"), send.getStringExtra(Intent.EXTRA_TEXT))

        input.setText("")
        // Empty input clears the list instead of listing 30 empty strings.
        assertEquals(0, rv.adapter!!.itemCount)
    }

    @Test
    fun aStyleMapsLettersByPositionLowerCasesAndKeepsOtherCharacters() {
        val table = StyledAlphabet(1).alphabet
        // a, b and c map to table entries 0, 1 and 2. The space, digit, hyphen, accented e and !
        // are not a to z, so they pass through unchanged.
        assertEquals("${table[0]}${table[1]}${table[2]} 1-é!", StyledAlphabet(1).convert("abc 1-é!"))
        // z is index 25, the last entry, and a wraps back to entry 0.
        assertEquals("${table[25]}${table[0]}", StyledAlphabet(1).convert("za"))
        // no table for capitals: they map as their lower-case letter
        assertEquals(StyledAlphabet(3).convert("hello"), StyledAlphabet(3).convert("HeLLo"))
    }

    @Test
    fun everyStyleHas26StringsAndOutOfRangeIndexesUseTheDefaultTable() {
        (-1..40).forEach { assertEquals("style $it", 26, StyledAlphabet(it).alphabet.size) }
        // Style 29 is the default table. Indexes 30 and -1 both fall back to it.
        val default = StyledAlphabet(29).alphabet
        assertEquals(default, StyledAlphabet(30).alphabet)
        assertEquals(default, StyledAlphabet(-1).alphabet)
        // Index 99 is out of range as well, so it converts with the default table.
        assertEquals("\u2090bc", StyledAlphabet(99).convert("abc"))
    }
}
