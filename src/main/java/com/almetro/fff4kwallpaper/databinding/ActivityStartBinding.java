/*
 * Gives the start screen typed access to its root LinearLayout and five buttons. Either inflate
 * overload builds the view tree from activity_start and hands it to bind, which finds every button
 * by ID and stops at the first one it cannot find. A caller inflates once, passes getRoot to
 * setContentView and then sets click listeners on the public button fields, which are final and
 * never change after construction.
 */
package com.almetro.fff4kwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.almetro.fff4kwallpaper.R;

/**
 * View binding for {@code res/layout/activity_start.xml}.
 * Written by hand in the form the Android build generates; only the views the app's code
 * reads are bound.
 */
public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonDrawing;

  @NonNull
  public final Button buttonGenerator;

  @NonNull
  public final Button buttonPrivacy;

  @NonNull
  public final Button buttonStickers;

  @NonNull
  public final Button buttonWallpapers;

  private ActivityStartBinding(@NonNull LinearLayout rootView, @NonNull Button buttonDrawing, @NonNull Button buttonGenerator, @NonNull Button buttonPrivacy, @NonNull Button buttonStickers, @NonNull Button buttonWallpapers) {
    this.rootView = rootView;
    this.buttonDrawing = buttonDrawing;
    this.buttonGenerator = buttonGenerator;
    this.buttonPrivacy = buttonPrivacy;
    this.buttonStickers = buttonStickers;
    this.buttonWallpapers = buttonWallpapers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout_ attributes from the XML are not
    // applied; the result is meant for setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches: the parent only lends its layout params to the root, and
    // the optional addView below keeps the returned view as the layout root rather than the
    // parent. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, and the first null breaks out of this labeled block with id still
    // set to the missing view's ID. If button_generator and button_stickers were both absent, only
    // button_generator would be reported.
    missingId: {
      id = R.id.button_drawing;
      Button buttonDrawing = rootView.findViewById(id);
      if (buttonDrawing == null) {
        break missingId;
      }

      id = R.id.button_generator;
      Button buttonGenerator = rootView.findViewById(id);
      if (buttonGenerator == null) {
        break missingId;
      }

      id = R.id.button_privacy;
      Button buttonPrivacy = rootView.findViewById(id);
      if (buttonPrivacy == null) {
        break missingId;
      }

      id = R.id.button_stickers;
      Button buttonStickers = rootView.findViewById(id);
      if (buttonStickers == null) {
        break missingId;
      }

      id = R.id.button_wallpapers;
      Button buttonWallpapers = rootView.findViewById(id);
      if (buttonWallpapers == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityStartBinding((LinearLayout) rootView, buttonDrawing, buttonGenerator, buttonPrivacy, buttonStickers, buttonWallpapers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
