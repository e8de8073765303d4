/*
 * Binds an inflated home_feature_nudge_bottomsheet layout, whose root is a ConstraintLayout, to a
 * button, a plain view and two text views. The inflate methods end in bind. bind finds each id in
 * order, throws on the first one missing, and casts the root only after all are found.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class HomeFeatureNudgeBottomsheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btCta;

  /**
   * A plain View looked up by the id divider.
   */
  @NonNull
  public final View ivDragHandle;

  /**
   * Looked up by the id tv_content_dialog.
   */
  @NonNull
  public final TextView tvHeader;

  /**
   * Looked up by the id title_text.
   */
  @NonNull
  public final TextView tvSubHeading;

  /**
   * The parameter order differs from the field order: the root comes fourth and the button last.
   * Callers must pass arguments in this order, and swapping the two TextViews would still compile.
   */
  public HomeFeatureNudgeBottomsheetBinding(@NonNull View ivDragHandle, @NonNull TextView tvHeader,
      @NonNull TextView tvSubHeading, @NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btCta) {
    this.rootView = rootView;
    this.btCta = btCta;
    this.ivDragHandle = ivDragHandle;
    this.tvHeader = tvHeader;
    this.tvSubHeading = tvSubHeading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFeatureNudgeBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it before bind.
   */
  @NonNull
  public static HomeFeatureNudgeBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.home_feature_nudge_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFeatureNudgeBottomsheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_cta;
      MaterialButton btCta = ViewBindings.findChildViewById(rootView, id);
      if (btCta == null) {
        break missingId;
      }

      id = R.id.divider;
      View ivDragHandle = ViewBindings.findChildViewById(rootView, id);
      if (ivDragHandle == null) {
        break missingId;
      }

      id = R.id.tv_content_dialog;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading == null) {
        break missingId;
      }

      // The cast happens after all lookups, so a root of the wrong type fails with
      // ClassCastException only when every child is present.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      return new HomeFeatureNudgeBottomsheetBinding(ivDragHandle, tvHeader, tvSubHeading, rootView2, btCta);
    }
    // Example: if divider is absent, id holds R.id.divider, and the message ends with its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
