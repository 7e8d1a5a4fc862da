package app.actions

/**
 * Offer [text] to other apps through a "Share via" chooser.
 */
data class ShareTextEvent(val text: String) : UiEvent()
