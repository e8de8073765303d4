/*
 * Binds the template_banner_atur layout, a ConstraintLayout root holding a button, an image and
 * two texts. inflate builds the tree, may attach it to the parent and calls bind. bind checks four
 * ids in order and throws a NullPointerException naming the first one absent. Only the root and
 * the button are kept as fields.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class TemplateBannerAturBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonJadikanTemplate;

  public TemplateBannerAturBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonJadikanTemplate) {
    this.rootView = rootView;
    this.buttonJadikanTemplate = buttonJadikanTemplate;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateBannerAturBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateBannerAturBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can build the root's layout
    // params. Attaching happens separately so bind always receives the layout root.
    View root = inflater.inflate(R.layout.template_banner_atur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateBannerAturBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_jadikan_template;
      MaterialButton buttonJadikanTemplate = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonJadikanTemplate == null) {
        break missingId;
      }

      // The image and both texts are checked for presence only. Removing any of them from the
      // layout makes bind throw although no field uses them.
      id = R.id.image_view_23;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title_7;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_desc_2;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so a root that is not a ConstraintLayout fails
      // only once every view was found.
      return new TemplateBannerAturBinding((ConstraintLayout) rootView, buttonJadikanTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
