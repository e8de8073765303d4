/*
 * Runs the screen for entering a new customer transaction or showing a stored one. onCreate binds
 * the views and reads customer_id, transactionId and TRANSACTION_TYPE from the intent extras. It
 * links a CustomKeyboardView to an expression text view and a result text view, and picks colours
 * and titles by whether the type equals 1. When a transactionId is present, the record is loaded,
 * copied into the form and snapshotted in oldTrxInstance; otherwise the custom keyboard opens for
 * fresh input. saveTransaction starts SaveTransactionThread for a new entry or
 * UpdateExistingTransactionThread for an existing one. The login and OTP sheet callbacks end by
 * merging guest records and restarting MainActivity.
 */
package com.garlazo.activities.transaction.customer.add;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.garlazo.Application;
import com.garlazo.R;
import com.garlazo.activities.customer.transactiondetail.CustomerTransactionDetailActivity;
import com.garlazo.activities.home.MainActivity;
import com.garlazo.activities.superclasses.AppActivity;
import com.garlazo.activities.superclasses.MixSwipeAnim;
import com.garlazo.analytics.AppAnalytics;
import com.garlazo.database.entity.CustomerEntity;
import com.garlazo.database.entity.TransactionEntity;
import com.garlazo.database.repository.BusinessRepository;
import com.garlazo.database.repository.CashRepository;
import com.garlazo.database.repository.CustomerRepository;
import com.garlazo.database.repository.ProductRepository;
import com.garlazo.database.repository.TransactionRepository;
import com.garlazo.dialogs.login.LoginBottomSheetDialog;
import com.garlazo.dialogs.login.VerifyOtpBottomSheetDialog;
import com.garlazo.keyboard.CustomKeyboardView;
import com.garlazo.preference.FeaturePrefManager;
import com.garlazo.session.SessionManager;
import com.garlazo.share.ShareLayoutImage;
import com.garlazo.utils.AnimationExtensionKt;
import com.garlazo.utils.ComponentUtil;
import com.garlazo.utils.DateTimeUtils;
import com.garlazo.utils.EdgeToEdgeUtils;
import com.garlazo.utils.ImageUtils;
import com.garlazo.utils.InputUtils;
import com.garlazo.utils.RemoteConfigUtils;
import com.garlazo.utils.ShareUtils;
import com.garlazo.utils.TransactionUtil;
import com.garlazo.utils.Utility;
import com.garlazo.utils.UtilsKt;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Implements both bottom-sheet listener interfaces so the login and OTP sheets it shows can call
 * back into this activity with the entry point and phone details.
 */
