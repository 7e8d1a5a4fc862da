// Stand-in for an internal class of the Google Mobile Ads SDK (shaded crypto-key/protobuf code) named by
// app/crypto/ProtoSerializationHelper.kt; plain code with only the members the app uses. See stubs/README.md.
// Base of the protobuf messages here: c() = the encoded message as ProtoBytes, e() = as a byte array;
// jg1.Builder is the message builder (field b = the message being built, d() = copy-on-write, b() = build).
package com.google.android.gms.internal.ads;

public abstract class jg1 {
  abstract byte[] encode();

  public ProtoBytes c() {
    return ProtoBytes.of(encode());
  }

  public byte[] e() {
    return encode();
  }

  public static class Builder {
    public jg1 b;

    Builder(jg1 message) {
      this.b = message;
    }

    /** Copy-on-write in a real builder; the messages here are built in place. */
    public void d() {}

    /** Returns the built message. */
    public Object b() {
      // Returns the live message itself, so later builder calls keep changing it, unlike protobuf.
      return b;
    }
  }
}
