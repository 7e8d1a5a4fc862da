// Stand-in for an internal interface of the Google Mobile Ads SDK implemented by
// app/crypto/ProtoSerializationHelper.kt; it declares nothing (the class overrides no method of it). See stubs/README.md.
// A marker interface: declares nothing.
package com.google.android.gms.internal.ads;

public interface us1 {}
