package repository

/**
 * Source of the preferences that a WallpaperIdsStore reads.
 */
interface WallpaperIdsStoreFactory
