/*
 * Binds the printer-setup dialog layout, whose ConstraintLayout root holds a continue button, a
 * supported-printer button, a title and a subtitle. bind looks these up in that order and builds
 * the binding only when all four exist. The two buttons are stored as fields so callers reach them
 * directly. The title and subtitle are required but not stored. The inflate overloads load the
 * layout and hand its root to bind.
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

public final class DialogOpenSetupPrinterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Non-null by construction through bind, which only builds a binding after finding this view.
   */
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnSupportedPrinter;

  /**
   * The constructor itself checks nothing; bind is the path that guarantees each argument came
   * from the layout.
   */
  public DialogOpenSetupPrinterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull MaterialButton btnSupportedPrinter) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnSupportedPrinter = btnSupportedPrinter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenSetupPrinterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id follows each lookup. If, say, only tv_subtitle is missing, both buttons and the title
      // pass and the exception names tv_subtitle.
      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, R.id.btn_continue);
      if (btnContinue != null) {
        id = R.id.btn_supported_printer;
        MaterialButton btnSupportedPrinter = ViewBindings.findChildViewById(rootView, R.id.btn_supported_printer);
        if (btnSupportedPrinter != null) {
          id = R.id.tv_setup_printer_title;
          TextView tvSetupPrinterTitle = ViewBindings.findChildViewById(rootView, R.id.tv_setup_printer_title);
          if (tvSetupPrinterTitle != null) {
            id = R.id.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, R.id.tv_subtitle);
            if (tvSubtitle != null) {
              return new DialogOpenSetupPrinterBinding((ConstraintLayout) rootView, btnContinue,
                  btnSupportedPrinter);
            }
          }
        }
      }
      break missingId;
    }
    // The numeric id is turned into its full resource name so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogOpenSetupPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenSetupPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent supplies layout parameters; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_open_setup_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
