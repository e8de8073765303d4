/*
 * Binds the views of the conversation list layout: a RecyclerView, an empty-state ScrollView with
 * an icon and a text, a no-internet row with a progress bar and a MobilistenTextView, and a
 * LinearLayout container. inflate loads R.layout.siq_fragment_conversation, adds it to a parent if
 * asked, and passes the root to bind. bind looks up eight child IDs in order and throws a
 * NullPointerException naming the first absent one. The root FrameLayout is held twice, as the
 * private root and as siqParentLayout.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

public final class SiqFragmentConversationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutConversation;

  @NonNull
  public final ScrollView siqConversationEmptystate;

  @NonNull
  public final RecyclerView siqConversationView;

  @NonNull
  public final ImageView siqEmptyStateIcon;

  @NonNull
  public final TextView siqEmptyStateText;

  @NonNull
  public final LinearLayout siqNoInternetLayout;

  @NonNull
  public final ProgressBar siqNoInternetProgressBar;

  @NonNull
  public final MobilistenTextView siqNoInternetTextView;

  /**
   * Same object as rootView; the root is not one of its own children, so bind casts it directly
   * instead of searching for it.
   */
  @NonNull
  public final FrameLayout siqParentLayout;

  /**
   * Private and called only from bind once every lookup has succeeded, so all fields of a built
   * binding are non-null.
   */
  private SiqFragmentConversationBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutConversation, @NonNull ScrollView siqConversationEmptystate,
      @NonNull RecyclerView siqConversationView, @NonNull ImageView siqEmptyStateIcon,
      @NonNull TextView siqEmptyStateText, @NonNull LinearLayout siqNoInternetLayout,
      @NonNull ProgressBar siqNoInternetProgressBar,
      @NonNull MobilistenTextView siqNoInternetTextView,
      @NonNull FrameLayout siqParentLayout) {
    this.rootView = rootView;
    this.layoutConversation = layoutConversation;
    this.siqConversationEmptystate = siqConversationEmptystate;
    this.siqConversationView = siqConversationView;
    this.siqEmptyStateIcon = siqEmptyStateIcon;
    this.siqEmptyStateText = siqEmptyStateText;
    this.siqNoInternetLayout = siqNoInternetLayout;
    this.siqNoInternetProgressBar = siqNoInternetProgressBar;
    this.siqNoInternetTextView = siqNoInternetTextView;
    this.siqParentLayout = siqParentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqFragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not applied until the caller adds
    // getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqFragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens below, and a true
    // attachToParent with a null parent throws a NullPointerException in addView.
    View root = inflater.inflate(R.layout.siq_fragment_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqFragmentConversationBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the lookup that failed.
      id = R.id.layout_conversation;
      LinearLayout layoutConversation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutConversation == null) {
        break missingId;
      }

      id = R.id.siq_conversation_emptystate;
      ScrollView siqConversationEmptystate = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (siqConversationEmptystate == null) {
        break missingId;
      }

      id = R.id.siq_conversation_view;
      RecyclerView siqConversationView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (siqConversationView == null) {
        break missingId;
      }

      id = R.id.siq_empty_state_icon;
      ImageView siqEmptyStateIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (siqEmptyStateIcon == null) {
        break missingId;
      }

      id = R.id.siq_empty_state_text;
      TextView siqEmptyStateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (siqEmptyStateText == null) {
        break missingId;
      }

      // These IDs mix spellings (siq_noInternet_layout, siq_noInternet_progressBar,
      // siq_no_internet_text_view); the layout must use each exact spelling or bind stops here.
      id = R.id.siq_noInternet_layout;
      LinearLayout siqNoInternetLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqNoInternetLayout == null) {
        break missingId;
      }

      id = R.id.siq_noInternet_progressBar;
      ProgressBar siqNoInternetProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (siqNoInternetProgressBar == null) {
        break missingId;
      }

      id = R.id.siq_no_internet_text_view;
      // If the view under this ID is a plain TextView rather than a MobilistenTextView, the cast
      // throws ClassCastException.
      MobilistenTextView siqNoInternetTextView = (MobilistenTextView) ViewBindings.findChildViewById(rootView, id);
      if (siqNoInternetTextView == null) {
        break missingId;
      }

      // No lookup and no update of id here; this step cannot fail, and any root that is not a
      // FrameLayout throws ClassCastException at this cast.
      FrameLayout siqParentLayout = (FrameLayout) rootView;

      return new SiqFragmentConversationBinding((FrameLayout) rootView, layoutConversation,
          siqConversationEmptystate, siqConversationView, siqEmptyStateIcon, siqEmptyStateText,
          siqNoInternetLayout, siqNoInternetProgressBar, siqNoInternetTextView, siqParentLayout);
    }
    // For example, if siq_noInternet_layout is absent, the five lookups before it pass and the
    // message names siq_noInternet_layout, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
