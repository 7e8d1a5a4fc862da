// Stand-in for the Firebase Realtime Database's ServerValue: increment(n) is a marker that the local
// database (see FirebaseDatabase) replaces by the stored number plus n when the update is applied.
// See stubs/README.md.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

/**
 * Offers only increment; Firebase's ServerValue also has TIMESTAMP, a marker the server replaces
 * with its own time.
 */
public final class ServerValue {
  private static final String SV = ".sv";
  private static final String INCREMENT = "increment";

  private ServerValue() {}

  public static Object increment(long delta) {
    return Collections.singletonMap(SV, Collections.singletonMap(INCREMENT, delta));
  }

  /** The delta of an increment marker, or null when the value is not one. */
  static Number incrementOf(Object value) {
    if (value instanceof Map && ((Map<?, ?>) value).size() == 1) {
      Object sv = ((Map<?, ?>) value).get(SV);
      if (sv instanceof Map && ((Map<?, ?>) sv).size() == 1) {
        Object delta = ((Map<?, ?>) sv).get(INCREMENT);
        if (delta instanceof Number) {
          return (Number) delta;
        }
      }
    }
    return null;
  }
}
