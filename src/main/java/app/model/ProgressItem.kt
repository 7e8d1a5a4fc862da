package app.model

/**
 * The loading row (footer) at the end of the wallpaper grid while the next page loads; it takes the
 * full row.
 */
class ProgressItem
