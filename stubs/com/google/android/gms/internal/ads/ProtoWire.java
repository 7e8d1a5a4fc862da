// Part of the Google Mobile Ads stand-ins' internal crypto-key/protobuf classes (see b81, ye1, ...):
// their protobuf encoding. Not named by the app. See stubs/README.md.
// The protobuf wire format (varints and length-delimited fields), enough for the messages here.
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class ProtoWire {
  private ProtoWire() {}

  static final class Writer {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    Writer varint(int field, long value) {
      if (value != 0) {
        rawVarint(((long) field << 3));
        rawVarint(value);
      }
      return this;
    }

    Writer bytes(int field, byte[] value) {
      if (value != null && value.length > 0) {
        rawVarint(((long) field << 3) | 2);
        rawVarint(value.length);
        out.write(value, 0, value.length);
      }
      return this;
    }

    Writer string(int field, String value) {
      return value == null ? this : bytes(field, value.getBytes(StandardCharsets.UTF_8));
    }

    byte[] toByteArray() {
      return out.toByteArray();
    }

    private void rawVarint(long value) {
      while ((value & ~0x7FL) != 0) {
        out.write((int) ((value & 0x7F) | 0x80));
        value >>>= 7;
      }
      out.write((int) value);
    }
  }

  /** Reads a message into field number to value (Long for varints, byte[] for length-delimited); the last occurrence wins. */
  static Map<Integer, Object> read(byte[] data) throws wh1 {
    Map<Integer, Object> fields = new HashMap<>();
    int[] pos = {0};
    while (pos[0] < data.length) {
      long tag = readVarint(data, pos);
      int field = (int) (tag >>> 3);
      int wireType = (int) (tag & 7);
      if (field <= 0) {
        throw new wh1("Protocol message contained an invalid tag (zero).");
      }
      switch (wireType) {
        case 0:
          fields.put(field, readVarint(data, pos));
          break;
        // Fixed-width fields (wire types 1 and 5) are skipped and lost, whereas protobuf keeps
        // unknown fields for re-serialization.
        case 1:
          skip(data, pos, 8);
          break;
        case 2: {
          long length = readVarint(data, pos);
          if (length < 0 || length > data.length - pos[0]) {
            throw new wh1("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
          }
          byte[] value = new byte[(int) length];
          System.arraycopy(data, pos[0], value, 0, value.length);
          pos[0] += value.length;
          // A repeated length-delimited field replaces the earlier value, whereas protobuf merges
          // repeated occurrences of an embedded-message field.
          fields.put(field, value);
          break;
        }
        case 5:
          skip(data, pos, 4);
          break;
        // Group wire types 3 and 4 land here and fail, though protobuf's parser accepts them.
        default:
          throw new wh1("Protocol message tag had invalid wire type.");
      }
    }
    return fields;
  }

  static int intField(Map<Integer, Object> fields, int field) {
    Object value = fields.get(field);
    return value instanceof Long ? (int) (long) (Long) value : 0;
  }

  static byte[] bytesField(Map<Integer, Object> fields, int field) {
    Object value = fields.get(field);
    return value instanceof byte[] ? (byte[]) value : new byte[0];
  }

  static String stringField(Map<Integer, Object> fields, int field) {
    return new String(bytesField(fields, field), StandardCharsets.UTF_8);
  }

  private static long readVarint(byte[] data, int[] pos) throws wh1 {
    long result = 0;
    for (int shift = 0; shift < 64; shift += 7) {
      if (pos[0] >= data.length) {
        throw new wh1("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
      }
      byte b = data[pos[0]++];
      result |= (long) (b & 0x7F) << shift;
      if ((b & 0x80) == 0) {
        return result;
      }
    }
    throw new wh1("CodedInputStream encountered a malformed varint.");
  }

  private static void skip(byte[] data, int[] pos, int count) throws wh1 {
    if (data.length - pos[0] < count) {
      throw new wh1("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }
    pos[0] += count;
  }
}
