/*
 * Combines several ViewPager2 page transformers into one by calling each of them, in list order,
 * for every page and position.
 */
package app.slide;

import android.view.View;

import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Applies a margin and a scale-down transform to each page.
 */
public final class PageTransformerChain implements ViewPager2.PageTransformer {
    public final ArrayList transformers = new ArrayList();

    {
        // Runs first and puts 40 pixels of space between pages; the scale transform then runs on
        // the same page.
        this.transformers.add(new MarginPageTransformer(40));
        this.transformers.add(new ScaleDownPageTransformer());
    }

    @Override
    public void transformPage(final View page, final float position) {
        Intrinsics.checkNotNullParameter(page, "page");

        for (final ViewPager2.PageTransformer newTransformer : (Iterable<? extends ViewPager2.PageTransformer>) transformers) {
            newTransformer.transformPage(page, position);
        }
    }
}
