package app.glide.transform;

import android.content.Context;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

public final class IdentityTransformation implements Transformation {
   public static final IdentityTransformation INSTANCE = new IdentityTransformation();

   /**
    * Writes nothing to the digest. transform ignores outWidth and outHeight and returns the same resource.
    */
   @Override
   public final void updateDiskCacheKey(MessageDigest messageDigest) {
   }

   // Returns the resource unchanged
   @Override
   public final Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
      return resource;
   }
}
