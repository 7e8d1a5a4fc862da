package ads

/** The slide screen's name for the interstitial router. */
typealias InterstitialAdManager = app.ads.AdNetworkRouter
