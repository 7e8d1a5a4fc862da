package app.session

/**
 * The app installation that the session settings belong to; handed in by whoever makes
 * [SessionSettings]. Reading the settings needs nothing from it.
 */
interface FirebaseInstallationsApi
