// Stand-in for an internal class of the Google Mobile Ads SDK (shaded crypto-key/protobuf code) named by
// app/crypto/ProtoSerializationHelper.kt; plain code with only the members the app uses. See stubs/README.md.
// An AES-GCM-SIV key (parameters, key bytes, id requirement), as built by sz.r().
package com.google.android.gms.internal.ads;

public final class dc1 extends g3.a_2 {
  final b81 parameters;
  final xn0 keyBytes;
  final Integer idRequirement;

  dc1(b81 parameters, xn0 keyBytes, Integer idRequirement) {
    this.parameters = parameters;
    this.keyBytes = keyBytes;
    this.idRequirement = idRequirement;
  }
}
