package app.actions

/**
 * Put [text] on the clipboard.
 */
data class CopyTextEvent(val text: String) : UiEvent()
