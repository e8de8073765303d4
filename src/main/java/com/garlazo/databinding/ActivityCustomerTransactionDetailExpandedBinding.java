/*
 * Holds typed references to the views of the expanded customer transaction detail layout, so
 * callers reach them without repeated lookups. Callers get an instance in one of two ways: inflate
 * builds the layout resource and passes its root to bind, or bind is called directly on a root
 * that is already inflated. bind finds each required view by id and throws a NullPointerException
 * naming the first id not found. Otherwise it passes the found views to the constructor, and
 * getRoot exposes the outer RelativeLayout.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Every field is final and set once in the constructor, and bind only builds an instance after all
 * its lookups succeed, so no field of an instance it returns is null.
 */
public final class ActivityCustomerTransactionDetailExpandedBinding implements ViewBinding {
  /**
   * Returned by getRoot and obtained by casting the view given to bind, so the layout's root must
   * be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final MaterialButton thirdButton;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView eighthText;

  @NonNull
  public final TextView ninthText;

  @NonNull
  public final TextView tenthText;

  /**
   * Plain View references: bind applies no cast to these, so any view type under these ids is
   * accepted.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;
  @NonNull
  public final LinearLayout mainContainer;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final LinearLayout llTransactionItems;

  /**
   * Stores the views exactly as passed. Many neighbouring parameters share a type, such as the ten
   * TextViews, so a swapped argument still compiles but binds the wrong view.
   */
  public ActivityCustomerTransactionDetailExpandedBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView imageView, @NonNull MaterialButton firstButton,
      @NonNull MaterialButton secondButton, @NonNull MaterialButton thirdButton,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull LinearLayout contentLayout, @NonNull ScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull TextView headerText, @NonNull TextView fourthText,
      @NonNull TextView fifthText, @NonNull TextView sixthText, @NonNull TextView seventhText,
      @NonNull TextView eighthText, @NonNull TextView ninthText, @NonNull TextView tenthText,
      @NonNull View firstDivider, @NonNull View secondDivider, @NonNull LinearLayout mainContainer, @NonNull TextView statusText, @NonNull LinearLayout llTransactionItems) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.headerText = headerText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.mainContainer = mainContainer;
    this.statusText = statusText;
    this.llTransactionItems = llTransactionItems;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCustomerTransactionDetailExpandedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout attributes are not turned into layout params, and the
    // returned root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerTransactionDetailExpandedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself rather than the
    // parent. The parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_customer_transaction_detail_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerTransactionDetailExpandedBinding bind(@NonNull View rootView) {
    // Holds the resource id of the lookup in progress, so after a failed lookup the error path
    // knows which view was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path; only the return at
    // its end leaves the method normally.
    missingId: {
      id = R.id.app_bar;
      // The cast makes a view of another type under this id fail with ClassCastException, not with
      // the missing-id error.
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.image_view_4;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.copy_id;
      MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss, so only the first missing view is
      // reported; if share and title are both absent, the message names share.
      id = R.id.share;
      MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.third_button;
      MaterialButton thirdButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.first_linear_layout;
      LinearLayout firstLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = R.id.note_text_2;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.action_button_13;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text_3;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.second_linear_layout;
      LinearLayout secondLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = R.id.content_layout_12;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.second_layout;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.binding_second_item_invoice;
      TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.first_label_6;
      TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.fifth_text_3;
      TextView fifthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.sixth_text_2;
      TextView sixthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.second_label_7;
      TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.place_holder3;
      TextView seventhText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      id = R.id.extra_text5;
      TextView eighthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eighthText == null) {
        break missingId;
      }

      id = R.id.ninth_text;
      TextView ninthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ninthText == null) {
        break missingId;
      }

      id = R.id.tenth_text;
      TextView tenthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tenthText == null) {
        break missingId;
      }

      id = R.id.third_label;
      TextView thirdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.first_divider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.second_divider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.main_container;
      // This and the next two lookups rely on the generic return type instead of an explicit cast,
      // and a type mismatch still ends in ClassCastException at the assignment.
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, R.id.main_container);
      if (mainContainer == null) {
        break missingId;
      }
      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, R.id.status_text);
      if (statusText == null) {
        break missingId;
      }
      id = R.id.ll_transaction_items;
      LinearLayout llTransactionItems = ViewBindings.findChildViewById(rootView, R.id.ll_transaction_items);
      if (llTransactionItems == null) {
        break missingId;
      }
      // rootView is cast only here, after every lookup has passed, so a non-RelativeLayout root
      // fails with ClassCastException even when all ids are found.
      return new ActivityCustomerTransactionDetailExpandedBinding((RelativeLayout) rootView,
          imageView, firstButton, secondButton, thirdButton, firstText, secondText, thirdText,
          contentLayout, scrollView, toolbar, headerText, fourthText, fifthText, sixthText,
          seventhText, eighthText, ninthText, tenthText, firstDivider, secondDivider, mainContainer, statusText, llTransactionItems);
    }
    // getResourceName turns the saved id into its full package:type/entry name for the message. An
    // id the resources cannot resolve raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
