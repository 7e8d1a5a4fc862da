// Stand-in for an internal class of the Google Mobile Ads SDK (shaded crypto-key/protobuf code) named by
// app/crypto/ProtoSerializationHelper.kt; plain code with only the members the app uses. See stubs/README.md.
// The primitive made from a dc1 key. It only holds the key: the app never encrypts with it.
package com.google.android.gms.internal.ads;

public final class fg1 {
  final dc1 key;

  public fg1(dc1 key) {
    this.key = key;
  }
}
