/*
 * Gives the drawing list fragment typed access to its banner container and its RecyclerView. bind
 * looks up banner and then recyclerview, and throws naming the first one missing; otherwise it
 * casts the root to LinearLayout and builds the binding.
 */
package com.almetro.fff4kwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.almetro.fff4kwallpaper.R;

/**
 * View binding for {@code res/layout/fragment_drawing_list.xml}.
 * Written by hand in the form the Android build generates; only the views the app's code
 * reads are bound.
 */
public final class FragmentDrawingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout banner;

  /**
   * No adapter or layout manager is set here; the binding only finds the view.
   */
  @NonNull
  public final RecyclerView recyclerview;

  private FragmentDrawingListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout banner, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.banner = banner;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrawingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the optional addView below does, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_drawing_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrawingListBinding bind(@NonNull View rootView) {
    int id;
    // If banner is missing, the break leaves id at banner, recyclerview is not searched, and the
    // message names only banner.
    missingId: {
      id = R.id.banner;
      FrameLayout banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentDrawingListBinding((LinearLayout) rootView, banner, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
