/*
 * Gives one drawing list row typed access to its image, title, step count text and forward button.
 * For a RecyclerView row, inflating with the list as parent and attachToParent false lets the root
 * take the list's layout params while leaving attachment to the RecyclerView. bind looks up four
 * IDs in order and throws, naming the first one missing.
 */
package com.almetro.fff4kwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.almetro.fff4kwallpaper.R;

/**
 * View binding for {@code res/layout/item_drawing_list.xml}.
 * Written by hand in the form the Android build generates; only the views the app's code
 * reads are bound.
 */
public final class ItemDrawingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonForward;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView steps;

  @NonNull
  public final TextView title;

  private ItemDrawingListBinding(@NonNull LinearLayout rootView, @NonNull Button buttonForward, @NonNull ImageView imageView, @NonNull TextView steps, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonForward = buttonForward;
    this.imageView = imageView;
    this.steps = steps;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here; with attachToParent true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_drawing_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawingListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If image_view is missing, steps and title are not searched,
    // and id names image_view in the message.
    missingId: {
      id = R.id.button_forward;
      Button buttonForward = rootView.findViewById(id);
      if (buttonForward == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.steps;
      TextView steps = rootView.findViewById(id);
      if (steps == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A row root other than a LinearLayout fails this cast.
      return new ItemDrawingListBinding((LinearLayout) rootView, buttonForward, imageView, steps, title);
    }
    // getResourceName turns the integer ID into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
