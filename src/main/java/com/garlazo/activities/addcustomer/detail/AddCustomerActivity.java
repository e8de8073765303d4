/*
 * Records a first transaction with a customer: the user picks a contact from a phonebook dialog,
 * types an amount on a custom keyboard, chooses the give or receive direction, a date, a note and
 * an optional SMS, and then saves. On save, an empty oldCustomerId means a new customer. That path
 * saves the customer in a background task, starts a transaction thread and opens the customer's
 * transaction page. Otherwise the transaction is added to the stored customer, and the screen
 * returns to the customer tab or the collecting calendar. Guest sessions must log in through the
 * login and OTP sheets before saving. An optional tutorial chain walks through the type buttons,
 * the new-customer row and the save button.
 */
package com.garlazo.activities.addcustomer.detail;

import com.garlazo.R;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.ImageViewCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.garlazo.Application;
import com.garlazo.activities.addcustomer.CustomerForm;
import com.garlazo.activities.addcustomer.transaction.CustomerSaveFirstTransaction;
import com.garlazo.activities.home.MainActivity;
import com.garlazo.activities.home.TabName;
import com.garlazo.activities.phonebook.PhoneContactViewModel;
import com.garlazo.activities.phonebook.PhonebookSearchDialog;
import com.garlazo.activities.phonebook.model.Contact;
import com.garlazo.activities.superclasses.AppActivity;
import com.garlazo.activities.superclasses.DefaultAnim;
import com.garlazo.activities.transaction.customer.CustomerTransactionActivity;
import com.garlazo.analytics.AppAnalytics;
import com.garlazo.analytics.TalsanoAnalytics;
import com.garlazo.collectingcalendar.main.CollectingCalendarActivity;
import com.garlazo.constants.PermissionConst;
import com.garlazo.database.entity.CustomerEntity;
import com.garlazo.database.repository.BusinessRepository;
import com.garlazo.database.repository.CashRepository;
import com.garlazo.database.repository.CustomerRepository;
import com.garlazo.database.repository.ProductRepository;
import com.garlazo.database.repository.ReferralRepository;
import com.garlazo.database.repository.TransactionRepository;
import com.garlazo.dialogs.login.LoginBottomSheetDialog;
import com.garlazo.dialogs.login.VerifyOtpBottomSheetDialog;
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
import com.garlazo.utils.ComponentUtil;
import com.garlazo.utils.InputUtils;
import com.garlazo.utils.NotificationUtils;
import com.garlazo.utils.PermissonUtil;
import com.garlazo.utils.RemoteConfigUtils;
import com.garlazo.utils.ShareUtils;
import com.garlazo.utils.TransactionUtil;
import com.garlazo.utils.Utility;
import com.google.android.material.button.MaterialButton;

