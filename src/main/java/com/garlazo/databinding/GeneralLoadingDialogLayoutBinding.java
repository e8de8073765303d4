/*
 * Binds an inflated general_loading_dialog_layout, whose root is a ConstraintLayout, to an icon,
 * two progress bars and three text views. The inflate methods inflate without attaching,
 * optionally add the root to a parent, then pass it to bind. bind finds the required ids in order
 * and throws on the first one missing. A barrier must also exist but is not kept.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GeneralLoadingDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up by the id icon_image_5.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ProgressBar progressbarSourceOfFinancing;

  @NonNull
  public final ProgressBar progressbarSourceOfFinancingLoader;

  /**
   * Looked up by the id text_view5.
   */
  @NonNull
  public final TextView sourceOfFinancingLayoutHeading;

  /**
   * Looked up by the id title_text.
   */
  @NonNull
  public final TextView sourceOfFinancingLayoutTitle;

  /**
   * Looked up by the id second_alert.
   */
  @NonNull
  public final TextView sourceOfFinancingLayoutProgressStatus;

  public GeneralLoadingDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImage, @NonNull ProgressBar progressbarSourceOfFinancing,
      @NonNull ProgressBar progressbarSourceOfFinancingLoader,
      @NonNull TextView sourceOfFinancingLayoutHeading,
      @NonNull TextView sourceOfFinancingLayoutTitle,
      @NonNull TextView sourceOfFinancingLayoutProgressStatus) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.progressbarSourceOfFinancing = progressbarSourceOfFinancing;
    this.progressbarSourceOfFinancingLoader = progressbarSourceOfFinancingLoader;
    this.sourceOfFinancingLayoutHeading = sourceOfFinancingLayoutHeading;
    this.sourceOfFinancingLayoutTitle = sourceOfFinancingLayoutTitle;
    this.sourceOfFinancingLayoutProgressStatus = sourceOfFinancingLayoutProgressStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralLoadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. The root is added before bind, so it stays
   * attached if bind throws.
   */
  @NonNull
  public static GeneralLoadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.general_loading_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view that exists under an id but has a different type throws ClassCastException at its typed
   * assignment instead of reaching the throw below.
   */
  @NonNull
  public static GeneralLoadingDialogLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // barrier_6 is required but not stored; its local is used only for this presence check.
      id = R.id.barrier_6;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.icon_image_5;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.progressbar_source_of_financing;
      ProgressBar progressbarSourceOfFinancing = ViewBindings.findChildViewById(rootView, id);
      if (progressbarSourceOfFinancing == null) {
        break missingId;
      }

      id = R.id.progressbar_source_of_financing_loader;
      ProgressBar progressbarSourceOfFinancingLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressbarSourceOfFinancingLoader == null) {
        break missingId;
      }

      id = R.id.text_view5;
      TextView sourceOfFinancingLayoutHeading = ViewBindings.findChildViewById(rootView, id);
      if (sourceOfFinancingLayoutHeading == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView sourceOfFinancingLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (sourceOfFinancingLayoutTitle == null) {
        break missingId;
      }

      id = R.id.second_alert;
      TextView sourceOfFinancingLayoutProgressStatus = ViewBindings.findChildViewById(rootView, id);
      if (sourceOfFinancingLayoutProgressStatus == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed.
      return new GeneralLoadingDialogLayoutBinding((ConstraintLayout) rootView, iconImage,
          progressbarSourceOfFinancing, progressbarSourceOfFinancingLoader,
          sourceOfFinancingLayoutHeading, sourceOfFinancingLayoutTitle,
          sourceOfFinancingLayoutProgressStatus);
    }
    // Example: if second_alert is absent, id holds R.id.second_alert at the break, and its
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
