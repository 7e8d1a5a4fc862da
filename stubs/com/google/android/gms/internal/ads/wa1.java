// Stand-in for an internal interface of the Google Mobile Ads SDK implemented by
// app/crypto/ProtoSerializationHelper.kt; it declares only the method that class overrides. See stubs/README.md.
// A parameters serializer: j(parameters) = the serialization.
package com.google.android.gms.internal.ads;

public interface wa1 {
  vb1 j(b81 parameters) throws java.security.GeneralSecurityException;
}
