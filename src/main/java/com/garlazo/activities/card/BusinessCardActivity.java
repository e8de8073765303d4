/*
 * Edits a business's card details in a form while a preview card on the same screen updates as
 * each field changes, then saves them and either opens the share screen or renders the card to an
 * image. onCreate binds the views and loads the business record synchronously for the current
 * business id. init then fills the form and preview from that record, and only after that are the
 * text watchers attached. Tapping a template swaps the card background and stores the choice.
 * Focusing the address field asks for location permission or starts a location lookup whose street
 * name fills the field. Save and share both validate first, then hand the trimmed values to a
 * background thread.
 */
package com.garlazo.activities.card;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.work.Data;
import androidx.work.WorkInfo;

import app.dispatch.ObserverDispatcher;

import com.garlazo.R;
import com.garlazo.activities.addcustomer.detail.FocusChangeDispatcher;
import com.garlazo.activities.card.preview.LayoutToImageHandler;
import com.garlazo.activities.superclasses.AppActivity;
import com.garlazo.activities.superclasses.DefaultAnim;
import com.garlazo.analytics.AppAnalytics;
import com.garlazo.database.entity.BookEntity;
import com.garlazo.dialogs.confirmation_dialog.StandardConfirmationDialog;
import com.garlazo.location.LocationUtil;
import com.garlazo.preference.FeaturePrefManager;
import com.garlazo.session.SessionManager;
import com.garlazo.session.User;
import com.garlazo.utils.ImageUtils;
import com.garlazo.utils.InputUtils;
import com.garlazo.utils.NotificationUtils;
import com.garlazo.utils.PermissonUtil;
import com.garlazo.utils.Utilities;
import com.garlazo.utils.Utility;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.jetbrains.annotations.NotNull;

/**
 * Handles clicks on the five template thumbnails itself. Share, save, back and address-focus
 * events arrive through separate listener objects that call the static entry points further down.
 */
public final class BusinessCardActivity extends AppActivity implements View.OnClickListener {
    /**
     * Intent extra keys that saveProfileData uses to pass the trimmed form values to
     * BusinessCardShareActivity. CLEAN_PHONE_NUMBER carries the phone after
     * stripPhoneNumberPrefix.
     */
    public static String BUSINESS_NAME = "name";
    public static String OWNER_NAME = "ownerName";
    public static String BUSINESS_TAGLINE = "businessTagLine";
    public static String BUSINESS_ADDRESS = "businessAddress";
    public static String BUSINESS_EMAIL = "businessEmail";
    public static String CLEAN_PHONE_NUMBER = "cleanPhoneNumber";
    /**
     * Editable form fields. Save and share read their text back through getValue, so surrounding
     * spaces are dropped.
     */
    public EditText businessName;
    public EditText ownerName;
    public EditText businessPhone;
    public EditText businessAddresss;
    public EditText businessEmail;
    public EditText businessTagLine;
    public AppCompatImageView businessProfile;
    /**
     * Text views on the card preview. After onCreate, each one is fed by a
     * BusinessCardTextChangeListener attached to its matching form field.
     */
    public TextView name;
    public TextView caption;
    public TextView owner;
    public TextView phone;
    public TextView email;
    public TextView address;

    /**
     * Rows around the optional preview lines, hidden when their value is blank so the card shows
     * no empty row. The business name line has no row here, so it stays shown.
     */
    private LinearLayout addrLayout;
    private LinearLayout emailLayout;
    private LinearLayout phoneLayout;
    private LinearLayout nameLayout;
    private LinearLayout captionLayout;

    /**
     * View that holds the chosen template as its background and that shareBusinessCard renders to
     * an image.
     */
    ConstraintLayout cardCanvas;
    /**
     * Record loaded in onCreate. If it is null, init does nothing, so the form stays empty and the
     * preview keeps its layout text.
     */
    private BookEntity bookEntity;


    public BusinessCardActivity() {
        super(new DefaultAnim());
    }

    /**
     * The null check keeps the three fill steps from failing when no business matches the current
     * id.
     */
    private void init() {
        if (bookEntity != null) {
            setBusinessPhoto();
            initFormValues();
            renderBusinessCardArea();
        }
    }

