/*
 * List item model that shows the item_progress layout in one of two shapes fixed at construction:
 * a full-area spinner centered in its row, or a pagination row that wraps its height and centers
 * the bar horizontally. Each bind rewrites both the root's and the bar's layout params from that
 * flag.
 */
package com.almetro.fff4kwallpaper.ui.shared;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.almetro.fff4kwallpaper.R;
import com.almetro.fff4kwallpaper.databinding.ItemProgressBinding;

import kotlin.jvm.internal.Intrinsics;

import app.consent.BindingEpoxyModel;

public final class ProgressEpoxyModel extends BindingEpoxyModel {
    private final boolean isPaginationProgress;

    public ProgressEpoxyModel(final boolean isPaginationProgress) {
        super(R.layout.item_progress);
        this.isPaginationProgress = isPaginationProgress;
    }

    @Override
    public final void bind(ViewBinding viewBinding) {
        // The cast means a binding from any other layout throws ClassCastException.
        bind((ItemProgressBinding) viewBinding);
    }

    public final void bind(final ItemProgressBinding binding) {
        // A null binding is rejected with an exception before any layout params are built.
        Intrinsics.checkNotNullParameter(binding, "<this>");
        // A pagination row fills the width and wraps its height; otherwise the row fills both
        // dimensions.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, this.isPaginationProgress ? RelativeLayout.LayoutParams.WRAP_CONTENT : RelativeLayout.LayoutParams.MATCH_PARENT);
        RelativeLayout.LayoutParams progressLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Only the full-screen variant is also centered vertically.
        if (this.isPaginationProgress) {
            // With no vertical rule, the bar sits at the top of its wrap-content row.
            progressLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else {
            progressLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        }

        binding.getRoot().setLayoutParams(layoutParams);
        binding.progressBar.setLayoutParams(progressLayoutParams);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always two spans, whatever totalSpanCount, position or itemCount are; in a two-span grid
        // that is the full row width.
        return 2;
    }
}
