package app.actions

/**
 * An action asked for by a row of the text generator; EventHandler1 carries it out.
 */
sealed class UiEvent
