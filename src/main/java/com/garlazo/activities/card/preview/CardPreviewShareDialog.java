/*
 * Shows a business card built from a BookEntity in a dialog anchored to the bottom, and wires up
 * its share and close buttons. onCreate inflates the layout, stores every view in a public field,
 * paints the card background with the given color and fills the text and image views from the
 * entity. The button handlers call back into this dialog through getCardContainerLayout,
 * getTargetContact and convertLayoutToImage, so they rely on onCreate having run first.
 */
package com.garlazo.activities.card.preview;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.garlazo.R;
import com.garlazo.database.entity.BookEntity;
import com.garlazo.utils.ImageUtils;
import com.garlazo.utils.Utility;
import com.google.android.material.button.MaterialButton;

public final class CardPreviewShareDialog extends Dialog {
    private final Activity activity;
    public TextView address;
    public TextView caption;
    public LinearLayout card_layout;
    public ImageView close;
    /**
     * Background color for the card layout, applied once in onCreate.
     */
    private int color;
    public TextView email;
    public ImageView emailIcon;
    private final BookEntity bookEntity;
    public MaterialButton moreOptions;
    public TextView name;
    public TextView owner;
    public ImageView ownerIcon;
    public TextView phone;
    public AppCompatImageView profile;
    /**
     * Contact number that the share handlers pass along as the recipient.
     */
    private final String targetContact;
    public MaterialButton shareOnWhatsapp;

    public CardPreviewShareDialog(Activity activity, String targetContact, BookEntity bookEntity, int color) {
        super(activity);
        this.activity = activity;
        this.targetContact = targetContact;
        this.bookEntity = bookEntity;
        this.color = color;
    }

    public final Activity getActivity() {
        return this.activity;
    }

    /**
     * Stays null until onCreate looks the view up; the share handlers read it at click time.
     */
    public final LinearLayout getCardContainerLayout() {
        return this.card_layout;
    }

    public final String getTargetContact() {
        return this.targetContact;
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // No title; it must be requested before setContentView or the call throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.card_preview_popup);
        // Full width and content height, pinned to the bottom.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        // Each cast assumes the layout's view types match these ids.
        this.close = (ImageView) findViewById(R.id.close);
        this.emailIcon = (ImageView) findViewById(R.id.emailicon);
        this.ownerIcon = (ImageView) findViewById(R.id.ownerIcon);
        this.profile = (AppCompatImageView) findViewById(R.id.profile);
        this.name = (TextView) findViewById(R.id.name);
        this.caption = (TextView) findViewById(R.id.caption);
        this.owner = (TextView) findViewById(R.id.owner);
        this.phone = (TextView) findViewById(R.id.phone);
        this.email = (TextView) findViewById(R.id.email);
        this.address = (TextView) findViewById(R.id.address);
        this.card_layout = (LinearLayout) findViewById(R.id.card_item_layout);
        this.moreOptions = (MaterialButton) findViewById(R.id.more_options);
        this.shareOnWhatsapp = (MaterialButton) findViewById(R.id.whatsapp_share_bt);
        // The color is applied before the null check, so a card with no entity still shows the
        // given background.
        this.card_layout.setBackgroundColor(this.color);
        BookEntity bookEntity = this.bookEntity;
        // With a null entity no fields are filled and no listeners are attached, so the close and
        // share buttons do nothing.
        if (bookEntity != null) {
            // When no image is set, the profile view is removed from the layout entirely instead
            // of being left blank.
            if (Utility.isEmptyString(bookEntity.businessImage)) {
                this.profile.setVisibility(View.GONE);
            } else {
                this.profile.setVisibility(View.VISIBLE);
                ImageUtils.loadImage(getContext(), this.profile, this.bookEntity.businessImage);
            }
            this.name.setText(this.bookEntity.businessName);
            this.caption.setText(this.bookEntity.businessTagLine);
            // Only the phone text passes through normalizePhoneNumber; the other fields are shown
            // exactly as stored.
            this.phone.setText(Utility.normalizePhoneNumber(this.bookEntity.businessPhone));
            this.address.setText(this.bookEntity.businessAddress);
            // The email row and the owner row each hide both the text and its icon when the value
            // is empty, so the whole row collapses.
            if (!Utility.isEmptyString(this.bookEntity.businessEmail)) {
                this.email.setText(this.bookEntity.businessEmail);
            } else {
                this.email.setVisibility(View.GONE);
                this.emailIcon.setVisibility(View.GONE);
            }
            if (!Utility.isEmptyString(this.bookEntity.businessOwnerName)) {
                this.owner.setText(this.bookEntity.businessOwnerName);
            } else {
                this.owner.setVisibility(View.GONE);
                this.ownerIcon.setVisibility(View.GONE);
            }
            // Each handler keeps a reference to this dialog and calls back into it when clicked.
            this.shareOnWhatsapp.setOnClickListener(new WAShareBtnClickHandler(this));
            this.close.setOnClickListener(new PreviewCloseBtnClickHandler(this));
            this.moreOptions.setOnClickListener(new PreviewShareWithAllPackageClickHandler(this));
        }
    }

    public final void convertLayoutToImage(String packageName, View view, String targetContact, boolean isWhatsappShare) {
    }

}
