// Stand-in for AppLovin MAX's MaxError; see stubs/README.md.
package com.applovin.mediation;

/**
 * Declares only getMessage, unlike the SDK's MaxError, which also has getCode.
 */
public interface MaxError {
  String getMessage();
}
