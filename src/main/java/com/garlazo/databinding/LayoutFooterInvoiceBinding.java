/*
 * Holds direct references to the views of the layout_footer_invoice layout, so callers can read
 * and set them without repeated lookups. A caller either inflates the layout through one of the
 * inflate overloads, which end in bind, or hands an already inflated root to bind directly. bind
 * looks up each required child by id in a fixed order and stops at the first one it cannot find,
 * throwing with that view's resource name. Only when every lookup succeeds does it build the
 * instance. Every field is final and set once in the constructor, so an instance never changes
 * which views it points to.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;

public final class LayoutFooterInvoiceBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to the view with id container_layout_3. Most fields here are looked up under ids whose
   * names differ from the field names, so check bind before renaming either side.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dueDateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView tvNotesTxt;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final LinearLayout garlazoAdLayout;

  @NonNull
  public final TextView tvPdtName;

  @NonNull
  public final TextView noteHint;

  /**
   * Stores the given views without checking them; bind is the path that confirms each exists and
   * has the right type before calling this.
   */
  public LayoutFooterInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView amountText,
      @NonNull TextView dueDateText, @NonNull TextView statusText, @NonNull TextView noteText,
      @NonNull TextView totalText, @NonNull TextView tvNotesTxt, @NonNull TextView tvNotes, @NonNull LinearLayout garlazoAdLayout, @NonNull TextView tvPdtName, @NonNull TextView noteHint) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.dueDateText = dueDateText;
    this.statusText = statusText;
    this.noteText = noteText;
    this.totalText = totalText;
    this.tvNotesTxt = tvNotesTxt;
    this.tvNotes = tvNotes;
    this.garlazoAdLayout = garlazoAdLayout;
    this.tvPdtName = tvPdtName;
    this.noteHint = noteHint;
  }

  /**
   * Satisfies ViewBinding by handing back the layout's top view, which is what callers add to a
   * window or parent.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params generated
   * from a parent.
   */
  @NonNull
  public static LayoutFooterInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one call. When attachToParent is true, parent must be non-null or
   * addView throws NullPointerException.
   */
  @NonNull
  public static LayoutFooterInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching so that inflate returns the layout root rather than parent,
    // while parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_footer_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a failed lookup throws with the view already added to
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because the constructor call casts it; any other type
   * fails with ClassCastException after all lookups succeed.
   */
  @NonNull
  public static LayoutFooterInvoiceBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id set.
    int id;
    // Lookups run in this order, and the first null result ends the block with id still holding
    // that lookup's id. Example: if footer_value is absent, titleText and subtitleText are found,
    // id becomes R.id.footer_value, and the message names that resource.
    missingId: {
      id = R.id.container_layout_3;
      ConstraintLayout containerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.divider_view_3;
      ImageView dividerView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.product_layout_2;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.title_text_10;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.footer_title;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.footer_value;
      TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.text_view19;
      TextView dueDateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dueDateText == null) {
        break missingId;
      }

      id = R.id.status_text_6;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.nominal_caption;
      TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.text_code;
      TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = com.garlazo.R.id.tv_notes_txt;
      TextView tvNotesTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotesTxt == null) {
        break missingId;
      }

      id = com.garlazo.R.id.tv_notes;
      TextView tvNotes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = com.garlazo.R.id.garlazo_ad_layout;
      LinearLayout garlazoAdLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (garlazoAdLayout == null) {
        break missingId;
      }

      id = com.garlazo.R.id.tv_pdt_name;
      TextView tvPdtName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPdtName == null) {
        break missingId;
      }

      id = com.garlazo.R.id.note_hint;
      TextView noteHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteHint == null) {
        break missingId;
      }

      return new LayoutFooterInvoiceBinding((ConstraintLayout) rootView, containerLayout,
          contentLayout, titleText, subtitleText, amountText, dueDateText, statusText, noteText,
          totalText, tvNotesTxt, tvNotes, garlazoAdLayout, tvPdtName, noteHint);
    }
    // Turns the numeric id into its full resource name for a readable message; getResourceName
    // itself throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, so callers catching other exception
    // types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
