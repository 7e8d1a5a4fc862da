/*
 * Binds the detail screen's root FrameLayout and nine child views to typed fields. inflate creates
 * the layout and hands it to bind, which looks up each view by id and fails on the first one that
 * is missing. Callers read the fields directly after inflating.
 */
package com.almetro.fff4kwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.almetro.fff4kwallpaper.R;

/**
 * View binding for {@code res/layout/activity_detail.xml}.
 * Written by hand in the form the Android build generates; only the views the app's code
 * reads are bound.
 */
public final class ActivityDetailBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot to meet the ViewBinding contract.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView blurredImageView;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final Button buttonSet;

  @NonNull
  public final Button buttonShare;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  private ActivityDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView blurredImageView, @NonNull Button buttonBack, @NonNull Button buttonSave, @NonNull Button buttonSet, @NonNull Button buttonShare, @NonNull ImageView imageView, @NonNull ProgressBar progressBar, @NonNull ImageView thumbnail, @NonNull TextView title) {
    this.rootView = rootView;
    this.blurredImageView = blurredImageView;
    this.buttonBack = buttonBack;
    this.buttonSave = buttonSave;
    this.buttonSet = buttonSet;
    this.buttonShare = buttonShare;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root the parent's layout
    // params without adding it, so attaching stays under this method's control.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws here, so attaching requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before it checks the result, so after a break, id names the first
    // missing view and the error reports it.
    missingId: {
      // The views are checked in a fixed order, so only the first absent id is reported even when
      // several are missing.
      id = R.id.blurred_image_view;
      ImageView blurredImageView = rootView.findViewById(id);
      if (blurredImageView == null) {
        break missingId;
      }

      id = R.id.button_back;
      Button buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_save;
      Button buttonSave = rootView.findViewById(id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.button_set;
      Button buttonSet = rootView.findViewById(id);
      if (buttonSet == null) {
        break missingId;
      }

      id = R.id.button_share;
      Button buttonShare = rootView.findViewById(id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, and any other root throws a
      // ClassCastException.
      return new ActivityDetailBinding((FrameLayout) rootView, blurredImageView, buttonBack, buttonSave, buttonSet, buttonShare, imageView, progressBar, thumbnail, title);
    }
    // getResourceName gives package:type/entry, for example com.almetro.fff4kwallpaper:id/title,
    // so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
