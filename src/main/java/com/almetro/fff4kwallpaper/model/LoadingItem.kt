package com.almetro.fff4kwallpaper.model

/**
 * The loading row at the end of the category list while the next page loads.
 */
class LoadingItem
