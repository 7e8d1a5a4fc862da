// Stand-in for an internal class of the Google Mobile Ads SDK (shaded crypto-key/protobuf code) named by
// app/crypto/ProtoSerializationHelper.kt; plain code with only the members the app uses. See stubs/README.md.
// Key parameters (base class).
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public abstract class b81 {
  /** The parameters as a key template, for jb1; kinds without a built-in form refuse. */
  vb1 serializeBuiltIn() throws GeneralSecurityException {
    throw new GeneralSecurityException("No serializer for parameters of type " + getClass().getName());
  }
}
