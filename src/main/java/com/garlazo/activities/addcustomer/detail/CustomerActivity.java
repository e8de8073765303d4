/*
 * Records one debt or credit entry against a customer, either one picked from contacts or
 * favourites or one handed in by the caller, with the amount typed on a custom calculator
 * keyboard. onCreate reads the entry type and customer from the intent. setupData wires the
 * keyboard and form, and eventListenersHandling attaches the listeners; it must run after
 * setupData because it uses the keyboard field that setupData assigns. Picking a customer goes
 * through handleOnCustomerSelected into onSelectedCustomer, which sets oldCustomerId and refreshes
 * the settlement row. The save button calls saveCustomerTransaction. For a new customer it starts
 * SaveCustomerAsyncTask, whose onPostExecute saves the entry and opens the ledger; otherwise it
 * writes through TransactionRepository and navigates on its own. The sign of the saved amount
 * comes from the shared transactionType field.
 */
package com.garlazo.activities.addcustomer.detail;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.RadioGroup;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.garlazo.Application;
import com.garlazo.R;
import com.garlazo.activities.addcustomer.CustomerForm;
import com.garlazo.activities.addcustomer.transaction.CustomerSaveTransaction;
import com.garlazo.activities.customer.transactiondetail.CustomerTransactionDetailActivity;
import com.garlazo.activities.home.MainActivity;
import com.garlazo.activities.home.TabName;
import com.garlazo.activities.phonebook.model.Contact;
import com.garlazo.activities.transaction.customer.CustomerTransactionActivity;
import com.garlazo.analytics.AppAnalytics;
import com.garlazo.analytics.TalsanoAnalytics;
import com.garlazo.collectingcalendar.main.CollectingCalendarActivity;
import com.garlazo.contact.ui.ContactSearchResultsFragment;
import com.garlazo.contact.ui.UserContactFragment;
import com.garlazo.database.entity.CustomerEntity;
import com.garlazo.database.entity.TransactionEntityType;
import com.garlazo.database.repository.BusinessRepository;
import com.garlazo.database.repository.CashRepository;
import com.garlazo.database.repository.CustomerRepository;
import com.garlazo.database.repository.ProductRepository;
import com.garlazo.database.repository.ReferralRepository;
import com.garlazo.database.repository.TransactionRepository;
import com.garlazo.databinding.ActivityCustomerBinding;
import com.garlazo.dialogs.login.LoginBottomSheetDialog;
import com.garlazo.dialogs.login.VerifyOtpBottomSheetDialog;
import com.garlazo.favoritecustomer.FavoriteCustomerWidget;
import com.garlazo.keyboard.CustomKeyboardView;
import com.garlazo.preference.AppConfigManager;
import com.garlazo.preference.FeaturePrefManager;
import com.garlazo.preference.OnboardingPrefManager;
import com.garlazo.session.AuthHelper;
import com.garlazo.session.SessionManager;
import com.garlazo.session.User;
import com.garlazo.tutor.shape.FocusGravity;
import com.garlazo.tutor.shape.ShapeType;
import com.garlazo.tutor.view.OnboardingWidget;
import com.garlazo.utils.AnimationExtensionKt;
import com.garlazo.utils.AppIdGenerator;
import com.garlazo.utils.InputUtils;
import com.garlazo.utils.NotificationUtils;
import com.garlazo.utils.RemoteConfigUtils;
import com.garlazo.utils.TransactionUtil;
import com.garlazo.utils.Utility;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Acts as the listener for the login and OTP sheets, the contact search fragment, the onboarding
 * tooltip and the favourite-customer widget, so each of those components reports back into this
 * activity's state.
 */
