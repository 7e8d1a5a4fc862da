// Stand-in for an internal class of the Google Mobile Ads SDK (shaded crypto-key/protobuf code) named by
// app/crypto/ProtoSerializationHelper.kt; plain code with only the members the app uses. See stubs/README.md.
// A key serialization: a = type URL, c = serialized key, e = output prefix type, f = id requirement (or null).
package com.google.android.gms.internal.ads;

public final class ub1 extends xb1 {
  public final String a;
  public final ProtoBytes c;
  public final qf1 e;
  public final Integer f;

  public ub1(String typeUrl, ProtoBytes value, qf1 outputPrefixType, Integer idRequirement) {
    this.a = typeUrl;
    this.c = value;
    this.e = outputPrefixType;
    this.f = idRequirement;
  }
}
