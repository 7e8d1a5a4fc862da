// Stand-in for an internal class of the Google Mobile Ads SDK (shaded crypto-key/protobuf code) named by
// app/crypto/ProtoSerializationHelper.kt; plain code with only the members the app uses. See stubs/README.md.
// An AES-EAX key format message: params (field 1, holding the IV size in its field 1) and key size (field 2).
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class zd1 extends jg1 {
  final int keySize;
  final Params params;

  zd1(int keySize, int ivSize) {
    this.keySize = keySize;
    this.params = new Params(ivSize);
  }

  public static zd1 y(ProtoBytes data, dh1 registry) throws wh1 {
    Map<Integer, Object> fields = ProtoWire.read(data.b());
    Map<Integer, Object> params = ProtoWire.read(ProtoWire.bytesField(fields, 1));
    return new zd1(ProtoWire.intField(fields, 2), ProtoWire.intField(params, 1));
  }

  /** Key size in bytes. */
  public int v() {
    return keySize;
  }

  /** The parameters. */
  public Params z() {
    return params;
  }

  @Override
  byte[] encode() {
    return new ProtoWire.Writer()
        .bytes(1, new ProtoWire.Writer().varint(1, params.ivSize).toByteArray())
        .varint(2, keySize)
        .toByteArray();
  }

  public static final class Params {
    final int ivSize;

    Params(int ivSize) {
      this.ivSize = ivSize;
    }

    /** IV size in bytes. */
    public int v() {
      return ivSize;
    }
  }
}
