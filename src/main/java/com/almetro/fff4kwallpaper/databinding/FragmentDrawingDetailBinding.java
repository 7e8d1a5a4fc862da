/*
 * Gives the drawing detail fragment typed access to the step image, the step counter text, the
 * Previous and Next buttons and a banner container. bind checks five IDs in order and throws,
 * naming the first one it cannot find, so a layout that drops any of them fails at inflation
 * rather than later. The fields are final and set once, so the binding stays tied to the view tree
 * it was built from.
 */
package com.almetro.fff4kwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.almetro.fff4kwallpaper.R;

/**
 * View binding for {@code res/layout/fragment_drawing_detail.xml}.
 * Written by hand in the form the Android build generates; only the views the app's code
 * reads are bound.
 */
public final class FragmentDrawingDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final Button buttonPrevious;

  @NonNull
  public final ImageView drawingImage;

  @NonNull
  public final TextView stepCounter;

  private FragmentDrawingDetailBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout banner, @NonNull Button buttonNext, @NonNull Button buttonPrevious, @NonNull ImageView drawingImage, @NonNull TextView stepCounter) {
    this.rootView = rootView;
    this.banner = banner;
    this.buttonNext = buttonNext;
    this.buttonPrevious = buttonPrevious;
    this.drawingImage = drawingImage;
    this.stepCounter = stepCounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrawingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is a separate step so that bind sees
    // the inflated root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_drawing_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrawingDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps to the throw with id still set to that lookup's ID. For example, if
    // drawing_image is missing while banner and both buttons exist, drawing_image is reported and
    // step_counter is never searched.
    missingId: {
      id = R.id.banner;
      FrameLayout banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.button_next;
      Button buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.button_previous;
      Button buttonPrevious = rootView.findViewById(id);
      if (buttonPrevious == null) {
        break missingId;
      }

      id = R.id.drawing_image;
      ImageView drawingImage = rootView.findViewById(id);
      if (drawingImage == null) {
        break missingId;
      }

      id = R.id.step_counter;
      TextView stepCounter = rootView.findViewById(id);
      if (stepCounter == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout.
      return new FragmentDrawingDetailBinding((LinearLayout) rootView, banner, buttonNext, buttonPrevious, drawingImage, stepCounter);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
