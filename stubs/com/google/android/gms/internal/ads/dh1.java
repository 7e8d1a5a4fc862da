// Stand-in for an internal class of the Google Mobile Ads SDK (shaded crypto-key/protobuf code) named by
// app/crypto/ProtoSerializationHelper.kt; plain code with only the members the app uses. See stubs/README.md.
// The (empty) extension registry handed to the parsers: dh1.c.
package com.google.android.gms.internal.ads;

public final class dh1 {
  public static final dh1 c = new dh1();

  private dh1() {}
}
