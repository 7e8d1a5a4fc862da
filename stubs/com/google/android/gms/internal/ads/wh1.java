// Stand-in for an internal class of the Google Mobile Ads SDK (shaded crypto-key/protobuf code) named by
// app/crypto/ProtoSerializationHelper.kt; plain code with only the members the app uses. See stubs/README.md.
// The protobuf parse failure (InvalidProtocolBufferException's role).
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class wh1 extends IOException {
  public wh1(String message) {
    super(message);
  }
}
