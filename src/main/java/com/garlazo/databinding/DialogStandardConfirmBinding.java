/*
 * Inflates or wraps the dialog_standard_confirm layout, checks that three required children exist,
 * and keeps only the LinearLayout root. bind returns a binding when all three are found. Otherwise
 * it throws a NullPointerException whose message names the first absent id, checked in order
 * primary_action_btn, action_text, title.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

public final class DialogStandardConfirmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogStandardConfirmBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStandardConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent manually after a non-attaching inflate, so the binding's root is
   * the inflated layout in both cases. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static DialogStandardConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_standard_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStandardConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.primary_action_btn;
      TextView primaryActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (primaryActionBtn == null) {
        break missingId;
      }

      id = R.id.action_text;
      // action_text must be a MaterialButton and primary_action_btn a TextView. A view of another
      // class throws ClassCastException on assignment instead of producing the missing-id message.
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The checked children are not stored. The cast requires the layout root to be a
      // LinearLayout.
      return new DialogStandardConfirmBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
