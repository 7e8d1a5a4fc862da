// Stand-in for an internal class of the Google Mobile Ads SDK (shaded crypto-key/protobuf code) named by
// app/crypto/ProtoSerializationHelper.kt; plain code with only the members the app uses. See stubs/README.md.
// The key output-prefix type of a key template.
package com.google.android.gms.internal.ads;

public enum qf1 {
  UNKNOWN_PREFIX(0),
  TINK(1),
  LEGACY(2),
  RAW(3),
  CRUNCHY(4);

  final int number;

  qf1(int number) {
    this.number = number;
  }

  static qf1 forNumber(int number) {
    for (qf1 value : values()) {
      if (value.number == number) {
        return value;
      }
    }
    return UNKNOWN_PREFIX;
  }
}
