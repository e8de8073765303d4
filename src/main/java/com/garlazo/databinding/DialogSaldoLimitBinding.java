/*
 * Wraps the dialog_saldo_limit layout in a typed holder. inflate builds the view tree and hands
 * its root to bind. bind looks up four required children under the ConstraintLayout root and
 * passes them to the constructor, which stores them in final fields. Both inflate overloads end in
 * bind, so a binding built through them always has all four children set; otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

public final class DialogSaldoLimitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final MaterialButton btnSecondary;

  @NonNull
  public final TextView btnTertiary;

  @NonNull
  public final TextView txtMessage;

  /**
   * The parameter order differs from the field order: the two TextViews come first and the root is
   * third. bind passes its arguments in exactly this order, so a change here needs the matching
   * change at the call in bind.
   */
  public DialogSaldoLimitBinding(@NonNull TextView btnTertiary, @NonNull TextView txtMessage,
      @NonNull ConstraintLayout rootView, @NonNull MaterialButton btnPrimary,
      @NonNull MaterialButton btnSecondary) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.btnTertiary = btnTertiary;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaldoLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent false, so the inflater uses parent only for layout
   * params and returns the layout's own root. The root is then added by hand when asked. When
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static DialogSaldoLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_saldo_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaldoLimitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.cancel_button;
      MaterialButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.tv_content_dialog;
      TextView btnTertiary = ViewBindings.findChildViewById(rootView, id);
      if (btnTertiary == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new DialogSaldoLimitBinding(btnTertiary, txtMessage, (ConstraintLayout) rootView,
          btnPrimary, btnSecondary);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // its package:type/entry name, so the message is readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
