/*
 * A sealed base for UI states holding optional data and an optional message; ErrorState fills in
 * both.
 */
package app.model

sealed class UiState(val data: Any? = null, val message: String? = null)
