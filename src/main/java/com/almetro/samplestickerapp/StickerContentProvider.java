/*
 * Content provider that serves the sticker packs described in the contents.json asset: metadata
 * for all packs or for one, the file names and emojis of a pack's stickers, and the image files.
 * onCreate checks the authority against the package name and fills the shared static matcher,
 * adding one pattern per tray icon and sticker file. query and openAssetFile dispatch on the
 * matcher code and read packs through loadStickerPacks, which parses contents.json once and then
 * serves the cached list. Inserts, updates and deletes throw.
 */
package com.almetro.samplestickerapp;

import util.StringUtils;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import loader.ImageLoader;

import stickers.Sticker;
import stickers.StickerPack;

public class StickerContentProvider extends ContentProvider {

    /**
     * Match codes. onCreate registers these constants with uriMatcher.
     */
    private static final int METADATA = 1;
    private static final int METADATA_FOR_SINGLE_STICKER_PACK = 2;
    /**
     * Matches stickers/<identifier>, the per-pack sticker list queried in query.
     */
    private static final int STICKERS = 3;
    private static final int STICKERS_ASSET = 4;
    private static final int STICKER_PACK_TRAY_ICON = 5;


    public static final Uri STICKER_PACK_CONTENT_URI = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT)
                                                                  .authority("com.almetro.fff4kwallpaper.stickercontentprovider")
                                                                  .appendPath("metadata")
                                                                  .build();
    /**
     * Static, so every instance shares it; until onCreate registers patterns, match returns
     * NO_MATCH (-1) and query throws for every URI.
     */
    public static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    /**
     * Null until the first loadStickerPacks call, after which it holds the parsed packs for the
     * provider's lifetime.
     */
    public ArrayList stickerPacks;

    /**
     * Opens the asset at "<identifier>/<assetName>", e.g. identifier "p1" and "tray.png" give
     * "p1/tray.png". On IOException it logs under the package name as tag and returns null, so
     * openAssetFile returns null rather than throwing.
     */
    public final AssetFileDescriptor openAssetDescriptor(Uri uri, AssetManager assetManager, String assetName, String identifier) {
        AssetFileDescriptor descriptor = null;
        try {
            descriptor = assetManager.openFd(identifier + "/" + assetName);
        } catch (IOException e) {
            Context context = getContext();
            Objects.requireNonNull(context);
            String pkg = context.getPackageName();
            Log.e(pkg, "IOException when getting asset file, uri:" + uri, e);
        }
        return descriptor;
    }

    /**
     * Builds one row per pack in list order under fixed column names; an empty list gives a cursor
     * with the columns and no rows.
     */
    public final MatrixCursor buildMetadataCursor(Uri uri, List stickerPackList) {
        MatrixCursor matrixCursor =
            new MatrixCursor(
                new String[]{
                    "sticker_pack_identifier",
                    "sticker_pack_name",
                    "sticker_pack_publisher",
                    "sticker_pack_icon",
                    "android_play_store_link",
                    "ios_app_download_link",
                    "sticker_pack_publisher_email",
                    "sticker_pack_publisher_website",
                    "sticker_pack_privacy_policy_website",
                    "sticker_pack_license_agreement_website",
                    "image_data_version",
                    "whatsapp_will_not_cache_stickers",
                    "animated_sticker_pack"
                }

            );
        for (StickerPack stickerPack : (List<StickerPack>)stickerPackList) {
            MatrixCursor matrixCursor2 = matrixCursor;
            MatrixCursor.RowBuilder all = matrixCursor2.newRow();
            all.add(stickerPack.identifier);
            all.add(stickerPack.name);
            all.add(stickerPack.publisher);
            all.add(stickerPack.trayImageFile);
            all.add(stickerPack.androidPlayStoreLink);
            all.add(stickerPack.iosAppLink);
            all.add(stickerPack.publisherEmail);
            all.add(stickerPack.publisherWebsite);
            all.add(stickerPack.privacyPolicyWebsite);
            all.add(stickerPack.licenseAgreementWebsite);
            all.add(stickerPack.imageDataVersion);
            // Booleans are stored as 1 or 0, e.g. an animated pack gets 1 in
            // animated_sticker_pack.
            all.add(stickerPack.whatsappWillNotCacheStickers ? 1 : 0);
            all.add(stickerPack.animatedStickerPack ? 1 : 0);
        }
        Context context = getContext();
        Objects.requireNonNull(context);
        // Tying the cursor to the queried URI lets observers of that URI be told when it changes.
        matrixCursor.setNotificationUri(context.getContentResolver(), uri);
        return matrixCursor;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        // Packs come only from contents.json, so delete, insert and update all throw.
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public final String getType(Uri uri) {
        // List URIs get a cursor dir type, a single pack gets an item type, and asset files get
        // their image type; any unregistered URI throws.
        switch (uriMatcher.match(uri)) {
            case METADATA:
                return "vnd.android.cursor.dir/vnd.com.almetro.fff4kwallpaper.stickercontentprovider.metadata";
            case METADATA_FOR_SINGLE_STICKER_PACK:
                return "vnd.android.cursor.item/vnd.com.almetro.fff4kwallpaper.stickercontentprovider.metadata";
            case STICKERS:
                return "vnd.android.cursor.dir/vnd.com.almetro.fff4kwallpaper.stickercontentprovider.stickers";
            case STICKERS_ASSET:
                return "image/webp";
            case STICKER_PACK_TRAY_ICON:
                return "image/png";
            default:
                throw new IllegalArgumentException(StringUtils.concat("Unknown URI: ", uri));
        }
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public final boolean onCreate() {
        Context context = getContext();

        Objects.requireNonNull(context);
        // The authority must begin with the package name. For example, the package
        // "com.almetro.fff4kwallpaper" passes this check.
        if ("com.almetro.fff4kwallpaper.stickercontentprovider".startsWith(context.getPackageName())) {
            uriMatcher.addURI("com.almetro.fff4kwallpaper.stickercontentprovider", "metadata", METADATA);
            uriMatcher.addURI("com.almetro.fff4kwallpaper.stickercontentprovider", "metadata/*", METADATA_FOR_SINGLE_STICKER_PACK);
            uriMatcher.addURI("com.almetro.fff4kwallpaper.stickercontentprovider", "stickers/*", STICKERS);
            ArrayList stickerPackList;
            // Asset URIs are registered per file, so only tray icons and stickers listed in
            // contents.json can match STICKER_PACK_TRAY_ICON and STICKERS_ASSET.
            stickerPackList = loadStickerPacks();
            for (StickerPack stickerpack : (ArrayList<StickerPack>)stickerPackList) {
                // Registers e.g. stickers_asset/p1/tray.png for a pack with identifier p1 and tray
                // image tray.png.
                uriMatcher.addURI("com.almetro.fff4kwallpaper.stickercontentprovider", "stickers_asset/" + stickerpack.identifier + "/" + stickerpack.trayImageFile, STICKER_PACK_TRAY_ICON);
                for (Sticker sticker : (List<Sticker>)stickerpack.stickers) {
                    uriMatcher.addURI("com.almetro.fff4kwallpaper.stickercontentprovider", "stickers_asset/" + stickerpack.identifier + "/" + sticker.imageFileName, STICKERS_ASSET);
                }
            }
            return true;
        } else {
            // Throwing here stops the provider from starting rather than serving under a foreign
            // authority.
            throw new IllegalStateException("your authority (com.almetro.fff4kwallpaper.stickercontentprovider) for the content provider should start with your package name: " + getContext().getPackageName());
        }
    }

    @Override
    public final AssetFileDescriptor openAssetFile(Uri uri, String mode) {
        AssetFileDescriptor descriptor;
        // Only the two asset codes open a file; every other URI, matched or not, yields null, and
        // mode is never consulted.
        switch (uriMatcher.match(uri)) {
            case STICKERS_ASSET:
            case STICKER_PACK_TRAY_ICON:
                Context context = getContext();
                Objects.requireNonNull(context);

                AssetManager assetManager = context.getAssets();
                List<String> path = uri.getPathSegments();
                // A valid asset URI has exactly three segments, e.g. .../stickers_asset/p1/a.webp
                // gives [stickers_asset, p1, a.webp].
                if (path.size() != 3) {
                    throw new IllegalArgumentException(StringUtils.concat("path segments should be 3, uri is: ", uri));
                } else {
                    String fileName = path.get(path.size() - 1);
                    String identifier = path.get(path.size() - 2);
                    if (TextUtils.isEmpty(identifier)) {
                        throw new IllegalArgumentException(StringUtils.concat("identifier is empty, uri: ", uri));
                    } else if (TextUtils.isEmpty(fileName)) {
                        throw new IllegalArgumentException(StringUtils.concat("file name is empty, uri: ", uri));
                    } else {
                        // Stays null if no pack lists the requested file.
                        descriptor = null;
                        // Open the first tray icon or sticker of a matching pack
                        packLoop:
                        for (StickerPack stickerpack : (ArrayList<StickerPack>) loadStickerPacks()) {
                            if (identifier.equals(stickerpack.identifier)) {
                                if (fileName.equals(stickerpack.trayImageFile)) {
                                    descriptor = openAssetDescriptor(uri, assetManager, fileName, identifier);
                                    // This break leaves the pack loop, so the search ends at the
                                    // first tray icon match just as packLoop does for a sticker.
                                    break;
                                }
                                for (Sticker sticker : (List<Sticker>) stickerpack.stickers) {
                                    if (fileName.equals(sticker.imageFileName)) {
                                        descriptor = openAssetDescriptor(uri, assetManager, fileName, identifier);
                                        break packLoop;
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            default:
                descriptor = null;
                break;
        }

        return descriptor;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor matrixCursor;
        switch (uriMatcher.match(uri)) {
            case METADATA:
                // METADATA returns every pack, so the cursor has one row per entry in
                // contents.json.
                return buildMetadataCursor(uri, this.loadStickerPacks());
            case METADATA_FOR_SINGLE_STICKER_PACK:
                // For metadata/<identifier>, the last segment is the pack identifier.
                String identifier = uri.getLastPathSegment();
                for (StickerPack stickerpack : (ArrayList<StickerPack>) this.loadStickerPacks()) {
                    if (identifier.equals(stickerpack.identifier)) {
                        matrixCursor = buildMetadataCursor(uri, Collections.singletonList(stickerpack));
                        return matrixCursor;
                    }
                }
                // An unknown identifier yields an empty cursor, not an error.
                matrixCursor = buildMetadataCursor(uri, new ArrayList());
                return matrixCursor;
            case STICKERS:
                String identifier2 = uri.getLastPathSegment();
                MatrixCursor stickerCursor = new MatrixCursor(new String[]{
                    "sticker_file_name",
                    "sticker_emoji"
                });
                // Every pack whose identifier matches adds its stickers in order; an unknown
                // identifier leaves the cursor empty.
                for (StickerPack stickerpack : (ArrayList<StickerPack>) loadStickerPacks()) {
                    if (identifier2.equals(stickerpack.identifier)) {
                        for (Sticker sticker : (List<Sticker>) stickerpack.stickers) {
                            // Row Added To Sticker
                            // The emoji list is flattened into one comma-separated string per
                            // sticker.
                            stickerCursor.addRow(new Object[]{sticker.imageFileName, TextUtils.join(",", sticker.emojis)});
                        }
                    }
                }
                Context context = getContext();
                Objects.requireNonNull(context);
                stickerCursor.setNotificationUri(context.getContentResolver(), uri);
                return stickerCursor;
            default:
                // Unlike openAssetFile, query throws for URIs it cannot handle.
                throw new IllegalArgumentException(StringUtils.concat("Unknown URI: ", uri));
        }
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }

    /**
     * Lazily loads packs: the first call opens contents.json, parses it with
     * ImageLoader.parseStickerPacks and caches the list; later calls return that list without
     * reading the asset again.
     */
    public final ArrayList loadStickerPacks() {
        if (stickerPacks == null) {
            Context context = getContext();
            Objects.requireNonNull(context);
            synchronized (this) {
                // try-with-resources closes the reader and stream whether parsing succeeds or
                // throws.
                try (InputStream inputStream = context.getAssets().open("contents.json")) {
                    ArrayList parsed;
                    try (JsonReader jsonreader = new JsonReader(new InputStreamReader(inputStream))) {
                        parsed = ImageLoader.parseStickerPacks(jsonreader);
                    }
                    stickerPacks = parsed;
                } catch (IOException | IllegalStateException e) {
                    // Read and parse failures become one unchecked exception whose message names
                    // contents.json and carries the cause.
                    throw new RuntimeException("contents.json file has some issues: " + e.getMessage(), e);
                }
            }
        }
        return stickerPacks;
    }

}
