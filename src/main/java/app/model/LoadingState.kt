package app.model

/**
 * Posted before a further page is requested, so the list can show its loading row.
 */
class LoadingState : UiState()
