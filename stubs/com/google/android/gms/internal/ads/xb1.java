// Stand-in for an internal class of the Google Mobile Ads SDK (shaded crypto-key/protobuf code) named by
// app/crypto/ProtoSerializationHelper.kt; plain code with only the members the app uses. See stubs/README.md.
// A serialization of keys or parameters (base of ub1 and vb1).
package com.google.android.gms.internal.ads;

public abstract class xb1 {
  xb1() {}
}