import java.util.Calendar;
import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AddCustomerActivity extends AppActivity implements LoginBottomSheetDialog.LoginSheetListener, VerifyOtpBottomSheetDialog.OtpSheetListener, OnboardingWidget.OnboardingWidgetListener {
  /**
   * Intent extra key; when the extra is true, saving for an existing customer goes to the
   * collecting calendar and not to the customer tab.
   */
  public static String PARAM_FROM_COLLECTING = "collectingcalendar";
  private static final String TUTORIAL_INCOME = "TUTORIAL_INCOME";
  private static final String TUTORIAL_EXPENSE = "TUTORIAL_EXPENSE";
  private static final String TUTORIAL_ADD_CUSTOMER = "TUTORIAL_ADD_CUSTOMER";
  private LinearLayout additionalDataLayout;
  private CheckBox checkboxSendSms;
  private ImageView chevronIcon;
  private View clSmsPreview;
  private AppCompatRadioButton creditButton;
  private TextView currencySymbol;
  private View cursor;
  /**
   * Lazily built by getCustomer(), filled by onNewCustomer, and replaceable through setCustomer;
   * the save paths read name and mobile from it.
   */
  private CustomerForm customer;
  public TextView customerNameText;
  public EditText dateEditText;
  private AppCompatRadioButton debitButton;
  public PhonebookSearchDialog dialog;
  private ImageView expenseIcon;
  private TextView expenseText;
  private LinearLayout expense_layout;
  private ImageView incomeIcon;
  private TextView incomeText;
  private LinearLayout income_layout;
  private ImageView inputAmountImage;
  private LinearLayout inputAmountLayout;
  private CustomKeyboardView keyboardView;
  private LottieAnimationView lavSuccessView;
  private LinearLayout layoutNewCustomer;
  private LoginBottomSheetDialog loginBtSheet;
  private EditText note;
  private OnboardingWidget onboardingWidget;
  private VerifyOtpBottomSheetDialog otpBtSheet;
  private ImageView phoneIcon;
  public TextView phoneText;
  /**
   * Optional amount to prefill; onCreate shows it only when it is non-null and not the string
   * "0.0".
   */
  private String predefinedAmount;
  private MaterialButton saveBtn;
  private View successView;
  /**
   * Transaction date in the stored form produced by Utility.formatIsoDate; set to today in
   * onCreate and replaced by the date picker.
   */
  public String transactionDate;
  private TextView tvSmsPreview;
  /**
   * Expression text that the custom keyboard writes while typing.
   */
  public TextView mTransactionInputAmount;
  /**
   * Evaluated result that the keyboard writes; its text watcher feeds previewAmount, so the SMS
   * preview follows every edit.
   */
  public TextView mTransactionInputAmountRes;
  public TextView mTransactionTitle;

  private String currentEntryPoint;
  /**
   * Id of an existing customer chosen in the phonebook dialog; empty means saving creates a new
   * customer.
   */
  public String oldCustomerId;
  /**
   * Report id placed in the SMS link; a fresh short id by default, replaced by the stored one for
   * an existing customer.
   */
  private String newReportId;
  /**
   * Read from the "ShowCustomerTutorial" extra; enables the tutorial chain and the one-time
   * save-button hint.
   */
  private boolean showTutorialExtra;
  /**
   * Ensures the save-button tutorial is created at most once per screen, even if the keyboard is
   * submitted again.
   */
  private boolean hasShownSuccessTutorial;
  /**
   * Raw result text used in the SMS preview; setSmsPreviewText resets it to "0" when empty.
   */
  private String previewAmount = "0";
  /**
   * -1 for giving (debit) and 1 for receiving (credit), set by updateFormType and passed to
   * ShareUtils.buildSmsMessage.
   */
  private int transactionType = -1;
  /**
   * Elapsed-realtime timestamp of the last accepted save tap, used for the 600 ms debounce.
   */
  private long lastButtonSaveClicked = 0;

  /**
   * DefaultAnim is passed to the AppActivity superclass; the string fields start empty so
   * isEmptyString checks on them are safe before onCreate runs.
   */
  public AddCustomerActivity() {
    super(new DefaultAnim());
    currentEntryPoint = "";
    oldCustomerId = "";
    newReportId = "";
    hasShownSuccessTutorial = false;
    showTutorialExtra = false;
  }

  /**
   * Builds the intent used when the screen is opened from the collecting calendar, which later
   * changes where a save for an existing customer navigates.
   */
  public static Intent getNewIntentFromCollecting(final Activity activity) {
    final Intent intent = new Intent(activity, AddCustomerActivity.class);
    intent.putExtra(PARAM_FROM_COLLECTING, true);
    return intent;
  }

  // Pads the toolbar by the top system bar inset, since the window draws edge to edge.
  public static WindowInsetsCompat applyTopInset(final View view, final WindowInsetsCompat windowInsets) {
    // Only the top inset is applied; the left, right and bottom padding keep their current values,
    // and the insets are returned unconsumed so other views still receive them.
    final Insets insets = windowInsets.getInsets(7);
    view.setPadding(view.getPaddingLeft(), insets.top, view.getPaddingRight(), view.getPaddingBottom());
    return windowInsets;
  }

  /**
   * Styles one of the two type buttons. When it is selected it gets a colored background
   * (isExpense picks which drawable), white tint and text, and a bold face. When it is not
   * selected it gets the white drawable, grey tint and text, and the regular face. updateFormType
   * calls it once for each button with opposite flags.
   */
  private void controlSelect(final LinearLayout layout, final ImageView img, final TextView txt, final boolean selected, final boolean isExpense) {
    final Drawable redDrawable = (isExpense ? this.getResources().getDrawable(R.drawable.add_customer_icon_5) : this.getResources().getDrawable(R.drawable.add_customer_icon_6));
    final Drawable whiteDrawable = this.getResources().getDrawable(R.drawable.add_customer_icon_7);
    final int WHITE = this.getResources().getColor(com.zoho.livechat.android.R.color.white);
    final int GREY = this.getResources().getColor(R.color.add_customer_grey);
    layout.setBackground(selected ? redDrawable : whiteDrawable);
    ImageViewCompat.setImageTintList(img, ColorStateList.valueOf(selected ? WHITE : GREY));
    txt.setTextColor(selected ? WHITE : GREY);
    Typeface face;
    if (selected) {
      face = Typeface.DEFAULT_BOLD;
    }
    else {
      face = Typeface.DEFAULT;
    }
    txt.setTypeface(face);
  }
  
  /**
   * With a report id, formats the referral URL template with that id; with an empty id, falls back
   * to a fixed address, so the SMS preview always has a link.
   */
  private final String getReportUrl() {
    return (!Utility.isEmptyString(this.newReportId)) ? String.format(Utility.getReferralUrl(), this.newReportId) : "https://booksapp.example/app";
  }
  
  /**
   * Acts only when the keyboard is visible (0 is View.VISIBLE). It hides the keyboard, restores
   * the inactive amount background and hides the keyboard cursor.
   */
  private final void hideCalculator() {
    if (this.keyboardView.getVisibility() == 0) {
      this.keyboardView.setVisibility(View.GONE);
      this.inputAmountLayout.setBackgroundResource(R.drawable.add_customer_icon_2);
      this.keyboardView.hideCursor();
    }
  }

  /**
   * Callback from the phonebook dialog. It fills the customer row and the form only when both name
   * and mobile are non-null. The id is copied first, so choosing a new contact clears any earlier
   * existing-customer id.
   */
  private void onNewCustomer(final Contact contact) {
    final String name = contact.getName();
    final String mobile = contact.getMobile();
    this.oldCustomerId = contact.getCustomerId();
    if (name != null && mobile != null) {
      // An empty mobile shows the placeholder phone text and stores an empty mobile in the form.
      if (!mobile.isEmpty()) {
        this.phoneText.setText(Utility.normalizePhoneNumber(mobile));
      }
      else {
        this.phoneText.setText(this.getResources().getString(R.string.add_customer_phone_text));
      }
      this.customerNameText.setText(name);
      this.phoneText.setTextColor(this.getResources().getColor(com.garlazo.ui_component.R.color.black));
      this.customerNameText.setTextColor(this.getResources().getColor(com.garlazo.ui_component.R.color.black));
      this.chevronIcon.setVisibility(View.GONE);
      this.setNameInitials(name);
      this.checkboxSendSms.setText(this.getResources().getString(R.string.add_customer_checkbox_send_sms, name));
      this.additionalDataLayout.setVisibility(View.VISIBLE);
      this.mTransactionInputAmountRes.getText().toString();
      // The form keeps the number with its prefix stripped; the displayed text uses the normalized
      // form instead.
      this.getCustomer().mobile = !Utility.isEmptyString(contact.getMobile()) ? Utility.stripPhoneNumberPrefix(contact.getMobile()) : "";
      this.getCustomer().name = contact.getName();
      // Save stays disabled until a customer with a non-empty name has been chosen.
      if (this.getCustomer() != null && !Utility.isEmptyString(this.getCustomer().getName())) {
        this.saveBtn.setEnabled(true);
      }
      // An existing customer keeps its own report id for the SMS link.
      if (!Utility.isEmptyString(this.oldCustomerId)) {
        // If the id is not found, the lookup result is dereferenced directly, so this line depends
        // on the dialog only handing out stored ids.
        this.newReportId = CustomerRepository.getInstance(this).getCustomerById(this.oldCustomerId).altCustomerId;
        this.setSmsPreviewText();
      }
    }
  }

  /**
   * Closes the amount keyboard before showing the phonebook dialog so the two don't overlap; it
   * does nothing if the dialog wasn't created.
   */
  private void onNewCustomerClicked() {
    this.hideCalculator();
    if (this.dialog != null) {
      this.dialog.show();
    }
  }
  
  /**
   * Final step of the new-customer save, called from SaveCustomerHandler.saveTransaction. The
   * "firstTrx" extra is set to true for the target screen.
   */
  private final void openCustomerTransaction(final String customerId) {
    final Intent intent = new Intent(this, CustomerTransactionActivity.class);
    intent.putExtra("customerId", customerId);
    intent.putExtra("firstTrx", true);
    // FLAG_ACTIVITY_REORDER_TO_FRONT: a running instance of the target screen is
    // brought forward and not stacked again.
    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    // When the remote flag is on, the success text is set from remote config and the success
    // animation plays once; navigation and finish run in its completion callback. When the flag is
    // off, navigation happens at once.
    if (RemoteConfigUtils.getRemoteConfig().getBoolean("show_utang_success_animation")) {
      ((TextView)this.findViewById(R.id.note_text)).setText(RemoteConfigUtils.getString("trx_success_message"));
      AnimationExtensionKt.showForOnce(this.lavSuccessView, this.successView, () -> {
        this.startActivity(intent);
        this.finish();
        return null;
      });
    }
    else {
      this.startActivity(intent);
      this.finish();
    }
  }
  
  /**
   * Replaces the phone icon with an initials badge for a non-empty name. It returns silently if
   * the badge layout is missing, and logs any exception instead of failing the selection.
   */
  private final void setNameInitials(final String name) {
    try {
      if (name != null && !name.isEmpty()) {
        final View viewById = (LinearLayout)this.findViewById(R.id.view_notes_counter);
        if (viewById == null) {
          return;
        }
        viewById.setVisibility(View.VISIBLE);
        this.phoneIcon.setVisibility(View.GONE);
        ((TextView)this.findViewById(R.id.first_text)).setText(Utility.getInitials(name));
      }
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }
  
  /**
   * Rebuilds the SMS text from the current type, amount and report URL. It is called on each
   * amount change, each type change and when an existing customer is picked.
   */
  private final void setSmsPreviewText() {
    if (this.previewAmount.isEmpty()) {
      this.previewAmount = "0";
    }
    final String previewAmount = this.previewAmount;
    final String reportUrl = this.getReportUrl();
    final String smsText = ShareUtils.buildSmsMessage(this.transactionType, previewAmount, reportUrl);
    this.tvSmsPreview.setText(smsText);
  }
  
  /**
   * Shows the SMS preview block only while the send-SMS checkbox is checked.
   */
  private final void setSmsPreviewVisibility(final boolean isSendSmsChecked) {
    if (isSendSmsChecked) {
      this.clSmsPreview.setVisibility(View.VISIBLE);
    }
    else {
      this.clSmsPreview.setVisibility(View.GONE);
    }
  }
  
  /**
   * Creates a new login sheet on each call, passing the entry point stored by
   * callLoginBottomsheet; this activity receives the sheet's callbacks.
   */
  private final void showLogin(final boolean isNotOtpRequest) {
    (this.loginBtSheet = LoginBottomSheetDialog.Companion.newInstance(this.currentEntryPoint, this)).show(this.getSupportFragmentManager(), "loginSheet");
  }
  
  /**
   * Hides the soft keyboard first so the two keyboards never show together. It opens the custom
   * keyboard only when it is gone (8 is View.GONE); tapping while it is open does not close it.
   * Clearing focus from the note keeps the note's focus listener from hiding the keyboard again.
   */
  private final void toggleKeyboard() {
    InputUtils.hideSoftKeyboard(this);
    if (this.keyboardView.getVisibility() == 8) {
      final Animation loadAnimation = AnimationUtils.loadAnimation(this, com.garlazo.R.anim.keyboard_slide_up);
      this.keyboardView.startAnimation(loadAnimation);
      this.keyboardView.setVisibility(View.VISIBLE);
      this.keyboardView.showCursor();
      this.note.clearFocus();
      this.inputAmountLayout.setBackgroundResource(R.drawable.add_customer_icon);
    }
  }
  
  /**
   * Login-sheet callback; also called by the save button with source "utang" when the session
   * can't perform the operation.
   */
  @Override
  public void callLoginBottomsheet(final boolean isNotOtpRequest, @NotNull final String sourceScreen) {
    this.currentEntryPoint = sourceScreen;
    this.showLogin(isNotOtpRequest);
  }
  
  /**
   * Creates the form on first use with empty fields, a zero balance, the session country code
   * without its first character (for "+44" this gives "44"), and the current checkbox state, or
   * false if the checkbox isn't bound yet. Later calls return the same instance until setCustomer
   * replaces it.
   */
  public CustomerForm getCustomer() {
    if (this.customer == null) {
      final CheckBox checkboxSendSms = this.checkboxSendSms;
      this.customer = new CustomerForm("", "", "", SessionManager.getInstance().getCountryCode().substring(1), "", 0.0, checkboxSendSms != null && checkboxSendSms.isChecked());
    }
    return this.customer;
  }
  
  /**
   * Login-sheet callback after a number is entered; opens the OTP sheet with the stored entry
   * point, not the sourceScreen argument.
   */
  @Override
  public void goToVerifyOtp(@NotNull final String mobileNumber, @NotNull final String countryCode, @NotNull final String sourceScreen) {
    (this.otpBtSheet = VerifyOtpBottomSheetDialog.Companion.newInstance(mobileNumber, countryCode, this.currentEntryPoint, this)).show(this.getSupportFragmentManager(), "otpSheet");
  }
  
  public final String getPredefinedAmount() {
    return this.predefinedAmount;
  }

  /**
   * Back handling peels one layer per press: it first dismisses an open tutorial widget, then
   * closes the custom keyboard, and only then returns to the customer tab and finishes.
   */
  @Override
  public void onBackPressed() {
    InputUtils.hideKeyboardForActivity(this);
    final OnboardingWidget o = this.onboardingWidget;
    if (o != null && o.isShown()) {
      this.onboardingWidget.dismiss(false, false, true);
    }
    else if (this.keyboardView.getVisibility() == 0) {
      this.keyboardView.setVisibility(View.GONE);
    }
    else {
      MainActivity.startActivitySingleTopToTab(this, TabName.CUSTOMER);
      this.finish();
    }
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Draws edge to edge, which is why the toolbar listener below adds the top inset as padding.
    WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
    if (!RemoteConfigUtils.TransactionTabConfig.isEnabled()) {
      this.finish();
      final Intent intent = new Intent(this, CustomerActivity.class);
      if (this.getIntent().hasExtra("pn_target_form")) {
        final Bundle extras = this.getIntent().getExtras();
        intent.putExtra("transaction_type", (extras.getString("pn_target_form").equals("CREDIT") ? 1 : -1));
      }
      else {
        intent.putExtra("transaction_type", -1);
      }
      this.startActivity(intent);
    }
    else {
      // Set on every form launch once the remote check passes.
      FeaturePrefManager.getInstance().setExitWithoutTxn(1);
      this.setContentView(R.layout.customer_first_transaction_form);
      ViewCompat.setOnApplyWindowInsetsListener(this.findViewById(R.id.toolbar), AddCustomerActivity::applyTopInset);
      // A new short id is generated up front so the SMS preview and a new customer's saved record
      // share the same report id.
      this.newReportId = AppIdGenerator.generateShortId();
      this.setSupportActionBar((Toolbar)this.findViewById(R.id.toolbar));
      final androidx.appcompat.app.ActionBar supportActionBar = this.getSupportActionBar();
      supportActionBar.setDisplayHomeAsUpEnabled(false);
      View viewById2 = this.findViewById(R.id.second_button);
      this.saveBtn = (MaterialButton)viewById2;
      viewById2 = this.findViewById(R.id.bottom_bank);
      this.additionalDataLayout = (LinearLayout)viewById2;
      viewById2 = this.findViewById(R.id.to_account_selector);
      this.mTransactionInputAmount = (TextView)viewById2;
      viewById2 = this.findViewById(R.id.txt_from_account_title);
      this.mTransactionInputAmountRes = (TextView)viewById2;
      viewById2 = this.findViewById(R.id.txt_to_account_title);
      this.mTransactionTitle = (TextView)viewById2;
      viewById2 = this.findViewById(R.id.parent_amount);
      this.expense_layout = (LinearLayout)viewById2;
      viewById2 = this.findViewById(R.id.v_key_container);
      this.income_layout = (LinearLayout)viewById2;
      viewById2 = this.findViewById(R.id.image_view_13);
      this.expenseIcon = (ImageView)viewById2;
      viewById2 = this.findViewById(R.id.image_view_14);
      this.incomeIcon = (ImageView)viewById2;
      viewById2 = this.findViewById(R.id.txt_party_label_new);
      this.expenseText = (TextView)viewById2;
      viewById2 = this.findViewById(R.id.txt_party_new);
      this.incomeText = (TextView)viewById2;
      viewById2 = this.findViewById(R.id.credit_amount_input);
      this.inputAmountLayout = (LinearLayout)viewById2;
      this.inputAmountLayout.setBackgroundResource(R.drawable.add_customer_icon);
      viewById2 = this.findViewById(R.id.arrow_down_image);
      this.inputAmountImage = (ImageView)viewById2;
      viewById2 = this.findViewById(R.id.fourth_icon);
      this.phoneIcon = (ImageView)viewById2;
      viewById2 = this.findViewById(R.id.bottom_cash_arrow);
      this.chevronIcon = (ImageView)viewById2;
      viewById2 = this.findViewById(R.id.suggestion);
      this.phoneText = (TextView)viewById2;
      viewById2 = this.findViewById(R.id.info);
      this.customerNameText = (TextView)viewById2;
      viewById2 = this.findViewById(R.id.textview_textbox_text);
      this.note = (EditText)viewById2;
      viewById2 = this.findViewById(R.id.checkbox_trx_reminder);
      this.checkboxSendSms = (CheckBox)viewById2;
      viewById2 = this.findViewById(R.id.bottom_cash_frame);
      this.clSmsPreview = viewById2;
      viewById2 = this.findViewById(R.id.txt_description_bottom_bal);
      this.tvSmsPreview = (TextView)viewById2;
      viewById2 = this.findViewById(R.id.alert);
      this.successView = viewById2;
      viewById2 = this.findViewById(R.id.animation_view);
      this.lavSuccessView = (LottieAnimationView)viewById2;
      // Syncs the preview with the checkbox's initial state before the listener is attached; guest
      // users don't see the checkbox at all.
      this.setSmsPreviewVisibility(this.checkboxSendSms.isChecked());
      ComponentUtil.setVisible(this.checkboxSendSms, !SessionManager.getInstance().isGuestUser());
      // Keeps the preview visibility and the form's SMS flag in step with the checkbox; the
      // new-customer save reads this flag as smsEnabled.
      this.checkboxSendSms.setOnCheckedChangeListener((button, isChecked) -> {
        this.setSmsPreviewVisibility(this.checkboxSendSms.isChecked());
        this.getCustomer().setSmsEnabled(this.checkboxSendSms.isChecked());
      });
      this.note.clearFocus();
      // Tapping or focusing the note closes the amount keyboard so the soft keyboard can take
      // over.
      this.note.setOnClickListener(view -> this.hideCalculator());
      this.note.setOnFocusChangeListener(new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(final View view, final boolean hasFocus) {
          if (hasFocus) {
            AddCustomerActivity.this.hideCalculator();
          }
        }
      });
      viewById2 = this.findViewById(R.id.bottom_bank_text);
      this.dateEditText = (EditText)viewById2;
      viewById2 = this.findViewById(R.id.bottom_cashless_radio);
      this.debitButton = (AppCompatRadioButton)viewById2;
      viewById2 = this.findViewById(R.id.bottom_cash_radio);
      this.creditButton = (AppCompatRadioButton)viewById2;
      // The dialog reports the chosen contact through onNewCustomer.
      this.dialog = new PhonebookSearchDialog(this, this);
      this.dialog.setOnCustomerSelectedCallback(this::onNewCustomer);
      viewById2 = this.findViewById(R.id.keyboard_view);
      this.keyboardView = (CustomKeyboardView)viewById2;
      viewById2 = this.findViewById(R.id.keyboard_view);
      viewById2.setVisibility(View.VISIBLE);
      // The keyboard writes its evaluated result, expression, result layout, cursor and currency
      // views directly, so these views must be bound before it is used.
      this.keyboardView.setResultTv((TextView)this.findViewById(R.id.txt_from_account_title));
      this.keyboardView.setExprTv((TextView)this.findViewById(R.id.to_account_selector));
      this.keyboardView.setResultLayout((LinearLayout)this.findViewById(R.id.to_account_layout));
      viewById2 = this.findViewById(R.id.bottom_spacer);
      this.keyboardView.setCursor(this.cursor = viewById2);
      viewById2 = this.findViewById(R.id.middle_text);
      this.currencySymbol = (TextView)viewById2;
      this.currencySymbol.setText(Utility.getCurrencySymbol());
      this.keyboardView.setCurrency(this.currencySymbol);
      // On submit, the amount field returns to its inactive background. When the tutorial is on,
      // the hint pointing at the save button is created here, once.
      this.keyboardView.setOnSubmitListener(() -> {
        this.inputAmountLayout.setBackgroundResource(R.drawable.add_customer_icon_2);
        // After the first amount is entered, the tutorial points at the save button once.
        if (this.showTutorialExtra && !this.hasShownSuccessTutorial) {
          this.hasShownSuccessTutorial = true;
          this.onboardingWidget = OnboardingWidget.Companion.createInstance(this, this, "TUTOR_SAVE_UTANG_PIUTANG", this.saveBtn, R.drawable.add_customer_onboarding_widget_2, this.getString(R.string.add_customer_onboarding_widget), this.getString(R.string.add_customer_onboarding_widget_6), "", FocusGravity.CENTER, ShapeType.RECTANGLE_FULL, 1, 1, false, false);
        }
      });
      viewById2 = this.findViewById(R.id.view_keyboard_container);
      final LinearLayout layoutNewCustomer = (LinearLayout)viewById2;
      this.layoutNewCustomer = layoutNewCustomer;
      layoutNewCustomer.setOnClickListener(view -> this.onNewCustomerClicked());
      // Defaults the transaction date to today; the stored value and the shown text are both
      // derived from it.
      this.transactionDate = Utility.formatIsoDate(new Date());
      this.dateEditText.setText(Utility.formatIsoDateToDisplay(this.transactionDate));
      this.keyboardView.showCursor();
      // Prefills the customer row when a form with a name already exists, for example one given
      // through setCustomer before creation; it mirrors the display part of onNewCustomer.
      final CustomerForm customer = this.getCustomer();
      if (customer != null && !Utility.isEmptyString(customer.getName())) {
        final String customerName = customer.getName();
        final String mobile = customer.getMobile();
        if (mobile != null && mobile.length() != 0) {
          this.phoneText.setText(Utility.normalizePhoneNumber(mobile));
        }
        else {
          this.phoneText.setText(this.getResources().getString(R.string.add_customer_phone_text));
        }
        this.customerNameText.setText(customerName);
        this.phoneText.setTextColor(this.getResources().getColor(com.garlazo.ui_component.R.color.black));
        this.customerNameText.setTextColor(this.getResources().getColor(com.garlazo.ui_component.R.color.black));
        this.chevronIcon.setVisibility(View.GONE);
        this.setNameInitials(customerName);
        this.checkboxSendSms.setText(this.getResources().getString(R.string.add_customer_checkbox_send_sms, customerName));
        this.additionalDataLayout.setVisibility(View.VISIBLE);
        if (this.getCustomer() != null && !Utility.isEmptyString(this.getCustomer().getName())) {
          this.saveBtn.setEnabled(true);
        }
      }
      // Only onTextChanged acts: each change in the result text becomes the preview amount.
      // Exceptions are logged so a bad preview never breaks typing.
      this.mTransactionInputAmountRes.addTextChangedListener(new TextWatcher() {
        @Override
        public void afterTextChanged(final Editable s) {
        }
        
        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        }
        
        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before, final int n) {
          final AddCustomerActivity activity = AddCustomerActivity.this;
          try {
            activity.previewAmount = s.toString();
            activity.setSmsPreviewText();
          }
          catch (Exception e) {
            e.printStackTrace();
          }
        }
      });
      this.getIntent().getLongExtra("customer_id", 0L);
      // Order matters: the debounce comes first, then the empty-name check (shown as a toast),
      // then the session check, which opens the login sheet and stops. Only after these pass is
      // the transaction saved and RESULT_OK set.
      this.saveBtn.setOnClickListener(view -> {
        // Ignores repeated taps within 600 ms.
        if (SystemClock.elapsedRealtime() - this.lastButtonSaveClicked < 600L) {
          return;
        }
        this.lastButtonSaveClicked = SystemClock.elapsedRealtime();
        if (this.getCustomer() != null && Utility.isEmptyString(this.getCustomer().getName())) {
          NotificationUtils.showToast("Anda belum menambahkan pelanggan");
          return;
        }
        if (!AuthHelper.isValidSessionOperation()) {
          this.callLoginBottomsheet(false, "utang");
          return;
        }
        this.saveCustomerTransaction();
        this.setResult(RESULT_OK);
      });
      // CompoundButton calls these listeners only when the state actually changes, so the
      // setChecked calls inside updateFormType re-enter at most once and then stop.
      this.debitButton.setOnCheckedChangeListener((button, isChecked) -> {
        if (isChecked) {
          this.updateFormType(true);
        }
      });
      this.creditButton.setOnCheckedChangeListener((button, isChecked) -> {
        if (isChecked) {
          this.updateFormType(false);
        }
      });
      // The big type buttons only flip the radios; the radio listeners then call updateFormType.
      this.expense_layout.setOnClickListener(view -> {
        if (this.creditButton.isChecked()) {
          this.debitButton.setChecked(true);
          this.creditButton.setChecked(false);
        }
      });
      this.income_layout.setOnClickListener(view -> {
        if (this.debitButton.isChecked()) {
          this.debitButton.setChecked(false);
          this.creditButton.setChecked(true);
        }
      });
      this.dateEditText.setOnClickListener(view -> this.setDateToString());
      this.findViewById(R.id.img_back).setOnClickListener(view -> this.onCustomerTabClicked(view));
      this.inputAmountLayout.setOnClickListener(view -> this.toggleKeyboard());
      // Starts the form in debit (giving) mode, which also sets transactionType to -1 and draws
      // the first SMS preview.
      this.updateFormType(true);
      final String predefinedAmount = this.getPredefinedAmount();
      // For a prefilled amount such as "2500", the formatted amount is shown, the keyboard result
      // is set, the expression text becomes "2500", and the keyboard evaluates it so
      // getInputAmount returns it on save.
      if (predefinedAmount != null && !predefinedAmount.equals("0.0")) {
        this.setViewTransactionValues(predefinedAmount);
        this.keyboardView.setResultAmount(predefinedAmount);
        this.mTransactionInputAmount.setText(predefinedAmount);
        this.keyboardView.evaluateExpression(predefinedAmount);
      }
      this.mTransactionTitle.setText("Memberikan");
      this.showTutorialExtra = this.getIntent().getBooleanExtra("ShowCustomerTutorial", false);
      // Starts the tutorial chain at the expense button; onOnboardingButtonClicked moves it
      // forward.
      if (this.showTutorialExtra) {
        this.showTransactionTypeTutorial();
      }
    }
  }
  
  /**
   * Toolbar back action; unlike onBackPressed, it skips the tutorial and keyboard checks.
   */
  public void onCustomerTabClicked(final View view) {
        InputUtils.hideSoftKeyboard(this);
        MainActivity.startActivitySingleTopToTab(this, TabName.CUSTOMER);
        this.finish();
  }

  @Override
  public void onFinishOtp() {
    BusinessRepository.getInstance(this).mergeGuestRecords();
    CashRepository.getInstance(this).mergeGuestRecords();
    ProductRepository.getInstance(this).mergeGuestRecords();
    SessionManager.getInstance().isGuestUser(Boolean.FALSE);
    new Thread() {
      @Override
      public void run() {
        TransactionUtil.backupAllData();
        MainActivity.startActivityAndClearTop(AddCustomerActivity.this);
      }
    }.start();
  }
  
  @Override
  public void onOnboardingButtonClicked(@Nullable final String tag, final boolean isGeneral) {
    if (tag == null) {
      return;
    }
    switch (tag) {
      case "TUTORIAL_EXPENSE":
        this.onboardingWidget = OnboardingWidget.Companion.createInstance(this, this, "TUTORIAL_INCOME", this.income_layout, R.drawable.add_customer_onboarding_widget, "", this.getString(R.string.add_customer_onboarding_widget_5), this.getString(R.string.add_customer_onboarding_widget_2), FocusGravity.CENTER, ShapeType.RECTANGLE_FULL, 3, 4, true, false);
        break;
      case "TUTORIAL_INCOME":
        this.onboardingWidget = OnboardingWidget.Companion.createInstance(this, this, "TUTORIAL_ADD_CUSTOMER", this.layoutNewCustomer, R.drawable.add_customer_onboarding_widget, "", this.getString(R.string.add_customer_onboarding_widget_3), this.getString(R.string.add_customer_onboarding_widget_7), FocusGravity.CENTER, ShapeType.RECTANGLE_FULL, 4, 4, true, false);
        break;
      case "TUTORIAL_ADD_CUSTOMER":
        this.onNewCustomerClicked();
        break;
      default:
        break;
    }
  }
  
  @Override
  public void onOnboardingDismiss(@Nullable final String tag, @NotNull final String exceptionString, final boolean isFromButton, final boolean isFromCloseButton, final boolean isFromOutside) {
    OnboardingPrefManager.Companion.getInstance().markShown("TOUR_CUSTOMER_TAB_ADD_BTN");
  }
  
  @Override
  public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
    if (requestCode == 323 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (PermissonUtil.hasContactsPermission()) {
        final PhonebookSearchDialog dialog = this.dialog;
        if (dialog != null) {
          final PhoneContactViewModel rowHolderListViewModel = dialog.rowHolderListViewModel;
          if (rowHolderListViewModel != null) {
            rowHolderListViewModel.loadContactsInList();
            this.dialog.adapter.notifyDataSetChanged();
            this.dialog.permissionExplainLayout.setVisibility(View.GONE);
            this.dialog.recyclerView.setVisibility(View.VISIBLE);
            AppAnalytics.trackConditionalEvent(true, true, true, "granted_contact_permission");
            return;
          }
        }
      }
      Toast.makeText(this, this.getString(R.string.add_customer_toast), Toast.LENGTH_LONG).show();
    }
  }
  
  /**
   * Logs the request and asks the platform for contact permissions only when they are missing; the
   * answer arrives in onRequestPermissionsResult.
   */
  public final void requestContactPermissions() {
    if (!PermissonUtil.hasContactsPermission()) {
      AppAnalytics.trackConditionalEvent(true, true, true, "request_contact_permission");
      ActivityCompat.requestPermissions(this, PermissionConst.contactPermissions, 323);
    }
  }
  
  /**
   * Turns the keyboard amount into a signed value: debit negates it, so an input of 5000 in giving
   * mode saves -5000, and an empty input saves 0. It then branches on oldCustomerId, as described
   * in the comment below.
   */
  public final void saveCustomerTransaction() {
    final String inputAmount = this.keyboardView.getInputAmount();
    double parsedAmount;
    if (!Utility.isEmptyString(inputAmount)) {
      parsedAmount = Double.parseDouble(inputAmount);
    }
    else {
      parsedAmount = 0.0;
    }
    double amount;
    if (this.debitButton.isChecked()) {
      amount = 0.0 - parsedAmount;
    }
    else {
      amount = parsedAmount;
    }
    // Marks once that the user has created a debt record.
    if (!SessionManager.getInstance().hasCreatedUtangRecord()) {
      SessionManager.getInstance().setHasCreatedUtangRecord(true);
    }
    Utility.trackPowerUserProgress();
    // A new customer opens its transaction page once saved; an existing one navigates below.
    boolean isNewCustomer = true;
    if (Utility.isEmptyString(this.oldCustomerId)) {
      if (this.getCustomer() != null) {
        // Runs the task with the current form; its onPostExecute stores the transaction and opens
        // the customer's page, so this method doesn't navigate in this branch.
        new SaveCustomerHandler.SaveCustomerAsyncTask(this, true, amount, this.note.getText().toString(), this.transactionDate, this.newReportId).execute(new CustomerForm[] { this.getCustomer() });
        final AppAnalytics.PropBuilder propBuilder = new AppAnalytics.PropBuilder();
        propBuilder.putValue("source", "phone_book");
        String transactionTypeValue;
        // Analytics type for a new customer: 0 gives "Zero", positive "Credit", negative "Debit".
        // The existing-customer branch below uses "CREDIT" or "DEBIT" and counts 0 as "CREDIT".
        if (amount == 0.0) {
          transactionTypeValue = "Zero";
        }
        else if (amount > 0.0) {
          transactionTypeValue = "Credit";
        }
        else {
          transactionTypeValue = "Debit";
        }
        propBuilder.putValue("transaction_type", transactionTypeValue);
        propBuilder.putValue("transaction_amount", inputAmount);
        propBuilder.putValue("SMS_checkbox_enabled", RemoteConfigUtils.isSmsEnabled());
        propBuilder.putValue("nota_standard_enabled", RemoteConfigUtils.getRemoteConfig().getBoolean("show_new_utang_invoice"));
        AppAnalytics.logEventWithProps("created_new_customer", propBuilder, true, true);
        TalsanoAnalytics.Companion.triggerSurvey(this, "created_new_customer");
      }
    }
    else {
      // For an existing customer, the transaction is written directly to the repository under the
      // current business id, with the signed amount, date and note.
      final String transactionId = TransactionRepository.getInstance(Application.appContext).saveNewTransaction(User.getBusinessId(), this.oldCustomerId, amount, this.transactionDate, this.note.getText().toString(), 1);
      final AppAnalytics.PropBuilder propBuilder2 = new AppAnalytics.PropBuilder();
      String transactionTypeValue;
      if (amount >= 0.0) {
        transactionTypeValue = "CREDIT";
      }
      else {
        transactionTypeValue = "DEBIT";
      }
      propBuilder2.putValue("transaction_type", transactionTypeValue);
      propBuilder2.putValue("transaction_amount", String.valueOf(amount));
      propBuilder2.putValue("cst_trans_seq", SessionManager.getInstance().getTransSeq());
      propBuilder2.putValue("cst_seq", SessionManager.getInstance().getCstSeq());
      propBuilder2.putValue("form", "old_utang_form");
      propBuilder2.putValue("transaction_id", transactionId);
      propBuilder2.putValue("SMS_checkbox_enabled", RemoteConfigUtils.isSmsEnabled());
      AppAnalytics.logEventWithProps("customer_detail_tap_saved", propBuilder2, true, true);
      // The SMS number comes from the form's country code and mobile, while the length check below
      // uses the stored customer phone; a lookup failure inside the try block is logged and skips
      // the SMS.
      final String phoneNumber = this.getCustomer().getCountryCode() + this.getCustomer().getMobile();
      try {
        final CustomerEntity customerById = CustomerRepository.getInstance(this).getCustomerById(this.oldCustomerId);
        final double balance = customerById.balance;
        final String altCustomerId = customerById.altCustomerId;
        // An SMS is only sent to a stored phone number longer than 6 digits.
        if (this.checkboxSendSms.isChecked() && !Utility.isEmptyString(customerById.phone) && customerById.phone.length() > 6) {
          Utility.sendTransactionSms(phoneNumber, amount, 0, this, altCustomerId, -1, balance);
        }
      }
      catch (Exception e) {
        e.printStackTrace();
      }
      isNewCustomer = false;
    }
    if (AppConfigManager.getInstance().isReferralActive()) {
      // Points are added only when the magnitude is strictly above the configured minimum (default
      // 10000): -15000 qualifies, but exactly 10000 does not.
      if (this.getCurrentBook() != null && Math.abs(amount) > AppConfigManager.getInstance().preferences.getInt("point_txn_min_value", 10000)) {
        ReferralRepository.getInstance().addTransactionPoints(this.getCurrentBook(), false);
      }
    }
    // Only the existing-customer path navigates here. Without the collecting flag it goes to the
    // customer tab and finishes; with the flag it brings the calendar to the front, reusing a
    // running one, and finishes because oldCustomerId is non-empty.
    if (!isNewCustomer) {
      final boolean booleanExtra = this.getIntent().getBooleanExtra(PARAM_FROM_COLLECTING, false);
      final Intent intent = new Intent(this, CollectingCalendarActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
      if (RemoteConfigUtils.getRemoteConfig().getBoolean("show_utang_success_animation")) {
        ((TextView)this.findViewById(R.id.note_text)).setText(RemoteConfigUtils.getString("trx_success_message"));
        AnimationExtensionKt.showForOnce(this.lavSuccessView, this.successView, () -> {
          if (!booleanExtra) {
            MainActivity.startActivitySingleTopToTab(this, TabName.CUSTOMER);
            this.finish();
          }
          else {
            this.startActivity(intent);
            if (!Utility.isEmptyString(this.oldCustomerId)) {
              this.finish();
            }
          }
          return null;
        });
      }
      else if (!booleanExtra) {
        MainActivity.startActivitySingleTopToTab(this, TabName.CUSTOMER);
        this.finish();
      }
      else {
        this.startActivity(intent);
        if (!Utility.isEmptyString(this.oldCustomerId)) {
          this.finish();
        }
      }
    }
    // Always runs last, whichever branch was taken.
    InputUtils.hideSoftKeyboard(this);
  }
  
  /**
   * Replaces the form that getCustomer() would otherwise build lazily.
   */
  public final void setCustomer(final CustomerForm customer) {
    this.customer = customer;
  }
  
  /**
   * Opens a date picker preset to today, not to the previously chosen date. The chosen date
   * becomes the stored transactionDate and the displayed text. The custom keyboard slides down and
   * is hidden so it doesn't cover the dialog.
   */
  public final void setDateToString() {
    final Calendar instance = Calendar.getInstance();
    // MONTH is zero-based, which is what DatePickerDialog expects.
    final int value = instance.get(Calendar.YEAR);
    final int value2 = instance.get(Calendar.MONTH);
    final int value3 = instance.get(Calendar.DAY_OF_MONTH);
    final DatePickerDialog datePickerDialog = new DatePickerDialog(this, (picker, year, month, dayOfMonth) -> {
      final Calendar selected = Calendar.getInstance();
      selected.set(year, month, dayOfMonth);
      this.transactionDate = Utility.formatIsoDate(selected.getTime());
      this.dateEditText.setText(Utility.formatIsoDateToDisplay(this.transactionDate));
    }, value, value2, value3);
    datePickerDialog.setTitle(R.string.add_customer_title);
    datePickerDialog.show();
    final Animation loadAnimation = AnimationUtils.loadAnimation(this, com.garlazo.R.anim.keyboard_slide_down);
    this.keyboardView.startAnimation(loadAnimation);
    this.keyboardView.setVisibility(View.GONE);
    this.inputAmountLayout.setBackgroundResource(R.drawable.add_customer_icon_2);
    this.keyboardView.hideCursor();
  }
  
  /**
   * Shows a raw amount, formatted, in both the result and expression views. Text that doesn't
   * parse as a double is logged and leaves both views unchanged.
   */
  public final void setViewTransactionValues(final String rawAmount) {
    try {
      final double parsedAmount = Double.parseDouble(rawAmount);
      this.mTransactionInputAmountRes.setText(Utility.formatRawAmount(Double.valueOf(parsedAmount)));
      this.mTransactionInputAmount.setText(Utility.formatRawAmount(Double.valueOf(parsedAmount)));
    }
    catch (Exception ex) {
      Log.e("CustomerFirstTx", "Error parsing", ex);
    }
  }
  
  /**
   * First step of the tutorial chain; its button leads to onOnboardingButtonClicked with tag
   * "TUTORIAL_EXPENSE".
   */
  public void showTransactionTypeTutorial() {
    this.onboardingWidget = OnboardingWidget.Companion.createInstance(this, this, "TUTORIAL_EXPENSE", this.expense_layout, R.drawable.add_customer_onboarding_widget, "", this.getString(R.string.add_customer_onboarding_widget_4), this.getString(R.string.add_customer_onboarding_widget_2), FocusGravity.CENTER, ShapeType.RECTANGLE_FULL, 2, 4, true, false);
  }
  
  /**
   * Single place that switches between giving (debit) and receiving (credit). It syncs both
   * radios, the title text and the amount icon, restyles both type buttons, recolors the amount
   * and currency views, sets transactionType (-1 for debit, 1 for credit) and redraws the SMS
   * preview.
   */
  public final void updateFormType(final boolean isDebit) {
    this.debitButton.setChecked(isDebit);
    this.creditButton.setChecked(!isDebit);
    if (isDebit) {
      this.mTransactionTitle.setText("Memberikan");
      this.inputAmountImage.setImageResource(R.drawable.add_customer_icon_4);
    }
    else {
      this.mTransactionTitle.setText("Menerima");
      this.inputAmountImage.setImageResource(R.drawable.add_customer_icon_3);
    }
    if (isDebit) {
      this.controlSelect(this.expense_layout, this.expenseIcon, this.expenseText, true, true);
      this.controlSelect(this.income_layout, this.incomeIcon, this.incomeText, false, false);
      this.mTransactionInputAmountRes.setTextColor(this.getResources().getColor(R.color.add_customer_color));
      this.mTransactionInputAmountRes.setHintTextColor(this.getResources().getColor(R.color.add_customer_color));
      this.currencySymbol.setTextColor(this.getResources().getColor(R.color.add_customer_color));
      this.transactionType = -1;
      this.setSmsPreviewText();
    }
    else {
      this.controlSelect(this.expense_layout, this.expenseIcon, this.expenseText, false, true);
      this.controlSelect(this.income_layout, this.incomeIcon, this.incomeText, true, false);
      this.mTransactionInputAmountRes.setTextColor(this.getResources().getColor(R.color.delegating_function2_color));
      this.mTransactionInputAmountRes.setHintTextColor(this.getResources().getColor(R.color.delegating_function2_color));
      this.currencySymbol.setTextColor(this.getResources().getColor(R.color.delegating_function2_color));
      this.transactionType = 1;
      this.setSmsPreviewText();
    }
  }
  
  /**
   * Links the async customer save to the transaction save and the navigation.
   */
  public static final class SaveCustomerHandler
  {
    /**
     * Starts the first-transaction save on a new thread and opens the transaction page right away,
     * without waiting for the thread to finish.
     */
    public static void saveTransaction(final AddCustomerActivity activity, final double amount, final String note, final int sendSms, final String date, final String customerId) {
      final CustomerSaveFirstTransaction customerSaveFirstTransaction = new CustomerSaveFirstTransaction(activity, amount, note, sendSms, date);
      new Thread(customerSaveFirstTransaction).start();
      activity.openCustomerTransaction(customerId);
    }
    
    /**
     * Saves a new customer off the UI thread and returns its id. onPostExecute, on the UI thread,
     * stores the id on the form and hands off to saveTransaction.
     */
    public static final class SaveCustomerAsyncTask extends AsyncTask<CustomerForm, Void, String>
    {
      private final AddCustomerActivity activity;
      private final double amount;
      private final String note;
      private final String reportId;
      private final String storableDate;
      
      /**
       * Keeps the signed amount, note, stored date and report id for the later steps.
       */
      public SaveCustomerAsyncTask(final AddCustomerActivity activity, final boolean isSms, final double amount, final String note, final String storableDate, final String reportId) {
        this.activity = activity;
        this.amount = amount;
        this.note = note;
        this.storableDate = storableDate;
        this.reportId = reportId;
      }
      
      @Override
      public String doInBackground(final CustomerForm... array) {
        final CustomerForm customerForm = array[0];
        customerForm.reportId = this.reportId;
        final CustomerRepository instance = CustomerRepository.getInstance(Application.appContext);
        final String saveCustomer = instance.saveCustomer(User.getBusinessId(), customerForm.getName(), customerForm.getAddress(), customerForm.getMobile(), customerForm.getCountryCode(), Double.valueOf(customerForm.getBalance()), this.reportId, customerForm.getSmsEnabled().booleanValue(), null);
        try {
          final String phoneNumber = customerForm.getCountryCode() + customerForm.getMobile();
          // An SMS is only sent to a phone number longer than 6 digits.
          final boolean shouldSendSms = this.activity.checkboxSendSms.isChecked() && !Utility.isEmptyString(customerForm.mobile) && customerForm.mobile.length() > 6;
          final int smsType = this.amount > 0.0 ? 1 : -1;
          if (shouldSendSms) {
            Utility.sendTransactionSms(phoneNumber, this.amount, smsType, this.activity, customerForm.reportId, -1, -1.0);
          }
        }
        catch (Exception e) {
          e.printStackTrace();
        }
        return saveCustomer;
      }
      
      @Override
      public void onPostExecute(final String customerId) {
        final CustomerForm customer = this.activity.getCustomer();
        customer.setId(customerId);
        final int sendSms = customer.getSmsEnabled().booleanValue() ? 1 : 0;
        SaveCustomerHandler.saveTransaction(this.activity, this.amount, this.note, sendSms, this.storableDate, customerId);
      }
    }
  }
}
