// Stand-in for an internal interface of the Google Mobile Ads SDK implemented by
// app/crypto/ProtoSerializationHelper.kt; it declares only the method that class overrides. See stubs/README.md.
// A parameters parser: f(serialization) = the parameters.
package com.google.android.gms.internal.ads;

public interface lb1 {
  b81 f(vb1 serialization) throws java.security.GeneralSecurityException;
}
