/*
 * Click handler for the detail screen's step buttons. Direction 0 steps back and any other value
 * steps forward through the fragment's steps list, showing the image of the new step.
 */
package app.drawing;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.almetro.fff4kwallpaper.drawing.DrawingDetailFragment;

public final class NavigationClickListener implements View.OnClickListener {
    public final int direction;
    public final DrawingDetailFragment fragment;

    public NavigationClickListener(DrawingDetailFragment fragment, int direction) {
        this.direction = direction;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DrawingDetailFragment fragment = this.fragment;
        switch (direction) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Stops at the first step, so at index 0 the tap does nothing.
                if (fragment.currentIndex > 0) {
                    fragment.currentIndex--;
                    fragment.showStep(((DrawingItem) fragment.steps.get(fragment.currentIndex)).weaponImage);
                    break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Stops at the last step: with 3 steps and index 2, 2 < 2 fails and nothing
                // changes, and an empty list never moves.
                if (fragment.currentIndex < fragment.steps.size() - 1) {
                    fragment.currentIndex++;
                    fragment.showStep(((DrawingItem) fragment.steps.get(fragment.currentIndex)).weaponImage);
                    break;
                }
                break;
        }
    }
}
