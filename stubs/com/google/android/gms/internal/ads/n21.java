// Stand-in for an internal interface of the Google Mobile Ads SDK implemented by
// app/crypto/ProtoSerializationHelper.kt; it declares only the method that class overrides. See stubs/README.md.
// A consumer of one value: zza(o).
package com.google.android.gms.internal.ads;

public interface n21 {
  void zza(Object o);
}
