/*
 * Holds the view tree of the activity_payment_out layout and exposes its required children as
 * final fields. Both inflate overloads build the tree and pass its root to bind. bind finds each
 * required child by resource ID, wraps the included title layouts in LayoutActivityTitleBinding,
 * and throws NullPointerException naming the first ID it cannot find. A binding that bind returns
 * therefore has every field set, and getRoot hands back the ConstraintLayout at the top of the
 * tree.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.payments.widget.PaymentBankAccountView;
import com.garlazo.ui_component.component.inputview.BukuSearchView;

public final class ActivityPaymentOutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BukuSearchView searchView;

  /**
   * Found under R.id.bank_account_view_2. A second view of the same type is kept in
   * paymentOutBankAccountView, so swapping the two still compiles but wires the wrong view.
   */
  @NonNull
  public final PaymentBankAccountView bankAccountView;

  /**
   * Wraps the include found under R.id.title_layout. activityTitle and includeToolBar hold two
   * more bindings of this type, found under other IDs.
   */
  @NonNull
  public final LayoutActivityTitleBinding paymentOutTitle;

  /**
   * Plain View found under R.id.view.
   */
  @NonNull
  public final View vDummyBottom;

  @NonNull
  public final LayoutActivityTitleBinding activityTitle;

  @NonNull
  public final LayoutActivityTitleBinding includeToolBar;

  @NonNull
  public final PaymentBankAccountView paymentOutBankAccountView;

  public ActivityPaymentOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BukuSearchView searchView, @NonNull PaymentBankAccountView bankAccountView,
      @NonNull LayoutActivityTitleBinding paymentOutTitle, @NonNull View vDummyBottom,
      @NonNull LayoutActivityTitleBinding activityTitle,
      @NonNull LayoutActivityTitleBinding includeToolBar,
      @NonNull PaymentBankAccountView paymentOutBankAccountView) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.bankAccountView = bankAccountView;
    this.paymentOutTitle = paymentOutTitle;
    this.vDummyBottom = vDummyBottom;
    this.activityTitle = activityTitle;
    this.includeToolBar = includeToolBar;
    this.paymentOutBankAccountView = paymentOutBankAccountView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the root given to the constructor, so callers display or attach this view and reach
    // its children through the fields.
    return rootView;
  }

  @NonNull
  public static ActivityPaymentOutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached anywhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout's own root, not the parent.
    // The parent still supplies layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_payment_out, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because addView is called on it whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentOutBinding bind(@NonNull View rootView) {
    // findChildViewById searches the root's children and their descendants, not the root itself.
    // These first three lookups each throw at once with their own ID name, before the labeled
    // block runs.
    PaymentBankAccountView paymentOutBankAccountView = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.payment_out_bank_account_view);
    if (paymentOutBankAccountView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.payment_out_bank_account_view)));
    }
    View includeToolBarView = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.include_tool_bar);
    if (includeToolBarView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.include_tool_bar)));
    }
    // The included layout's own bind resolves its inner views and may throw for them too, ending
    // this bind early.
    LayoutActivityTitleBinding includeToolBar = LayoutActivityTitleBinding.bind(includeToolBarView);
    View activityTitleView = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.activity_title);
    if (activityTitleView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.activity_title)));
    }
    LayoutActivityTitleBinding activityTitle = LayoutActivityTitleBinding.bind(activityTitleView);
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id on the lookup that
    // failed. For example, if search_view is found but footer_fragment_container is not, the throw
    // below names footer_fragment_container.
    missingId: {
      id = R.id.search_view;
      BukuSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.footer_fragment_container;
      ConstraintLayout footerFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerFragmentContainer == null) {
        break missingId;
      }

      id = R.id.bank_account_view_2;
      PaymentBankAccountView bankAccountView = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountView == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View paymentOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentOutTitle == null) {
        break missingId;
      }
      LayoutActivityTitleBinding binding_paymentOutTitle = LayoutActivityTitleBinding.bind(paymentOutTitle);

      id = R.id.view;
      View vDummyBottom = ViewBindings.findChildViewById(rootView, id);
      if (vDummyBottom == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityPaymentOutBinding((ConstraintLayout) rootView, searchView,
          bankAccountView, binding_paymentOutTitle, vDummyBottom, activityTitle, includeToolBar, paymentOutBankAccountView);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
