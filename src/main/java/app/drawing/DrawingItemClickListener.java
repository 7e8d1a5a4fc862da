/*
 * Click handler for a drawing list row that passes the row's weapon name to the listener held by
 * its view holder.
 */
package app.drawing;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DrawingItemClickListener implements View.OnClickListener {
    public final int action;
    public final DrawingViewHolder holder;
    public final DrawingItem drawingItem;

    public DrawingItemClickListener(DrawingViewHolder holder, DrawingItem drawingItem, int action) {
        this.action = action;
        this.holder = holder;
        this.drawingItem = drawingItem;
    }

    @Override
    public final void onClick(View view) {
        DrawingItem drawingItem = this.drawingItem;
        DrawingViewHolder holder = this.holder;
        // The adapter uses action 0 for the whole row and 1 for the forward button; both branches
        // act the same, so either tap reports the same weapon name.
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(drawingItem, "$drawingItem");
                Function1 function1 = holder.itemClickListener;
                // A holder created while the adapter had no listener carries null, and the tap is
                // then ignored.
                if (function1 != null) {
                    function1.invoke(drawingItem.weaponName);
                    break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(drawingItem, "$drawingItem");
                Function1 function12 = holder.itemClickListener;
                if (function12 != null) {
                    function12.invoke(drawingItem.weaponName);
                    break;
                }
                break;
        }
    }
}
