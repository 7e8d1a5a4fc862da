// Stand-in for an internal class of the Google Mobile Ads SDK (shaded crypto-key/protobuf code) named by
// app/crypto/ProtoSerializationHelper.kt; plain code with only the members the app uses. See stubs/README.md.
// Builder of an AES-GCM-SIV key: b = parameters, c = key bytes, d = id requirement, r() = build (a dc1).
// The int given to the constructor is the merged builder's kind; it does not change what r() builds here.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public final class sz {
  public final int a;
  public b81 b;
  public xn0 c;
  public Integer d;

  public sz(int kind) {
    this.a = kind;
  }

  public g3.a_2 r() throws GeneralSecurityException {
    if (b == null || c == null) {
      throw new GeneralSecurityException("Cannot build without parameters and/or key material");
    }
    if (b instanceof ik0.Params && ((ik0.Params) b).keySize != c.size()) {
      throw new GeneralSecurityException("Key size mismatch");
    }
    return new dc1(b, c, d);
  }
}
