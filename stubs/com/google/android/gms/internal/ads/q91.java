// Stand-in for an internal class of the Google Mobile Ads SDK (shaded crypto-key/protobuf code) named by
// app/crypto/ProtoSerializationHelper.kt; plain code with only the members the app uses. See stubs/README.md.
// Maps an output prefix type to the AES-GCM-SIV variant ("TINK", "CRUNCHY", "NO_PREFIX").
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public final class q91 {
  private q91() {}

  public static String a(qf1 outputPrefixType) throws GeneralSecurityException {
    return f91.variantOf(outputPrefixType);
  }
}
