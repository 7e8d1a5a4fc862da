// Stand-in for an internal class of the Google Mobile Ads SDK (shaded crypto-key/protobuf code) named by
// app/crypto/ProtoSerializationHelper.kt; plain code with only the members the app uses. See stubs/README.md.
// Builder of AES-GCM-SIV parameters: D = key size, c = variant, E() = build.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;
import java.util.Objects;

public final class ik0 {
  private Integer keySize;
  /** Variant: "TINK", "CRUNCHY" or "NO_PREFIX" (see q91). */
  public String c = "NO_PREFIX";

  public ik0() {}

  public void D(int keySize) throws GeneralSecurityException {
    if (keySize != 16 && keySize != 32) {
      throw new GeneralSecurityException("Invalid key size " + keySize + "; only 16-byte and 32-byte AES keys are supported");
    }
    this.keySize = keySize;
  }

  public b81 E() throws GeneralSecurityException {
    if (keySize == null || c == null) {
      throw new GeneralSecurityException("Key size and variant must be set");
    }
    return new Params(keySize, c);
  }

  /** AES-GCM-SIV parameters. */
  public static final class Params extends b81 {
    public final int keySize;
    public final String variant;

    Params(int keySize, String variant) {
      this.keySize = keySize;
      this.variant = variant;
    }

    @Override
    vb1 serializeBuiltIn() throws GeneralSecurityException {
      ye1.Builder template = ye1.v();
      template.f("type.googleapis.com/google.crypto.tink.AesGcmSivKey");
      template.g(ProtoBytes.of(new ProtoWire.Writer().varint(2, keySize).toByteArray()));
      template.e(f91.prefixOf(variant));
      return vb1.a((ye1) template.b());
    }

    @Override
    public boolean equals(Object o) {
      return o instanceof Params && ((Params) o).keySize == keySize && ((Params) o).variant.equals(variant);
    }

    @Override
    public int hashCode() {
      return Objects.hash(keySize, variant);
    }

    @Override
    public String toString() {
      return "AesGcmSiv Parameters (variant: " + variant + ", " + keySize + "-byte key)";
    }
  }
}
