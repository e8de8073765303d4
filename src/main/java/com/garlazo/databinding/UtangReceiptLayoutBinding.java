/*
 * Binds the utang receipt layout, which must have a CardView as its root, by looking up its child
 * views by id and keeping them as typed final fields. inflate builds the view tree and passes it
 * to bind. bind checks the required ids one at a time and stops at the first id that is missing.
 * In that case it throws a NullPointerException that names that id. Otherwise it hands the found
 * views to the constructor, which only stores them. Several fields carry names that differ from
 * their layout ids; the mapping is fixed only by the order in bind.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

/**
 * Android View binding class for the utang receipt layout
 */
public final class UtangReceiptLayoutBinding implements ViewBinding {

    /**
     * The same object as the root passed to bind, cast to CardView.
     */
    @NonNull
    public final CardView rootView;

    /**
     * Looked up by the id line2_2, not line2.
     */
    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final View line4;

    /**
     * Holds the view with the id line1.
     */
    @NonNull
    public final View imageView27;

    @NonNull
    public final View view37;

    @NonNull
    public final View view35;

    @NonNull
    public final ConstraintLayout initial;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView storeName;

    @NonNull
    public final TextView userEmail;

    @NonNull
    public final TextView storeAddress;

    /**
     * Holds the view with the id tv_print.
     */
    @NonNull
    public final TextView changedate;

    /**
     * Holds the view with the id receipt_seller_merchant.
     */
    @NonNull
    public final TextView balanceTitle;

    @NonNull
    public final TextView balanceValue;

    @NonNull
    public final TextView powered_by;

    @NonNull
    public final TextView paymentNote;

    @NonNull
    public final TextView txnLocationLat;

    @NonNull
    public final TextView txnLocationLon;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final TextView tvTransactionNote;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     *  class constructor for the utang receipt binding
     * @param  rootView root view
     * @param  line2 line2 view
     * @param  line3 line3 view
     * @param  line4 line4 view
     * @param  imageView27 view
     * @param  view37 view
     * @param  view35 view
     * @param  initial  constraint layout
     * @param  userName  view
     * @param  storeName  view
     * @param  userEmail  view
     * @param  storeAddress  view
     * @param  changedate  view
     * @param  balanceTitle  view
     * @param  balanceValue  view
     * @param  powered_by  view
     * @param  paymentNote  view
     * @param  txnLocationLat  view
     * @param  txnLocationLon  view
     */
    public UtangReceiptLayoutBinding(@NonNull CardView rootView, @NonNull View line2,
            @NonNull View line3, @NonNull View line4, @NonNull View imageView27,
            @NonNull View view37, @NonNull View view35, @NonNull ConstraintLayout initial,
            @NonNull TextView userName, @NonNull TextView storeName,
            @NonNull TextView userEmail, @NonNull TextView storeAddress,
            @NonNull TextView changedate, @NonNull TextView balanceTitle,
            @NonNull TextView balanceValue, @NonNull TextView powered_by,
            @NonNull TextView paymentNote, @NonNull TextView txnLocationLat,
            @NonNull TextView txnLocationLon, @NonNull TextView balanceText, @NonNull TextView footerText, @NonNull TextView labelText, @NonNull TextView totalText, @NonNull TextView tvTransactionNote, @NonNull TextView valueText, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView noteText, @NonNull TextView dateText, @NonNull TextView statusText, @NonNull ConstraintLayout contentLayout) {
        // Stores the references as given, without checking them or copying anything. The non-null
        // rule is enforced only when bind is the caller.
        this.rootView = rootView;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.imageView27 = imageView27;
        this.view37 = view37;
        this.view35 = view35;
        this.initial = initial;
        this.userName = userName;
        this.storeName = storeName;
        this.userEmail = userEmail;
        this.storeAddress = storeAddress;
        this.changedate = changedate;
        this.balanceTitle = balanceTitle;
        this.balanceValue = balanceValue;
        this.powered_by = powered_by;
        this.paymentNote = paymentNote;
        this.txnLocationLat = txnLocationLat;
        this.txnLocationLon = txnLocationLon;
        this.balanceText = balanceText;
        this.footerText = footerText;
        this.labelText = labelText;
        this.totalText = totalText;
        this.tvTransactionNote = tvTransactionNote;
        this.valueText = valueText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.noteText = noteText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.contentLayout = contentLayout;
    }

