/*
 * Gives typed access to the views of bottomsheet_manual_sync: an image, a title and a description
 * text, and two MaterialButtons. inflate builds the view tree and passes it to bind, which
 * searches under the root for all five views and constructs the binding only when every one is
 * found; otherwise it throws with the resource name of the view it could not find.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the manual sync confirmation sheet (bottomsheet_manual_sync): its image, title,
 * description and the two action buttons.
 */
public final class BottomsheetManualSyncBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView summaryInvoicesImage;

  @NonNull
  public final TextView tapToAddInvoicesTitle;

  @NonNull
  public final TextView tapToAddInvoicesDesc;

  @NonNull
  public final MaterialButton manualSyncBtn;

  @NonNull
  public final MaterialButton ignoreBtn;

  private BottomsheetManualSyncBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView summaryInvoicesImage, @NonNull TextView tapToAddInvoicesTitle, @NonNull TextView tapToAddInvoicesDesc, @NonNull MaterialButton manualSyncBtn, @NonNull MaterialButton ignoreBtn) {
    this.rootView = rootView;
    this.summaryInvoicesImage = summaryInvoicesImage;
    this.tapToAddInvoicesTitle = tapToAddInvoicesTitle;
    this.tapToAddInvoicesDesc = tapToAddInvoicesDesc;
    this.manualSyncBtn = manualSyncBtn;
    this.ignoreBtn = ignoreBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetManualSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetManualSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added afterwards only when asked, so
    // attachToParent true needs a non-null parent, while a parent with false still gives the root
    // its layout parameters.
    View root = inflater.inflate(R.layout.bottomsheet_manual_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetManualSyncBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below with id still set
    // to that view; for example, if the title text is absent, the image was found, id is
    // R.id.tap_to_add_invoices_title and the message names it.
    missingId: {
      id = R.id.summary_invoices_image;
      ImageView summaryInvoicesImage = ViewBindings.findChildViewById(rootView, id);
      if (summaryInvoicesImage == null) {
        break missingId;
      }

      id = R.id.tap_to_add_invoices_title;
      TextView tapToAddInvoicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tapToAddInvoicesTitle == null) {
        break missingId;
      }

      id = R.id.tap_to_add_invoices_desc;
      TextView tapToAddInvoicesDesc = ViewBindings.findChildViewById(rootView, id);
      if (tapToAddInvoicesDesc == null) {
        break missingId;
      }

      id = R.id.manual_sync_btn;
      MaterialButton manualSyncBtn = ViewBindings.findChildViewById(rootView, id);
      if (manualSyncBtn == null) {
        break missingId;
      }

      id = R.id.ignore_btn;
      MaterialButton ignoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (ignoreBtn == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the cast requires the layout's root element
      // to be a ConstraintLayout.
      return new BottomsheetManualSyncBinding((ConstraintLayout) rootView, summaryInvoicesImage, tapToAddInvoicesTitle, tapToAddInvoicesDesc, manualSyncBtn, ignoreBtn);
    }
    // Runs only after a break out of the block, since the success path returns inside it;
    // getResourceName turns the stored id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
