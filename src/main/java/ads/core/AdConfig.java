/*
 * An immutable pair of strings fixed by the constructor; neither is checked for null or emptiness,
 * so a loader receives exactly what its creator passed.
 */
package ads.core;

/**
 * What a SCAR ad loader needs to know of one ad: its ad unit id and the ad string sent with the
 * query info.
 */
public final class AdConfig {
  private final String adUnitId;
  private final String adString;

  public AdConfig(String adUnitId, String adString) {
    this.adUnitId = adUnitId;
    this.adString = adString;
  }

  public final String getAdUnitId() {
    return adUnitId;
  }

  public final String getAdString() {
    return adString;
  }
}
