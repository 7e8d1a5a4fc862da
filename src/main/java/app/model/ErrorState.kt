/*
 * A failure state carrying a required message and optional data, both passed up to UiState.
 */
package app.model

class ErrorState(message: String, data: Any? = null) : UiState(data, message)
