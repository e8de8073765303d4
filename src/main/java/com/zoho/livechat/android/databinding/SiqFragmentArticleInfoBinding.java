/*
 * Binds the views of the article detail layout: an ArticleWebView in a content LinearLayout, a
 * progress bar, and a bottom bar with like and dislike groups, each holding a plain icon, a
 * selected icon, a text label and a thanks text. Both inflate overloads inflate
 * R.layout.siq_fragment_article_info, add it to a parent if asked, and pass the root to bind. bind
 * looks up fourteen child IDs in a fixed order. It builds the binding only when all are found and
 * otherwise throws a NullPointerException naming the first absent ID.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.ui.customviews.ArticleWebView;

public final class SiqFragmentArticleInfoBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same view object that was passed to bind,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout siqArticleBottomView;

  @NonNull
  public final View siqArticleBottomViewShadow;

  @NonNull
  public final LinearLayout siqArticleContentParent;

  @NonNull
  public final ArticleWebView siqArticleWebview;

  @NonNull
  public final ProgressBar siqArticlesProgress;

  @NonNull
  public final ImageView siqDislikeIcon;

  @NonNull
  public final ImageView siqDislikeIconSelected;

  @NonNull
  public final LinearLayout siqDislikeLayout;

  @NonNull
  public final TextView siqDislikeText;

  @NonNull
  public final ImageView siqLikeIcon;

  @NonNull
  public final ImageView siqLikeIconSelected;

  @NonNull
  public final LinearLayout siqLikeLayout;

  @NonNull
  public final TextView siqLikeText;

  @NonNull
  public final TextView siqThanksFeedback;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup returned non-null; every public field of a built binding is therefore non-null and
   * never reassigned.
   */
  private SiqFragmentArticleInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout siqArticleBottomView, @NonNull View siqArticleBottomViewShadow,
      @NonNull LinearLayout siqArticleContentParent, @NonNull ArticleWebView siqArticleWebview,
      @NonNull ProgressBar siqArticlesProgress, @NonNull ImageView siqDislikeIcon,
      @NonNull ImageView siqDislikeIconSelected, @NonNull LinearLayout siqDislikeLayout,
      @NonNull TextView siqDislikeText, @NonNull ImageView siqLikeIcon,
      @NonNull ImageView siqLikeIconSelected, @NonNull LinearLayout siqLikeLayout,
      @NonNull TextView siqLikeText, @NonNull TextView siqThanksFeedback) {
    this.rootView = rootView;
    this.siqArticleBottomView = siqArticleBottomView;
    this.siqArticleBottomViewShadow = siqArticleBottomViewShadow;
    this.siqArticleContentParent = siqArticleContentParent;
    this.siqArticleWebview = siqArticleWebview;
    this.siqArticlesProgress = siqArticlesProgress;
    this.siqDislikeIcon = siqDislikeIcon;
    this.siqDislikeIconSelected = siqDislikeIconSelected;
    this.siqDislikeLayout = siqDislikeLayout;
    this.siqDislikeText = siqDislikeText;
    this.siqLikeIcon = siqLikeIcon;
    this.siqLikeIconSelected = siqLikeIconSelected;
    this.siqLikeLayout = siqLikeLayout;
    this.siqLikeText = siqLikeText;
    this.siqThanksFeedback = siqThanksFeedback;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root element gets no LayoutParams from one; the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static SiqFragmentArticleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqFragmentArticleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root from it;
    // attaching is never done by the inflater here but by addView below.
    View root = inflater.inflate(R.layout.siq_fragment_article_info, parent, false);
    // Needs a non-null parent when attachToParent is true; with a null parent, addView is called
    // on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view found under an expected ID but of another type makes its cast throw ClassCastException
   * instead of the NullPointerException below; a root that is not a RelativeLayout fails the same
   * way at construction.
   */
  @NonNull
  public static SiqFragmentArticleInfoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each break leaves this block and skips the return, so the lines after the block run only
    // when a lookup came back null.
    missingId: {
      // id is reassigned before every lookup so that, after a break, it still holds the ID that
      // failed.
      id = R.id.siq_article_bottom_view;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and when an ID repeats it returns the first match in child order.
      RelativeLayout siqArticleBottomView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqArticleBottomView == null) {
        break missingId;
      }

      id = R.id.siq_article_bottom_view_shadow;
      View siqArticleBottomViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (siqArticleBottomViewShadow == null) {
        break missingId;
      }

      id = R.id.siq_article_content_parent;
      LinearLayout siqArticleContentParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqArticleContentParent == null) {
        break missingId;
      }

      id = R.id.siq_article_webview;
      ArticleWebView siqArticleWebview = (ArticleWebView) ViewBindings.findChildViewById(rootView, id);
      if (siqArticleWebview == null) {
        break missingId;
      }

      id = R.id.siq_articles_progress;
      ProgressBar siqArticlesProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (siqArticlesProgress == null) {
        break missingId;
      }

      id = R.id.siq_dislike_icon;
      ImageView siqDislikeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (siqDislikeIcon == null) {
        break missingId;
      }

      id = R.id.siq_dislike_icon_selected;
      ImageView siqDislikeIconSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (siqDislikeIconSelected == null) {
        break missingId;
      }

      id = R.id.siq_dislike_layout;
      LinearLayout siqDislikeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqDislikeLayout == null) {
        break missingId;
      }

      id = R.id.siq_dislike_text;
      TextView siqDislikeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (siqDislikeText == null) {
        break missingId;
      }

      id = R.id.siq_like_icon;
      ImageView siqLikeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (siqLikeIcon == null) {
        break missingId;
      }

      id = R.id.siq_like_icon_selected;
      ImageView siqLikeIconSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (siqLikeIconSelected == null) {
        break missingId;
      }

      id = R.id.siq_like_layout;
      LinearLayout siqLikeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqLikeLayout == null) {
        break missingId;
      }

      id = R.id.siq_like_text;
      TextView siqLikeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (siqLikeText == null) {
        break missingId;
      }

      id = R.id.siq_thanks_feedback;
      TextView siqThanksFeedback = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (siqThanksFeedback == null) {
        break missingId;
      }

      return new SiqFragmentArticleInfoBinding((RelativeLayout) rootView, siqArticleBottomView,
          siqArticleBottomViewShadow, siqArticleContentParent, siqArticleWebview,
          siqArticlesProgress, siqDislikeIcon, siqDislikeIconSelected, siqDislikeLayout,
          siqDislikeText, siqLikeIcon, siqLikeIconSelected, siqLikeLayout, siqLikeText,
          siqThanksFeedback);
    }
    // For example, if siq_like_icon and siq_thanks_feedback are both absent, siq_like_icon is
    // checked first, so the message ends with its full resource name of the form
    // package:id/siq_like_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
