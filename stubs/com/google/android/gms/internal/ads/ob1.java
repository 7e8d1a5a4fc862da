// Stand-in for an internal interface of the Google Mobile Ads SDK implemented by
// app/crypto/ProtoSerializationHelper.kt; it declares only the method that class overrides. See stubs/README.md.
// A key parser: k(serialization) = the key.
package com.google.android.gms.internal.ads;

public interface ob1 {
  g3.a_2 k(xb1 serialization) throws java.security.GeneralSecurityException;
}
