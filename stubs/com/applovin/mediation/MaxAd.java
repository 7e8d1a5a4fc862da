// Stand-in for AppLovin MAX's MaxAd (no members are used); see stubs/README.md.
package com.applovin.mediation;

/**
 * Declares no members, unlike the SDK's MaxAd, which has getters such as getAdUnitId and
 * getFormat.
 */
public interface MaxAd {}
