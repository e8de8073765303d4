/*
 * Gives typed access to the views of the pending-transaction info layout, so callers do not need
 * repeated lookups. Both inflate overloads end in the three-argument one, which builds the tree
 * from R.layout.layout_pending_transaction_info and hands its root to bind. bind finds each
 * required child by id, casts it and passes the results to the constructor. It either returns a
 * binding with every field set or throws. An instance holds only these final references and keeps
 * no other state.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

/**
 * Every field is final and set once by the constructor. A binding made through bind has rootView
 * and contentLayout pointing at the same ConstraintLayout.
 */
public final class LayoutPendingTransactionInfoBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final MaterialButton actionButton;

   @NonNull
   public final ConstraintLayout contentLayout;

   @NonNull
   public final Group firstGroup;

   @NonNull
   public final Group secondGroup;

   @NonNull
   public final TextView primaryText;

   @NonNull
   public final TextView secondaryText;

   public LayoutPendingTransactionInfoBinding(@NonNull ConstraintLayout rootView,
       @NonNull MaterialButton actionButton, @NonNull ConstraintLayout contentLayout,
       @NonNull Group firstGroup, @NonNull Group secondGroup, @NonNull TextView primaryText,
       @NonNull TextView secondaryText) {
     this.rootView = rootView;
     this.actionButton = actionButton;
     this.contentLayout = contentLayout;
     this.firstGroup = firstGroup;
     this.secondGroup = secondGroup;
     this.primaryText = primaryText;
     this.secondaryText = secondaryText;
   }

   @Override
   @NonNull
   public View getRoot() {
     return rootView;
   }

   @NonNull
   public static LayoutPendingTransactionInfoBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutPendingTransactionInfoBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // parent is passed with attachToParent false, so the inflater can use the parent's layout
     // params without adding the view; attaching happens by hand below. When attachToParent is
     // true, parent must be non-null, or addView throws a NullPointerException.
     View root = inflater.inflate(R.layout.layout_pending_transaction_info, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static LayoutPendingTransactionInfoBinding bind(@NonNull View rootView) {
     int id;
     // Each step stores its resource id in id before searching. A break out of this block
     // therefore leaves id naming the first view that was not found, and the code after the block
     // reports that id.
     missingId: {
       id = R.id.exit_button;
       MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
       if (actionButton == null) {
         break missingId;
       }

       // The root itself becomes contentLayout. The cast throws ClassCastException if the layout's
       // root is not a ConstraintLayout.
       ConstraintLayout contentLayout = (ConstraintLayout) rootView;

       id = R.id.first_group;
       Group firstGroup = (Group) ViewBindings.findChildViewById(rootView, id);
       if (firstGroup == null) {
         break missingId;
       }

       id = R.id.image_content;
       AppCompatImageView imageContent = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
       // This view must be present as well; a null result aborts the bind in the same way as the
       // other lookups.
       if (imageContent == null) {
         break missingId;
       }

       id = R.id.second_group;
       Group secondGroup = (Group) ViewBindings.findChildViewById(rootView, id);
       if (secondGroup == null) {
         break missingId;
       }

       id = R.id.primary_text;
       TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (primaryText == null) {
         break missingId;
       }

       id = R.id.txt_ats_label;
       TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (secondaryText == null) {
         break missingId;
       }

       return new LayoutPendingTransactionInfoBinding(contentLayout, actionButton,
           contentLayout, firstGroup, secondGroup, primaryText, secondaryText);
     }
     // Example: if first_group is absent, the block exits at that check with id still holding
     // R.id.first_group. The message then ends with its full resource name, of the form
     // package:id/first_group.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
