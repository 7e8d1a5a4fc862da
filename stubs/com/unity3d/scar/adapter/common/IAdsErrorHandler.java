// Stand-in for the Unity SCAR adapter's IAdsErrorHandler; see stubs/README.md.
package com.unity3d.scar.adapter.common;

public interface IAdsErrorHandler {
  void handleError(GMAAdsError error);
}
