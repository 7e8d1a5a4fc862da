/*
 * Navigation arguments for the drawing detail screen, read back from the Bundle built by the
 * list-to-detail action. fromBundle is the only path that fills in the folder name; the
 * no-argument constructor yields an empty map, whose getFolderName returns null.
 */
package app.drawing;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class DrawingDetailFragmentArgs implements NavArgs {
    public final HashMap arguments;

    public DrawingDetailFragmentArgs() {
        this.arguments = new HashMap();
    }

    @NonNull
    public static DrawingDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        DrawingDetailFragmentArgs drawingDetailFragmentArgs = new DrawingDetailFragmentArgs();
        // Sets the class loader before any read, as Bundle needs it to unparcel custom types.
        bundle.setClassLoader(DrawingDetailFragmentArgs.class.getClassLoader());
        // A missing key and a present-but-null value are both rejected with
        // IllegalArgumentException, so a returned instance always has a non-null folder name.
        if (!bundle.containsKey("folderName")) {
            throw new IllegalArgumentException("Required argument \"folderName\" is missing and does not have an android:defaultValue");
        } else {
            String folderName = bundle.getString("folderName");
            if (folderName == null) {
                throw new IllegalArgumentException("Argument \"folderName\" is marked as non-null but was passed a null value.");
            } else {
                drawingDetailFragmentArgs.arguments.put("folderName", folderName);
                return drawingDetailFragmentArgs;
            }
        }
    }

    public final String getFolderName() {
        return (String) this.arguments.get("folderName");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object != null && DrawingDetailFragmentArgs.class == object.getClass()) {
                DrawingDetailFragmentArgs drawingDetailFragmentArgs = (DrawingDetailFragmentArgs) object;
                // Two instances are equal only if both have or both lack the key and their names
                // match, with two nulls counted as equal.
                if (this.arguments.containsKey("folderName") != drawingDetailFragmentArgs.arguments.containsKey("folderName")) {
                    return false;
                } else {
                    return this.getFolderName() != null ? this.getFolderName().equals(drawingDetailFragmentArgs.getFolderName()) : drawingDetailFragmentArgs.getFolderName() == null;
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // A null name gives 31, and a name hashing to 97 gives 128.
        return 31 + (this.getFolderName() != null ? this.getFolderName().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DrawingDetailFragmentArgs{folderName=" + this.getFolderName() + "}";
    }
}
