/*
 * Gives typed access to the views of the R.layout.fragment_qris_detail layout. Either inflate
 * overload creates the layout tree and passes its root to bind. bind looks up each required child
 * by ID in a fixed order and wraps four included subtrees in their own bindings: three
 * InaccessibleQrisBinding and one LayoutKybBinding. It then passes everything to the constructor.
 * Every lookup is checked, and the first one that comes back null ends bind with a
 * NullPointerException that names that ID. A finished instance only holds final references and
 * never looks anything up again.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garlazo.R;
import com.garlazo.payments.widget.ExpandableSection;
import com.garlazo.payments.widget.QrisBankAccountView;
import com.garlazo.ui_component.component.alert.BukuAlert;
import com.google.android.material.button.MaterialButton;
import android.widget.ImageView;

/**
 * Every field is final and set once by the constructor, so an instance always reflects the view
 * tree it was bound to; binding a fresh tree needs a new instance.
 */
public final class FragmentQrisDetailBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to ConstraintLayout; getRoot hands it back, and a
   * layout whose root has another type fails at that cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BukuAlert alert;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialButton changeQrisButton;

  @NonNull
  public final ConstraintLayout changeQrisUtils2;

  @NonNull
  public final ExpandableSection expandableSection1;

  @NonNull
  public final ExpandableSection expandableSection2;

  @NonNull
  public final ExpandableSection expandableSection3;

  /**
   * A nested binding, not a view: child views of the included layout are reached through its own
   * fields, such as inaccessibleQris.someChild.
   */
  @NonNull
  public final InaccessibleQrisBinding inaccessibleQris;

  @NonNull
  public final InaccessibleQrisBinding inaccessibleQris2;

  /**
   * A nested binding for the included KYB layout, built by LayoutKybBinding.bind on the include's
   * root view.
   */
  @NonNull
  public final LayoutKybBinding kybGroup;

  @NonNull
  public final AppCompatImageView qrisImage;

  @NonNull
  public final View qrisImageSeparator;

  @NonNull
  public final AppCompatImageView qrisImageTag;

  @NonNull
  public final AppCompatImageView qrisImageTag2;

  @NonNull
  public final AppCompatImageView qrisImageTag3;

  @NonNull
  public final LottieAnimationView qrisImageTag4;

  @NonNull
  public final ConstraintLayout qrisNoneView;

  @NonNull
  public final QrisBankAccountView qrisOceanicFrequency;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final View view;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ExpandableSection firstSection;

  @NonNull
  public final ExpandableSection secondSection;

  @NonNull
  public final ExpandableSection thirdSection;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout bankContainer;

  @NonNull
  public final View bottomView;

  /**
   * A third InaccessibleQrisBinding, built from the separate include with ID
   * inaccessible_qris_second, so it points at different views than inaccessibleQris and
   * inaccessibleQris2.
   */
  @NonNull
  public final InaccessibleQrisBinding inaccessibleQrisSecond;

  @NonNull
  public final ProgressBar loadingView;

  public FragmentQrisDetailBinding(@NonNull ConstraintLayout rootView, @NonNull BukuAlert alert,
      @NonNull MaterialButton button, @NonNull MaterialButton changeQrisButton,
      @NonNull ConstraintLayout changeQrisUtils2,
      @NonNull ExpandableSection expandableSection1, @NonNull ExpandableSection expandableSection2,
      @NonNull ExpandableSection expandableSection3,
      @NonNull InaccessibleQrisBinding inaccessibleQris,
      @NonNull InaccessibleQrisBinding inaccessibleQris2, @NonNull LayoutKybBinding kybGroup,
      @NonNull AppCompatImageView qrisImage, @NonNull View qrisImageSeparator,
      @NonNull AppCompatImageView qrisImageTag, @NonNull AppCompatImageView qrisImageTag2,
      @NonNull AppCompatImageView qrisImageTag3, @NonNull LottieAnimationView qrisImageTag4,
      @NonNull ConstraintLayout qrisNoneView, @NonNull QrisBankAccountView qrisOceanicFrequency,
      @NonNull CoordinatorLayout rootLayout, @NonNull ScrollView scrollView,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull View view, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull MaterialButton actionButton, @NonNull MaterialButton secondaryButton,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView firstText,
      @NonNull ExpandableSection firstSection, @NonNull ExpandableSection secondSection,
      @NonNull ExpandableSection thirdSection, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ConstraintLayout bankContainer, @NonNull View bottomView,
      @NonNull InaccessibleQrisBinding inaccessibleQrisSecond, @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.alert = alert;
    this.button = button;
    this.changeQrisButton = changeQrisButton;
    this.changeQrisUtils2 = changeQrisUtils2;
    this.expandableSection1 = expandableSection1;
    this.expandableSection2 = expandableSection2;
    this.expandableSection3 = expandableSection3;
    this.inaccessibleQris = inaccessibleQris;
    this.inaccessibleQris2 = inaccessibleQris2;
    this.kybGroup = kybGroup;
    this.qrisImage = qrisImage;
    this.qrisImageSeparator = qrisImageSeparator;
    this.qrisImageTag = qrisImageTag;
    this.qrisImageTag2 = qrisImageTag2;
    this.qrisImageTag3 = qrisImageTag3;
    this.qrisImageTag4 = qrisImageTag4;
    this.qrisNoneView = qrisNoneView;
    this.qrisOceanicFrequency = qrisOceanicFrequency;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.view = view;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.actionButton = actionButton;
    this.secondaryButton = secondaryButton;
    this.contentLayout = contentLayout;
    this.firstText = firstText;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
    this.coordinatorLayout = coordinatorLayout;
    this.bankContainer = bankContainer;
    this.bottomView = bottomView;
    this.inaccessibleQrisSecond = inaccessibleQrisSecond;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The tree root, for example the value a fragment's onCreateView returns.
    return rootView;
  }

  @NonNull
  public static FragmentQrisDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must place getRoot() into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrisDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent, when given, still supplies the layout parameters, and bind needs that
    // own root.
    View root = inflater.inflate(R.layout.fragment_qris_detail, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so the lookups see the same inflated tree in both
    // cases.
    return bind(root);
  }

  @NonNull
  public static FragmentQrisDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Each step assigns it before searching, so after a
    // break it names exactly the view that was absent.
    int id;
    // Any break jumps past the return to the throw below, so the return is reached only when every
    // lookup in the block found its view.
    missingId: {
      id = R.id.alert;
      // The generic result is cast to the declared local type. If a view of another class carries
      // this ID, the result is a ClassCastException, not the missing-ID error.
      BukuAlert alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.changeQrisButton;
      MaterialButton changeQrisButton = ViewBindings.findChildViewById(rootView, id);
      if (changeQrisButton == null) {
        break missingId;
      }

      // A missing changeQrisUtils stops bind here, before changeQrisUtils2 is even searched.
      id = R.id.changeQrisUtils;
      ConstraintLayout changeQrisUtils = ViewBindings.findChildViewById(rootView, id);
      if (changeQrisUtils == null) {
        break missingId;
      }

      id = R.id.changeQrisUtils2;
      ConstraintLayout changeQrisUtils2 = ViewBindings.findChildViewById(rootView, id);
      if (changeQrisUtils2 == null) {
        break missingId;
      }

      id = R.id.expandableSection1;
      ExpandableSection expandableSection1 = ViewBindings.findChildViewById(rootView, id);
      if (expandableSection1 == null) {
        break missingId;
      }

      id = R.id.expandableSection2;
      ExpandableSection expandableSection2 = ViewBindings.findChildViewById(rootView, id);
      if (expandableSection2 == null) {
        break missingId;
      }

      id = R.id.expandableSection3;
      ExpandableSection expandableSection3 = ViewBindings.findChildViewById(rootView, id);
      if (expandableSection3 == null) {
        break missingId;
      }

      id = R.id.inaccessibleQris;
      // An included layout is found as a plain View first, so the include's root may be of any
      // class.
      View inaccessibleQris = ViewBindings.findChildViewById(rootView, id);
      if (inaccessibleQris == null) {
        break missingId;
      }
      // The nested bind does its own lookups inside the included subtree and may throw its own
      // missing-ID exception. That message names an ID from the included layout, not from this
      // one.
      InaccessibleQrisBinding binding_inaccessibleQris = InaccessibleQrisBinding.bind(inaccessibleQris);

      id = R.id.inaccessibleQris2;
      View inaccessibleQris2 = ViewBindings.findChildViewById(rootView, id);
      if (inaccessibleQris2 == null) {
        break missingId;
      }
      InaccessibleQrisBinding binding_inaccessibleQris2 = InaccessibleQrisBinding.bind(inaccessibleQris2);

      id = R.id.kybGroup;
      View kybGroup = ViewBindings.findChildViewById(rootView, id);
      if (kybGroup == null) {
        break missingId;
      }
      // The same two-step pattern as the inaccessible QRIS includes: find the include root here,
      // then let LayoutKybBinding validate its children.
      LayoutKybBinding binding_kybGroup = LayoutKybBinding.bind(kybGroup);

      // Presence check only: the result is compared with null and not stored, but the layout must
      // still contain this ID or bind fails at this point.
      id = R.id.app_compat_image_view_5;
      if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.qrisImage;
      AppCompatImageView qrisImage = ViewBindings.findChildViewById(rootView, id);
      if (qrisImage == null) {
        break missingId;
      }

      id = R.id.app_compat_image_view_14;
      if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.app_compat_image_view_15;
      if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.app_compat_image_view_16;
      if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.app_compat_image_view_17;
      if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Typed as View, so the separator may be any widget class without causing a cast failure.
      id = R.id.qrisImageSeparator;
      View qrisImageSeparator = ViewBindings.findChildViewById(rootView, id);
      if (qrisImageSeparator == null) {
        break missingId;
      }

      id = R.id.qrisImageTag;
      AppCompatImageView qrisImageTag = ViewBindings.findChildViewById(rootView, id);
      if (qrisImageTag == null) {
        break missingId;
      }

      id = R.id.qrisImageTag2;
      AppCompatImageView qrisImageTag2 = ViewBindings.findChildViewById(rootView, id);
      if (qrisImageTag2 == null) {
        break missingId;
      }

      id = R.id.qrisImageTag3;
      AppCompatImageView qrisImageTag3 = ViewBindings.findChildViewById(rootView, id);
      if (qrisImageTag3 == null) {
        break missingId;
      }

      id = R.id.app_compat_image_view_18;
      if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Declared as LottieAnimationView, unlike the AppCompatImageView tags before it; a plain
      // image view under this ID would fail the cast.
      id = R.id.qrisImageTag4;
      LottieAnimationView qrisImageTag4 = ViewBindings.findChildViewById(rootView, id);
      if (qrisImageTag4 == null) {
        break missingId;
      }

      id = R.id.qrisNoneView;
      ConstraintLayout qrisNoneView = ViewBindings.findChildViewById(rootView, id);
      if (qrisNoneView == null) {
        break missingId;
      }

      id = R.id.qrisOceanicFrequency;
      QrisBankAccountView qrisOceanicFrequency = ViewBindings.findChildViewById(rootView, id);
      if (qrisOceanicFrequency == null) {
        break missingId;
      }

      // A CoordinatorLayout found below the ConstraintLayout root; findChildViewById searches the
      // root's descendants, and the root itself is not a candidate.
      id = R.id.rootLayout;
      CoordinatorLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Three presence checks in a row: if text_view_133 and text_view_134 exist but text_view_135
      // does not, the exception names text_view_135.
      id = R.id.text_view_133;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.text_view_134;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.text_view_135;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Typed as plain View, like the separator and bottom_view, so its class in the layout is not
      // constrained.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.third_image;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.first_section;
      ExpandableSection firstSection = ViewBindings.findChildViewById(rootView, id);
      if (firstSection == null) {
        break missingId;
      }

      id = R.id.second_section;
      ExpandableSection secondSection = ViewBindings.findChildViewById(rootView, id);
      if (secondSection == null) {
        break missingId;
      }

      id = R.id.third_section;
      ExpandableSection thirdSection = ViewBindings.findChildViewById(rootView, id);
      if (thirdSection == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.bank_container;
      ConstraintLayout bankContainer = ViewBindings.findChildViewById(rootView, id);
      if (bankContainer == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // The third include bound with InaccessibleQrisBinding; each include gets its own binding
      // instance over its own subtree.
      id = R.id.inaccessible_qris_second;
      View inaccessibleQrisSecond = ViewBindings.findChildViewById(rootView, id);
      if (inaccessibleQrisSecond == null) {
        break missingId;
      }
      InaccessibleQrisBinding binding_inaccessibleQrisSecond = InaccessibleQrisBinding.bind(inaccessibleQrisSecond);

      // The last required view; reaching the return below needs this and all forty-odd earlier
      // lookups to succeed.
      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a wrong root type surfaces as a
      // ClassCastException only once every child ID has been found.
      return new FragmentQrisDetailBinding((ConstraintLayout) rootView, alert, button,
          changeQrisButton, changeQrisUtils2,
          expandableSection1, expandableSection2, expandableSection3, binding_inaccessibleQris,
          binding_inaccessibleQris2, binding_kybGroup, qrisImage, qrisImageSeparator, qrisImageTag,
          qrisImageTag2, qrisImageTag3, qrisImageTag4, qrisNoneView, qrisOceanicFrequency,
          rootLayout, scrollView, textView1, textView2, textView3, textView4, view, firstImage,
          secondImage, thirdImage, actionButton, secondaryButton, contentLayout, firstText,
          firstSection, secondSection, thirdSection, coordinatorLayout, bankContainer, bottomView,
          binding_inaccessibleQrisSecond, loadingView);
    }
    // Turns the failing integer ID into its full resource name. For example, if R.id.button is
    // absent, the message reads "Missing required view with ID: <package>:id/button".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers catching it cannot tell a missing view apart
    // from other null dereferences by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
