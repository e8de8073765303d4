/*
 * Binds the product-entry dialog layout. bind requires a close button, a title LinearLayout, a
 * RecyclerView, a MaterialButton with id textView91 and a title TextView under a FrameLayout root.
 * It stores the close button, the RecyclerView and textView91 with the root. The two title views
 * are required but not stored. The inflate overloads load the layout and delegate to bind.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

public final class DialogProductEntryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final RecyclerView rvProductEntry;

  @NonNull
  public final MaterialButton textView91;

  /**
   * The constructor checks nothing; bind guarantees each argument was found before calling it.
   */
  public DialogProductEntryBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull RecyclerView rvProductEntry,
      @NonNull MaterialButton textView91) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rvProductEntry = rvProductEntry;
    this.textView91 = textView91;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in the order btn_close, ll_title, rv_product_entry, textView91, title. A layout
      // lacking ll_title reports ll_title even if the RecyclerView is present, since later lookups
      // never run.
      id = R.id.btn_close;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, R.id.btn_close);
      if (btnClose != null) {
        id = R.id.ll_title;
        LinearLayout llTitle = ViewBindings.findChildViewById(rootView, R.id.ll_title);
        if (llTitle != null) {
          id = R.id.rv_product_entry;
          RecyclerView rvProductEntry = ViewBindings.findChildViewById(rootView, R.id.rv_product_entry);
          if (rvProductEntry != null) {
            id = R.id.textView91;
            MaterialButton textView91 = ViewBindings.findChildViewById(rootView, R.id.textView91);
            if (textView91 != null) {
              id = R.id.title;
              TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
              if (title != null) {
                // Reached only when all five views exist; the root must be a FrameLayout or the
                // cast throws.
                return new DialogProductEntryBinding((FrameLayout) rootView, btnClose, rvProductEntry,
                    textView91);
              }
            }
          }
        }
      }
      break missingId;
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogProductEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only when asked, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_product_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
