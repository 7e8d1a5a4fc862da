package utils

/** The category screen's name for the app's one connectivity check. */
typealias NetworkHelper = app.consent.NetworkHelper
