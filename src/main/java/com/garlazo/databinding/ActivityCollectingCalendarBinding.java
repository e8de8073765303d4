package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding whose root is a LinearLayout. It holds the tab bar, pager, toolbar and other views
 * that bind() resolves from that layout.
 */
public final class ActivityCollectingCalendarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final ConstraintLayout firstContentLayout;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final ConstraintLayout secondContentLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the references unchecked. The non-null guarantee comes from bind(), not from this
   * constructor.
   */
  public ActivityCollectingCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView firstImageView, @NonNull MaterialButton materialButton,
      @NonNull ConstraintLayout firstContentLayout, @NonNull ImageView secondImageView,
      @NonNull ConstraintLayout secondContentLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.materialButton = materialButton;
    this.firstContentLayout = firstContentLayout;
    this.secondImageView = secondImageView;
    this.secondContentLayout = secondContentLayout;
    this.tabLayout = tabLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectingCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectingCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root, not the parent, is what bind()
    // receives, and it is attached afterwards if requested.
    View root = inflater.inflate(2131558453, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectingCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out with id still set to that view's id, so the exception names only
    // the first missing view.
    missingId: {
      id = 2131362087;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = 2131362282;
      MaterialButton materialButton = ViewBindings.findChildViewById(rootView, id);
      if (materialButton == null) {
        break missingId;
      }

      id = 2131362841;
      ConstraintLayout firstContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstContentLayout == null) {
        break missingId;
      }

      id = 2131362845;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = 2131362846;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = 2131362847;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = 2131362848;
      TextView editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = 2131364447;
      ConstraintLayout secondContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondContentLayout == null) {
        break missingId;
      }

      id = 2131365883;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131365914;
      ImageView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131365915;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131365916;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // This id comes from an imported constant rather than a literal. The rule is the same: if
      // the view is missing, bind aborts.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131366028;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131367215;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast throws ClassCastException unless the root
      // is a LinearLayout.
      return new ActivityCollectingCalendarBinding((LinearLayout) rootView, firstImageView,
          materialButton, firstContentLayout, secondImageView, secondContentLayout, tabLayout,
          firstTextView, secondTextView, toolbar, viewPager);
    }
    // Builds the error message from the id that failed last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
