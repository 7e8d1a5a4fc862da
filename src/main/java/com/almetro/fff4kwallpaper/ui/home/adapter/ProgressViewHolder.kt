/*
 * Wraps the item_progress row for the category list's loading row; create inflates it for a
 * parent, and the holder looks up its progress bar once.
 */
package com.almetro.fff4kwallpaper.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.almetro.fff4kwallpaper.R

/**
 * A loading row (item_progress) with its spinner.
 */
class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val progressBar: ProgressBar = itemView.findViewById(R.id.progress_bar)

    companion object {
        // attachToRoot is false because RecyclerView adds the view itself; the parent supplies
        // only the layout params.
        fun create(parent: ViewGroup): ProgressViewHolder = ProgressViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_progress, parent, false)
        )
    }
}
