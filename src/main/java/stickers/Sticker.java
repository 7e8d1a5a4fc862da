/*
 * Holds the two values as given: the emojis list is the caller's own, so later changes to it show
 * here.
 */
package stickers;

import java.util.List;

/**
 * One sticker of a pack: its file in the pack's asset folder and the emojis it stands for.
 */
public final class Sticker {
    public final String imageFileName;
    public final List<String> emojis;

    public Sticker(String imageFileName, List<String> emojis) {
        this.imageFileName = imageFileName;
        this.emojis = emojis;
    }
}
