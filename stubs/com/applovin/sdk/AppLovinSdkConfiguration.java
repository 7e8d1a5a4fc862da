// Stand-in for AppLovin's AppLovinSdkConfiguration (carries nothing here); see stubs/README.md.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {}
