/*
 * Binds a bottom sheet whose root is a NestedScrollView to fourteen child views, among them an
 * error view, a progress bar, a footer view and three RecyclerViews. inflate builds the tree
 * detached, attaches it if asked and calls bind, which looks up fourteen ids in a fixed order and
 * throws on the first one missing. Every lookup result is stored, and the title_text id is looked
 * up twice, so two fields share one view.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.garlazo.ui_component.component.error_view.BukuErrorView;
import com.garlazo.widget.PoweredByFooterView;

public final class PpobBankAccountsBottomSheetBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView bankAccountsRecyclerView;

  @NonNull
  public final ProgressBar bankListProgressBar;

  @NonNull
  public final BukuErrorView errorView;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * A PoweredByFooterView found under the id poweredby_text.
   */
  @NonNull
  public final PoweredByFooterView poweredbyText;

  @NonNull
  public final RecyclerView secondaryRecyclerView;

  @NonNull
  public final TextView textView13;

  /**
   * Holds the view with id title_text, the same object as titleText.
   */
  @NonNull
  public final TextView textView14;

  /**
   * Holds the view with id view.
   */
  @NonNull
  public final View view2;

  /**
   * Holds the view with id view7_2.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView composedRecyclerView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Parameter order follows bind's lookup order rather than field order; the three RecyclerViews
   * and the several TextViews are told apart only by position.
   */
  public PpobBankAccountsBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull BukuErrorView errorView, @NonNull ConstraintLayout mainLayout,
      @NonNull ProgressBar bankListProgressBar, @NonNull PoweredByFooterView poweredbyText,
      @NonNull RecyclerView bankAccountsRecyclerView, @NonNull RecyclerView secondaryRecyclerView,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull View view2,
      @NonNull View view3, @NonNull TextView titleText, @NonNull RecyclerView composedRecyclerView,
      @NonNull TextView subtitleText, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.bankAccountsRecyclerView = bankAccountsRecyclerView;
    this.bankListProgressBar = bankListProgressBar;
    this.errorView = errorView;
    this.mainLayout = mainLayout;
    this.poweredbyText = poweredbyText;
    this.secondaryRecyclerView = secondaryRecyclerView;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.view2 = view2;
    this.view3 = view3;
    this.titleText = titleText;
    this.composedRecyclerView = composedRecyclerView;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PpobBankAccountsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpobBankAccountsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ppob_bank_accounts_bottom_sheet, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpobBankAccountsBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported.
    int id;
    // Each failed lookup breaks out with id still set to the missing view, skipping the
    // constructor call.
    missingId: {
      id = R.id.error_view_2;
      // The first lookup; a view with this id but another class throws ClassCastException rather
      // than the missing-view exception.
      BukuErrorView errorView = (BukuErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.main_layout_2;
      ConstraintLayout mainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.bank_list_progress_bar;
      ProgressBar bankListProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (bankListProgressBar == null) {
        break missingId;
      }

      id = R.id.poweredby_text;
      PoweredByFooterView poweredbyText = (PoweredByFooterView) ViewBindings.findChildViewById(rootView, id);
      if (poweredbyText == null) {
        break missingId;
      }

      id = R.id.bank_accounts_recycler_view;
      RecyclerView bankAccountsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (bankAccountsRecyclerView == null) {
        break missingId;
      }

      id = R.id.secondary_recycler_view;
      RecyclerView secondaryRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryRecyclerView == null) {
        break missingId;
      }

      id = R.id.text_view13;
      TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.title_text;
      // title_text is looked up here for textView14 and again below for titleText; both searches
      // of the same tree return the same child, so the two fields reference one TextView.
      TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.view;
      // The child with id view is stored as view2.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view7_2;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.title_text;
      // Repeats the lookup above, so this null check passes whenever the earlier one did.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }


      id = R.id.composed_recycler_view;
      // No explicit cast: the generic return type is taken from the variable, so a wrong class
      // shows up as ClassCastException at this assignment.
      RecyclerView composedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (composedRecyclerView == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after every child is found, so a wrong root
      // class is the last failure to surface.
      return new PpobBankAccountsBottomSheetBinding((NestedScrollView) rootView, errorView,
          mainLayout, bankListProgressBar, poweredbyText, bankAccountsRecyclerView,
          secondaryRecyclerView, textView13, textView14, view2, view3, titleText, composedRecyclerView,
          subtitleText, contentLayout);
    }
    // Only reached through a break; getResourceName names the first missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
