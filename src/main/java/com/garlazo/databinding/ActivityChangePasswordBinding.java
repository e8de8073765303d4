/*
 * Defines the view binding for the change-password screen, a ViewBinding over the
 * activity_change_password layout. Callers either inflate the layout through one of the two
 * inflate overloads or pass an already inflated root to bind. bind looks up 33 child ids in a
 * fixed order. It keeps 25 of the found views in public final fields and checks 8 more only for
 * presence. Construction fails with a NullPointerException naming the first id it cannot find. The
 * instance only holds references; it keeps no other state and does no work after construction.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.ui_component.component.appbar.SimpleAppBar;
import com.garlazo.ui_component.component.button.BukuButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is also what getRoot returns, so an activity would pass it to
   * setContentView.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BukuButton bukuButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextInputLayout firstInputLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextInputLayout secondInputLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout firstContentLayout;

  @NonNull
  public final ConstraintLayout secondContentLayout;

  @NonNull
  public final SimpleAppBar appBar;

  @NonNull
  public final TextInputEditText firstEditText;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final TextInputEditText secondEditText;

  @NonNull
  public final TextInputEditText thirdEditText;

  @NonNull
  public final TextView seventhTextView;

  @NonNull
  public final TextView eighthTextView;

  @NonNull
  public final TextInputLayout thirdInputLayout;

  public final TextView tvError;

  public final TextView tvPasswordError;

  public final TextView tvPasswordMatch;

  public final ConstraintLayout serverErrorLayout;

  public final ConstraintLayout successLayout;

  /**
   * Only stores what it is given and checks nothing. Instances built through bind always have
   * every argument found and non-null.
   */
  public ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull BukuButton bukuButton, @NonNull View dividerView,
      @NonNull TextInputLayout firstInputLayout, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView,
      @NonNull TextView fourthTextView, @NonNull TextView fifthTextView,
      @NonNull TextInputLayout secondInputLayout, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout firstContentLayout, @NonNull ConstraintLayout secondContentLayout,
      @NonNull SimpleAppBar appBar, @NonNull TextInputEditText firstEditText,
      @NonNull TextView sixthTextView, @NonNull TextInputEditText secondEditText,
      @NonNull TextInputEditText thirdEditText, @NonNull TextView seventhTextView,
      @NonNull TextView eighthTextView, @NonNull TextInputLayout thirdInputLayout, TextView tvError, TextView tvPasswordError, TextView tvPasswordMatch, ConstraintLayout serverErrorLayout, ConstraintLayout successLayout) {
    this.rootView = rootView;
    this.bukuButton = bukuButton;
    this.dividerView = dividerView;
    this.firstInputLayout = firstInputLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.secondInputLayout = secondInputLayout;
    this.progressBar = progressBar;
    this.firstContentLayout = firstContentLayout;
    this.secondContentLayout = secondContentLayout;
    this.appBar = appBar;
    this.firstEditText = firstEditText;
    this.sixthTextView = sixthTextView;
    this.secondEditText = secondEditText;
    this.thirdEditText = thirdEditText;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
    this.thirdInputLayout = thirdInputLayout;
    this.tvError = tvError;
    this.tvPasswordError = tvPasswordError;
    this.tvPasswordMatch = tvPasswordMatch;
    this.serverErrorLayout = serverErrorLayout;
    this.successLayout = successLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same object on every call; no lookup or inflation happens here.
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent
    // and must be added to a window or view by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it. Attachment is
    // always false here and is done by hand just below.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent the addView call
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup are split, so bind applies the same missing-view checks to a root the
    // caller inflated some other way.
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing resource id,
    // which the code after the block turns into the error message. Only the first missing id in
    // this order is ever reported.
    missingId: {
      id = R.id.submit_button;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // The generic result is cast to the variable's type on assignment, so a view with this id
      // but an unrelated class fails with a ClassCastException, not the missing-view error.
      BukuButton bukuButton = ViewBindings.findChildViewById(rootView, id);
      if (bukuButton == null) {
        break missingId;
      }

      // Checked for presence only. This view, like the ones at input_error,
      // password_note_text_view, data_text, new_password_sub_title_text_view, scroll_view_5,
      // ninth_text_view and widget_edit_text7, is not passed to the constructor.
      id = R.id.signin_button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The view with this id must be an ImageView or a subclass, whatever the local variable is
      // called.
      id = R.id.input_error;
      ImageView icForgetPasswordLock = ViewBindings.findChildViewById(rootView, id);
      if (icForgetPasswordLock == null) {
        break missingId;
      }

      id = R.id.password_note_text_view;
      TextView passwordNoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (passwordNoteTextView == null) {
        break missingId;
      }

      id = R.id.data_text;
      TextView newPasswordHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordHeaderTextView == null) {
        break missingId;
      }

      id = R.id.new_password_sub_title_text_view;
      TextView newPasswordSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.first_input_layout;
      TextInputLayout firstInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstInputLayout == null) {
        break missingId;
      }

      id = R.id.label_one;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.label_two;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.link_text;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.label_four;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.label_five;
      TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout secondInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondInputLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar_16;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The scroll container must exist, but the binding exposes no field for it.
      id = R.id.scroll_view_5;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // firstContentLayout is filled from R.id.root_layout, a descendant layout and not the
      // binding's rootView. Field names in this class do not match the ids they are read from.
      id = R.id.root_layout;
      ConstraintLayout firstContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstContentLayout == null) {
        break missingId;
      }

      id = R.id.second_content_layout;
      ConstraintLayout secondContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondContentLayout == null) {
        break missingId;
      }

      // appBar is read from R.id.toolbar and must be a SimpleAppBar, not a platform Toolbar.
      id = R.id.toolbar;
      SimpleAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.password_input;
      TextInputEditText firstEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstEditText == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      id = R.id.second_edit_text;
      TextInputEditText secondEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = R.id.ninth_text_view;
      TextView ninthTextView = ViewBindings.findChildViewById(rootView, id);
      if (ninthTextView == null) {
        break missingId;
      }

      id = R.id.user_password_input;
      TextInputEditText thirdEditText = ViewBindings.findChildViewById(rootView, id);
      if (thirdEditText == null) {
        break missingId;
      }

      id = R.id.seventh_text_view;
      TextView seventhTextView = ViewBindings.findChildViewById(rootView, id);
      if (seventhTextView == null) {
        break missingId;
      }

      id = R.id.widget_edit_text7;
      TextView widgetEditText7 = ViewBindings.findChildViewById(rootView, id);
      if (widgetEditText7 == null) {
        break missingId;
      }

      id = R.id.signin_text;
      TextView eighthTextView = ViewBindings.findChildViewById(rootView, id);
      if (eighthTextView == null) {
        break missingId;
      }

      id = R.id.user_profile_label_businesss_city_layout;
      TextInputLayout thirdInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdInputLayout == null) {
        break missingId;
      }

      // The fully qualified R here refers to the same com.garlazo.R imported at the top. The
      // explicit casts are redundant with the generic return but behave the same.
      id = com.garlazo.R.id.tv_error;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = com.garlazo.R.id.tv_password_error;
      TextView tvPasswordError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordError == null) {
        break missingId;
      }

      id = com.garlazo.R.id.tv_password_match;
      TextView tvPasswordMatch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordMatch == null) {
        break missingId;
      }

      id = com.garlazo.R.id.server_error_layout;
      ConstraintLayout serverErrorLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (serverErrorLayout == null) {
        break missingId;
      }

      id = com.garlazo.R.id.success_layout;
      ConstraintLayout successLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other type throws a ClassCastException
      // here after all lookups have passed.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, bukuButton,
          dividerView, firstInputLayout, firstTextView, secondTextView, thirdTextView,
          fourthTextView, fifthTextView, secondInputLayout, progressBar, firstContentLayout,
          secondContentLayout, appBar, firstEditText, sixthTextView, secondEditText,
          thirdEditText, seventhTextView, eighthTextView, thirdInputLayout, tvError, tvPasswordError, tvPasswordMatch, serverErrorLayout, successLayout);
    }
    // Reached only through a break. getResourceName gives the package-qualified name in
    // package:type/entry form, for example an id entry named divider when the divider lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never receive a partially
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
