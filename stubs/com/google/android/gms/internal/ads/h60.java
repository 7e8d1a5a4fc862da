// Stand-in for an internal class of the Google Mobile Ads SDK (shaded crypto-key/protobuf code) named by
// app/crypto/ProtoSerializationHelper.kt; plain code with only the members the app uses. See stubs/README.md.
// An internal ads object on which the app calls zzq(); here it does nothing.
package com.google.android.gms.internal.ads;

public class h60 {
  public h60() {}

  public void zzq() {}
}
