/*
 * Binds the views of an articles card message: text fields for title, description, body and time,
 * an image, and two RecyclerViews, each inside a LinearLayout container, one for articles and one
 * for link actions. The inflate overloads create the card from its layout and call bind, which
 * resolves ten children plus the root and returns a holder whose public fields stay fixed for its
 * lifetime. A child missing from the inflated tree makes bind throw rather than return a partial
 * holder, so every field can be read without null checks.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqItemMsgWidgetArticlesBinding implements ViewBinding {
  /**
   * Same instance as siqChatCardTypeArticles; getRoot exposes it under the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView siqArticleWidgetTimetextview;

  /**
   * Only the list is exposed; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView siqChatCardArticlesList;

  @NonNull
  public final LinearLayout siqChatCardArticlesListParent;

  @NonNull
  public final LinearLayout siqChatCardArticlesParent;

  @NonNull
  public final TextView siqChatCardArticlesTitle;

  @NonNull
  public final TextView siqChatCardDescription;

  @NonNull
  public final ImageView siqChatCardImage;

  /**
   * Second list on the card, separate from siqChatCardArticlesList, with its own container in
   * siqChatCardLinksActionlistParent.
   */
  @NonNull
  public final RecyclerView siqChatCardLinksActionlist;

  @NonNull
  public final LinearLayout siqChatCardLinksActionlistParent;

  @NonNull
  public final TextView siqChatCardText;

  /**
   * The card's root itself, matching what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout siqChatCardTypeArticles;

  /**
   * Private, reached only from bind after all ten lookups have succeeded, so no argument here is
   * null.
   */
  private SiqItemMsgWidgetArticlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView siqArticleWidgetTimetextview,
      @NonNull RecyclerView siqChatCardArticlesList,
      @NonNull LinearLayout siqChatCardArticlesListParent,
      @NonNull LinearLayout siqChatCardArticlesParent, @NonNull TextView siqChatCardArticlesTitle,
      @NonNull TextView siqChatCardDescription, @NonNull ImageView siqChatCardImage,
      @NonNull RecyclerView siqChatCardLinksActionlist,
      @NonNull LinearLayout siqChatCardLinksActionlistParent, @NonNull TextView siqChatCardText,
      @NonNull ConstraintLayout siqChatCardTypeArticles) {
    this.rootView = rootView;
    this.siqArticleWidgetTimetextview = siqArticleWidgetTimetextview;
    this.siqChatCardArticlesList = siqChatCardArticlesList;
    this.siqChatCardArticlesListParent = siqChatCardArticlesListParent;
    this.siqChatCardArticlesParent = siqChatCardArticlesParent;
    this.siqChatCardArticlesTitle = siqChatCardArticlesTitle;
    this.siqChatCardDescription = siqChatCardDescription;
    this.siqChatCardImage = siqChatCardImage;
    this.siqChatCardLinksActionlist = siqChatCardLinksActionlist;
    this.siqChatCardLinksActionlistParent = siqChatCardLinksActionlistParent;
    this.siqChatCardText = siqChatCardText;
    this.siqChatCardTypeArticles = siqChatCardTypeArticles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMsgWidgetArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the card comes back standalone for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMsgWidgetArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the card itself instead of the parent, so bind gets the
    // card's root. The manual addView below then attaches it when requested.
    View root = inflater.inflate(R.layout.siq_item_msg_widget_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemMsgWidgetArticlesBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below jumps past the return to the throw, with id left on the lookup
    // that failed.
    missingId: {
      id = R.id.siq_article_widget_timetextview;
      TextView siqArticleWidgetTimetextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (siqArticleWidgetTimetextview == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_articles_list;
      // Casts run before the null check: a missing view is simply null, but a view with this id of
      // another class throws ClassCastException instead of the missing-view exception.
      RecyclerView siqChatCardArticlesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardArticlesList == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_articles_list_parent;
      LinearLayout siqChatCardArticlesListParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardArticlesListParent == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_articles_parent;
      LinearLayout siqChatCardArticlesParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardArticlesParent == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_articles_title;
      TextView siqChatCardArticlesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardArticlesTitle == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_description;
      TextView siqChatCardDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardDescription == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_image;
      ImageView siqChatCardImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardImage == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_links_actionlist;
      RecyclerView siqChatCardLinksActionlist = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardLinksActionlist == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_links_actionlist_parent;
      LinearLayout siqChatCardLinksActionlistParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardLinksActionlistParent == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_text;
      TextView siqChatCardText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardText == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a layout whose root is not a ConstraintLayout
      // fails here.
      ConstraintLayout siqChatCardTypeArticles = (ConstraintLayout) rootView;

      return new SiqItemMsgWidgetArticlesBinding((ConstraintLayout) rootView,
          siqArticleWidgetTimetextview, siqChatCardArticlesList, siqChatCardArticlesListParent,
          siqChatCardArticlesParent, siqChatCardArticlesTitle, siqChatCardDescription,
          siqChatCardImage, siqChatCardLinksActionlist, siqChatCardLinksActionlistParent,
          siqChatCardText, siqChatCardTypeArticles);
    }
    // The message uses the full resource name, for example one ending in id/siq_chat_card_text
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