    private void setBusinessPhoto() {
        try {
            // A blank image path hides the profile view, so the card takes no space for a missing
            // photo.
            if (Utility.isBlank(this.bookEntity.businessImage)) {
                this.businessProfile.setVisibility(View.GONE);
            } else {
                this.businessProfile.setVisibility(View.VISIBLE);
                ImageUtils.loadImage(this,
                        this.businessProfile, this.bookEntity.businessImage);
            }
        } catch (Exception e) {
            // A failed image load is printed and ignored, so init still goes on to fill the form
            // and preview.
            e.printStackTrace();
        }

    }

    /**
     * Hides the preview rows for blank stored values before filling the form fields. The watchers
     * that would show rows again are not attached yet, so these rows stay hidden until the user
     * types.
     */
    private void initFormValues() {
        try {
            if (Utility.isBlank(this.bookEntity.businessOwnerName)) {
                nameLayout.setVisibility(View.GONE);
            }

            if (Utility.isBlank(this.bookEntity.businessPhone)) {
                phoneLayout.setVisibility(View.GONE);
            }

            if (Utility.isBlank(this.bookEntity.businessEmail)) {
                emailLayout.setVisibility(View.GONE);
            }

            if (Utility.isBlank(this.bookEntity.businessAddress)) {
                addrLayout.setVisibility(View.GONE);
            }

            // These setText calls do not update the preview, because onCreate attaches the
            // watchers after init. renderBusinessCardArea fills the preview instead.
            businessName.setText(bookEntity.businessName);
            // The phone is shown formatted here. On save, getValue and stripPhoneNumberPrefix turn
            // it back into the cleaned number.
            businessPhone.setText(Utilities.formatPhoneNumber(bookEntity.businessPhone));
            businessEmail.setText(bookEntity.businessEmail);
            businessAddresss.setText(bookEntity.businessAddress);
            businessTagLine.setText(bookEntity.businessTagLine);
            ownerName.setText(bookEntity.businessOwnerName);
            // Restores the stored template drawable id, or the first template when no value is
            // stored under BIZ_CARD_TEMPLATE. Any failure in this method is printed and the rest
            // of the block is skipped.
            cardCanvas.setBackground(ContextCompat.getDrawable(this,
                    FeaturePrefManager.getInstance().preferences.getInt("BIZ_CARD_TEMPLATE", R.drawable.business_card_icon)));
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views must be bound before init runs, because init writes into them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_card);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.business_card_text_2));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        BusinessCardActivity activity = this;
        businessName = findViewById(R.id.businessNameEditTxt);
        ownerName = findViewById(R.id.ownerNameEditTxt);
        businessPhone = findViewById(R.id.businessPhoneEditTxt);
        businessTagLine = findViewById(R.id.businessTagLineEditTxt);
        businessAddresss = findViewById(R.id.businessAddressEditTxt);
        businessEmail = findViewById(R.id.businessEmailEditTxt);
        businessProfile = findViewById(R.id.profile);

        MaterialButton saveButton = findViewById(R.id.saveButton);
        captionLayout = findViewById(R.id.caption_layout);
        MaterialButton shareButton = findViewById(R.id.businessShareButton);
        name = findViewById(R.id.name);
        caption = findViewById(R.id.caption);
        owner = findViewById(R.id.owner);
        phone = findViewById(R.id.phone);
        email = findViewById(R.id.email);
        address = findViewById(R.id.address);
        nameLayout = findViewById(R.id.name_layout);
        phoneLayout = findViewById(R.id.phone_layout);
        emailLayout = findViewById(R.id.email_layout);
        addrLayout = findViewById(R.id.address_layout);
        cardCanvas = findViewById(R.id.business_card_background);

        // Synchronous database read on the calling thread. Its result decides whether init fills
        // anything at all.
        bookEntity = businessRepository.getBusinessByIdSync(User.getBusinessId());
        findViewById(R.id.backButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before the screen closes so it does not stay open over the
                // next screen.
                InputUtils.hideSoftKeyboard(activity);
                finish();
                onBackPressed();
            }
        });

        // Runs before setCardTextChangeListeners so that the stored values filling the form do not
        // pass through the watchers.
        init();
        findViewById(R.id.cardTemplate11).setOnClickListener(this);
        findViewById(R.id.cardTemplate21).setOnClickListener(this);
        findViewById(R.id.cardTemplate31).setOnClickListener(this);
        findViewById(R.id.cardTemplate41).setOnClickListener(this);
        findViewById(R.id.cardTemplate51).setOnClickListener(this);

        // Index 0 routes the click to onOnClick (share), and index 1 routes it to
        // onSaveButtonClick.
        shareButton.setOnClickListener(new BusinessCardClickListener(this,0));

        saveButton.setOnClickListener(new BusinessCardClickListener(this, 1));

        setCardTextChangeListeners();

        businessAddresss.setOnFocusChangeListener(new FocusChangeDispatcher(this, 1));
    }

    /**
     * Fills the preview straight from the record. Each blank field falls back to a placeholder
     * string, except the tagline, whose fallback is empty text.
     */
    private void renderBusinessCardArea() {
        setTextView(bookEntity.businessName, getString(R.string.business_card_text_3), name);
        setTextView(Utilities.formatPhoneNumber(bookEntity.businessPhone), getString(R.string.business_card_text_6), phone );
        setTextView(bookEntity.businessTagLine, "", caption);
        setTextView(bookEntity.businessOwnerName, getString(R.string.business_card_text_5),owner);
        setTextView(bookEntity.businessEmail, getString(R.string.business_card_text_4), email);
        setTextView(bookEntity.businessAddress, getString(R.string.business_card_text), address);
    }

    /**
     * For example, a blank stored email shows the email placeholder from business_card_text_4 in
     * place of an empty line.
     */
    private void setTextView(String text, String defaultTxt, TextView textView) {
        if (!Utility.isBlank(text)) {
            textView.setText(text);
        } else {
            textView.setText(defaultTxt);
        }
    }

    /**
     * Each watcher copies one form field into its preview line. The business name passes a null
     * row, so typing there only changes the text and never shows or hides a row.
     */
    private void setCardTextChangeListeners() {
        businessName.addTextChangedListener(new BusinessCardTextChangeListener( this, name, null));
        businessTagLine.addTextChangedListener(new BusinessCardTextChangeListener( this, caption, captionLayout));
        ownerName.addTextChangedListener(new BusinessCardTextChangeListener( this, owner, nameLayout));
        businessPhone.addTextChangedListener(new BusinessCardTextChangeListener( this, phone, phoneLayout));
        businessEmail.addTextChangedListener(new BusinessCardTextChangeListener( this, email, emailLayout));
        businessAddresss.addTextChangedListener(new BusinessCardTextChangeListener( this, address, addrLayout));

    }

    // Entry points used by the listener and observer classes
    public static void onOnClick(BusinessCardActivity activity, View view) {
        // Share path: validate, save without leaving this screen, then render the card.
        activity.onShareClick(view);
    }

    private void onShareClick(View view) {
        shareBusinessCard();
    }

    public static void onSaveButtonClick(BusinessCardActivity activity, View view) {
        activity.onSaveClick(view);
    }

    private void onSaveClick(View view) {
        // Passing true makes saveProfileData open the share screen and finish this one.
        onSave(true);
    }

    public static void onFocusChange(BusinessCardActivity activity, View view, boolean hasFocus) {
        activity.onBusinessAddressFocusChange(view, hasFocus);
    }

    private void onBusinessAddressFocusChange(View view, boolean hasFocus) {
        // Acts only while the view reports focus; the hasFocus argument is not read. When focus is
        // lost, nothing happens.
        if (view.isFocused()) {
            if (!PermissonUtil.hasLocationPermission()) {
                // The permission result comes back through onRequestPermissionsResult, which
                // starts storeLocation once permission is granted.
                PermissonUtil.requestLocationPermissions(this);
            } else {
                storeLocation();
            }
        }
    }

    private void storeLocation() {
        try {
            // Starts a background location lookup. If getLocation returns null, no observer is
            // attached and the address field is left as it is.
            LiveData<WorkInfo> l = LocationUtil.INSTANCE.getLocation(this,"business card");
            if (l != null) {
                // The activity is the lifecycle owner, so LiveData delivers updates only while the
                // activity is started and drops the observer when it is destroyed.
                l.observe(this,new ObserverDispatcher(this, 6));
            }
        } catch (Exception e) {
            // A lookup failure is recorded in Crashlytics and not rethrown, so focusing the field
            // cannot crash the screen.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public static void onValueChanged(BusinessCardActivity activity, WorkInfo workInfo) {
        activity.onLocationResult(workInfo);
    }
    private void onLocationResult(WorkInfo workInfo) {

        String streetName;
        if (workInfo != null) {
            WorkInfo.State state = workInfo.getState();
            // Only a finished, successful lookup is used. Enqueued, running, failed and cancelled
            // states leave the field unchanged.
            if ( state == WorkInfo.State.SUCCEEDED) {
                Data outputData = workInfo.getOutputData();
                streetName = outputData.getString("streetName");
                // This runs after the watchers are attached, so it also updates the address
                // preview and shows its row when the text is not empty.
                businessAddresss.setText(streetName);
                // Moves the cursor to the end so that further typing adds to the fetched street
                // name.
                businessAddresss.setSelection(businessAddresss.getText().length());
            }
        }
    }

    /**
     * Only results with this request code are logged and acted on; other codes go to the
     * superclass alone.
     */
    private static final int REQUEST_PERMISSION_GET_LOCATION = 212;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @NotNull String[] permissions, @NonNull @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_PERMISSION_GET_LOCATION) {
            AppAnalytics.PropBuilder propBuilder = new AppAnalytics.PropBuilder();
            // Only the first grant result counts. An empty array, as when the request is
            // interrupted, is logged as deny.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                propBuilder.putValue("status", "allow");
            } else {
                propBuilder.putValue("status", "deny");
            }
            AppAnalytics.logEventWithProps("location_permission", propBuilder, true, true);
            // The same test is made again after logging, so the lookup starts only when permission
            // was granted.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                storeLocation();
            }
        }
    }

    /**
     * Validation runs first, so an incomplete card is neither saved nor flagged. The flag is
     * written after saveProfileData has already started the share screen when moveToShare is set.
     */
    private void onSave(boolean moveToShare) {
        if (!confirmValidBusinessCard()) return;
        this.saveProfileData(moveToShare);
        SharedPreferences.Editor editor = FeaturePrefManager.getInstance().editor;
        editor.putBoolean("is_simpan_for_business_card_clicked", true);
        editor.apply();
    }

    /**
     * Requires a non-blank business name and a phone that is not blank after
     * stripPhoneNumberPrefix. Otherwise it shows a dialog and returns false, which stops both save
     * and share.
     */
    private boolean confirmValidBusinessCard() {
        if ((Utility.isBlank(Utility.stripPhoneNumberPrefix(getValue(businessPhone)))) || (Utility.isBlank(getValue(businessName)))) {
            StandardConfirmationDialog dialog = new StandardConfirmationDialog(BusinessCardActivity.this, "Info kartu nama belum lengkap",
                    "Lengkapi informasi pada kartu nama sebelum bisa kamu bagikan");
            dialog.show();
            return false;
        }
        return true;
    }

    private void saveBusinessDetails(String businessNameText, String ownerNameText, String tagLine, String phoneNumber,
                                     String addressText, String emailText) {
        // The write runs on a new plain thread, so this method returns before the database update
        // finishes and callers do not wait for it.
        new Thread(new SaveBusinessDetails(businessNameText, ownerNameText, tagLine, phoneNumber, addressText, emailText)).start();
    }

    /**
     * Starts the save, then, when moveToShare is set, opens the share screen with the same trimmed
     * form values and finishes this screen. The share screen gets its values from the form, not
     * from the database write.
     */
    public final void saveProfileData(boolean moveToShare) {
        InputUtils.hideSoftKeyboard(BusinessCardActivity.this);

        AppAnalytics.trackConditionalEvent(true, true,
                true, "save_business_card");
        // The phone is stripped once, and the same value goes both to the database and into the
        // intent extra.
        String cleanPhoneNumber = Utility.stripPhoneNumberPrefix(getValue(businessPhone));
        saveBusinessDetails(getValue(businessName), getValue(ownerName),
                getValue(businessTagLine), cleanPhoneNumber, getValue(businessAddresss), getValue(businessEmail));

        // The session flag is set as soon as the write starts, not when it completes.
        SessionManager.getInstance().setHasEditCard(true);

        // Reads the email from the record loaded when the screen opened, not the email just typed
        // into the form.
        if (bookEntity != null && !Utility.isBlank(bookEntity.businessEmail)) {
            AppAnalytics.setUserProperty("email", bookEntity.businessEmail);
        }
        // The share path calls this with false, so it stops here and stays on this screen.
        if (!moveToShare) return;
        Intent intent = new Intent(BusinessCardActivity.this, BusinessCardShareActivity.class);
        intent.putExtra(BUSINESS_NAME, getValue(businessName));
        intent.putExtra(OWNER_NAME, getValue(ownerName));
        intent.putExtra(BUSINESS_TAGLINE, getValue(businessTagLine));
        intent.putExtra(CLEAN_PHONE_NUMBER, cleanPhoneNumber);
        intent.putExtra(BUSINESS_ADDRESS, getValue(businessAddresss));
        intent.putExtra(BUSINESS_EMAIL, getValue(businessEmail));
        startActivity(intent);

        // Closes this screen so that it does not remain under the share screen.
        finish();
    }

    /**
     * Validates, saves without moving on, then renders the card view to an image for sharing.
     */
    private void shareBusinessCard() {
        if (!confirmValidBusinessCard()) return;
        this.onSave(false);
        // Number passed in by whoever started this screen; getStringExtra gives null when the
        // extra is missing.
        String mobileNumber = getIntent().getStringExtra("mobile");
        // An empty message and false for both flags mean the image handler treats this card as not
        // yet saved and not a variant.
        convertLayoutToImage("", findViewById(R.id.business_card_background), mobileNumber, false, false);
    }

    /**
     * saveViewToDisk returns a task. Its continuation runs on the main thread through
     * LayoutToImageHandler, which receives the message, the number and both flags unchanged.
     */
    public final void convertLayoutToImage(String message, View rootLayout, String mobileNumber, boolean isAlreadySaved, boolean saveVariant) {
        ImageUtils.saveViewToDisk(rootLayout, false)
                .continueWith(TaskExecutors.MAIN_THREAD, new LayoutToImageHandler(this, message, mobileNumber, isAlreadySaved, saveVariant));
    }
    /**
     * Trims surrounding whitespace, so for example "  Shop A  " becomes "Shop A" before it is
     * validated, saved or sent in the intent.
     */
    private String getValue(EditText editText) {
        String value = editText.getText().toString();
        if (value != null) {
            return value.trim();
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard and clears focus from all six fields before the default back handling
        // closes the screen.
        InputUtils.hideSoftKeyboard(this);
        businessName.clearFocus();
        ownerName.clearFocus();
        businessPhone.clearFocus();
        businessAddresss.clearFocus();
        businessTagLine.clearFocus();
        businessEmail.clearFocus();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Each template case sets the background, logs the template number and stores the drawable
        // id that initFormValues restores next time. Ids not listed here do nothing.
        switch (v.getId()) {
            case R.id.cardTemplate11:
                cardCanvas.setBackground(ContextCompat.getDrawable(this, R.drawable.business_card_icon));
                AppAnalytics.trackEventWithProperty("change_business_card_template","color","template_1");
                FeaturePrefManager.getInstance().setBizCardTemplate(R.drawable.business_card_icon);
                break;
            case R.id.cardTemplate21:
                cardCanvas.setBackground(ContextCompat.getDrawable(this, R.drawable.business_card_icon_2));
                AppAnalytics.trackEventWithProperty("change_business_card_template","color","template_2");
                FeaturePrefManager.getInstance().setBizCardTemplate(R.drawable.business_card_icon_2);
                break;
            case R.id.cardTemplate31:
                cardCanvas.setBackground(ContextCompat.getDrawable(this, R.drawable.business_card_icon_3));
                AppAnalytics.trackEventWithProperty("change_business_card_template","color","template_3");
                FeaturePrefManager.getInstance().setBizCardTemplate(R.drawable.business_card_icon_3);
                break;
            case R.id.cardTemplate41:
                cardCanvas.setBackground(ContextCompat.getDrawable(this, R.drawable.business_card_icon_4));
                AppAnalytics.trackEventWithProperty("change_business_card_template","color","template_4");
                FeaturePrefManager.getInstance().setBizCardTemplate(R.drawable.business_card_icon_4);
                break;
            case R.id.cardTemplate51:
                cardCanvas.setBackground(ContextCompat.getDrawable(this, R.drawable.business_card_icon_5));
                AppAnalytics.trackEventWithProperty("change_business_card_template","color","template_5");
                FeaturePrefManager.getInstance().setBizCardTemplate(R.drawable.business_card_icon_5);
                break;
        }
    }

    /**
     * Returns the first template drawable regardless of which template is currently chosen.
     */
    public int getBacgroundColor(){
        return R.drawable.business_card_icon;
    }
    public void onClickThumbnail(View view){
        // Shows the tapped view's toString text as a toast.
        NotificationUtils.showToast(view.toString());
    }
}
