// Stand-in for an internal interface of the Google Mobile Ads SDK implemented by
// app/crypto/ProtoSerializationHelper.kt; it declares only the method that class overrides. See stubs/README.md.
// A function on one value: zza_5(o).
package com.google.android.gms.internal.ads;

public interface ow0 {
  Object zza_5(Object o);
}
