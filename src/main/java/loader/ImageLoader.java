/*
 * Parses a sticker contents document into StickerPack objects in one forward pass with JsonReader.
 * parseStickerPacks reads the top-level object and hands each pack object to readStickerPack,
 * which passes its stickers array to readStickers. The two store links sit at the top level but
 * belong to every pack, so they are collected while reading and copied onto all packs once the
 * whole object has been consumed. The reader must be positioned at the start of the top-level
 * object, and it is left just past that object's end.
 */
package loader;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stickers.Sticker;
import stickers.StickerPack;

/**
 * Reads the sticker packs from contents.json:
 * { "android_play_store_link", "ios_app_store_link", "sticker_packs": [ { "identifier", "name",
 * "publisher", "tray_image_file", "image_data_version", "avoid_cache", "publisher_email",
 * "publisher_website", "privacy_policy_website", "license_agreement_website",
 * "animated_sticker_pack", "stickers": [ { "image_file", "emojis": [..] } ] } ] }.
 * Unknown keys are skipped. Malformed JSON throws IOException; a value of the wrong kind, or a
 * missing identifier, tray image or sticker file name (they name asset files), throws
 * IllegalStateException.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    /**
     * Returns a raw ArrayList of StickerPack; a missing or empty sticker_packs array gives an
     * empty list, not an error.
     */
    public static ArrayList parseStickerPacks(JsonReader reader) throws IOException {
        ArrayList<StickerPack> packs = new ArrayList<>();
        // Stays null when the key is absent, so every pack then gets a null link.
        String androidPlayStoreLink = null;
        String iosAppLink = null;
        reader.beginObject();
        while (reader.hasNext()) {
            String key = reader.nextName();
            if (key.equals("android_play_store_link")) {
                // nextString also accepts a number token and returns its text, while a null or
                // boolean value throws IllegalStateException.
                androidPlayStoreLink = reader.nextString();
            } else if (key.equals("ios_app_store_link")) {
                iosAppLink = reader.nextString();
            } else if (key.equals("sticker_packs")) {
                // A value here that is not an array fails at beginArray with
                // IllegalStateException.
                reader.beginArray();
                while (reader.hasNext()) {
                    packs.add(readStickerPack(reader));
                }
                reader.endArray();
            } else {
                // skipValue consumes a whole nested object or array, so unknown keys of any shape
                // are passed over.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Done after endObject because the link keys may come after sticker_packs; for example,
        // {"sticker_packs":[A,B],"ios_app_store_link":"x"} still gives both A and B the link "x".
        for (StickerPack pack : packs) {
            pack.androidPlayStoreLink = androidPlayStoreLink;
            pack.iosAppLink = iosAppLink;
        }
        return packs;
    }

    private static StickerPack readStickerPack(JsonReader reader) throws IOException {
        String identifier = null;
        String name = null;
        String publisher = null;
        String trayImageFile = null;
        String publisherEmail = null;
        String publisherWebsite = null;
        String privacyPolicyWebsite = null;
        String licenseAgreementWebsite = null;
        String imageDataVersion = null;
        // Both flags default to false when their keys are missing.
        boolean avoidCache = false;
        boolean animatedStickerPack = false;
        // Stays null when the pack has no stickers key, and the pack's stickers field is then left
        // as StickerPack built it.
        List<Sticker> stickers = null;
        reader.beginObject();
        while (reader.hasNext()) {
            String key = reader.nextName();
            // Each known key is read as its expected kind, and a repeated key overwrites the
            // earlier value, so the last one wins.
            switch (key) {
                case "identifier":
                    identifier = reader.nextString();
                    break;
                case "name":
                    name = reader.nextString();
                    break;
                case "publisher":
                    publisher = reader.nextString();
                    break;
                case "tray_image_file":
                    trayImageFile = reader.nextString();
                    break;
                case "publisher_email":
                    publisherEmail = reader.nextString();
                    break;
                case "publisher_website":
                    publisherWebsite = reader.nextString();
                    break;
                case "privacy_policy_website":
                    privacyPolicyWebsite = reader.nextString();
                    break;
                case "license_agreement_website":
                    licenseAgreementWebsite = reader.nextString();
                    break;
                // Read as a string, so a numeric version comes back as its text; for example, 1
                // becomes "1".
                case "image_data_version":
                    imageDataVersion = reader.nextString();
                    break;
                case "avoid_cache":
                    avoidCache = reader.nextBoolean();
                    break;
                case "animated_sticker_pack":
                    animatedStickerPack = reader.nextBoolean();
                    break;
                case "stickers":
                    stickers = readStickers(reader);
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, because keys may come in any order.
        // name and publisher are not checked and may stay null.
        if (identifier == null || identifier.isEmpty()) {
            throw new IllegalStateException("identifier cannot be empty");
        }
        // By this point the identifier is known to be non-empty, so the message can name the pack
        // that failed.
        if (trayImageFile == null || trayImageFile.isEmpty()) {
            throw new IllegalStateException("tray image file cannot be empty, sticker pack identifier: " + identifier);
        }
        StickerPack pack = new StickerPack(identifier, name, publisher, trayImageFile, publisherEmail,
                publisherWebsite, privacyPolicyWebsite, licenseAgreementWebsite, imageDataVersion,
                avoidCache, animatedStickerPack);
        // An empty stickers array still replaces the list, unlike a missing key.
        if (stickers != null) {
            pack.stickers = stickers;
        }
        return pack;
    }

    private static List<Sticker> readStickers(JsonReader reader) throws IOException {
        List<Sticker> stickers = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            String imageFile = null;
            // A fresh list for each sticker keeps emojis from carrying over, and a sticker without
            // an emojis key gets an empty list.
            List<String> emojis = new ArrayList<>();
            reader.beginObject();
            while (reader.hasNext()) {
                String key = reader.nextName();
                if (key.equals("image_file")) {
                    imageFile = reader.nextString();
                } else if (key.equals("emojis")) {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each emoji must be a string token; a null entry throws
                        // IllegalStateException.
                        emojis.add(reader.nextString());
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            // An empty string counts as missing, the same as having no key, and the message does
            // not say which pack the sticker belongs to.
            if (imageFile == null || imageFile.isEmpty()) {
                throw new IllegalStateException("sticker image_file cannot be empty");
            }
            stickers.add(new Sticker(imageFile, emojis));
        }
        reader.endArray();
        return stickers;
    }
}
