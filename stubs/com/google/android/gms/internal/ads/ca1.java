// Stand-in for an internal class of the Google Mobile Ads SDK (shaded crypto-key/protobuf code) named by
// app/crypto/ProtoSerializationHelper.kt; plain code with only the members the app uses. See stubs/README.md.
// KMS-envelope parameters: a = key-encryption-key URI, c = parameters of the data key.
package com.google.android.gms.internal.ads;

public final class ca1 extends b81 {
  public final String a;
  public final b81 c;

  public ca1(String kekUri, b81 dekParameters) {
    this.a = kekUri;
    this.c = dekParameters;
  }

  @Override
  public String toString() {
    return "KmsEnvelopeAead Parameters (kekUri: " + a + ", dekParameters: " + c + ")";
  }
}
