/*
 * A compile-time constant, so Kotlin callers inline its value.
 */
package app.di

/**
 * Page size of the database reads (categories and wallpapers); lists shorter than one page load no
 * further pages.
 */
object QueryLimit {
    const val queryLimit = 10
}
