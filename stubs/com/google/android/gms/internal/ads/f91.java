// Stand-in for an internal class of the Google Mobile Ads SDK (shaded crypto-key/protobuf code) named by
// app/crypto/ProtoSerializationHelper.kt; plain code with only the members the app uses. See stubs/README.md.
// Maps an output prefix type to the AES-EAX variant ("TINK", "CRUNCHY", "NO_PREFIX").
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public final class f91 {
  private f91() {}

  public static String a(qf1 outputPrefixType) throws GeneralSecurityException {
    return variantOf(outputPrefixType);
  }

  static String variantOf(qf1 outputPrefixType) throws GeneralSecurityException {
    switch (outputPrefixType) {
      case TINK:
        return "TINK";
      case CRUNCHY:
      case LEGACY:
        return "CRUNCHY";
      case RAW:
        return "NO_PREFIX";
      default:
        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.number);
    }
  }

  static qf1 prefixOf(String variant) throws GeneralSecurityException {
    switch (variant) {
      case "TINK":
        return qf1.TINK;
      case "CRUNCHY":
        return qf1.CRUNCHY;
      case "NO_PREFIX":
        return qf1.RAW;
      default:
        throw new GeneralSecurityException("Unable to serialize variant: " + variant);
    }
  }
}
