/*
 * Gives typed access to the blue top section of the homepage. It holds three included sub-layouts,
 * each exposed as its own binding, plus a chevron image, two money-owed texts and a separator
 * view. inflate builds the tree from R.layout.ng_homepage_top_blue_section and delegates to bind.
 * bind searches for each child in a fixed order and stops at the first one that is absent. Nested
 * bindings are created in the same pass, so one call either yields a fully wired object or throws.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

/**
 * Every field is final and non-null once bind returns, so callers can use them without null
 * checks.
 */
public final class NgHomepageTopBlueSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The CTA button is an included layout, so this field is a nested binding over it rather than
   * the raw view; its own fields reach the views inside it.
   */
  @NonNull
  public final ViewCtaHomepageBinding ctaButton;

  @NonNull
  public final ImageView ctaChevron;

  @NonNull
  public final FragmentUpgradeBinding includeHomeUpgradeButton;

  @NonNull
  public final LayoutHomeLearnAccountLevelsBinding layoutHomeLearnAccountLevelsBinding;

  @NonNull
  public final LayoutHomePaymentInOutBinding layoutHomePaymentInOutBinding;

  @NonNull
  public final TextView moneyOwedToMeDue;

  @NonNull
  public final TextView moneyOwedToMeContacts;

  /**
   * This is kept as a plain View because only its presence and view properties are used through
   * it, not any widget-specific type.
   */
  @NonNull
  public final View paymentSeparator;

  /**
   * Argument order matters because the parameters follow the field list: the two TextView
   * parameters are adjacent, and swapping them would compile yet wire the due text to the contacts
   * field.
   */
  public NgHomepageTopBlueSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewCtaHomepageBinding ctaButton, @NonNull ImageView ctaChevron,
      @NonNull FragmentUpgradeBinding includeHomeUpgradeButton,
      @NonNull LayoutHomeLearnAccountLevelsBinding layoutHomeLearnAccountLevelsBinding,
      @NonNull LayoutHomePaymentInOutBinding layoutHomePaymentInOutBinding,
      @NonNull TextView moneyOwedToMeDue, @NonNull TextView moneyOwedToMeContacts,
      @NonNull View paymentSeparator) {
    this.rootView = rootView;
    this.ctaButton = ctaButton;
    this.ctaChevron = ctaChevron;
    this.includeHomeUpgradeButton = includeHomeUpgradeButton;
    this.layoutHomeLearnAccountLevelsBinding = layoutHomeLearnAccountLevelsBinding;
    this.layoutHomePaymentInOutBinding = layoutHomePaymentInOutBinding;
    this.moneyOwedToMeDue = moneyOwedToMeDue;
    this.moneyOwedToMeContacts = moneyOwedToMeContacts;
    this.paymentSeparator = paymentSeparator;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NgHomepageTopBlueSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NgHomepageTopBlueSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing over the parent while passing false lets the inflater size the root from that
    // container without adding it; addView below attaches it only if the caller asked.
    View root = inflater.inflate(R.layout.ng_homepage_top_blue_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NgHomepageTopBlueSectionBinding bind(@NonNull View rootView) {
    // Each required child view is checked in turn; the first missing one is reported by its id.
    int id;
    // Lookups run top to bottom, and each break exits with id set to the view just searched. For
    // example, if both money_owed_to_me_due and payment_separator are absent, the exception names
    // money_owed_to_me_due because it is checked first.
    missingId: {
      id = R.id.blue_section;
      ConstraintLayout blueSection = ViewBindings.findChildViewById(rootView, R.id.blue_section);
      if (blueSection == null) {
        break missingId;
      }

      id = R.id.cta_button;
      View ctaButton = ViewBindings.findChildViewById(rootView, R.id.cta_button);
      if (ctaButton == null) {
        break missingId;
      }
      // bind is called on the found child at once, so a missing view inside the CTA layout throws
      // from there with that layout's id.
      ViewCtaHomepageBinding binding_ctaButton = ViewCtaHomepageBinding.bind(ctaButton);

      id = R.id.cta_chevron;
      ImageView ctaChevron = ViewBindings.findChildViewById(rootView, R.id.cta_chevron);
      if (ctaChevron == null) {
        break missingId;
      }

      id = R.id.include_home_upgrade_button;
      View includeHomeUpgradeButton = ViewBindings.findChildViewById(rootView, R.id.include_home_upgrade_button);
      if (includeHomeUpgradeButton == null) {
        break missingId;
      }
      FragmentUpgradeBinding binding_includeHomeUpgradeButton = FragmentUpgradeBinding.bind(includeHomeUpgradeButton);

      id = R.id.layout_home_learn_account_levels;
      View layoutHomeLearnAccountLevels = ViewBindings.findChildViewById(rootView, R.id.layout_home_learn_account_levels);
      if (layoutHomeLearnAccountLevels == null) {
        break missingId;
      }
      LayoutHomeLearnAccountLevelsBinding binding_layoutHomeLearnAccountLevels = LayoutHomeLearnAccountLevelsBinding.bind(layoutHomeLearnAccountLevels);

      id = R.id.layout_home_payment_in_out;
      View layoutHomePaymentInOut = ViewBindings.findChildViewById(rootView, R.id.layout_home_payment_in_out);
      if (layoutHomePaymentInOut == null) {
        break missingId;
      }
      LayoutHomePaymentInOutBinding binding_layoutHomePaymentInOut = LayoutHomePaymentInOutBinding.bind(layoutHomePaymentInOut);

      id = R.id.money_owed_to_me_due;
      TextView moneyOwedToMeDue = ViewBindings.findChildViewById(rootView, R.id.money_owed_to_me_due);
      if (moneyOwedToMeDue == null) {
        break missingId;
      }

      id = R.id.money_owed_to_me_contacts;
      TextView moneyOwedToMeContacts = ViewBindings.findChildViewById(rootView, R.id.money_owed_to_me_contacts);
      if (moneyOwedToMeContacts == null) {
        break missingId;
      }

      id = R.id.payment_separator;
      View paymentSeparator = ViewBindings.findChildViewById(rootView, R.id.payment_separator);
      if (paymentSeparator == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the final precondition: a tree whose root is another type
      // passes every lookup and then fails here.
      return new NgHomepageTopBlueSectionBinding((ConstraintLayout) rootView, binding_ctaButton,
          ctaChevron, binding_includeHomeUpgradeButton, binding_layoutHomeLearnAccountLevels,
          binding_layoutHomePaymentInOut, moneyOwedToMeDue, moneyOwedToMeContacts, paymentSeparator);
    }
    // The id is turned into its full resource name, such as com.garlazo:id/cta_chevron, so the
    // failure points at the exact view entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
