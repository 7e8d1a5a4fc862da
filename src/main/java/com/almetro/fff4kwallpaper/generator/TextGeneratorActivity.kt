/*
 * Builds its screen with findViewById, attaches textAdapter to the list, and asks the injected
 * router to load an interstitial only when ConsentInfo allows ads. onGeneratorAction reads the
 * input, converts it in every style and passes the resulting list to EventHandler1.
 */
package com.almetro.fff4kwallpaper.generator

import android.os.Bundle
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.ActionRunner0
import app.actions.EventHandler1
import app.ads.AdNetworkRouter
import app.consent.ConsentInfo
import app.drawing.BaseHiltActivity
import app.style.StyledAlphabet
import com.almetro.fff4kwallpaper.R
import javax.inject.Inject

/**
 * Styled-text generator: the typed text in every StyledAlphabet style, one row each, with Copy and
 * Share on every row (EventHandler1 fills the rows and carries out the row events).
 */
class TextGeneratorActivity : BaseHiltActivity() {

    /**
     * lateinit: reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var interstitialAdManager: AdNetworkRouter

    val textAdapter = StyledTextAdapter(EventHandler1(this, 1))

    lateinit var inputText: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_text_generator)

        // Must be assigned before anything reads inputText. onGeneratorAction reads it and would
        // throw if this lateinit were still unset.
        inputText = findViewById(R.id.input_text)
        findViewById<RecyclerView>(R.id.styled_text_list).run {
            layoutManager = LinearLayoutManager(this@TextGeneratorActivity)
            adapter = textAdapter
        }

        // Every change of the input regenerates the rows
        val generate = ActionRunner0(this, 0)
        inputText.doAfterTextChanged { generate() }

        if (ConsentInfo.canShowAds(this))
            interstitialAdManager.loadInterstitial("YOUR_INTERSTITIAL_AD_UNIT_ID")
    }

    companion object {

        // Styles 0 to 28 have tables of their own; 29 stands for every other index (the default table).
        const val STYLE_COUNT = 30

        @JvmStatic
        fun onGeneratorAction(activity: TextGeneratorActivity) {
            val text = activity.inputText.text.toString()
            // No text, no rows
            val styled = if (text.isEmpty()) emptyList() else List(STYLE_COUNT) { StyledAlphabet(it).convert(text) }
            EventHandler1(activity, 0).invoke(styled)
        }
    }
}
