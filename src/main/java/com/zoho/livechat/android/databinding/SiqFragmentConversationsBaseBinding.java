/*
 * Binds a layout whose root is a ConstraintLayout and whose single required child is a
 * FragmentContainerView. inflate loads R.layout.siq_fragment_conversations_base, adds it to a
 * parent if asked, and calls bind. bind throws a NullPointerException naming
 * siq_conversation_base_frame if that child is not found among the root's descendants.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqFragmentConversationsBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null in a built binding, because bind returns only after finding this view.
   */
  @NonNull
  public final FragmentContainerView siqConversationBaseFrame;

  private SiqFragmentConversationsBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView siqConversationBaseFrame) {
    this.rootView = rootView;
    this.siqConversationBaseFrame = siqConversationBaseFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqFragmentConversationsBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqFragmentConversationsBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.siq_fragment_conversations_base, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqFragmentConversationsBaseBinding bind(@NonNull View rootView) {
    // Reports the ID of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.siq_conversation_base_frame;
      FragmentContainerView siqConversationBaseFrame =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (siqConversationBaseFrame == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root element is not a
      // ConstraintLayout.
      return new SiqFragmentConversationsBaseBinding((ConstraintLayout) rootView,
          siqConversationBaseFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
