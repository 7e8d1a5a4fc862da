/*
 * Static helpers that set an ImageDecoder's allocator or memory size policy, plus a type check for
 * decoder sources.
 */
package app.typography;

import android.graphics.ImageDecoder;

public abstract class ImageDecoderHelper {
  public static void setDefaultMemoryPolicy(final ImageDecoder decoder) {
    decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_DEFAULT);
  }

  public static void setHardwareAllocator(final ImageDecoder decoder) {
    // Hardware allocation gives bitmaps kept in graphics memory, which cannot be modified in
    // place.
    decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
  }

  public static void setSoftwareAllocator(final ImageDecoder decoder) {
    decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
  }

  // only checks the type; the cast result is not used
  public static void castToImageSource(final Object source) {
    ImageDecoder.Source decoderSource = (ImageDecoder.Source) source;
  }
}
