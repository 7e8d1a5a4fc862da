// Stand-in for an internal class of the Google Mobile Ads SDK (shaded crypto-key/protobuf code) named by
// app/crypto/ProtoSerializationHelper.kt; plain code with only the members the app uses. See stubs/README.md.
// A KMS-envelope key format message: key-encryption-key URI (field 1) and data-key template (field 2).
package com.google.android.gms.internal.ads;

public final class pf1 extends jg1 {
  String kekUri = "";
  ye1 dekTemplate;

  public static jg1.Builder w() {
    return new jg1.Builder(new pf1());
  }

  /** Sets the key-encryption-key URI. */
  public static void B(pf1 format, String kekUri) {
    format.kekUri = kekUri;
  }

  /** Sets the data-key template. */
  public static void C(pf1 format, ye1 dekTemplate) {
    format.dekTemplate = dekTemplate;
  }

  @Override
  byte[] encode() {
    return new ProtoWire.Writer()
        .string(1, kekUri)
        .bytes(2, dekTemplate == null ? null : dekTemplate.encode())
        .toByteArray();
  }
}
