/*
 * Binds the selectable-name dialog layout. bind checks, in order, the cancel and save views, the
 * name TextInputLayout with its edit text, and the title, then wraps the RelativeLayout root. The
 * inflate overloads load the layout and route through bind, so both entry points apply the same
 * checks.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogNewSelectableBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogNewSelectableBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewSelectableBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view about to be looked up. The labeled break reaches the error path with the
    // id of the first absent view, such as edt_selectable_name when only that child is missing.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
      if (btnCancel != null) {
        id = R.id.btn_save;
        TextView btnSave = ViewBindings.findChildViewById(rootView, R.id.btn_save);
        if (btnSave != null) {
          id = R.id.et_selectable_name_layout;
          TextInputLayout etSelectableNameLayout = ViewBindings.findChildViewById(rootView, R.id.et_selectable_name_layout);
          if (etSelectableNameLayout != null) {
            id = R.id.edt_selectable_name;
            TextInputEditText edtSelectableName = ViewBindings.findChildViewById(rootView, R.id.edt_selectable_name);
            if (edtSelectableName != null) {
              id = R.id.title;
              TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
              if (title != null) {
                // Reached only when all five lookups succeed; the root must also be a
                // RelativeLayout or the cast throws.
                return new DialogNewSelectableBinding((RelativeLayout) rootView);
              }
            }
          }
        }
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogNewSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated detached and has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new_selectable, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a failed check throws with the view already added to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }
}
