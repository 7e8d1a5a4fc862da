// Stand-in for an internal class of the Google Mobile Ads SDK (shaded crypto-key/protobuf code) named by
// app/crypto/ProtoSerializationHelper.kt; plain code with only the members the app uses. See stubs/README.md.
// Secret key bytes: xn0.e(bytes) keeps a copy.
package com.google.android.gms.internal.ads;

public final class xn0 {
  private final byte[] bytes;

  private xn0(byte[] bytes) {
    this.bytes = bytes;
  }

  public static xn0 e(byte[] bytes) {
    return new xn0(bytes.clone());
  }

  int size() {
    return bytes.length;
  }
}
