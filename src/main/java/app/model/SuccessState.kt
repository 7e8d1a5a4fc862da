package app.model

/**
 * A loaded list: [data] holds the items to show (the view models post the whole list, not just the
 * newest page).
 */
class SuccessState(data: Any?) : UiState(data)
