/*
 * A data holder for one pack. The constructor sets every descriptive field once, while the store
 * links and the sticker list stay open to be filled later. Nothing here checks the values, so null
 * strings pass through unchanged.
 */
package stickers;

import java.util.ArrayList;
import java.util.List;

/**
 * One sticker pack as contents.json describes it. The store links are given once for all packs in
 * contents.json and are copied onto each pack by the parser.
 */
public final class StickerPack {
    public final String identifier;
    public final String name;
    public final String publisher;
    public final String trayImageFile;
    public final String publisherEmail;
    public final String publisherWebsite;
    public final String privacyPolicyWebsite;
    public final String licenseAgreementWebsite;
    public final String imageDataVersion;
    public final boolean whatsappWillNotCacheStickers;
    public final boolean animatedStickerPack;
    /**
     * Not final, and null until it is assigned after construction.
     */
    public String androidPlayStoreLink;
    public String iosAppLink;
    /**
     * Starts as an empty ArrayList, so code that appends stickers needs no null check.
     */
    public List<Sticker> stickers = new ArrayList<>();

    /**
     * Takes the final fields in declaration order; the links and stickers are not among its
     * arguments.
     */
    public StickerPack(String identifier, String name, String publisher, String trayImageFile,
                       String publisherEmail, String publisherWebsite, String privacyPolicyWebsite,
                       String licenseAgreementWebsite, String imageDataVersion,
                       boolean whatsappWillNotCacheStickers, boolean animatedStickerPack) {
        this.identifier = identifier;
        this.name = name;
        this.publisher = publisher;
        this.trayImageFile = trayImageFile;
        this.publisherEmail = publisherEmail;
        this.publisherWebsite = publisherWebsite;
        this.privacyPolicyWebsite = privacyPolicyWebsite;
        this.licenseAgreementWebsite = licenseAgreementWebsite;
        this.imageDataVersion = imageDataVersion;
        this.whatsappWillNotCacheStickers = whatsappWillNotCacheStickers;
        this.animatedStickerPack = animatedStickerPack;
    }
}
