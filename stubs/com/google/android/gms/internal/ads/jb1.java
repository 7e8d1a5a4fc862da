// Stand-in for an internal class of the Google Mobile Ads SDK (shaded crypto-key/protobuf code) named by
// app/crypto/ProtoSerializationHelper.kt; plain code with only the members the app uses. See stubs/README.md.
// The serialization registry: jb1.b.b(parameters) gives the parameters' serialization.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public final class jb1 {
  public static final jb1 b = new jb1();

  private jb1() {}

  public xb1 b(b81 parameters) throws GeneralSecurityException {
    return parameters.serializeBuiltIn();
  }
}
