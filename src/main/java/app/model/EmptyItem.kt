package app.model

/**
 * The header item at the top of the wallpaper grid; it takes the full row and shows nothing.
 */
class EmptyItem
