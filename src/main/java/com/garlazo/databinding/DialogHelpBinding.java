/*
 * Wraps the dialog_help layout as a view binding. inflate builds the view tree from the layout and
 * passes it to bind, which looks up eleven child views by id and throws if any of them is absent.
 * Only the root, the two cards and one image are kept as fields; the other lookups only confirm
 * that the layout contains those views. Callers show the dialog through getRoot, which returns the
 * ConstraintLayout root.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class DialogHelpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final AppCompatImageView imageView;

  public DialogHelpBinding(@NonNull ConstraintLayout rootView, @NonNull CardView firstCard,
      @NonNull CardView secondCard, @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view yet. The view is added just below, and only when asked. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelpBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a null result that breaks out of this labeled block leaves
    // id naming the missing view. If card1 is found but card2 is not, the break leaves id equal to
    // R.id.card2, and the exception message names card2.
    missingId: {
      id = R.id.card1;
      CardView firstCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.card1);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.card2;
      CardView secondCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.card2);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_dialog_help_first;
      AppCompatImageView ivDialogHelpFirst = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_dialog_help_first);
      if (ivDialogHelpFirst == null) {
        break missingId;
      }

      id = R.id.iv_dialog_help_first_arrow;
      AppCompatImageView ivDialogHelpFirstArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_dialog_help_first_arrow);
      if (ivDialogHelpFirstArrow == null) {
        break missingId;
      }

      id = R.id.iv_dialog_help_second;
      AppCompatImageView ivDialogHelpSecond = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_dialog_help_second);
      if (ivDialogHelpSecond == null) {
        break missingId;
      }

      id = R.id.iv_dialog_help_second_arrow;
      AppCompatImageView ivDialogHelpSecondArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_dialog_help_second_arrow);
      if (ivDialogHelpSecondArrow == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_first_line;
      TextView tvFirstLine = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_first_line);
      if (tvFirstLine == null) {
        break missingId;
      }

      id = R.id.tv_second_line;
      TextView tvSecondLine = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_second_line);
      if (tvSecondLine == null) {
        break missingId;
      }

      id = R.id.tv_third_line;
      TextView tvThirdLine = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_third_line);
      if (tvThirdLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type throws ClassCastException here,
      // after every lookup has passed. Of the eight image and text views checked, only
      // iv_dialog_help_second is kept.
      return new DialogHelpBinding((ConstraintLayout) rootView, firstCard, secondCard, ivDialogHelpSecond);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
