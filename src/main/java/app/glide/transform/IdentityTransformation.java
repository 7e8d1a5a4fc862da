package app.glide.transform;

import com.bumptech.glide.g_2;

import java.security.MessageDigest;

import k.r_2;

import m.i0_2;

public final class IdentityTransformation implements r_2 {
   public static final IdentityTransformation INSTANCE = new IdentityTransformation();

   /**
    * Writes nothing to the digest. b ignores outWidth and outHeight and returns the same resource.
    */
   @Override
   public final void a(MessageDigest messageDigest) {
   }

   // Returns the resource unchanged
   @Override
   public final i0_2 b(g_2 context, i0_2 resource, int outWidth, int outHeight) {
      return resource;
   }
}
