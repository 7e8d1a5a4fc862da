// Stand-in for the Unity SCAR adapter's GMAAdsError: an error code and description for a SCAR ad;
// see stubs/README.md.
package com.unity3d.scar.adapter.common;

import ads.core.AdConfig;

public class GMAAdsError {
  public static final String QUERY_NOT_FOUND = "QUERY_NOT_FOUND_ERROR";
  public static final String AD_NOT_LOADED = "AD_NOT_LOADED_ERROR";

  private final String code;
  private final String description;

  public GMAAdsError(String code, String description) {
    this.code = code;
    this.description = description;
  }

  public static GMAAdsError QueryNotFoundError(AdConfig adConfig) {
    return new GMAAdsError(QUERY_NOT_FOUND, "Missing queryInfoMetadata for ad " + adConfig.getAdUnitId());
  }

  public static GMAAdsError AdNotLoadedError(AdConfig adConfig) {
    return new GMAAdsError(AD_NOT_LOADED, "Cannot show ad that is not loaded for placement " + adConfig.getAdUnitId());
  }

  public String getCode() {
    return code;
  }

  public String getDescription() {
    return description;
  }

  @Override
  public String toString() {
    return code + ": " + description;
  }
}
