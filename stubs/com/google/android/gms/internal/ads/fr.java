// Stand-in for an internal class of the Google Mobile Ads SDK (shaded crypto-key/protobuf code) named by
// app/crypto/ProtoSerializationHelper.kt; plain code with only the members the app uses. See stubs/README.md.
// Builder of AES-EAX parameters: N = key size, J = IV size, U() = 16-byte tag, n = variant, b0() = build.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;
import java.util.Objects;

public final class fr {
  private Integer keySize;
  private Integer ivSize;
  private Integer tagSize;
  /** Variant: "TINK", "CRUNCHY" or "NO_PREFIX" (see f91). */
  public String n = "NO_PREFIX";

  public fr() {}

  public void N(int keySize) throws GeneralSecurityException {
    if (keySize != 16 && keySize != 24 && keySize != 32) {
      throw new GeneralSecurityException("Invalid key size " + keySize + "; only 16-byte, 24-byte and 32-byte AES keys are supported");
    }
    this.keySize = keySize;
  }

  public void J(int ivSize) throws GeneralSecurityException {
    if (ivSize != 12 && ivSize != 16) {
      throw new GeneralSecurityException("Invalid IV size in bytes " + ivSize + "; acceptable values have 12 or 16 bytes");
    }
    this.ivSize = ivSize;
  }

  public void U() {
    this.tagSize = 16;
  }

  public b81 b0() throws GeneralSecurityException {
    if (keySize == null || ivSize == null || tagSize == null || n == null) {
      throw new GeneralSecurityException("Key size, IV size, tag size and variant must all be set");
    }
    return new Params(keySize, ivSize, tagSize, n);
  }

  /** AES-EAX parameters. */
  public static final class Params extends b81 {
    public final int keySize;
    public final int ivSize;
    public final int tagSize;
    public final String variant;

    Params(int keySize, int ivSize, int tagSize, String variant) {
      this.keySize = keySize;
      this.ivSize = ivSize;
      this.tagSize = tagSize;
      this.variant = variant;
    }

    @Override
    vb1 serializeBuiltIn() throws GeneralSecurityException {
      ye1.Builder template = ye1.v();
      template.f("type.googleapis.com/google.crypto.tink.AesEaxKey");
      template.g(new zd1(keySize, ivSize).c());
      template.e(f91.prefixOf(variant));
      return vb1.a((ye1) template.b());
    }

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof Params)) {
        return false;
      }
      Params p = (Params) o;
      return p.keySize == keySize && p.ivSize == ivSize && p.tagSize == tagSize && p.variant.equals(variant);
    }

    @Override
    public int hashCode() {
      return Objects.hash(keySize, ivSize, tagSize, variant);
    }

    @Override
    public String toString() {
      return "AesEax Parameters (variant: " + variant + ", " + ivSize + "-byte IV, " + tagSize + "-byte tag, and " + keySize + "-byte key)";
    }
  }
}
