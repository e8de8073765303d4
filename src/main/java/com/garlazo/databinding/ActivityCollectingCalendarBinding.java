/*
 * Defines the view binding for the collecting-calendar screen over activity_collecting_calendar,
 * whose root must be a LinearLayout. inflate creates the view tree and passes it to bind. bind
 * checks 15 child ids in order, exposes 10 of them as fields and checks the other 5 only for
 * presence. Any missing id aborts construction with a NullPointerException naming that id.
 */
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

public final class ActivityCollectingCalendarBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout, so a differently rooted layout
   * fails there.
   */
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
   * Plain field assignment with no checks. Non-null fields are guaranteed only for instances built
   * by bind.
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
    // Same as the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectingCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is left to the addView call
    // below.
    View root = inflater.inflate(R.layout.activity_collecting_calendar, parent, false);
    // attachToParent set to true with a null parent throws a NullPointerException at addView.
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
    // A failed lookup leaves its id in id and breaks out. The code after the block reports that
    // first missing id; later ids are never checked.
    missingId: {
      id = R.id.back_icon;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.material_button_2;
      MaterialButton materialButton = ViewBindings.findChildViewById(rootView, id);
      if (materialButton == null) {
        break missingId;
      }

      id = R.id.first_content_layout;
      ConstraintLayout firstContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstContentLayout == null) {
        break missingId;
      }

      id = R.id.second_image_view_2;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      // Required but not stored. The same holds for edit_text_3, edit_text2_2, text_view3_5 and
      // title.
      id = R.id.third_image_view;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.edit_text_3;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.edit_text2_2;
      TextView editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.second_content_layout_2;
      ConstraintLayout secondContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondContentLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_2;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Despite the id's spelling, this view must be an ImageView or a subclass, or the assignment
      // throws a ClassCastException.
      id = R.id.text_view3_5;
      ImageView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.title_text_17;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.subtitle_text_3;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // Only checked for presence; the binding's title text is not exposed.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager_2;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a wrong root type shows up as a
      // ClassCastException rather than a missing-id message.
      return new ActivityCollectingCalendarBinding((LinearLayout) rootView, firstImageView,
          materialButton, firstContentLayout, secondImageView, secondContentLayout, tabLayout,
          firstTextView, secondTextView, toolbar, viewPager);
    }
    // Converts the numeric id into its package-qualified resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
