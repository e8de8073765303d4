/*
 * Inflates or wraps the dialog_data_restore layout and verifies seven children before returning a
 * binding that stores only the RelativeLayout root. The children run from the keep button through
 * the progress bar and three LinearLayout sections to two TextViews. Each inflate overload ends in
 * bind. The found views are discarded, so callers that need one must look it up again from
 * getRoot.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class DialogDataRestoreBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogDataRestoreBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDataRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDataRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it set layout params without attaching. When
    // attachToParent is true, the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_data_restore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDataRestoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each found view is cast to the declared type on assignment. An id that exists but sits on
      // a different widget class therefore fails with ClassCastException rather than the
      // NullPointerException below.
      id = R.id.btn_keep;
      MaterialButton btnKeep = ViewBindings.findChildViewById(rootView, id);
      if (btnKeep == null) {
        break missingId;
      }

      id = R.id.ll_data_restore;
      LinearLayout llDataRestore = ViewBindings.findChildViewById(rootView, id);
      if (llDataRestore == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar pbDownload = ViewBindings.findChildViewById(rootView, id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.ll_restore_progress;
      LinearLayout llRestoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (llRestoreProgress == null) {
        break missingId;
      }

      id = R.id.ll_restore_start;
      LinearLayout llRestoreStart = ViewBindings.findChildViewById(rootView, id);
      if (llRestoreStart == null) {
        break missingId;
      }

      id = R.id.tv_content_restore;
      TextView tvContentRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRestore == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      return new DialogDataRestoreBinding((RelativeLayout) rootView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
