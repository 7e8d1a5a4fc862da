// Stand-in for an internal interface of the Google Mobile Ads SDK implemented by
// app/crypto/ProtoSerializationHelper.kt; it declares only the method that class overrides. See stubs/README.md.
// A no-argument action: zza().
package com.google.android.gms.internal.ads;

public interface n80 {
  void zza();
}