@AndroidEntryPoint
public final class CustomerActivity extends Hilt_CustomerActivity implements LoginBottomSheetDialog.LoginSheetListener,
        VerifyOtpBottomSheetDialog.OtpSheetListener,
        ContactSearchResultsFragment.OnCustomerSelectedCallback,
        OnboardingWidget.OnboardingWidgetListener,
        FavoriteCustomerWidget.FavoriteCustomerCallback {
    /**
     * Intent extra keys that callers use to pass the customer, the entry type, the entry id and
     * the edit flags.
     */
    public static final String TRANSACTING_USER_ENTITY = "transactingUserEntity";
    public static final String IS_EDIT_TRANSACTION = "isEditTransaction";
    public static final String IS_FROM_EDIT_TRANSACTION = "isFromEditTransaction";
    public static final String TRANSACTION_TYPE_TAG = "transaction_type";
    public static final String TRANSACTION_ID = "transaction_id";

    public static final String SHOW_BUSINESS_DASHBOARD = "show_business_dashboard";
    /**
     * When true, tooltips keyed "TUTOR_ADD_CUSTOMER" and "TUTOR_SAVE_UTANG_PIUTANG" are shown,
     * each only until OnboardingPrefManager records it as shown.
     */
    public static final String EXTRA_SHOW_TUTORIAL = "showTutorial";
    private ActivityCustomerBinding activityCustomerDataBinding;
    /**
     * Stored customer row for an existing customer, and null for a new one. The settlement
     * checkbox listener and the settle-all amount in saveCustomerTransaction read its name and
     * balance.
     */
    private CustomerEntity customerEntity;
    private CustomKeyboardView keyboardView;
    /**
     * Replaced by every getCustomer call. After onSelectedCustomer it holds the chosen contact's
     * name and stripped mobile, which the new-customer save path hands to the async task.
     */
    private CustomerForm customer;
    /**
     * -1 records money given out, which is saved as a negative amount, and 1 records money
     * received, which is saved as a positive amount. It drives labels, colours, checkbox
     * visibility and the contact picker mode.
     */
    private int transactionType = -1;

    /**
     * Short id generated in setupData for a brand-new customer. Picking an existing customer
     * overwrites it with that customer's altCustomerId.
     */
    private String newReportId = "";
    /**
     * Elapsed-realtime timestamp of the last save tap that was accepted, used to drop repeated
     * taps.
     */
    private long lastEventClicked = 0L;
    /**
     * Entry point passed to the login and OTP sheets. callLoginBottomsheet sets it before either
     * sheet opens.
     */
    private String currentEntryPoint = "";
    /**
     * Non-null only while the contact picker fragment is attached. Back presses and customer
     * selection remove the fragment and clear this field.
     */
    private UserContactFragment userContactFragment;
    /**
     * Id of the entry being edited, taken from the "transaction_id" extra. The save path uses it
     * only when isFromEdit is true.
     */
    private String transactionId;
    private boolean isFromEdit;
    /**
     * ISO-formatted date of the entry. It defaults to today in setupData and is replaced by the
     * date picker callback.
     */
    private String transactionDate;
    /**
     * Empty means the customer is new and must be created first. A non-empty value is the stored
     * customer id used for balance lookups and direct transaction writes.
     */
    private String oldCustomerId = "";
    private boolean showTutorial = false;

    /**
     * Set by the settlement checkbox listener and reported only in analytics properties.
     */
    private boolean fullyPaid = false;
    private boolean fullySettled = false;
    /**
     * Mirrors the receipt SMS checkbox. onSelectedCustomer resets it, and it is forced to false
     * when remote config disables the checkbox.
     */
    private boolean sendSms = false;
    /**
     * Source tag of how the customer was chosen: the value from the contact fragment, or
     * "fav_cust_pin" for favourites. It is reported in analytics.
     */
    private String contactType = null;
    /**
     * Copied from the "from" extra in onResume. When non-empty, analytics get an entry_point value
     * and the detail screen receives it.
     */
    private String from = null;
    /**
     * Count of debt entries, deleted ones included, read once in onCreate. Together with
     * notaVisibleThreshold it decides where the user goes after saving.
     */
    private int txnCount = 0;
    private long notaVisibleThreshold = 0;
    private boolean isFavoriteCustomerPinEnabled = false;
    /**
     * Boolean extra marking that the screen was opened from the collecting calendar. After saving,
     * an existing customer then returns there instead of going home or to the detail screen.
     */
    public static String PARAM_FROM_COLLECTING = "collectingcalendar";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Draws the content behind the system bars, so the toolbar must add the status-bar inset
        // itself through the listener registered below.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        activityCustomerDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_customer);
        // The toolbar height and top padding are captured once, before any insets arrive. Each
        // later inset pass then adds to the original values instead of piling up on values it
        // already grew.
        final int initialTopPadding =
                activityCustomerDataBinding.toolbar.getLayoutParams().height;
        final int initialStartPadding = activityCustomerDataBinding.toolbar.getPaddingTop();
        ViewCompat.setOnApplyWindowInsetsListener(
                activityCustomerDataBinding.toolbar,
                (v, insets) -> handleApplyWindowInsets(initialTopPadding, initialStartPadding, v, insets)
        );
        setSupportActionBar(activityCustomerDataBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
        // The type can arrive as an int extra or as a string extra. A non-empty string is parsed
        // afterwards and wins over the int.
        if (getIntent().hasExtra(TRANSACTION_TYPE_TAG)) {
            transactionType = getIntent().getExtras().getInt(TRANSACTION_TYPE_TAG);
        }
        String transactionTypeStr = getIntent().getStringExtra(TRANSACTION_TYPE_TAG);
        if (!TextUtils.isEmpty(transactionTypeStr)) {
            transactionType = Integer.parseInt(transactionTypeStr);
        }
        // Save stays disabled until the keyboard submits an amount or a customer is selected,
        // since both of those paths call enableSaveButton.
        disableSaveButton();
        setupData();
        eventListenersHandling();
        // the ledger and the entry's detail screen hand on the customer (and the entry to edit)
        CustomerEntity transacting = (CustomerEntity) getIntent().getSerializableExtra(TRANSACTING_USER_ENTITY);
        if (transacting != null) {
            onSelectedCustomer(new Contact(transacting.name, transacting.phone == null ? "" : transacting.phone, null, transacting.customerId));
        }
        // The edit flag and entry id are read here; saveCustomerTransaction uses them only when
        // the user saves.
        isFromEdit = getIntent().getBooleanExtra(IS_FROM_EDIT_TRANSACTION, false);
        transactionId = getIntent().getStringExtra("transaction_id");
        updateNominalColor(false);
        if (getIntent().hasExtra(EXTRA_SHOW_TUTORIAL)) {
            showTutorial = getIntent().getBooleanExtra(EXTRA_SHOW_TUTORIAL, false);
        }
        if (showTutorial && !OnboardingPrefManager.Companion.getInstance().isShown("TUTOR_ADD_CUSTOMER")) {
            OnboardingWidget.Companion.show(
                    this, this, "TUTOR_ADD_CUSTOMER", activityCustomerDataBinding.linearLayoutThree,
                    R.drawable.ic_robo_pointing_right_bottom, "",
                    getString(R.string.new_onboarding_book_saving_info), "", FocusGravity.CENTER,
                    ShapeType.RECTANGLE_FULL, 2, 2, true, false
            );
        }
        // Runs again after any pre-selected customer is applied, so the balance row matches the
        // final transactionType and oldCustomerId.
        refreshSettlementCheckbox();
        keyboardView.setVisibility(View.VISIBLE);
        txnCount = TransactionRepository.getInstance(this).getUtangTransactionCountWithDeletedRecords();
        // remote config for nota visible threshold
        notaVisibleThreshold = RemoteConfigUtils.getRemoteConfig().getLong("forced_invoice_utang_visibility_threshold");
    }

    /**
     * The first int is the toolbar's original layout height and the second is its original top
     * padding. A positive height grows by the top inset (for example 56 + 24 = 80 px), while
     * non-positive heights such as the match/wrap constants are left alone. The padding always
     * grows by the same inset. The controller then asks for light status-bar icons and dark
     * navigation-bar icons.
     */
    private WindowInsetsCompat handleApplyWindowInsets(int initialTopHeight, int initialTopPadding, View view,
            WindowInsetsCompat insetsCompat) {
        Insets statusBarInsets = insetsCompat.getInsets(7);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (initialTopHeight > 0) {
            layoutParams.height = initialTopHeight + statusBarInsets.top;
            view.setLayoutParams(layoutParams);
        }
        view.setPadding(view.getPaddingLeft(), initialTopPadding + statusBarInsets.top, view.getPaddingRight(),
                view.getPaddingBottom()
        );
        WindowInsetsControllerCompat windowInsetsControllerCompat =
                new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());
        windowInsetsControllerCompat.setAppearanceLightStatusBars(false);
        windowInsetsControllerCompat.setAppearanceLightNavigationBars(true);
        return insetsCompat;
    }

    /**
     * True gives the muted black_40 shade used while the amount is locked by the settlement
     * checkbox. False gives grey_60 for type -1 and green_60 for any other type.
     */
    private int getCheckedColor(boolean enabledState) {
        return enabledState ? ContextCompat.getColor(this, com.garlazo.ui_component.R.color.black_40)
                : transactionType == -1
                ? ContextCompat.getColor(this, R.color.grey_60) :
                ContextCompat.getColor(this, R.color.green_60);
    }

    /**
     * Colours the amount text, the currency symbol and the cursor divider together, so all three
     * always share one state colour.
     */
    private void updateNominalColor(boolean disabledState) {
        int titleColor = getCheckedColor(disabledState);
        activityCustomerDataBinding.textTen.setTextColor(titleColor);
        activityCustomerDataBinding.textTwo.setTextColor(titleColor);
        activityCustomerDataBinding.divider.setBackgroundColor(titleColor);
    }

    private void disableSaveButton() {
        activityCustomerDataBinding.actionButtonTwo.setEnabled(false);
        activityCustomerDataBinding.actionButtonTwo.setClickable(false);
    }

    /**
     * Also reveals rootLayout, the container of the save button, before styling and enabling the
     * button.
     */
    private void enableSaveButton() {
        activityCustomerDataBinding.rootLayout.setVisibility(View.VISIBLE);
        activityCustomerDataBinding.actionButtonTwo.setBackgroundColor(
                ContextCompat.getColor(this, com.garlazo.ui_component.R.color.new_yellow));
        activityCustomerDataBinding.actionButtonTwo.setTextColor(
                ContextCompat.getColor(this, com.garlazo.ui_component.R.color.black_80));
        activityCustomerDataBinding.actionButtonTwo.setEnabled(true);
        activityCustomerDataBinding.actionButtonTwo.setClickable(true);
    }

    /**
     * Focusing the plain amount input closes the calculator keyboard, so the two input methods
     * never stay open together.
     */
    static void onAmountFocusChanged(CustomerActivity activity, View v, boolean hasFocus) {
        if (hasFocus) {
            activity.hideCalculator();
        }
    }

    private void eventListenersHandling() {
        activityCustomerDataBinding.amountInput.setOnFocusChangeListener((v, hasFocus) -> onAmountFocusChanged(this, v, hasFocus));
        // Only reacts once a named customer row is loaded. Checking locks the amount to the
        // outstanding balance, and unchecking restores the typed amount; the colours follow the
        // checked state.
        activityCustomerDataBinding.checkBox
                .setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (customerEntity != null && !Utility.isEmptyString(customerEntity.name)) {
                        if (isChecked) {
                            fullyPaid = true;
                            onCheckboxEnabledState(buttonView);
                        } else {
                            fullyPaid = false;
                            onCheckboxDisabledState(buttonView);
                        }
                        updateNominalColor(isChecked);
                    }
                });
        activityCustomerDataBinding.actionButtonTwo.setOnClickListener(v -> {
            // Taps that come within 600 ms of the previous accepted tap are ignored, so a double
            // tap cannot save two entries.
            if ((SystemClock.elapsedRealtime() - lastEventClicked) < 600) {
                return;
            }
            lastEventClicked = SystemClock.elapsedRealtime();
            // Without a valid session the login sheet opens with entry point "utang" and nothing
            // is saved.
            if (!AuthHelper.isValidSessionOperation()) {
                callLoginBottomsheet(false, "utang");
                return;
            }
            saveCustomerTransaction();
            setResult(Activity.RESULT_OK);
        });
        activityCustomerDataBinding.textFive.setOnClickListener(v -> {
            setTransactionDate();
        });
        activityCustomerDataBinding.imageView.setOnClickListener(this::handleBackClicked);
        activityCustomerDataBinding.linearLayoutTwo.setOnClickListener(v -> {
            // While the settlement checkbox is checked the amount is fixed to the balance, so
            // tapping the amount area does not reopen the calculator.
            if (!activityCustomerDataBinding.checkBox.isChecked()) {
                keyboardView.setVisibility(View.VISIBLE);
                toggleKeyboard();
                keyboardView.showCursor();
            }
        });
        keyboardView.setOnSubmitListener(this::showSaveButton);
        activityCustomerDataBinding.appCompatCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            sendSms = isChecked;
        });
        activityCustomerDataBinding.relativeLayout.setOnClickListener(v -> loadUserContactFragment());
    }

    /**
     * With no existing customer, the balance row and checkbox are hidden and a zero balance is
     * shown. Otherwise the stored balance's absolute value is shown. A balance of 0 or more offers
     * settlement only for type -1, and a negative balance offers it only for other types. Example:
     * balance -3000 with type 1 shows 3000, sets hasDebt and shows the checkbox. A balance of
     * exactly 0 then hides both the row and the checkbox.
     */
    private void refreshSettlementCheckbox() {
        if (Utility.isEmptyString(oldCustomerId)) {
            activityCustomerDataBinding.textThree.setText(Utility.formatAmount(0D));
            activityCustomerDataBinding.checkBox.setVisibility(View.GONE);
            activityCustomerDataBinding.setHasDebt(false);
            activityCustomerDataBinding.relativeLayoutTwo.setVisibility(View.GONE);
        } else {
            activityCustomerDataBinding.relativeLayoutTwo.setVisibility(View.VISIBLE);
            double balance = TransactionRepository.getInstance(this).getCustomerBalance(oldCustomerId);
            activityCustomerDataBinding.textThree.setText(Utility.formatAmount(Math.abs(balance)));
            if (Double.compare(balance, 0D) >= 0) {
                activityCustomerDataBinding.textTwelve.setText(getString(R.string.label_outstanding_balance_note));
                activityCustomerDataBinding.setHasDebt(false);
                if (transactionType == -1) {
                    activityCustomerDataBinding.checkBox.setVisibility(View.VISIBLE);
                } else {
                    activityCustomerDataBinding.checkBox.setVisibility(View.GONE);
                }
            } else if (Double.compare(balance, 0D) < 0) {
                // The note text takes the customer name currently shown in textSix as a suffix.
                activityCustomerDataBinding.textTwelve.setText(getString(R.string.label_settle_debt_note)
                        + " " + activityCustomerDataBinding.textSix.getText());
                activityCustomerDataBinding.setHasDebt(true);
                if (transactionType != -1) {
                    activityCustomerDataBinding.checkBox.setVisibility(View.VISIBLE);
                } else {
                    activityCustomerDataBinding.checkBox.setVisibility(View.GONE);
                }
            }
            if (balance == 0) {
                activityCustomerDataBinding.relativeLayoutTwo.setVisibility(View.GONE);
                activityCustomerDataBinding.checkBox.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Hides the calculator and its cursor only if it is currently visible; calling it when already
     * hidden does nothing.
     */
    private void hideCalculator() {
        if (keyboardView.getVisibility() == View.VISIBLE) {
            keyboardView.setVisibility(View.GONE);
            keyboardView.hideCursor();
        }
    }

    /**
     * Runs once from onCreate. It builds an initial form from the still-empty name field,
     * generates a fresh report id, defaults the date to today and shows the offline notice when
     * there is no network. It also binds the keyboard to its result, expression, cursor and
     * currency views. Any exception is printed and swallowed, leaving the rest of the setup
     * undone.
     */
    private void setupData() {
        try {
            getCustomer();
            FeaturePrefManager.getInstance().setFeatureState(1);
            newReportId = AppIdGenerator.generateShortId();
            transactionDate = Utility.formatIsoDate(new Date());
            if (Utility.isNetworkConnected()) {
                activityCustomerDataBinding.textEleven.setVisibility(View.GONE);
            } else {
                activityCustomerDataBinding.textEleven.setVisibility(View.VISIBLE);
            }
            View cursor = activityCustomerDataBinding.divider;
            activityCustomerDataBinding.amountInput.clearFocus();
            activityCustomerDataBinding.setSelectedIndex(transactionType);
            activityCustomerDataBinding.amountInput.setOnClickListener(this::handleHideCalculatorClicked);
            activityCustomerDataBinding.textTwo.setText(Utility.getCurrencySymbol());
            activityCustomerDataBinding.textFive.setText(Utility.formatIsoDateToDisplay(transactionDate));
            activityCustomerDataBinding.textFour.setText(Utility.getCurrencySymbol());
            activityCustomerDataBinding.relativeLayoutTwo.setVisibility(View.GONE);
            // keyboardView is assigned only here. Every later keyboard call in this class depends
            // on this line having run.
            keyboardView = activityCustomerDataBinding.keyboardView;
            keyboardView.setResultTv(activityCustomerDataBinding.textTen);
            keyboardView.setExprTv(activityCustomerDataBinding.textNine);
            keyboardView.setResultLayout(activityCustomerDataBinding.linearLayoutOne);
            keyboardView.setCursor(cursor);
            keyboardView.setCurrency(activityCustomerDataBinding.textTwo);
            keyboardView.showCursor();
            activityCustomerDataBinding.scrollView.setVisibility(View.VISIBLE);
            activityCustomerDataBinding.frameLayout.setVisibility(View.VISIBLE);
            // From here on, radio changes update transactionType through
            // handleTransactionTypeChanged.
            activityCustomerDataBinding.radioGroup.setOnCheckedChangeListener(this::handleTransactionTypeChanged);
            updateReceiveAmountTitle();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Type 1 opens the picker in credit mode and any other value opens it in debit mode, prefilled
     * with the current form name or "". The fragment is added over contactFrame and stays
     * referenced until a customer is picked or back is pressed.
     */
    private void loadUserContactFragment() {
        if (transactionType == 1) {
            UserContactFragment.Companion companion = UserContactFragment.Companion;
            userContactFragment = companion.getInstance(UserContactFragment.getTRANSACTION_TYPE_CREDIT(),
                    customer != null && customer.getName() != null ? customer.getName() : "",
                    true
            );
        } else {
            UserContactFragment.Companion companion = UserContactFragment.Companion;
            userContactFragment = companion.getInstance(UserContactFragment.getTRANSACTION_TYPE_DEBIT(),
                    customer != null && customer.getName() != null ? customer.getName() : "",
                    true
            );
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.contactFrame, userContactFragment, null);
        fragmentTransaction.commit();
    }

    /**
     * Type -1 uses the spend and lender labels; any other type uses the received-money and debtor
     * labels.
     */
    private void updateReceiveAmountTitle() {
        if (transactionType == -1) {
            activityCustomerDataBinding.textSeven.setText(getString(R.string.buku_label_spend));
            activityCustomerDataBinding.textOne.setText(getString(R.string.utang_lender_name_lbl));
        } else {
            activityCustomerDataBinding.textSeven.setText(getString(R.string.turn_over_money_lable));
            activityCustomerDataBinding.textOne.setText(getString(R.string.utang_debtor_name_lbl));
        }
    }

    /**
     * oldCustomerId is taken from the contact even if the name or mobile is null, but the rest
     * runs only when both are non-null. A contact with a customer id loads the stored row and
     * reuses its altCustomerId as the report id. Without an id, the settlement checkbox is cleared
     * and the customer row dropped, so the save path creates a customer. The form ends up holding
     * the contact's name and prefix-stripped mobile before the balance row and labels are
     * refreshed.
     */
    private void onSelectedCustomer(Contact contact) {
        String customerName = contact.getName();
        String dialCode = contact.getMobile();
        oldCustomerId = contact.getCustomerId();
        if (customerName != null && dialCode != null) {
            // An empty mobile hides the SMS option. A non-empty one shows it unchecked and resets
            // sendSms, so a previous customer's choice is not carried over.
            if (!dialCode.isEmpty()) {
                activityCustomerDataBinding.appCompatCheckBox.setVisibility(View.VISIBLE);
                activityCustomerDataBinding.appCompatCheckBox.setChecked(false);
                sendSms = false;
            } else {
                activityCustomerDataBinding.appCompatCheckBox.setVisibility(View.GONE);
            }
            if (!Utility.isEmptyString(oldCustomerId)) {
                customerEntity = CustomerRepository.getInstance(
                        CustomerActivity.this).getCustomerById(oldCustomerId);
                newReportId = customerEntity.altCustomerId;
            } else {
                activityCustomerDataBinding.checkBox.setChecked(false);
                customerEntity = null;
            }
            getCustomer().mobile =
                    !Utility.isEmptyString(contact.getMobile()) ?
                            Utility.stripPhoneNumberPrefix(contact.getMobile()) : "";
            getCustomer().name = contact.getName();
            customer.mobile = !Utility.isEmptyString(contact.getMobile()) ?
                    Utility.stripPhoneNumberPrefix(contact.getMobile()) : "";
            customer.name = contact.getName();
            activityCustomerDataBinding.textSix.setText(customerName);
            activityCustomerDataBinding.scrollView.setVisibility(View.VISIBLE);
            activityCustomerDataBinding.frameLayout.setVisibility(View.VISIBLE);
            refreshSettlementCheckbox();
            updateReceiveAmountTitle();
            if (!RemoteConfigUtils.isSmsCheckboxEnabled()) {
                // used when remote config disables transaction receipt checkbox
                sendSms = false;
                activityCustomerDataBinding.appCompatCheckBox.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Enables save, then shows the save tooltip once when the tutorial is on.
     */
    private void showSaveButton() {
        enableSaveButton();
        if (showTutorial && !OnboardingPrefManager.Companion.getInstance().isShown("TUTOR_SAVE_UTANG_PIUTANG")) {
            OnboardingWidget.Companion.show(
                    CustomerActivity.this, CustomerActivity.this,
                    "TUTOR_SAVE_UTANG_PIUTANG", activityCustomerDataBinding.linearLayoutFour,
                    R.drawable.ic_robo_pointing_left, getString(R.string.new_onboarding_store_transaction_heading),
                    getString(R.string.new_onboarding_amount_info), "", FocusGravity.CENTER,
                    ShapeType.RECTANGLE_FULL, 1, 1, true, false
            );
        }
    }

    /**
     * Always dismisses the system keyboard. Only a hidden calculator is animated back in with its
     * cursor, and the amount input loses focus so its focus listener does not hide the calculator
     * again.
     */
    private void toggleKeyboard() {
        InputUtils.hideSoftKeyboard(CustomerActivity.this);
        if (keyboardView.getVisibility() == View.GONE) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.translate_bottom_up);
            keyboardView.startAnimation(animation);
            keyboardView.setVisibility(View.VISIBLE);
            keyboardView.showCursor();
            activityCustomerDataBinding.amountInput.clearFocus();
        }
    }


    /**
     * The picker always opens at today's date rather than at the date picked earlier. The
     * calculator slides away while the dialog is open.
     */
    private void setTransactionDate() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        Dialog dialog = new DatePickerDialog(this, this::handleTransactionDatePicked, year, month, day);
        dialog.setTitle(R.string.lbl_pick_transaction_date);
        dialog.show();
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.translate_bottom_down);
        keyboardView.startAnimation(animation);
        keyboardView.setVisibility(View.GONE);
        keyboardView.hideCursor();
    }

    /**
     * Detaches the picker fragment if it is attached, records the contact source, applies the
     * contact, then brings up the calculator and enables save. A NullPointerException from the
     * binding is reported to Crashlytics instead of ending the selection.
     */
    private void handleOnCustomerSelected(@Nullable Contact contact, String contactType) {
        if (userContactFragment != null) {
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            beginTransaction.remove(userContactFragment);
            beginTransaction.commit();
            userContactFragment = null;
        }
        try {
            activityCustomerDataBinding.relativeLayoutTwo.setVisibility(View.VISIBLE);
        } catch (NullPointerException ignored) {
            FirebaseCrashlytics.getInstance().recordException(ignored);
        }
        this.contactType = contactType;
        onSelectedCustomer(contact);
        toggleKeyboard();
        enableSaveButton();
    }

    @Override
    public void onCustomerSelected(@Nullable Contact contact, @NotNull String contactSource) {
        handleOnCustomerSelected(contact, contactSource);
    }

    public void onFavoriteCustomerSelected(@Nullable Contact contact) {
        handleOnCustomerSelected(contact, "fav_cust_pin");
    }

    /**
     * Builds a new form on every call from the name currently shown, the session country code
     * without its first character, and empty or zero defaults. The form is stored in the customer
     * field before being returned.
     */
    public CustomerForm getCustomer() {
        customer = new CustomerForm("", activityCustomerDataBinding.textSix.getText().toString(),
                "", SessionManager.getInstance().getCountryCode().substring(1),
                "", 0d, false);
        return customer;
    }

    /**
     * After OTP login, guest-created business, cash and product records are merged into the
     * account and the guest flag is cleared. Then, on a new thread, all data is backed up before
     * the main screen is restarted with clear-top.
     */
    @Override
    public void onFinishOtp() {
        BusinessRepository.getInstance(this).mergeGuestRecords();
        CashRepository.getInstance(this).mergeGuestRecords();
        ProductRepository.getInstance(this).mergeGuestRecords();
        SessionManager.getInstance().isGuestUser(false);
        Thread backupThread = new Thread() {
            @Override
            public void run() {
                TransactionUtil.backupAllData();
                MainActivity.startActivityAndClearTop(CustomerActivity.this);
            }
        };
        backupThread.start();
    }

    /**
     * Unlocks the amount field and refills it from the calculator's current value, so unchecking
     * settlement restores what the user typed.
     */
    private void onCheckboxDisabledState(CompoundButton buttonView) {
        buttonView.setButtonTintList(
                ColorStateList.valueOf(getResources().getColor(R.color.black_20)));
        activityCustomerDataBinding.textTen.setEnabled(true);
        activityCustomerDataBinding.actionButtonTwo.setClickable(true);
        activityCustomerDataBinding.textTen.setText(Utility.formatAmount(keyboardView.getInputAmountInDouble()));
        activityCustomerDataBinding.textTen.setFocusable(true);
        keyboardView.showCursor();
    }

    /**
     * Locks the amount field to the balance text shown in textThree and hides the calculator. The
     * save button is restyled and enabled, because no typing is needed to save a full settlement.
     */
    private void onCheckboxEnabledState(CompoundButton buttonView) {
        updateNominalColor(false);
        buttonView
                .setButtonTintList(
                        ColorStateList.valueOf(getResources().getColor(com.garlazo.ui_component.R.color.blue_60)));
        activityCustomerDataBinding.textTen.setEnabled(false);
        activityCustomerDataBinding.textTen.clearFocus();
        hideCalculator();
        keyboardView.hideCursor();
        activityCustomerDataBinding.textTwo.setText(
                Utility.getCurrencySymbol());
        activityCustomerDataBinding.textTen.setText(activityCustomerDataBinding.textThree.getText());
        activityCustomerDataBinding.rootLayout.setVisibility(View.VISIBLE);
        activityCustomerDataBinding.actionButtonTwo
                .setBackgroundColor(
                        ContextCompat.getColor(this, com.garlazo.ui_component.R.color.new_yellow));
        activityCustomerDataBinding.actionButtonTwo.setTextColor(
                ContextCompat.getColor(this, com.garlazo.ui_component.R.color.black_80));
        enableSaveButton();
    }

    private void saveCustomerTransaction() {
        // A form with an empty name stops the save with a toast. The check is skipped when no form
        // exists.
        if (customer != null && Utility.isEmptyString(customer.name)) {
            NotificationUtils.showToast("Anda belum menambahkan pelanggan");
            return;
        }
        String amountString = keyboardView.getInputAmount();
        double transactionAmount;
        // With settlement checked, the stored balance's absolute value replaces the typed amount;
        // that string is what the new-customer analytics report.
        if (activityCustomerDataBinding.checkBox.isChecked()) {
            amountString = String.valueOf(
                    Math.abs(TransactionRepository.getInstance(this).getCustomerBalance(oldCustomerId))
            );
        }
        if (!Utility.isEmptyString(amountString)) {
            transactionAmount = Double.parseDouble(amountString);
        } else {
            transactionAmount = 0L;
        }
        // Signs the amount. Settlement saves the negated stored balance, for example a balance of
        // -2000 saves 2000. Otherwise type -1 negates the typed amount, so 5000 saves -5000, and
        // type 1 keeps it positive.
        if (activityCustomerDataBinding.checkBox.isChecked()) {
            transactionAmount = -1 * customerEntity.balance;
        } else if (transactionType == -1) {
            transactionAmount = 0 - transactionAmount;
        }
        try {
            AppAnalytics.PropBuilder props = new AppAnalytics.PropBuilder();
            props.putValue("date", new Date());
            props.putValue("feature", "utang");
            props.putValue("amount", Math.abs(transactionAmount));
            if (transactionType == -1) {
                props.putValue("type", "debit");
            } else {
                props.putValue("type", "credit");
            }
        } catch (Exception exception) {
            FirebaseCrashlytics.getInstance().recordException(exception);
        }
        if (!SessionManager.getInstance().hasCreatedUtangRecord()) {
            SessionManager.getInstance().setHasCreatedUtangRecord(true);
        }
        Utility.trackPowerUserProgress();
        String transactionId = null;
        // Decided once, before any write, so the navigation block at the end follows the same
        // branch as the save.
        boolean newCustomer = Utility.isEmptyString(oldCustomerId);
        if (newCustomer) {
            // create new customer task
            if (customer != null) {
                // The new customer is saved off the main thread. The entry write and the
                // navigation to the ledger follow in the task's onPostExecute, not in this method.
                SaveCustomerHandler.SaveCustomerAsyncTask saveCustomerAsyncTask =
                        new SaveCustomerHandler.SaveCustomerAsyncTask(
                                CustomerActivity.this,
                                transactionAmount, activityCustomerDataBinding.amountInput.getText().toString(),
                                transactionDate, newReportId, customer.mobile, sendSms
                        );
                saveCustomerAsyncTask.execute(customer);
                AppAnalytics.PropBuilder props = new AppAnalytics.PropBuilder();
                props.putValue("source", "phone_book");
                // 0 is labelled Zero, a positive amount Credit and a negative amount Debit,
                // matching the sign rule above.
                props.putValue("transaction_type", transactionAmount == 0 ? "Zero" :
                        transactionAmount > 0 ? "Credit" : "Debit");
                props.putValue("transaction_amount", amountString);
                props.putValue("fully_paid", fullyPaid);
                props.putValue("description_filled", Boolean.FALSE);
                props.putValue("customer_source", contactType);
                props.putValue("utang_ui_variation", "pre_june_2021");
                props.putValue("send_sms_reminder", sendSms);
                if (!TextUtils.isEmpty(from)) {
                    props.putValue("entry_point", "homepage");
                }
                props.putValue("SMS_checkbox_enabled", RemoteConfigUtils.isSmsCheckboxEnabled());
                props.putValue("nota_standard_enabled", RemoteConfigUtils.getRemoteConfig().getBoolean("show_new_utang_invoice"));
                AppAnalytics.logEventWithProps("created_new_customer", props, true, true);
                TalsanoAnalytics.Companion.triggerSurvey(this, "created_new_customer");
            }
        } else {
            // Save transaction for existing customer, or the entry being edited
            if (isFromEdit) {
                // Editing overwrites the existing entry in place and keeps its id for analytics
                // and navigation.
                TransactionRepository.getInstance(Application.appContext).updateExistingTransaction(
                        User.getUserId(), User.getDeviceId(), this.transactionId, oldCustomerId, transactionAmount,
                        transactionDate, activityCustomerDataBinding.amountInput.getText().toString(), 0);
                transactionId = this.transactionId;
            } else {
                // A new entry for an existing customer is written synchronously, and its returned
                // id is used for analytics and the detail screen.
                transactionId = TransactionRepository.getInstance(Application.appContext).saveNewTransaction(
                        User.getBusinessId(), oldCustomerId,
                        transactionAmount, transactionDate,
                        activityCustomerDataBinding.amountInput.getText().toString(), 1
                );
            }
            AppAnalytics.PropBuilder props = new AppAnalytics.PropBuilder();
            // Unlike the new-customer labels, zero counts as CREDIT here because the test is
            // greater than or equal to 0.
            props.putValue("transaction_type", transactionAmount >= 0 ? "CREDIT" : "DEBIT");
            props.putValue("transaction_amount", String.valueOf(transactionAmount));
            props.putValue("cst_trans_seq", SessionManager.getInstance().getTransSeq());
            props.putValue("cst_seq", SessionManager.getInstance().getCstSeq());
            props.putValue("form", "new_utang_form");
            props.putValue("transaction_id", transactionId);
            props.putValue("fully_paid", fullyPaid);
            props.putValue("fully_settled", fullySettled);
            props.putValue("description_filled", Boolean.FALSE);
            props.putValue("customer_source", contactType);
            props.putValue("utang_ui_variation", "pre_june_2021");
            props.putValue("send_sms_reminder", sendSms);

            if (isFromEdit) {
                String transactionAction;
                // Edits are tagged "payments" when the stored entry is of type PAYMENT and
                // "accounting" for every other type.
                if (TransactionRepository.getInstance(this).getTransactionById(this.transactionId).transactionType
                        == TransactionEntityType.PAYMENT) {
                    transactionAction = "payments";
                } else {
                    transactionAction = "accounting";
                }
                AppAnalytics.PropBuilder updateProps = new AppAnalytics.PropBuilder();
                updateProps.putValue("update_type", "update_details");
                updateProps.putValue("action_by", transactionAction);
                updateProps.putValue("transaction_id", this.transactionId);
                AppAnalytics.logEventWithProps("customer_transaction_update", updateProps, true, true);
            } else {
                props.putValue("cust_fav_pin_enabled", isFavoriteCustomerPinEnabled);
                if (!TextUtils.isEmpty(from)) {
                    props.putValue("entry_point", "homepage");
                }
                props.putValue("SMS_checkbox_enabled", RemoteConfigUtils.isSmsCheckboxEnabled());
                props.putValue("nota_standard_enabled", RemoteConfigUtils.getRemoteConfig().getBoolean("show_new_utang_invoice"));
                AppAnalytics.logEventWithProps("customer_detail_tap_saved", props, true, true);
                TalsanoAnalytics.Companion.triggerSurvey(this, "customer_detail_tap_saved");
            }
            // sending receipted sms
            String phoneNumber = customer.getCountryCode() + customer.getMobile();
            try {
                // The customer row is loaded again after the write to get the current balance and
                // report id for the receipt SMS. The SMS goes out only when the user opted in and
                // the stored phone has more than 6 characters; failures are printed and ignored.
                CustomerEntity customerEntity = CustomerRepository.getInstance(this).getCustomerById(oldCustomerId);
                double customerBalance = customerEntity.balance;
                String customerReportId = customerEntity.altCustomerId;
                if (sendSms && !Utility.isEmptyString(customerEntity.phone) && customerEntity.phone.length() > 6) {
                    Utility.sendTransactionSms(
                            phoneNumber, transactionAmount, 0, this, customerReportId, -1, customerBalance);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Referral points are added only while referrals are active and a book exists, and only
        // when the absolute amount is strictly above the configured minimum (default 10000). So
        // 15000 earns points and exactly 10000 does not.
        if (AppConfigManager.getInstance().isReferralActive() && getCurrentBook() != null &&
                Math.abs(transactionAmount) > AppConfigManager.getInstance().preferences
                .getInt("point_txn_min_value", 10000)) {
            ReferralRepository.getInstance().addTransactionPoints(getCurrentBook(), false);
        }
        // Only existing customers navigate from here, because the new-customer path navigates from
        // the async task.
        if (!newCustomer) {
            boolean isFromCollecting = getIntent().getBooleanExtra(PARAM_FROM_COLLECTING, false);
            Intent collectCalendarIntent = new Intent(CustomerActivity.this, CollectingCalendarActivity.class);
            collectCalendarIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            String finalTransactionId = transactionId;
            // With the success animation enabled, navigation waits for the animation to finish
            // through handleSaveTransactionAnimationEnd; otherwise the same choice is made at once
            // below.
            if (RemoteConfigUtils.getRemoteConfig().getBoolean("show_utang_success_animation")) {
                activityCustomerDataBinding.transactionSuccessLayout.messageView.setText(
                        RemoteConfigUtils.getString("trx_success_message")
                );
                AnimationExtensionKt.showForOnce(activityCustomerDataBinding.transactionSuccessLayout.animationView,
                        activityCustomerDataBinding.transactionSuccessLayout.layout,
                        () -> handleSaveTransactionAnimationEnd(isFromCollecting,
                                finalTransactionId, collectCalendarIntent)
                );
            } else if (!isFromCollecting) {
                // Below the remote threshold the user returns to the customer tab. At or above it
                // the entry's detail screen opens with the entry and customer ids. Example: 3
                // entries against a threshold of 5 goes to the tab.
                if (txnCount < notaVisibleThreshold) {
                    MainActivity.startActivitySingleTopToTab(CustomerActivity.this, TabName.CUSTOMER);
                } else {
                    Intent intent = new Intent(CustomerActivity.this, CustomerTransactionDetailActivity.class);
                    intent.putExtra("transactionId", finalTransactionId);
                    intent.putExtra("customerId", oldCustomerId);
                    intent.putExtra("OPERATION_TYPE", "ADD_TRANSACTION");
                    intent.putExtra("from", from);
                    startActivity(intent);
                }
                finish();
            } else {
                startActivity(collectCalendarIntent);
                if (!Utility.isEmptyString(oldCustomerId)) {
                    finish();
                }
            }
        }

        InputUtils.hideSoftKeyboard(this);
    }

    /**
     * Returns null as the Kotlin Unit expected by the animation callback, after opening the target
     * screen and closing this one.
     */
    private Unit handleTransactionAnimationEnd(Intent intent) {
        startActivity(intent);
        finish();
        return null;
    }

    /**
     * Run when the success animation ends; it repeats the same destination choice as the
     * non-animated branch in saveCustomerTransaction.
     */
    private Unit handleSaveTransactionAnimationEnd(boolean isFromCollecting, String transactionId, Intent collectCalendarIntent) {
        if (!isFromCollecting) {
            if (txnCount < notaVisibleThreshold) {
                MainActivity.startActivitySingleTopToTab(CustomerActivity.this, TabName.CUSTOMER);
            } else {
                Intent intent = new Intent(CustomerActivity.this, CustomerTransactionDetailActivity.class);
                intent.putExtra("transactionId", transactionId);
                intent.putExtra("customerId", oldCustomerId);
                intent.putExtra("OPERATION_TYPE", "ADD_TRANSACTION");
                intent.putExtra("from", from);
                startActivity(intent);
            }
            finish();
        } else {
            startActivity(collectCalendarIntent);
            if (!Utility.isEmptyString(oldCustomerId)) {
                finish();
            }
        }
        return null;
    }

    /**
     * Opens the new customer's ledger flagged as the first entry, reordering an existing instance
     * to the front. With the success animation enabled, this screen closes only when the animation
     * ends.
     */
    private void openCustomerTransaction(String customerId) {
        Intent intent = new Intent(CustomerActivity.this, CustomerTransactionActivity.class);
        intent.putExtra("customerId", customerId);
        intent.putExtra("firstTrx", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        if (RemoteConfigUtils.getRemoteConfig().getBoolean("show_utang_success_animation")) {
            activityCustomerDataBinding.transactionSuccessLayout.messageView.setText(
                    RemoteConfigUtils.getString("trx_success_message")
            );
            AnimationExtensionKt.showForOnce(activityCustomerDataBinding.transactionSuccessLayout.animationView,
                    activityCustomerDataBinding.transactionSuccessLayout.layout,
                    () -> handleTransactionAnimationEnd(intent)
            );
        } else {
            startActivity(intent);
            finish();
        }
    }

    /**
     * Goes to the home tab only when the caller did not pass SHOW_BUSINESS_DASHBOARD and the new
     * home page is enabled. The activity finishes in every case.
     */
    private void moveToMainActivity() {
        if (!getIntent().hasExtra(CustomerActivity.SHOW_BUSINESS_DASHBOARD) && RemoteConfigUtils.NewHomePage.isEnabled()) {
            if (RemoteConfigUtils.NewHomePage.isEnabled()) {
                MainActivity.startActivitySingleTopToTab(this, TabName.HOME);
            } else {
                MainActivity.startActivitySingleTopToTab(this, TabName.CUSTOMER);
            }
        }
        finish();
    }

    /**
     * Back works in stages: first it closes the contact picker, then it hides the calculator and
     * shows the save button, and only after that it leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (userContactFragment != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.remove(userContactFragment);
            fragmentTransaction.commit();
            userContactFragment = null;
        } else if (keyboardView.getVisibility() == View.VISIBLE) {
            keyboardView.setVisibility(View.GONE);
            showSaveButton();
        } else {
            moveToMainActivity();
        }
    }

    /**
     * With the old home page the customer tab is opened before the normal back handling, so
     * leaving lands on that tab.
     */
    private void handleBackClicked(View v) {
        InputUtils.hideSoftKeyboard(CustomerActivity.this);
        if (!RemoteConfigUtils.NewHomePage.isEnabled()) {
            MainActivity.startActivitySingleTopToTab(CustomerActivity.this, TabName.CUSTOMER);
        }
        onBackPressed();
    }

    private void handleHideCalculatorClicked(View v) {
        hideCalculator();
    }

    /**
     * DatePicker and Calendar both use zero-based months, so the picked values pass straight
     * through. The current time of day is kept on the chosen date.
     */
    private void handleTransactionDatePicked(DatePicker view, int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        transactionDate = Utility.formatIsoDate(calendar.getTime());
        activityCustomerDataBinding.textFive.setText(
                Utility.formatIsoDateToDisplay(transactionDate));
    }

    /**
     * The checked radioButton means type 1 and anything else means -1. Settlement is unchecked
     * before the refresh because its availability depends on the type.
     */
    private void handleTransactionTypeChanged(RadioGroup group, int checkedId) {
        if (checkedId == activityCustomerDataBinding.radioButton.getId()) {
            transactionType = 1;
        } else {
            transactionType = -1;
        }
        activityCustomerDataBinding.checkBox.setChecked(false);
        refreshSettlementCheckbox();
        activityCustomerDataBinding.setSelectedIndex(transactionType);
        updateNominalColor(false);
        updateReceiveAmountTitle();
    }

    /**
     * Stores the entry point before opening the sheet, since the later OTP sheet reads the same
     * field.
     */
    @Override
    public void callLoginBottomsheet(boolean loginView, @NotNull String entryPoint) {
        currentEntryPoint = entryPoint;
        showLogin(loginView);
    }

    private void showLogin(boolean loginView) {
        LoginBottomSheetDialog.Companion.newInstance(currentEntryPoint, this).show(getSupportFragmentManager(), "loginSheet");
    }

    @Override
    public void goToVerifyOtp(@NotNull String name, @NotNull String dialCode, @NotNull String mobileNumber) {
        VerifyOtpBottomSheetDialog.Companion.newInstance(name, dialCode, currentEntryPoint, this)
                .show(getSupportFragmentManager(), "otpSheet");
    }

    /**
     * For this request code on API 23 and above, the open contact picker is told it may now read
     * contacts; other codes are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 323 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (userContactFragment != null) {
                userContactFragment.allowedContactPermission();
            }
        }
    }

    /**
     * The extra is re-read on every resume, so a "from" value set on the intent later is still
     * picked up before saving.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getIntent().hasExtra("from")) {
            from = getIntent().getStringExtra("from");
        }
    }

    @Override
    public void onOnboardingButtonClicked(@Nullable String tooltipId, boolean fromAsdkDialog) {
        // noop
    }

    @Override
    public void onOnboardingDismiss(@Nullable String tooltipId, @NotNull String uiCustomerId, boolean isTooltipOnboarding, boolean moveToNext, boolean playAnimation) {
        // noop
    }

    /**
     * Holds the two-step save for a new customer: create the customer in the background, then
     * write its first entry and open its ledger.
     */
    public static final class SaveCustomerHandler {

        /**
         * Holds a direct reference to the activity, whose getCustomer and openCustomerTransaction
         * are called on completion.
         */
        public static final class SaveCustomerAsyncTask extends AsyncTask<CustomerForm, Void, String> {

            private final CustomerActivity activity;
            private final double amount;
            private final String note;
            private final String date;
            private final String reportId;
            private final boolean sendSms;
            private final String phoneNumber;

            public SaveCustomerAsyncTask(CustomerActivity activity,
                                         double amount,
                                         String note,
                                         String date,
                                         String reportId,
                                         String phoneNumber,
                                         boolean sendSms) {
                this.activity = activity;
                this.amount = amount;
                this.note = note;
                this.date = date;
                this.reportId = reportId;
                this.sendSms = sendSms;
                this.phoneNumber = phoneNumber;
            }

            /**
             * Stamps the report id on the form and saves the customer, returning its new id. The
             * SMS type is 1 for a positive amount and -1 otherwise, so 0 counts as -1. The SMS is
             * sent only when opted in and the stripped number has more than 6 characters; SMS
             * errors are printed and do not stop the save.
             */
            @Override
            public String doInBackground(CustomerForm... customerForms) {
                CustomerForm customer = customerForms[0];
                customer.reportId = reportId;
                String customerId = CustomerRepository.getInstance(Application.appContext)
                        .saveCustomer(User.getBusinessId(), customer.getName(), customer.getAddress(), customer.getMobile(), customer.getCountryCode(),
                                customer.getBalance(), reportId, customer.getSmsEnabled(), null);
                try {
                    String phoneNumber = customer.getCountryCode() + this.phoneNumber;
                    int txnType = (amount > 0 ? 1 : -1);
                    if (sendSms && !Utility.isEmptyString(this.phoneNumber) && this.phoneNumber.length() > 6) {
                        Utility.sendTransactionSms(phoneNumber, amount, txnType, activity, customer.reportId, -1, -1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return customerId;
            }

            /**
             * Runs on the main thread. The form is rebuilt from the activity's current name field
             * and given the new id, and its SMS flag picks the record type: 1 when set, else 0.
             */
            @Override
            public void onPostExecute(String customerId) {
                CustomerForm customer = activity.getCustomer();
                customer.setId(customerId);
                int txnType = (customer.getSmsEnabled() ? 1 : 0);
                SaveCustomerHandler.saveTransaction(activity, amount, note, txnType, date, customerId);
            }

            private String getMessage(double balance, String title) {
                return "Tercatat di " + title + " dengan hutang sebesar " + Math.abs(balance);
            }
        }

        /**
         * The entry is written on a new thread and the ledger opens right away, so the ledger can
         * appear before that write completes.
         */
        public static void saveTransaction(CustomerActivity activity, double amount, String note, int recordType, String date, String customerId) {
            CustomerSaveTransaction saveTransaction = new CustomerSaveTransaction(activity, amount, note, recordType, date, customerId);
            new Thread(saveTransaction).start();
            activity.openCustomerTransaction(customerId);
        }
    }
}
