/*
 * Binds the views of the share-referral layout to typed fields, so callers can reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind walks
 * a fixed list of child ids in order and sets id before each lookup. On the first miss it leaves
 * the labeled block, and the shared tail names that id in a NullPointerException. A successful
 * bind returns one holder whose rootView and congratsLayout fields are the same FrameLayout, the
 * view passed in. Several looked-up children are checked for presence only and are not kept.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutShareReferralBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView congratCount;

  @NonNull
  public final TextView congratTitle;

  /**
   * Same object as rootView: bind casts the root itself to FrameLayout and passes it for both
   * parameters.
   */
  @NonNull
  public final FrameLayout congratsLayout;

  @NonNull
  public final MaterialButton referButton;

  @NonNull
  public final TextView referralCode;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView label;

  @NonNull
  public final MaterialButton button;

  public LayoutShareReferralBinding(@NonNull FrameLayout rootView, @NonNull TextView congratCount,
      @NonNull TextView congratTitle, @NonNull FrameLayout congratsLayout,
      @NonNull MaterialButton referButton, @NonNull TextView referralCode, @NonNull ConstraintLayout mainContainer, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView label, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.congratCount = congratCount;
    this.congratTitle = congratTitle;
    this.congratsLayout = congratsLayout;
    this.referButton = referButton;
    this.referralCode = referralCode;
    this.mainContainer = mainContainer;
    this.firstText = firstText;
    this.secondText = secondText;
    this.label = label;
    this.button = button;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutShareReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the view is added by hand below. This way the
    // returned view is always the layout's own root, which is what bind expects, and the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.layout_share_referral, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareReferralBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block. The block can only finish by returning, so code
    // after it runs only after a break.
    missingId: {
      id = R.id.congrat_count;
      TextView congratCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.congrat_count);
      if (congratCount == null) {
        break missingId;
      }

      id = R.id.congrat_title;
      TextView congratTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.congrat_title);
      if (congratTitle == null) {
        break missingId;
      }

      // congrats_msg, congrats_parent, congrats_vertical_line, invite_text and referer_icon are
      // looked up only to require their presence. The binding keeps no reference to them, yet a
      // layout without any one of them cannot be bound.
      id = R.id.congrats_msg;
      TextView congratsMsg = (TextView) ViewBindings.findChildViewById(rootView, R.id.congrats_msg);
      if (congratsMsg == null) {
        break missingId;
      }

      id = R.id.congrats_parent;
      CardView refereCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.congrats_parent);
      if (refereCard == null) {
        break missingId;
      }

      // This is the root itself, not a child, so it needs no null check. The cast throws
      // ClassCastException if the root is another type.
      FrameLayout congratsLayout = (FrameLayout) rootView;

      id = R.id.congrats_vertical_line;
      FrameLayout congratsVerticalLine = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.congrats_vertical_line);
      if (congratsVerticalLine == null) {
        break missingId;
      }

      id = R.id.invite_text;
      TextView inviteText = (TextView) ViewBindings.findChildViewById(rootView, R.id.invite_text);
      if (inviteText == null) {
        break missingId;
      }

      id = R.id.referer_icon;
      ImageView refererIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.referer_icon);
      if (refererIcon == null) {
        break missingId;
      }

      id = R.id.refer_button;
      MaterialButton referButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.refer_button);
      if (referButton == null) {
        break missingId;
      }

      id = R.id.referral_code;
      TextView referralCode = (TextView) ViewBindings.findChildViewById(rootView, R.id.referral_code);
      if (referralCode == null) {
        break missingId;
      }

      id = R.id.main_container;
      // From here the lookup takes id directly, so the searched id and the reported id cannot
      // drift apart.
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The first and fourth arguments are the same FrameLayout.
      return new LayoutShareReferralBinding(congratsLayout, congratCount, congratTitle,
          congratsLayout, referButton, referralCode, mainContainer, firstText, secondText, label, button);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
