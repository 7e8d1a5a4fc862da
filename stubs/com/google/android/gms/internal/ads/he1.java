// Stand-in for an internal class of the Google Mobile Ads SDK (shaded crypto-key/protobuf code) named by
// app/crypto/ProtoSerializationHelper.kt; plain code with only the members the app uses. See stubs/README.md.
// An AES-GCM-SIV key message: version (field 1) and key value (field 3).
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class he1 extends jg1 {
  final int version;
  final ProtoBytes keyValue;

  he1(int version, ProtoBytes keyValue) {
    this.version = version;
    this.keyValue = keyValue;
  }

  public static he1 y(ProtoBytes data, dh1 registry) throws wh1 {
    Map<Integer, Object> fields = ProtoWire.read(data.b());
    return new he1(ProtoWire.intField(fields, 1), ProtoBytes.of(ProtoWire.bytesField(fields, 3)));
  }

  /** Key version. */
  public int v() {
    return version;
  }

  /** Key value. */
  public ProtoBytes z() {
    return keyValue;
  }

  @Override
  byte[] encode() {
    return new ProtoWire.Writer().varint(1, version).bytes(3, keyValue.b()).toByteArray();
  }
}
