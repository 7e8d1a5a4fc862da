// Stand-in for Google Mobile Ads' InitializationStatus (carries nothing here); see stubs/README.md.
package com.google.android.gms.ads.initialization;

/**
 * Empty here; the SDK's interface declares getAdapterStatusMap().
 */
public interface InitializationStatus {}
