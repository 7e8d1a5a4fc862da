/*
 * Wraps banner_ad_container, whose root FrameLayout is the only bound view, so the binding is just
 * a typed root. bind looks up no children; it checks the root for null and casts it.
 */
package com.almetro.fff4kwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.almetro.fff4kwallpaper.R;

/**
 * View binding for {@code res/layout/banner_ad_container.xml}.
 * Written by hand in the form the Android build generates; only the views the app's code
 * reads are bound.
 */
public final class BannerAdContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private BannerAdContainerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerAdContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the returned root is the FrameLayout itself. A
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.banner_ad_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerAdContainerBinding bind(@NonNull View rootView) {
    // Here the only failure is a null root, not a missing child. A root that is not a FrameLayout
    // throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new BannerAdContainerBinding((FrameLayout) rootView);
  }
}
