// Stand-in for an internal class of the Google Mobile Ads SDK (shaded crypto-key/protobuf code) named by
// app/crypto/ProtoSerializationHelper.kt; plain code with only the members the app uses. See stubs/README.md.
// A parameters serialization: field b = the key template.
package com.google.android.gms.internal.ads;

public final class vb1 extends xb1 {
  public final ye1 b;

  private vb1(ye1 template) {
    this.b = template;
  }

  public static vb1 a(ye1 template) {
    return new vb1(template);
  }
}
