/*
 * Binds the rate-app dialog layout. bind requires four TextViews, for cancel, rate, register-later
 * and content, under a RelativeLayout root, and keeps only the root. The inflate overloads load
 * the layout and delegate to bind.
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

public final class DialogRateAppBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogRateAppBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id names the lookup in progress. If btn_rate is missing, the exception names btn_rate and
      // the last two checks are skipped.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
      if (btnCancel != null) {
        id = R.id.btn_rate;
        TextView btnRate = ViewBindings.findChildViewById(rootView, R.id.btn_rate);
        if (btnRate != null) {
          id = R.id.btn_register_later;
          TextView btnRegisterLater = ViewBindings.findChildViewById(rootView, R.id.btn_register_later);
          if (btnRegisterLater != null) {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, R.id.content);
            if (content != null) {
              return new DialogRateAppBinding((RelativeLayout) rootView);
            }
          }
        }
      }
      break missingId;
    }
    // A missing view becomes a NullPointerException carrying its resolved resource name, never a
    // null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps parent's layout parameters while leaving attachment
    // to the flag; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so attaching never skips the
    // required-view checks.
    return bind(root);
  }
}
