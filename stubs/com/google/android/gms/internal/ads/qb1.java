// Stand-in for an internal interface of the Google Mobile Ads SDK implemented by
// app/crypto/ProtoSerializationHelper.kt; it declares only the method that class overrides. See stubs/README.md.
// A primitive constructor: c(key) = the primitive.
package com.google.android.gms.internal.ads;

public interface qb1 {
  Object c(g3.a_2 key) throws java.security.GeneralSecurityException;
}
