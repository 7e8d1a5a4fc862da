// Stand-in for an internal interface of the Google Mobile Ads SDK implemented by
// app/crypto/ProtoSerializationHelper.kt; it declares only the method that class overrides. See stubs/README.md.
// A supplier of a value: zza_6().
package com.google.android.gms.internal.ads;

public interface fw {
  Object zza_6();
}