    /**
     * Returns the CardView root, which is the view the caller adds to the screen.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     *  inflate the utang receipt layout
     * @param  inflater  layout inflater
     */
    @NonNull
    public static UtangReceiptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree without a parent, so the root has no parent layout params and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }
    /**
     *  inflate the utang receipt layout
     * @param  inflater  layout inflater
     * @param parent  view group
     * @param attachToParent whether to add the view to the parent
     */
    @NonNull
    public static UtangReceiptLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always passed to the inflater as false, and the root is added by hand
        // just below. When parent is given, its layout params are still applied to the root. If
        // attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.utang_receipt_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing id or wrong root type surfaces here, because inflate performs no checks of
        // its own.
        return bind(root);
    }
    /**
     *  bind the utang receipt layout
     * @param  rootView root view
     *
     */
    @NonNull
    public static UtangReceiptLayoutBinding bind(@NonNull View rootView) {
        // id always holds the last id tried. A break leaves the labeled block with id still set,
        // and the code after the block turns it into the error message.
        int id;
        missingId: {
            // Lookups run in source order, and only the first missing id is reported. For example,
            // if line2_2 and tv_print are both absent, the message names line2_2.
            id = R.id.line2_2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.container_7;
            ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.content;
            LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // The cast comes after three lookups, so a missing line2_2, container_7 or content is
            // reported before a root that is not a CardView, which would throw ClassCastException
            // here.
            CardView cardView = (CardView) rootView;

            id = R.id.line3_2;
            View line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.line4_2;
            View line4 = ViewBindings.findChildViewById(rootView, id);
            if (line4 == null) {
                break missingId;
            }

            id = R.id.iv_logo_2;
            ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            // The layout id line1 feeds the variable imageView27.
            id = R.id.line1;
            View imageView27 = ViewBindings.findChildViewById(rootView, id);
            if (imageView27 == null) {
                break missingId;
            }

            id = R.id.view37;
            View view37 = ViewBindings.findChildViewById(rootView, id);
            if (view37 == null) {
                break missingId;
            }

            id = R.id.view35;
            View view35 = ViewBindings.findChildViewById(rootView, id);
            if (view35 == null) {
                break missingId;
            }

            id = R.id.lb_category_title;
            TextView lbCategoryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lbCategoryTitle == null) {
                break missingId;
            }

            id = R.id.lb_category_label;
            TextView lbCategoryLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lbCategoryLabel == null) {
                break missingId;
            }

            id = R.id.initial;
            ConstraintLayout initial = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (initial == null) {
                break missingId;
            }

            id = R.id.user_label;
            TextView userLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userLabel == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.lb_support_phone;
            TextView lbSupportPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lbSupportPhone == null) {
                break missingId;
            }

            id = R.id.store_name;
            TextView storeName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (storeName == null) {
                break missingId;
            }

            id = R.id.store_email;
            TextView storeEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (storeEmail == null) {
                break missingId;
            }

            id = R.id.state;
            TextView state = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (state == null) {
                break missingId;
            }

            id = R.id.user_email;
            TextView userEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userEmail == null) {
                break missingId;
            }

            id = R.id.store_address;
            TextView storeAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (storeAddress == null) {
                break missingId;
            }

            // The id tv_print fills the field changedate.
            id = R.id.tv_print;
            TextView changedate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (changedate == null) {
                break missingId;
            }

            // The id receipt_seller_merchant fills balanceTitle.
            id = R.id.receipt_seller_merchant;
            TextView balanceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (balanceTitle == null) {
                break missingId;
            }

            id = R.id.balance_value;
            TextView balanceValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (balanceValue == null) {
                break missingId;
            }

            id = R.id.powered_by;
            TextView powered_by = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (powered_by == null) {
                break missingId;
            }

            id = R.id.payment_note;
            TextView paymentNote = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (paymentNote == null) {
                break missingId;
            }

            id = R.id.txn_location_lat;
            TextView txnLocationLat = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txnLocationLat == null) {
                break missingId;
            }

            id = R.id.txn_location_lon;
            TextView txnLocationLon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txnLocationLon == null) {
                break missingId;
            }

      // The lookups from here down follow the same rule: the first absent id ends bind.
      id = com.garlazo.R.id.balance_text;
      TextView balanceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = com.garlazo.R.id.footer_text;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = com.garlazo.R.id.label_text;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = com.garlazo.R.id.total_text;
      TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = com.garlazo.R.id.tv_transaction_note;
      TextView tvTransactionNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionNote == null) {
        break missingId;
      }

      id = com.garlazo.R.id.value_text;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = com.garlazo.R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.garlazo.R.id.subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = com.garlazo.R.id.note_text;
      TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = com.garlazo.R.id.date_text;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = com.garlazo.R.id.status_text;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = com.garlazo.R.id.content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

            // Only views that have a matching constructor parameter are passed on. The cast
            // CardView becomes rootView, and the argument order must match the constructor's
            // parameters.
            return new UtangReceiptLayoutBinding(cardView, line2, line3, line4, imageView27, view37, view35,
                    initial, userName, storeName, userEmail, storeAddress, changedate, balanceTitle,
                    balanceValue, powered_by, paymentNote, txnLocationLat, txnLocationLon, balanceText, footerText, labelText, totalText, tvTransactionNote, valueText, titleText, subtitleText, noteText, dateText, statusText, contentLayout);
        }
        // getResourceName returns the full package:type/entry name. For a missing tv_print, the
        // message ends with id/tv_print after the package prefix.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
