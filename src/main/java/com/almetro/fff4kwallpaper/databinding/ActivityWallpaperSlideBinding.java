/*
 * Gives the wallpaper slide screen typed access to its pager, title, four action buttons and
 * banner container. Inflation goes through bind, which looks up seven views by ID in order and
 * throws, naming the first one that is absent. The fields are final, so a new view tree needs a
 * new binding.
 */
package com.almetro.fff4kwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.almetro.fff4kwallpaper.R;

/**
 * View binding for {@code res/layout/activity_wallpaper_slide.xml}.
 * Written by hand in the form the Android build generates; only the views the app's code
 * reads are bound.
 */
public final class ActivityWallpaperSlideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final Button buttonSet;

  @NonNull
  public final Button buttonShare;

  @NonNull
  public final TextView title;

  /**
   * ViewPager2 from AndroidX; its adapter and page callbacks are set by the caller, not by this
   * binding.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityWallpaperSlideBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout banner, @NonNull Button buttonBack, @NonNull Button buttonSave, @NonNull Button buttonSet, @NonNull Button buttonShare, @NonNull TextView title, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.banner = banner;
    this.buttonBack = buttonBack;
    this.buttonSave = buttonSave;
    this.buttonSet = buttonSet;
    this.buttonShare = buttonShare;
    this.title = title;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only decides the root's layout params. Attaching happens separately,
    // so the returned binding always wraps the layout's own root. Passing attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_wallpaper_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperSlideBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before searching, so when one comes back null the break
    // leaves id naming exactly that view. For example, if banner and button_back are found but
    // button_save is missing, the NullPointerException message ends in button_save's resource
    // name.
    missingId: {
      id = R.id.banner;
      FrameLayout banner = rootView.findViewById(id);
      if (banner == null) {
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

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException instead of at first use.
      return new ActivityWallpaperSlideBinding((LinearLayout) rootView, banner, buttonBack, buttonSave, buttonSet, buttonShare, title, viewPager2);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
