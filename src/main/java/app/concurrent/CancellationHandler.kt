/*
 * A single callback; its argument is untyped and may be null.
 */
package app.concurrent

/**
 * Something that is told to cancel the work named by [handle]'s argument (HomeWallpaperHandler
 * hands it on for its modes other than 0).
 */
interface CancellationHandler {
    fun handle(value: Any?)
}
