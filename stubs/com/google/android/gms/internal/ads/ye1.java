// Stand-in for an internal class of the Google Mobile Ads SDK (shaded crypto-key/protobuf code) named by
// app/crypto/ProtoSerializationHelper.kt; plain code with only the members the app uses. See stubs/README.md.
// A key template message: B() = type URL (field 1), A() = value (field 2), z() = output prefix type (field 3).
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class ye1 extends jg1 {
  String typeUrl = "";
  ProtoBytes value = ProtoBytes.EMPTY;
  qf1 outputPrefixType = qf1.UNKNOWN_PREFIX;

  public static Builder v() {
    return new Builder(new ye1());
  }

  public static ye1 y(byte[] data, dh1 registry) throws wh1 {
    Map<Integer, Object> fields = ProtoWire.read(data);
    ye1 template = new ye1();
    template.typeUrl = ProtoWire.stringField(fields, 1);
    template.value = ProtoBytes.of(ProtoWire.bytesField(fields, 2));
    template.outputPrefixType = qf1.forNumber(ProtoWire.intField(fields, 3));
    return template;
  }

  public String B() {
    return typeUrl;
  }

  public ProtoBytes A() {
    return value;
  }

  public qf1 z() {
    return outputPrefixType;
  }

  @Override
  byte[] encode() {
    return new ProtoWire.Writer()
        .string(1, typeUrl)
        .bytes(2, value.b())
        .varint(3, outputPrefixType.number)
        .toByteArray();
  }

  public static final class Builder extends jg1.Builder {
    Builder(ye1 template) {
      super(template);
    }

    /** Sets the type URL. */
    public void f(String typeUrl) {
      ((ye1) b).typeUrl = typeUrl;
    }

    /** Sets the value. */
    public void g(ProtoBytes value) {
      ((ye1) b).value = value;
    }

    /** Sets the output prefix type. */
    public void e(qf1 outputPrefixType) {
      ((ye1) b).outputPrefixType = outputPrefixType;
    }
  }
}
