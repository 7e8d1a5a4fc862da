package com.almetro.fff4kwallpaper.ui.home.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A holder for a row whose view the adapter fills itself (the banner container).
 */
class SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
