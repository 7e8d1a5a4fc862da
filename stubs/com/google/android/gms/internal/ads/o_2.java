// Stand-in for a merged internal class of the Google Mobile Ads SDK that the app uses two ways:
//  - as a pending-work counter (app/ralsavia: new o_2(17); h() = one more pending, i() = one done;
//    when the count is back at zero the Runnable c runs once);
//  - as a protobuf field-tag builder (app/metrics encoders: o_2.f(), set b_3 = tag number, e() = the
//    tag property for a field descriptor).
// Plain code with only those members. See stubs/README.md.
package com.google.android.gms.internal.ads;

import java.lang.annotation.Annotation;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class o_2 {
  /** The kind this instance was made for (17 = counter). */
  public final int a;
  /** Counter: pending count. Tag builder: the tag number. */
  public int b_3;
  /** Counter: what runs when the pending count comes back to zero. */
  public Runnable c;

  public o_2(int kind) {
    this.a = kind;
  }

  /** A new tag builder. */
  public static o_2 f() {
    return new o_2(0);
  }

  /** The tag property with tag number b_3. */
  public Annotation e() {
    return new TagImpl(b_3);
  }

  /** One more pending piece of work. */
  public void h() {
    synchronized (this) {
      b_3++;
    }
  }

  /** One pending piece of work is done; at zero, c runs. */
  public void i() {
    Runnable toRun = null;
    synchronized (this) {
      b_3--;
      if (b_3 <= 0 && c != null) {
        toRun = c;
        c = null;
      }
    }
    if (toRun != null) {
      toRun.run();
    }
  }

  /** The protobuf field tag as a descriptor property. */
  @Retention(RetentionPolicy.RUNTIME)
  public @interface Tag {
    int tag();
  }

  private static final class TagImpl implements Tag {
    private final int tag;

    TagImpl(int tag) {
      this.tag = tag;
    }

    @Override
    public int tag() {
      return tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
      return Tag.class;
    }

    @Override
    public boolean equals(Object o) {
      return o instanceof Tag && ((Tag) o).tag() == tag;
    }

    @Override
    public int hashCode() {
      return (127 * "tag".hashCode()) ^ tag;
    }

    @Override
    public String toString() {
      return "@" + Tag.class.getName() + "(tag=" + tag + ")";
    }
  }
}
