/*
 * Renders items as rows and keeps no other state, so the caller fills items and notifies the
 * adapter for the rows to change.
 */
package com.almetro.fff4kwallpaper.generator

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.actions.CopyTextEvent
import app.actions.ShareTextEvent
import app.actions.UiEvent
import com.almetro.fff4kwallpaper.R

/**
 * One row per styled text; the row's Copy and Share buttons hand their event to [onEvent].
 */
class StyledTextAdapter(private val onEvent: (UiEvent) -> Unit) :
    RecyclerView.Adapter<StyledTextAdapter.StyledTextViewHolder>() {

    /**
     * Public and mutable; the adapter never notifies itself, so a change shows only after a notify
     * call.
     */
    val items = ArrayList<String>()

    class StyledTextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // Views are looked up once per holder, not on every bind.
        val styledText: TextView = view.findViewById(R.id.styled_text)
        val buttonCopy: Button = view.findViewById(R.id.button_copy)
        val buttonShare: Button = view.findViewById(R.id.button_share)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StyledTextViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_styled_text, parent, false)
        return StyledTextViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: StyledTextViewHolder, position: Int) {
        val text = items[position]
        holder.styledText.text = text
        // Listeners are reset on every bind because holders are recycled. Each lambda captures
        // this row's text, so a recycled holder never sends the previous row's string.
        holder.buttonCopy.setOnClickListener { onEvent(CopyTextEvent(text)) }
        holder.buttonShare.setOnClickListener { onEvent(ShareTextEvent(text)) }
    }
}
