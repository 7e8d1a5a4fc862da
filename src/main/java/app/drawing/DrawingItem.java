/*
 * Immutable record of one weapon entry, holding its name, genre text and image reference, with
 * value-based equality.
 */
package app.drawing;

import kotlin.jvm.internal.Intrinsics;
import app.util.StringUtils;

public final class DrawingItem {
    public final String weaponName;
    public final String weaponGenre;
    public final String weaponImage;

    public DrawingItem(String weaponName, String weaponGenre, String weaponImage) {
        // Each argument is checked up front, so a null throws before any field is set and the
        // fields are never null.
        Intrinsics.checkNotNullParameter(weaponName, "weaponName");
        Intrinsics.checkNotNullParameter(weaponGenre, "weaponGenre");
        Intrinsics.checkNotNullParameter(weaponImage, "weaponImage");
        this.weaponName = weaponName;
        this.weaponGenre = weaponGenre;
        this.weaponImage = weaponImage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawingItem)) {
            return false;
        }
        DrawingItem drawingItem = (DrawingItem) obj;
        return Intrinsics.areEqual(this.weaponName, drawingItem.weaponName) && Intrinsics.areEqual(this.weaponGenre, drawingItem.weaponGenre) && Intrinsics.areEqual(this.weaponImage, drawingItem.weaponImage);
    }

    @Override
    public final int hashCode() {
        // Folds weaponName's hash times 31 together with weaponGenre via StringUtils.combineHash,
        // then adds weaponImage's hash. All three fields feed the result, just as equals compares
        // all three.
        return this.weaponImage.hashCode() + StringUtils.combineHash(this.weaponGenre, this.weaponName.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DrawingItem(weaponName=");
        sb.append(this.weaponName);
        sb.append(", weaponGenre=");
        sb.append(this.weaponGenre);
        sb.append(", weaponImage=");
        // The last field and the closing parenthesis are handed to StringUtils.appendAndClose,
        // whose result is returned.
        return StringUtils.appendAndClose(sb, this.weaponImage, ")");
    }
}
