/*
 * Navigation action from the drawing list to the drawing detail screen, carrying one required
 * folder name. The constructor stores the name in the arguments map. getArguments copies it into a
 * Bundle under the same key for the navigation component. equals, hashCode and toString all read
 * it back through getFolderName.
 */
package app.drawing;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.almetro.fff4kwallpaper.R;

import java.util.HashMap;

public final class ActionDrawingListToDetail implements NavDirections {
    public final HashMap arguments;

    /**
     * Rejects a null folder name with IllegalArgumentException, so construction never leaves the
     * key unset.
     */
    public ActionDrawingListToDetail(String folderName) {
        this.arguments = new HashMap();
        if (folderName != null) {
            this.arguments.put("folderName", folderName);
        } else {
            throw new IllegalArgumentException("Argument \"folderName\" is marked as non-null but was passed a null value.");
        }
    }

    public final String getFolderName() {
        return (String) arguments.get("folderName");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object != null && ActionDrawingListToDetail.class == object.getClass()) {
                ActionDrawingListToDetail actionDrawingListToDetail = (ActionDrawingListToDetail) object;
                if (arguments.containsKey("folderName") != actionDrawingListToDetail.arguments.containsKey("folderName")) {
                    return false;
                } else {
                    return this.getFolderName() != null ? this.getFolderName().equals(actionDrawingListToDetail.getFolderName()) : actionDrawingListToDetail.getFolderName() == null;
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public final int getActionId() {
        return R.id.action_drawingListFragment_to_drawingDetailFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Copies the entry only when it is present; a missing key yields an empty Bundle rather
        // than a null string value.
        if (this.arguments.containsKey("folderName")) {
            bundle.putString("folderName", (String) this.arguments.get("folderName"));
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Mixes the folder name's hash with the action id: a name hashing to 97 gives (31 + 97) *
        // 31 = 3968, plus the id, and a null name counts as 0.
        return ((31 + (this.getFolderName() != null ? this.getFolderName().hashCode() : 0)) * 31) + R.id.action_drawingListFragment_to_drawingDetailFragment;
    }

    @Override
    public final String toString() {
        return "ActionDrawingListFragmentToDrawingDetailFragment(actionId=" + R.id.action_drawingListFragment_to_drawingDetailFragment + "){folderName=" + this.getFolderName() + "}";
    }
}
