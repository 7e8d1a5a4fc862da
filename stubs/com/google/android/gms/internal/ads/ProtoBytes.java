// Part of the Google Mobile Ads stand-ins' internal crypto-key/protobuf classes (see b81, ye1, ...):
// the byte-string type of the values the app passes between them. Not named by the app. See stubs/README.md.
// An immutable byte string (the role the shaded protobuf ByteString plays): x() = size, b() = copy of the bytes.
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public final class ProtoBytes {
  public static final ProtoBytes EMPTY = new ProtoBytes(new byte[0]);

  private final byte[] bytes;

  private ProtoBytes(byte[] bytes) {
    this.bytes = bytes;
  }

  public static ProtoBytes of(byte[] bytes) {
    return new ProtoBytes(bytes.clone());
  }

  /** Size in bytes. */
  public int x() {
    return bytes.length;
  }

  /** A copy of the bytes. */
  public byte[] b() {
    return bytes.clone();
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof ProtoBytes && Arrays.equals(bytes, ((ProtoBytes) o).bytes);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(bytes);
  }

  @Override
  public String toString() {
    return "ProtoBytes[size=" + bytes.length + "]";
  }
}