public final class AddTransactionActivity extends AppActivity implements LoginBottomSheetDialog.LoginSheetListener,
        VerifyOtpBottomSheetDialog.OtpSheetListener {
    /**
     * Intent extra key read in onCreate for the transaction to show; when it is absent,
     * transactionId stays null and the screen works in add mode.
     */
    public static final String TRANS_ID_STR = "transactionId";

    public TextView mTransactionTitle;
    /**
     * Not final. saveTransaction compares TRANSACTION_TYPE with DEBIT to label analytics, while
     * onCreate compares with the literal 1 when choosing credit styling.
     */
    public static int CREDIT = 1;
    public static int DEBIT = -1;
    /**
     * Loaded at the end of onCreate and compared with notaVisibleThreshold after a new save. For
     * example, a count of 5 against a threshold of 3 opens the detail screen; a count equal to the
     * threshold does not.
     */
    private int txnCount = 0;
    /**
     * Read from the remote config key forced_invoice_utang_visibility_threshold in onCreate; it
     * stays 0 until then.
     */
    private long notaVisibleThreshold = 0;
    public EditText mTransactionInputDescription;
    public TextView mTransactionInputAmount, mTransactionInputDate, mTransactionInputAmountRes;
    /**
     * Date string that starts as today's date formatted by Utility.formatIsoDate, is replaced by
     * the record's date when editing, and is parsed by setDateFromDatePicker to preset the picker.
     */
    public String transactionDate;
    public CustomKeyboardView keyboardView;
    private View cursor;
    /**
     * Copy of the loaded record's amount, description, date and smsStatus, taken before the form
     * can change them; it stays null in add mode.
     */
    public TransactionEntity oldTrxInstance;
    /**
     * Stays null unless customerId is non-empty in onCreate. getReportUrl handles a null entity by
     * returning its fallback link, because the field access throws inside its try block.
     */
    private CustomerEntity customerEntity;
    public TransactionEntity transaction;
    public String customerId;
    public String transactionId;
    /**
     * Starts as the TRANSACTION_TYPE extra and is overwritten by InputUtils.getSign of the stored
     * amount when an existing transaction is loaded.
     */
    public int TRANSACTION_TYPE;
    private ImageView inputAmountImage, noteIcon, dateIcon;
    private LinearLayout actionLayout;
    private FeaturePrefManager featurePrefManager;
    private LoginBottomSheetDialog loginBtSheet;
    private TextView currencySymbol, tvSmsPreview, tvPreviewLabel;
    private LottieAnimationView lavSuccessView;
    /**
     * Set by callLoginBottomsheet and handed to both the login sheet and the OTP sheet when they
     * are created.
     */
    private String currentEntryPoint = "";
    private VerifyOtpBottomSheetDialog otpBtSheet;

    private View successView, svSmsPreview;
    public MaterialCheckBox cbSendNewTransaction;
    private MaterialButton mSaveButton;
    /**
     * Built during field initialisation with this activity, then attached to the save button in
     * onCreate.
     */
    private SaveTransactionHandler onSaveButtonClicked = new SaveTransactionHandler(this);

    /**
     * Stores the entry point first, because showLogin reads the field rather than taking it as an
     * argument.
     */
    @Override
    public void callLoginBottomsheet( boolean isOtpFlow, @NotNull String currentEntryPoint) {
        this.currentEntryPoint = currentEntryPoint;
        showLogin(isOtpFlow);

    }

    /**
     * Merges guest records in the business, cash and product repositories, then marks the session
     * as not a guest. The backup and the restart of MainActivity with a cleared back stack run on
     * a new worker thread, so the UI thread does not wait for the backup.
     */
    @Override
    public void onFinishOtp() {
        BusinessRepository.getInstance(this).mergeGuestRecords();
        CashRepository.getInstance(this).mergeGuestRecords();
        ProductRepository.getInstance(this).mergeGuestRecords();
        SessionManager.getInstance().isGuestUser(false);

        (new Thread() {
            @Override
            public void run() {
                TransactionUtil.backupAllData();
                MainActivity.startActivityAndClearTop(AddTransactionActivity.this);
            }
        }).start();
    }

    /**
     * Creates a new login sheet on every call and shows it under the tag "loginSheet"; the OTP
     * sheet reuses that same tag.
     */
    private void showLogin(boolean showLoginSheet) {
        loginBtSheet = LoginBottomSheetDialog.Companion.newInstance(currentEntryPoint, this);
        loginBtSheet.show(getSupportFragmentManager(), "loginSheet");
    }

    /**
     * Runs after onCreate, so a customerId saved under "customerId" replaces the value onCreate
     * read from the customer_id extra.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        customerId = savedInstanceState.getString("customerId");

    }

    /**
     * Keeps customerId across recreation under the key that onRestoreInstanceState reads back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("customerId", customerId);
    }

    /**
     * Passes a MixSwipeAnim to AppActivity, the superclass.
     */
    public AddTransactionActivity() {
        super(new MixSwipeAnim());
    }

    public static String getTransactionId(AddTransactionActivity activity) {
        return activity.transactionId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the layout draw behind the system bars; applyEdgeToEdgeInsets then pads the header
        // by the top inset.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        FeaturePrefManager.getInstance().setExitWithoutTxn(1);
        setContentView(R.layout.activity_transaction_input);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.top_add_transaction),
                AddTransactionActivity::applyEdgeToEdgeInsets);

        mTransactionInputAmount = findViewById(R.id.transaction_input_amount);
        mTransactionInputAmountRes = findViewById(R.id.transaction_input_amount_res);
        inputAmountImage = findViewById(R.id.image_amount_res);
        mTransactionTitle = findViewById(R.id.transaction_title);
        mTransactionInputDescription = findViewById(R.id.transaction_input_description);
        mTransactionInputDate = findViewById(R.id.transaction_input_date);
        noteIcon = findViewById(R.id.pencil);
        dateIcon = findViewById(R.id.calendar);
        actionLayout = findViewById(R.id.action_layout);
        tvSmsPreview = findViewById(R.id.tv_sms_preview);
        svSmsPreview = findViewById(R.id.snv_sms_preview);
        cbSendNewTransaction = findViewById(R.id.cb_send_new_transaction);
        // The send-receipt checkbox is shown only to users the session does not mark as guests.
        ComponentUtil.setVisible(cbSendNewTransaction,!SessionManager.getInstance().isGuestUser());

        mSaveButton = findViewById(R.id.hold_to_save);
        successView = findViewById(R.id.success_view);
        lavSuccessView = findViewById(R.id.transaction_success);
        tvPreviewLabel = findViewById(R.id.tv_sms_preview_label);

        mTransactionInputAmountRes.getText().toString();
        mSaveButton.setEnabled(true);
        MaterialButton delete = findViewById(R.id.btn_delete);
        delete.setVisibility(View.GONE);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSaveButton.getVisibility() == View.VISIBLE) {
                    onBackPressed();
                }
                else finish();
            }
        });

        featurePrefManager = FeaturePrefManager.getInstance();
        // Sets the first preview visibility from the checkbox state before its listener is
        // attached, so opening the screen writes no preference and logs no event.
        setSmsPreviewVisibility(cbSendNewTransaction.isChecked());
        findViewById(R.id.iv_close).setOnClickListener(this::closeActivity);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeletionDialog();
            }
        });

        // Each toggle shows or hides the preview, stores the choice as the default in
        // sendSMSOnNewTransactionByDefault, logs an event and updates the customer's SMS alert
        // flag.
        CompoundButton.OnCheckedChangeListener checkedChangeListener = (compoundButton, isChecked) -> {
            setSmsPreviewVisibility(isChecked);
            SharedPreferences.Editor editor = featurePrefManager.editor;
            editor.putBoolean("sendSMSOnNewTransactionByDefault", isChecked);
            editor.apply();
            AppAnalytics.trackConditionalEvent(true, true, true, "Toggle sms preview");
            setCustomerSmsEnabled(isChecked);
        };
        cbSendNewTransaction.setOnCheckedChangeListener(checkedChangeListener);

        mSaveButton = findViewById(R.id.hold_to_save);

        // New entries default to today; the stored string keeps the ISO form, and the text view
        // shows the display form.
        transactionDate = Utility.formatIsoDate(new Date());
        mTransactionInputDate.setText(Utility.formatIsoDateToDisplay(transactionDate));

        TextView title = findViewById(R.id.edit_toolbar_title);
        // With no extras, customerId and transactionId keep their current values; transactionId is
        // only overwritten when the extra is non-null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            customerId = extras.getString("customer_id");
            if (extras.getString(TRANS_ID_STR) != null) {
                transactionId = extras.getString(TRANS_ID_STR);
            }
        }

        if (RemoteConfigUtils.isCurrencySymbolEnabled())
            currencySymbol = findViewById(R.id.currency_symbol);
        else
            currencySymbol = findViewById(R.id.currency_symbol);
        TRANSACTION_TYPE = extras.getInt("TRANSACTION_TYPE");
        var actionShare = (MaterialButton) findViewById(R.id.hold_to_share);
        var layoutInvoiceShare = (LinearLayout) findViewById(R.id.layout_invoice_share);
        actionShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares an image of the invoice layout aimed at the WhatsApp package, asking for
                // the downloaded image to be removed; the share button is hidden further down.
                generateAndShareViewImage(AddTransactionActivity.this, "com.whatsapp", layoutInvoiceShare, "", true);
            }
        });
        keyboardView = findViewById(R.id.keyboard_view);
        keyboardView.setVisibility(View.VISIBLE);

        // The keyboard writes the evaluated result into the result view and the typed expression
        // into the amount view; the amount view is then seeded from the result text.
        keyboardView.setResultTv(mTransactionInputAmountRes);
        keyboardView.setExprTv(mTransactionInputAmount);
        mTransactionInputAmount.setText(mTransactionInputAmountRes.getText());

        keyboardView.setResultLayout((LinearLayout) findViewById(R.id.result_layout));
        cursor = findViewById(R.id.result_cursor);
        keyboardView.setCursor(cursor);
        actionLayout.setVisibility(View.GONE);
        // Opens the custom keyboard at once and registers the tap handler that reopens it from the
        // amount area.
        amountClickListener(this);
        mTransactionInputDate.setEnabled(true);
        mTransactionInputDescription.setEnabled(true);

        actionShare.setVisibility(View.GONE);
        mSaveButton.setVisibility(View.VISIBLE);
        actionLayout.setVisibility(View.GONE);
        amountClickListener(this);
        mTransactionInputDate.setEnabled(true);
        mTransactionInputDescription.setEnabled(true);

        currencySymbol.setText(Utility.getCurrencySymbol());
        keyboardView.setCurrency(currencySymbol);
        // When a transaction is being shown, the keyboard is hidden, because its amount is already
        // filled in.
        if (!Utility.isEmptyString(transactionId)) {
            if (UtilsKt.isAnimationEnabled(this)) {
                keyboardView.clearAnimation();
            }
            keyboardView.setVisibility(View.GONE);
            keyboardView.hideCursor();
        }

        mSaveButton.setOnClickListener(onSaveButtonClicked);
        mTransactionInputDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDateFromDatePicker();
            }
        });

        // Moving focus away from the note field hides the custom keyboard and its cursor.
        mTransactionInputDescription.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (UtilsKt.isAnimationEnabled(AddTransactionActivity.this)) {
                        keyboardView.clearAnimation();
                    }
                    keyboardView.setVisibility(View.GONE);
                    keyboardView.hideCursor();
                }
            }
        });

        // Loads the stored record, fills the form, then evaluates the amount text so the
        // keyboard's internal value matches what is displayed.
        if (!Utility.isEmptyString(transactionId)) {
            mSaveButton.setVisibility(View.VISIBLE);
            actionLayout.setVisibility(View.VISIBLE);
            transaction = TransactionRepository.getInstance(this).getTransactionById(transactionId);
            initTransactionValues();
            keyboardView.evaluateExpression(mTransactionInputAmount.getText().toString());
        } else {
            amountClickListener(this);
        }

        // Only a type of exactly 1 gets credit colours and titles; any other value, including 0
        // from a missing extra, gets debit styling and the transaction-details preview label.
        if (TRANSACTION_TYPE == 1) {
            title.setText(getString(R.string.transaction_credit_title));
            mTransactionInputAmountRes.setTextColor(getResources().getColor(R.color.accountBalanceTextColorCredit));
            mTransactionInputAmountRes.setHintTextColor(getResources().getColor(R.color.accountBalanceTextColorCredit));
            currencySymbol.setTextColor(getResources().getColor(R.color.accountBalanceTextColorCredit));
            inputAmountImage.setImageResource(R.drawable.credit_svg);
            mTransactionTitle.setText("Menerima");
        } else {
            title.setText(getString(R.string.transaction_debit_title));
            mTransactionInputAmountRes.setTextColor(getResources().getColor(R.color.colorMainRed));
            mTransactionInputAmountRes.setHintTextColor(getResources().getColor(R.color.colorMainRed));
            currencySymbol.setTextColor(getResources().getColor(R.color.colorMainRed));
            inputAmountImage.setImageResource(R.drawable.debit_svg);
            mTransactionTitle.setText("Memberikan");
            tvPreviewLabel.setText(R.string.transaction_details);
        }

        // Loads the customer so the checkbox can name them, and so the SMS preview can build a
        // report link for them.
        if (!Utility.isEmptyString(customerId)) {
            customerEntity = CustomerRepository.getInstance(this).getCustomerById(customerId);
            cbSendNewTransaction.setText(getString(R.string.send_receipt_to) + " " + customerEntity.name);
        }

        mTransactionInputAmountRes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    setSmsPreviewText(s.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                s.toString();
            }
        });

        // Falls back to "0" when there is no transaction to show yet
        String amountText = "0";
        try{
            // In add mode transaction is null, so reading its amount throws. amountText then stays
            // "0", and finally still sets the preview in both cases.
            amountText = Utility.formatCurrencyOrZero(transaction.amount);
        }catch (Exception ex){
            ex.printStackTrace();
        }
        finally {
            setSmsPreviewText(amountText);
        }
        // When the remote flag is off, the box is forced unchecked and hidden. If it was checked,
        // setChecked(false) fires the listener, which stores false as the default and turns off
        // the customer's SMS alerts.
        if(!RemoteConfigUtils.isSmsCheckboxEnabled()){
            cbSendNewTransaction.setChecked(false);
            cbSendNewTransaction.setVisibility(View.GONE);
        }
        // Both values feed the check made after a new save that decides whether to open
        // CustomerTransactionDetailActivity.
        txnCount = TransactionRepository.getInstance(this).getUtangTransactionCountWithDeletedRecords();
        notaVisibleThreshold = RemoteConfigUtils.getRemoteConfig().getLong("forced_invoice_utang_visibility_threshold");
    }

    /**
     * Logs invoice_share_completed with the nota_standard_enabled flag, then saves the view to
     * disk as a task. ShareLayoutImage runs as a continuation on the main thread once the save
     * finishes. Exceptions are printed only, so a failed share shows nothing to the user.
     */
    public final void generateAndShareViewImage(Context context, String packageName, View layout, String title, boolean removeDownloadedImage) {
        try {
            AppAnalytics.PropBuilder eventData = new AppAnalytics.PropBuilder();
            eventData.putValue("nota_standard_enabled", RemoteConfigUtils.isNotaStandardEnabled());
            AppAnalytics.logEventWithProps("invoice_share_completed", eventData, true, true);
            Task imageSave = ImageUtils.saveViewToDisk(layout, false);
            imageSave.continueWith(TaskExecutors.MAIN_THREAD, new ShareLayoutImage(ShareUtils.getShareTitle(context, ""), context, packageName, title, removeDownloadedImage, false));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final String getCustomerId() {
        return customerId;
    }

    /**
     * Used as a method reference for the close icon, and finishes the activity without the
     * keyboard check that onBackPressed makes.
     */
    public void closeActivity(View view) {
        finish();
    }

    /**
     * Static so it can be passed as a method reference to the insets listener. Only the top inset
     * is applied to the header, and the insets are returned unconsumed, so child views still
     * receive them.
     */
    public static WindowInsetsCompat applyEdgeToEdgeInsets(View view, WindowInsetsCompat insets) {
        // 7 = status bars | navigation bars | caption bar
        androidx.core.graphics.Insets systemBars = insets.getInsets(7);
        EdgeToEdgeUtils.applyHeaderInset(systemBars.top, view);
        return insets;
    }

    /**
     * An empty amount is shown as "0", so clearing the input previews a zero amount instead of a
     * blank. The message combines the transaction type, the amount and the customer's report link.
     */
    private void setSmsPreviewText(String entryValue) {
        String displayAmount = entryValue.isEmpty() ? "0" : entryValue;
        String reportUrl = getReportUrl(customerEntity);
        String message = ShareUtils.buildSmsMessage(TRANSACTION_TYPE, displayAmount, reportUrl);
        tvSmsPreview.setText(message);
    }

    private void setSmsPreviewVisibility(boolean checked) {
        if(checked)
            svSmsPreview.setVisibility(View.VISIBLE);
        else
            svSmsPreview.setVisibility(View.GONE);
    }

    /**
     * Fills the referral URL pattern with the customer's altCustomerId. Any exception, including a
     * null entity, gives a fixed fallback link instead.
     */
    public static String getReportUrl(CustomerEntity entity) {
        StringBuilder sms = new StringBuilder();
        try {
            String url = String.format(Utility.getReferralUrl(), entity.altCustomerId);
            sms.append(url);
        } catch (Exception e) {
            e.printStackTrace();
            sms.append("https://ledger-app.example/app");
        }

        return sms.toString();
    }

    /**
     * Does nothing without a customer id; otherwise stores the flag as 1 for true and 0 for false,
     * keyed by user, device and customer.
     */
    private void setCustomerSmsEnabled(Boolean enable){
        if(!Utility.isEmptyString(getCustomerId())){
            SessionManager sessionManager = SessionManager.getInstance();
            CustomerRepository.getInstance(this).updateEnableSmsAlertsForCustomer(sessionManager.getUserId(),
                    sessionManager.getDeviceId(), getCustomerId(), enable ?  1 : 0);
        }
    }

    /**
     * The first back press only hides the custom keyboard when it is showing; the next one
     * finishes. The superclass is not called.
     */
    @Override
    public void onBackPressed() {
        if (keyboardView.getVisibility() == View.VISIBLE) {
            keyboardView.setVisibility(View.GONE);
        }
        else {
            finish();
        }
    }

    /**
     * Acts only when a view has focus, because the focus supplies the window token that the input
     * method manager needs.
     */
    public void hideSoftKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Opens the OTP sheet with the stored currentEntryPoint and this activity as its listener.
     */
    @Override
    public void goToVerifyOtp(@NotNull String phoneNumber, @NotNull String countryCode, @NotNull String entryPoint) {
        otpBtSheet = VerifyOtpBottomSheetDialog.Companion.newInstance(phoneNumber, countryCode, currentEntryPoint,
                this);
        otpBtSheet.show(getSupportFragmentManager(), "loginSheet");
    }

    /**
     * Shows the keyboard right away, with the slide-in animation only when animations are enabled.
     * The tap handler clears the note's focus before showing the keyboard again, so the focus
     * listener's hide step runs first and does not undo the show.
     */
    private void amountClickListener(AddTransactionActivity addTransactionActivity) {
        Animation slideUpIn = AnimationUtils.loadAnimation(addTransactionActivity, R.anim.keyboard_slide_up_in);
        if (UtilsKt.isAnimationEnabled(AddTransactionActivity.this)) {
            keyboardView.startAnimation(slideUpIn);
        }
        keyboardView.setVisibility(View.VISIBLE);
        keyboardView.showCursor();
        findViewById(R.id.transaction_input_amount_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard();
                mTransactionInputDescription.clearFocus();
                Animation slideUpIn = AnimationUtils.loadAnimation(addTransactionActivity, R.anim.keyboard_slide_up_in);
                if (UtilsKt.isAnimationEnabled(AddTransactionActivity.this)) {
                    keyboardView.startAnimation(slideUpIn);
                }
                keyboardView.setVisibility(View.VISIBLE);
                keyboardView.showCursor();
                findViewById(R.id.currency_symbol).setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * The picker defaults to today. If transactionDate parses, its year, month and day replace
     * those values; a parse failure is printed and today is kept. Calendar months count from zero,
     * and DatePickerDialog expects the same, so for March the value 2 is passed unchanged.
     */
    public final void setDateFromDatePicker() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.get(Calendar.DAY_OF_WEEK);

        // Prefill the picker with the currently selected transaction date when possible
        try {
            if (transactionDate != null && !transactionDate.isEmpty()) {
                Date d = DateTimeUtils.parseDateYmd(transactionDate);
                calendar.setTime(d);
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                day = calendar.get(Calendar.DAY_OF_MONTH);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The chosen date is passed to TransactionDateSelectionHandler. Opening the picker also
        // hides the custom keyboard, marks the amount box active and clears the note's focus.
        DatePickerDialog datePicker = new DatePickerDialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog, new TransactionDateSelectionHandler(this), year, month, day);
        datePicker.setTitle(R.string.select_date);
        datePicker.show();
        Animation slideUpOut = AnimationUtils.loadAnimation(AddTransactionActivity.this, R.anim.keyboard_slide_up_out);
        if (UtilsKt.isAnimationEnabled(AddTransactionActivity.this)) {
            keyboardView.startAnimation(slideUpOut);
        }
        keyboardView.setVisibility(View.GONE);
        mTransactionInputAmount.setBackgroundResource(R.drawable.rectangle_active);
        keyboardView.hideCursor();
        try {
            if (mTransactionInputDescription.hasFocus()) {
                mTransactionInputDescription.clearFocus();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when no record was loaded. Otherwise it snapshots the editable fields into
     * oldTrxInstance, takes the type from the sign of the amount and fills the form.
     */
    public final void initTransactionValues() {
        TransactionEntity transaction = this.transaction;
        if (transaction != null) {
            CustomerRepository.getInstance(this).getCustomerById(transaction.customerId);
            TransactionEntity previous = new TransactionEntity();
            previous.amount = transaction.amount;
            previous.description = transaction.description;
            previous.date = transaction.date;
            previous.smsStatus = transaction.smsStatus;
            this.oldTrxInstance = previous;
            this.TRANSACTION_TYPE = InputUtils.getSign(transaction.amount);
            setViewTransactionValues(transaction.createdAt, this.TRANSACTION_TYPE, transaction.amount, transaction.date, transaction.description);
        }
    }

    /**
     * Both amount views get the raw amount. customerId is read from the transaction field rather
     * than from the parameters, so that field must be set first. The date is shown with the
     * record's creation time appended after a comma.
     */
    public final void setViewTransactionValues(long createdAt, int transactionType, double amount, String transactionDate, String description) {

        mTransactionInputAmountRes.setText(Utility.formatRawAmount(amount));
        mTransactionInputAmount.setText(Utility.formatRawAmount(amount));

        customerId = transaction.customerId;
        this.transactionDate = transactionDate;
        mTransactionInputDate.setText(Utility.formatIsoDateToDisplay(transactionDate) + ", " + Utility.formatTime(Long.valueOf(createdAt)));
        mTransactionInputDescription.setText(description);

    }

    /**
     * restoreAmount runs before getInputAmount is read. An empty input gives an amount of 0, and
     * the analytics properties mark the type as debit only when it equals DEBIT.
     */
    public final void saveTransaction() {
        keyboardView.restoreAmount();
        String rawValue = keyboardView.getInputAmount();
        double amount = 0;

        if (!Utility.isEmptyString(rawValue)) {
            amount = Double.parseDouble(rawValue);
        }
        AppAnalytics.PropBuilder eventProperties = new AppAnalytics.PropBuilder();
        eventProperties.putValue("date", new Date());
        eventProperties.putValue("feature","utang");
        eventProperties.putValue("amount", amount);

        if(customerEntity != null)
            eventProperties.putValue("added_to",customerEntity.phone);

        if (TRANSACTION_TYPE == DEBIT)
            eventProperties.putValue("type","debit");
        else
            eventProperties.putValue("type","credit");
        // No transactionId means a new entry. When the remote flag show_utang_success_animation is
        // true, the success animation plays once and then calls navigateAfterSave; otherwise
        // navigation happens straight after the thread starts.
        if (Utility.isEmptyString(transactionId)) {
            Utility.trackPowerUserProgress();
            if (RemoteConfigUtils.getRemoteConfig().getBoolean("show_utang_success_animation")) {
                Thread thread = new Thread(new SaveTransactionThread(this));
                thread.start();

                TextView tvSuccess = findViewById(R.id.tv_success);
                tvSuccess.setText(RemoteConfigUtils.getConfigString("trx_success_message"));

                AnimationExtensionKt.showForOnce(lavSuccessView, successView, this::navigateAfterSave);
            }
            else{
                Thread thread = new Thread(new SaveTransactionThread(this));
                thread.start();
                // The detail screen opens only when txnCount is strictly greater than the
                // threshold. The id passed is whatever TransactionRepository.getTransactionId
                // returns at that moment.
                if (txnCount > notaVisibleThreshold) {
                    Intent intent = new Intent(AddTransactionActivity.this, CustomerTransactionDetailActivity.class);
                    String transId = TransactionRepository.getInstance(Application.appContext).getTransactionId();
                    intent.putExtra("transactionId", transId);
                    String custId = customerId;
                    intent.putExtra("customerId", custId);
                    intent.putExtra("OPERATION_TYPE", "ADD_TRANSACTION");
                    startActivity(intent);
                }
                finish();
            }
        } else {
            // An existing entry is updated on a background thread with sync set to 0, and the
            // screen closes without waiting for it.
            updateTransaction(0);
            finish();
        }
    }

    /**
     * Completion callback for the success animation. It repeats the threshold check and navigation
     * of the non-animated path and returns null for Kotlin's Unit.
     */
    private Unit navigateAfterSave() {
        if (txnCount > notaVisibleThreshold) {
            Intent intent = new Intent(AddTransactionActivity.this, CustomerTransactionDetailActivity.class);
            String transId = TransactionRepository.getInstance(Application.appContext).getTransactionId();
            intent.putExtra("transactionId", transId);
            String custId = customerId;
            intent.putExtra("customerId", custId);
            intent.putExtra("OPERATION_TYPE", "ADD_TRANSACTION");
            startActivity(intent);
        }
        finish();
        return null;
    }

    /**
     * Runs UpdateExistingTransactionThread on a new thread with the given sync value.
     */
    public final void updateTransaction(int sync) {
        Thread thread = new Thread(new UpdateExistingTransactionThread(this, sync));
        thread.start();
    }

    /**
     * Builds a full-width confirmation dialog without a title bar. Confirming hands control and
     * the dialog to DeleteTransactionHandler; cancelling only dismisses the dialog.
     */
    public final void showDeletionDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_common_layout);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView proceed = (TextView) dialog.findViewById(R.id.positive_action_button);
        TextView cancel = (TextView) dialog.findViewById(R.id.negative_action_button);
        TextView title = (TextView) dialog.findViewById(com.garlazo.R.id.title);
        TextView state = (TextView) dialog.findViewById(R.id.subtitle);

        title.setText(getString(R.string.transaction_delete_confirm));
        state.setText(getString(R.string.transaction_delete_confirm_message));
        proceed.setOnClickListener(new DeleteTransactionHandler(this, dialog));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
