/*
 * Shrinks pages vertically as they move away from the centre position.
 */
package app.slide;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

public final class ScaleDownPageTransformer implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(final View page, final float position) {
        Intrinsics.checkNotNullParameter(page, "page");

        // Example: position 0.5 gives 0.85 + 0.5 × 0.15 = 0.925. Only Y is scaled, so the width
        // stays unchanged.
        float scale = 0.85f + (1 - Math.abs(position)) * 0.15f; // scale range 0.85 to 1.0
        page.setScaleY(scale);
    }
}
