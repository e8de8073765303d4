/*
 * Binds the new-category dialog layout. The inflate overloads load the layout and pass its root to
 * bind. bind checks that the cancel and save views, the text field and the image are all present,
 * then wraps the RelativeLayout root. Only the root is kept on the binding, so callers reach the
 * children through it.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class DialogNewCategoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogNewCategoryBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null it still holds that view's id.
    // For example, a layout with btn_cancel but no btn_save leaves id at R.id.btn_save, and the
    // remaining checks are skipped.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
      if (btnCancel != null) {
        id = R.id.btn_save;
        TextView btnSave = ViewBindings.findChildViewById(rootView, R.id.btn_save);
        if (btnSave != null) {
          id = R.id.et_category;
          EditText etCategory = ViewBindings.findChildViewById(rootView, R.id.et_category);
          if (etCategory != null) {
            id = R.id.iv_dialog_image;
            ImageView ivDialogImage = ViewBindings.findChildViewById(rootView, R.id.iv_dialog_image);
            if (ivDialogImage != null) {
              // The root must be a RelativeLayout; any other root type makes this cast throw
              // ClassCastException.
              return new DialogNewCategoryBinding((RelativeLayout) rootView);
            }
          }
        }
      }
      break missingId;
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogNewCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so parent still supplies layout parameters.
    // The view is added by hand only when asked, which means attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_new_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
