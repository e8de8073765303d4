/*
 * Shows one customer's ledger screen. It loads the customer row using the id from the launching
 * intent, fills the toolbar and balance views, and feeds the transaction list from a
 * TransactionListViewModel into a TransactionAdapter. Clicks go through onClick to a reminder
 * share, a PDF report download, a one-tap settlement sheet, or a payment checkout routed by the
 * injected Neuro, with an in-app checkout intent used when routing fails. A second view model,
 * built in initBankAccountList, drives the manual reminder dialog through events and view state.
 * Coachmark tutorials are chained: each dismissal marks its tag shown and calls showTooltip again
 * to pick the next one.
 */
package com.garlazo.activities.transaction.customer;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.Application;
import com.garlazo.R;
import com.garlazo.activities.customerprofile.CustomerDetailActivity;
import com.garlazo.activities.customerprofile.tasks.DeleteCustomerAsyncTask;
import com.garlazo.activities.home.MainActivity;
import com.garlazo.activities.home.TabName;
import com.garlazo.activities.selfreminder.PermissionHelper;
import com.garlazo.activities.settings.CommonConfirmationBottomSheet;
import com.garlazo.activities.superclasses.DataHolder;
import com.garlazo.activities.superclasses.FadeAnim;
import com.garlazo.activities.transaction.customer.adapter.TransactionAdapter;
import com.garlazo.activities.transaction.customer.add.AddTransactionActivity;
import com.garlazo.activities.transaction.customer.download.DisplayDownloadedReportPDF;
import com.garlazo.activities.transaction.customer.download.PrepareCustomerTransactionPayLoad;
import com.garlazo.activities.transaction.customer.observer.CustomerLiveDataObserver;
import com.garlazo.activities.transaction.customer.reminder.DeleteCstDialog;
import com.garlazo.activities.transaction.customer.reminder.PaymentReminderDateHandler;
import com.garlazo.activities.transaction.customer.reminder.UpdateCustomerPaymentReminderDate;
import com.garlazo.analytics.AppAnalytics;
import com.garlazo.analytics.TalsanoAnalytics;
import com.garlazo.database.entity.BookEntity;
import com.garlazo.database.entity.CustomerEntity;
import com.garlazo.database.entity.TransactionEntity;
import com.garlazo.database.repository.BusinessRepository;
import com.garlazo.database.repository.CashRepository;
import com.garlazo.database.repository.CustomerRepository;
import com.garlazo.database.repository.ProductRepository;
import com.garlazo.database.repository.TransactionRepository;
import com.garlazo.dialogs.login.LoginBottomSheetDialog;
import com.garlazo.dialogs.login.VerifyOtpBottomSheetDialog;
import com.garlazo.dialogs.payment.NeedKycDialog;
import com.garlazo.enums.ReleasedCountry;
import com.garlazo.neuro.api.Navigator;
import com.garlazo.neuro.api.Neuro;
import com.garlazo.neuro.api.SourceLink;
import com.garlazo.payments.bottomsheet.KycProcessingBottomSheet;
import com.garlazo.payments.checkout.PaymentCheckoutActivity;
import com.garlazo.payments.constants.KycStatusMetadata;
import com.garlazo.payments.data.model.PaymentMetadata;
import com.garlazo.payments.deeplink.handler.PaymentCheckoutSignalHandler;
import com.garlazo.payments.pref.PaymentPrefManager;
import com.garlazo.payments.utils.InjectorUtils;
import com.garlazo.payments.utils.PaymentUtils;
import com.garlazo.payments.viewmodels.PaymentsViewModelFactory;
import com.garlazo.preference.AppConfigManager;
import com.garlazo.preference.OnboardingPrefManager;
import com.garlazo.session.SessionManager;
import com.garlazo.session.User;
import com.garlazo.share.ShareLayoutImage;
import com.garlazo.tutor.shape.FocusGravity;
import com.garlazo.tutor.shape.ShapeType;
import com.garlazo.tutor.view.OnboardingWidget;
import com.garlazo.utils.ComponentUtil;
import com.garlazo.utils.DateTimeUtils;
import com.garlazo.utils.ImageUtils;
import com.garlazo.utils.InputUtils;
import com.garlazo.utils.ListUtils;
import com.garlazo.utils.NotificationUtils;
import com.garlazo.utils.PermissonUtil;
import com.garlazo.utils.ProfileIconHelper;
import com.garlazo.utils.RemoteConfigUtils;
import com.garlazo.utils.ReportUtils;
import com.garlazo.utils.ShareUtils;
import com.garlazo.utils.TransactionUtil;
import com.garlazo.utils.Utility;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Objects;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Activity that also acts as the listener for the login, OTP, onboarding and settlement sheets,
 * and as the Navigator through which Neuro starts intents.
 */
@AndroidEntryPoint
public final class CustomerTransactionActivity extends Hilt_CustomerTransactionActivity implements View.OnClickListener,
        LoginBottomSheetDialog.LoginSheetListener, VerifyOtpBottomSheetDialog.OtpSheetListener, OnboardingWidget.OnboardingWidgetListener,
        LunaskanBottomSheetDialog.LunaskanSheetListener, Navigator {

    /**
     * Intent extra key used both to read the id here and to pass it on to CustomerDetailActivity.
     */
    private static final String CUSTOMER_ID = "customerId";

    public RelativeLayout parent;

    public LinearLayout reminderArea;

    private OnboardingWidget onboardingWidget;

    public RelativeLayout setDueDateArea;

    private TextView customerNameTv;

    private AppCompatImageView customerPic;

    private TextView customerNameInitials;

    private TextView customerContactSubTv;

    public TextView effectiveBalanceTv;

    public ImageView imageView;

    public TextView balanceTypeStr;

    public TextView bottomText;

    private MenuItem menuCallCustomer;

    /**
     * Stays null until the view model emits ShowReminderPopup, which is why handleViewModelEvent
     * and applyReminderDialogState check it before use.
     */
    private ManualReminderDialog manualReminderDialog;

    public DatePicker reminderDatePicker;

    public TextView paymentReminderDate;

    /**
     * Updated by setReminderDate right after the background write starts, so it holds the
     * requested date even before the write finishes.
     */
    public String currentReminderDate;

    /**
     * Loaded synchronously in onCreate and read by most methods without a null check;
     * showLunaskanBottomSheet may replace it with a fresh repository copy.
     */
    public CustomerEntity customerEntity;

    private String customerId;

    private RecyclerView transactionsRecyclerView;

    private TransactionAdapter adapter;

    public TransactionListViewModel transactionListViewModel;

    private CustomerTransactionViewModel customerTransactionViewModel;

    private VerifyOtpBottomSheetDialog otpBtSheet;

    private LoginBottomSheetDialog loginBtSheet;

    /**
     * Entry point handed to both the login sheet and the OTP sheet; callLoginBottomsheet sets it
     * before showLogin reads it.
     */
    private String currentEntryPoint = "";

    /**
     * Holds "0" for payment in or "1" for payment out; it is set before routing so that
     * onNeuroFailure can choose the feature key and checkout type.
     */
    private String launchPaymentType;

    /**
     * Per-instance guards like this one stop the same coachmark from being built twice within one
     * activity instance, alongside the persisted shown flag checked in showTooltip.
     */
    private boolean hasShownTutorialReminder = false;
    
    private boolean hasShownTutorialReminderForPaymentLink = false;

    private boolean hasShownTutorialCalendar = false;

    private boolean hasShownTutorialPayment = false;

    private boolean hasShownTutorialOneClickSettlement = false;

    /**
     * Blocks showTooltip from stacking a second coachmark; onOnboardingDismiss clears it.
     */
    private boolean isCoachmarkShowing = false;

    /**
     * Injected by Hilt and used to route the checkout URLs built in navigateToPaymentIn and
     * navigateToPaymentOut.
     */
    @Inject
    Neuro neuro;

    /**
     * Built in initBankAccountList from the customer id and the current book id.
     */
    public PaymentsViewModelFactory paymentsViewModelFactory;

    public TextView btnShare;
    public TextView btnWa;
    public TextView btnPdf;
    TextView btnReceivePayment;
    TextView btnGiveMoney;
    MaterialButton btnLunaskan;

    private View layoutPayment;
    private TextView lunas;
    private LunaskanBottomSheetDialog lunaskanBtnSheet;

    Toolbar toolbar;

    /**
     * Set when the launching intent carries the "isHidden" extra.
     */
    private boolean isLayoutHidden = false;

    /**
     * Hands the fade transition to the superclass.
     */
    public CustomerTransactionActivity() {
        super(new FadeAnim());
    }

    /**
     * Only the customer id travels in the intent; onCreate reloads everything else from the
     * repository.
     */
    public static void startActivity(Context context, String customerId) {
        Intent intent = new Intent(context, CustomerTransactionActivity.class);
        intent.putExtra(CUSTOMER_ID, customerId);
        context.startActivity(intent);
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in, so no call permission is needed; the
     * stored phone gets a leading "0", and any exception, such as a missing dialer app, is printed
     * and swallowed.
     */
    private void callCustomer() {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Utility.getCurrencySymbol();
            intent.setData(Uri.parse("tel:0" + customerEntity.phone));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the same detail screen as the customer card click handler and also records an
     * analytics event.
     */
    private void editCustomer() {
        AppAnalytics.trackConditionalEvent(true, true, true, "edit_customer");
        Intent intent = new Intent(getBaseContext(), CustomerDetailActivity.class);
        intent.putExtra(CUSTOMER_ID, customerId);
        startActivity(intent);
    }

    /**
     * Fetches the current business synchronously on the calling thread to get its book id, and
     * expects such a row to exist. The book id and customer id key the payments view model
     * factory, whose events go to handleViewModelEvent and whose view state goes to
     * applyReminderDialogState.
     */
    private void initBankAccountList() {
        BookEntity bookEntity;
        bookEntity = BusinessRepository.getInstance(Application.appContext)
                .getBusinessByIdSync(User.getBusinessId());
        paymentsViewModelFactory = InjectorUtils.INSTANCE.createPaymentsViewModelFactory(this, customerId, bookEntity.bookId, 0);
        customerTransactionViewModel = new ViewModelProvider(this, paymentsViewModelFactory).get(CustomerTransactionViewModel.class);
        customerTransactionViewModel.getObserveEvent().observe(this, this::handleViewModelEvent);
        customerTransactionViewModel.getViewState().observe(this, this::applyReminderDialogState);
    }

    /**
     * The adapter starts with an empty list, and the LiveData observer swaps in each new list.
     * Customer updates go to CustomerLiveDataObserver, which receives this activity.
     */
    private void initTransactionListView() {
        transactionsRecyclerView = findViewById(R.id.recycler_view);
        TransactionViewModelFactory factory =
                new TransactionViewModelFactory(new Application(), customerId);
        // Fetching through the activity's ViewModelStore keeps the same instance across
        // configuration changes.
        transactionListViewModel = new ViewModelProvider(getViewModelStore(), factory)
                .get(TransactionListViewModel.class);

        List<DataHolder> dataHolderList = new ArrayList<>();
        adapter = new TransactionAdapter(dataHolderList, transactionsRecyclerView, this, this);
        transactionsRecyclerView.setAdapter(adapter);
        transactionsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        transactionListViewModel.getDataHolderList().observe(this, new Observer<List<? extends DataHolder>>() {
            @Override
            public void onChanged(List<? extends DataHolder> list) {
                adapter.setDataHolderList(list);
            }
        });
        // Customer row changes flow to CustomerLiveDataObserver, which is given this activity to
        // update.
        transactionListViewModel.getCustomerLiveData().observe(this,
                new CustomerLiveDataObserver<>(this));
    }

    /**
     * With a customer id set, the result is the referral URL template formatted with altCustomerId
     * plus a trailing newline. For example, a template ending in "/%s" with altCustomerId "abc"
     * ends in "/abc\n". Without an id, a fixed app link is returned.
     */
    private String getReportUrl(CustomerEntity entity) {
        String toRet;
        if (!TextUtils.isEmpty(getCustomerId())) {
            String urlTemplate = Utility.getReferralUrl();
            String reportUrl = String.format(urlTemplate, entity.altCustomerId);
            toRet = reportUrl + "\n";
        } else {
            toRet = "https://ledger-app.example/app";
        }
        return toRet;
    }

    /**
     * Callback passed to ManualReminderDialog, so the dialog already exists when it runs. It
     * switches the dialog to its loading frame before asking the view model to share, and the
     * result then comes back as a Share event. It returns Unit to satisfy the Kotlin function
     * type.
     */
    public Unit sendReminderInvoice(
            String customerName,
            Boolean isCustomMessage
    ) {
        manualReminderDialog.findViewById(R.id.groupDialog).setVisibility(View.GONE);
        manualReminderDialog.findViewById(R.id.frameLayoutLoading).setVisibility(View.VISIBLE);
        customerTransactionViewModel.shareInvoice(
                customerName,
                isCustomMessage
        );
        AppAnalytics.trackConditionalEvent(
                true,
                true,
                true,
                "payment_send_reminder");
        return Unit.INSTANCE;
    }

    /**
     * ShowReminderPopup builds a fresh dialog with the current balance. Both share events dismiss
     * any open dialog and then call shareTransaction; the no-link variant passes an empty url.
     * Other event types are ignored.
     */
    private void handleViewModelEvent(CustomerTransactionViewModel.Event event) {
        if (event instanceof CustomerTransactionViewModel.Event.ShowReminderPopup) {
            manualReminderDialog = new ManualReminderDialog(
                    this,
                    this::sendReminderInvoice,
                    customerEntity.balance
            );
            manualReminderDialog.show();
        } else if (event instanceof CustomerTransactionViewModel.Event.ShareWithoutPaymentLink) {
            if (null != manualReminderDialog) {
                manualReminderDialog.dismiss();
            }
            CustomerTransactionViewModel.Event.ShareWithoutPaymentLink data =
                    (CustomerTransactionViewModel.Event.ShareWithoutPaymentLink) event;
            shareTransaction(customerEntity, data.isWa(), data.getBalanceAmount(), "");
        } else if (event instanceof CustomerTransactionViewModel.Event.ShareWithPaymentLink) {
            if (null != manualReminderDialog) {
                manualReminderDialog.dismiss();
            }
            CustomerTransactionViewModel.Event.ShareWithPaymentLink data =
                    (CustomerTransactionViewModel.Event.ShareWithPaymentLink) event;
            shareTransaction(customerEntity, data.isWa(), data.getBalanceAmount(), data.getUrl());
        }
    }

    /**
     * Changes are applied only while the dialog is showing. The loading frame and the dialog group
     * are always set to opposite visibility, and the admin fee is pushed again on every state.
     */
    private void applyReminderDialogState(CustomerTransactionViewModel.ViewState viewState) {
        if (null != manualReminderDialog && manualReminderDialog.isShowing()) {
            if (viewState.getShowLoading()) {
                manualReminderDialog
                        .findViewById(R.id.frameLayoutLoading).setVisibility(View.VISIBLE);
                manualReminderDialog
                        .findViewById(R.id.groupDialog).setVisibility(View.GONE);
            } else {
                manualReminderDialog
                        .findViewById(R.id.frameLayoutLoading).setVisibility(View.GONE);
                manualReminderDialog
                        .findViewById(R.id.groupDialog).setVisibility(View.VISIBLE);
            }
            manualReminderDialog.setAdminFee(viewState.getAdminFee());
        }
    }

    /**
     * Insets listener for the toolbar. layoutHeight and paddingTop are captured once in onCreate,
     * so repeated inset dispatches add the top inset to the original values instead of stacking.
     * For example, height 168px, padding 0 and a 72px inset give height 240 and top padding 72. A
     * height that is not positive, such as wrap_content, is left alone and only the padding
     * changes.
     */
    private WindowInsetsCompat applyTopInsets(
            @androidx.annotation.Px final int layoutHeight,
            @androidx.annotation.Px int paddingTop,
            View view,
            WindowInsetsCompat windowInsets
    ) {
        Insets statusInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        if (layoutHeight > 0) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = layoutHeight + statusInsets.top;
            view.requestLayout();
        }

        view.setPadding(
                view.getPaddingLeft(),
                paddingTop + statusInsets.top,
                view.getPaddingRight(),
                view.getPaddingBottom()
        );
        // Requests light status bar icons over the dark toolbar and dark navigation bar icons; the
        // insets are returned unconsumed so child views still receive them.
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());
        controller.setAppearanceLightStatusBars(false);
        controller.setAppearanceLightNavigationBars(true);
        return windowInsets;
    }

    /**
     * Replaces, rather than adds to, the bottom padding with the system bar inset, so a 48px inset
     * always yields paddingBottom 48 however often this runs.
     */
    public static WindowInsetsCompat applyBottomInsets(View view, WindowInsetsCompat windowInsets) {
        Insets statusInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), statusInsets.bottom);
        return windowInsets;
    }

    /**
     * Result callback from DeleteCstDialog; only a true confirmation starts the async delete and
     * records the analytics event.
     */
    private Unit deleteCustomer(Boolean isDeleted) {
        if (isDeleted) {
            new DeleteCustomerAsyncTask(this).execute(customerEntity);
            AppAnalytics.trackConditionalEvent(true, true, true, "delete_customer");
        }
        return null;
    }

    /**
     * Sets launchPaymentType to "0" before routing so a failure callback can read it. It then
     * builds a checkout URL with the full balance, category IN, and the customer id as reference,
     * and hands it to Neuro.
     */
    private void navigateToPaymentIn() {
        launchPaymentType = String.valueOf(0);
        AppAnalytics.trackConditionalEvent(true, true, true, "payment_customer_tagih_clicked");
        String categoryName = "Pembayaran Utang/Cicilan";
        PaymentCheckoutSignalHandler.Companion companion = PaymentCheckoutSignalHandler.Companion;
        double amount = customerEntity.balance;
        String categoryType = "IN";
        String origin = "customer";
        String type = "customer";
        String refId = customerEntity.customerId;
        String checkoutUrl = companion.buildCheckoutUrl(amount, categoryType, origin, type, categoryName, refId);
        neuro.route(
                new SourceLink(this, checkoutUrl),
                this,
                this::onNeuroSuccess,
                CustomerTransactionActivity.this::onNeuroFailure);
    }

    /**
     * Mirrors navigateToPaymentIn with category OUT and type "1"; the type is still set before
     * neuro.route is called.
     */
    private void navigateToPaymentOut() {
        AppAnalytics.trackConditionalEvent(true, true, true, "payment_customer_bayar_clicked");
        launchPaymentType = String.valueOf(1);
        String categoryName = "Pembayaran Utang/Cicilan";
        PaymentCheckoutSignalHandler.Companion companion = PaymentCheckoutSignalHandler.Companion;
        double amount = customerEntity.balance;
        String categoryType = "OUT";
        String origin = "customer";
        String type = "customer";
        String refId = customerEntity.customerId;
        String checkoutUrl = companion.buildCheckoutUrl(amount, categoryType, origin, type, categoryName, refId);
        neuro.route(
                new SourceLink(this, checkoutUrl),
                this,
                this::onNeuroSuccess,
                CustomerTransactionActivity.this::onNeuroFailure);
    }

    /**
     * Returns true only for a KYC user whose kyc block exists and whose status is null or anything
     * other than VERIFIED. For example, PENDING gives true, while null metadata or a null kyc
     * block gives false.
     */
    private boolean needKyc(PaymentMetadata paymentMetadata) {
        return null != paymentMetadata
                && paymentMetadata.isKycUsers()
                && null != paymentMetadata.getKyc()
                && (null == paymentMetadata.getKyc().getStatus()
                || KycStatusMetadata.VERIFIED != paymentMetadata.getKyc().getStatus());
    }

    /**
     * Maps "0" to PAYMENT_IN and any other type to PAYMENT_OUT. When PaymentUtils.isFeatureAllowed
     * returns true for that key, the KYC/KYB sheet is shown; otherwise the in-app checkout opens
     * directly with the same category name and the error is sent to Crashlytics.
     */
    private Unit onNeuroFailure(Throwable throwable) {
        String key = launchPaymentType.equals(String.valueOf(0)) ? "PAYMENT_IN" : "PAYMENT_OUT";
        if (PaymentUtils.isFeatureAllowed(key)) {
            PaymentUtils.showKycKybBottomSheet(getSupportFragmentManager(), "accounting");
        } else {
            startActivity(PaymentCheckoutActivity.Companion.createIntent(
                    this,
                    launchPaymentType,
                    customerEntity.customerId,
                    "customer",
                    customerEntity.bookId,
                    null,
                    "Pembayaran Utang/Cicilan",
                    null));
            FirebaseCrashlytics.getInstance().recordException(throwable);
        }
        return Unit.INSTANCE;
    }

    private Unit onNeuroSuccess() {
        return Unit.INSTANCE;
    }

    /**
     * Chooses between a payment-link reminder and a plain share. All four checks must pass: the
     * count of utang transactions, including deleted ones, reaches the configured threshold
     * (default 1); the balance is at or below minus the remote minimum; the network is up; and no
     * KYC is needed. For example, a balance of -50000 with a minimum of 10000 passes, since 50000
     * >= 10000.
     */
    private void onShareClicked(boolean isWa) {
        TransactionRepository transactionRepository = TransactionRepository.getInstance(this);
        int result = transactionRepository.getUtangTransactionCountWithDeletedRecords();
        PaymentMetadata paymentMetadata = PaymentPrefManager.Companion.getInstance().getPaymentMetadata();
        if (result >= AppConfigManager.getInstance().preferences.getInt("manualReminderPaymentLinkCount", 1)
                && -customerEntity.balance >= RemoteConfigUtils.getPaymentLinkMinAmount()
                && Utility.isNetworkConnected()
                && !needKyc(paymentMetadata)) {
            customerTransactionViewModel.checkBankAccounts(isWa, customerId);
            TalsanoAnalytics.Companion.triggerSurvey(this, "payment_request_created");
        } else {
            // An empty balance text and url make shareTransaction fall back to the formatted
            // stored balance with no link.
            shareTransaction(customerEntity, isWa,"", "");
        }
    }

    /**
     * When isGuestUser() is true, the login sheet opens with entry point "payment"
     * instead. Only a balance with sign 1 goes to payment out; zero and negative balances go to
     * payment in.
     */
    private void onPaymentClicked() {
        if (!SessionManager.getInstance().isGuestUser()) {
            AppAnalytics.trackConditionalEvent(
                    true,
                    true,
                    true,
                    "payment_customer_menu_pembayaran");
            if (1 == InputUtils.getSign(customerEntity.balance)) {
                navigateToPaymentOut();
            } else {
                navigateToPaymentIn();
            }
        } else {
            callLoginBottomsheet(false, "payment");
        }
    }

    /**
     * Saves a transaction for the negated balance, dated now, labelled by sign. For example, a
     * balance of 20000 saves an amount of -20000 with the bayar label, while a balance of zero or
     * less gets the tagih label. Related cash transactions are then settled.
     */
    private void saveCustomerTransaction(boolean sendSMS) {
        TransactionRepository.getInstance(Application.appContext).
                saveNewTransaction(User.getBusinessId(), customerId,
                        -customerEntity.balance, Utility.formatIsoDate(new Date()),
                        customerEntity.balance > 0 ? getString(R.string.str_transaction_bayar)
                                : getString(R.string.str_transaction_tagih), 1);

        transactionListViewModel.settleRelatedCashTransactions();

        // An SMS goes out only when the caller asked for it and the lunaskan_sms_api config value
        // is non-empty.
        if (sendSMS &&
                !Utility.isEmptyString(AppConfigManager.getInstance().preferences
                        .getString("lunaskan_sms_api", ""))) {

            Utility.sendTransactionSms(customerEntity.phone,
                    -customerEntity.balance,
                    5, this,
                    customerEntity.altCustomerId, -1, 0.0);

        }

    }

    /**
     * The customer card and the details label both open the detail screen for this customer id.
     */
    private void setCustomerDetailClickHandler() {
        findViewById(R.id.layout_customer_card_holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getBaseContext(), CustomerDetailActivity.class);
                intent.putExtra(CUSTOMER_ID, customerId);
                startActivity(intent);
            }
        });
        findViewById(R.id.textViewCustomerDetails).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getBaseContext(), CustomerDetailActivity.class);
                intent.putExtra(CUSTOMER_ID, customerId);
                startActivity(intent);
            }
        });
    }

    /**
     * Uses the same sign test as onPaymentClicked, so the icon and label always match the action a
     * click takes: send for a positive sign, receive for zero or negative.
     */
    private void setLayoutPayment() {
        if (1 == InputUtils.getSign(customerEntity.balance)) {
            imageView.setImageResource(R.drawable.ic_payments_button);
            bottomText.setText(getString(R.string.send_payment));
        } else {
            imageView.setImageResource(R.drawable.ic_payment_in_button);
            bottomText.setText(getString(R.string.receive_payment));
        }
    }

    /**
     * Fills the share card views, then turns the card into an image via shareReceipt. The balance
     * shown is balanceText unless it is empty, in which case it is the currency symbol plus the
     * absolute balance; for example, -25000 shows the symbol followed by the formatted 25000. If
     * there is no current book, the card views are left untouched and the formatted balance is
     * still passed on. Any exception shows a toast and is reported to Crashlytics.
     */
    private void shareTransaction(CustomerEntity customerEntity,
                                  boolean isWa,
                                  String balanceText,
                                  String url) {
        try {
            TextView tvBusinessName = findViewById(R.id.tvBusinessName);
            TextView tvBusinessPhone = findViewById(R.id.tvBusinessPhone);
            TextView tvBalance = findViewById(R.id.tvBalance);
            TextView tvDetails = findViewById(R.id.tvDetails);
            BookEntity book = getCurrentBook();
            String cashBalanceFormatted = Utility.getCurrencySymbol() +
                    Utility.formatAmount(
                            Math.abs(customerEntity.balance.doubleValue()));
            if (null != book) {
                if (Utility.isEmptyString(book.bookName)) {
                    tvBusinessName.setText("-");
                } else {
                    tvBusinessName.setText(book.bookName);
                }
                tvBusinessPhone.setText(Utility.normalizePhoneNumber(getCurrentBook().businessPhone));
                // For a guest user, the phone just set is replaced with "-".
                if (SessionManager.getInstance().isGuestUser())
                    tvBusinessPhone.setText("-");
                if (null != customerEntity.balance) {
                    // The chosen text is also passed to shareReceipt, which parses it back into
                    // the amount used in the message.
                    String balance = balanceText.equals("") ? cashBalanceFormatted : balanceText;
                    tvBalance.setText(balance);
                    String date = DateTimeUtils.formatDateTimeLong(System.currentTimeMillis());
                    String details = String.format(getString(R.string.str_amount_details_share), balance, date);
                    tvDetails.setText(details);
                    cashBalanceFormatted = balance;
                }
            }
            shareReceipt(isWa, url, cashBalanceFormatted);
        } catch (Exception e) {
            Toast.makeText(this, "Terjadi kesalahan", Toast.LENGTH_SHORT).show();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * DeleteCstDialog reports the user's choice through deleteCustomer.
     */
    private void showDeleteDialog() {
        new DeleteCstDialog(
                this,
                this::deleteCustomer
        ).show();
    }

    /**
     * A PENDING status opens the processing sheet with hasJustSubmit false; every other status,
     * including null, opens NeedKycDialog.
     */
    private void showKycDialog(KycStatusMetadata kycStatus) {
        if (kycStatus != KycStatusMetadata.PENDING) {
            new NeedKycDialog(this).show();
        } else {
            KycProcessingBottomSheet kycBottomSheet = new KycProcessingBottomSheet();
            Bundle args = new Bundle();
            args.putBoolean("hasJustSubmit", false);
            kycBottomSheet.setArguments(args);
            kycBottomSheet.show(
                    getSupportFragmentManager(),
                    "kycProcessingBottomSheet"
            );
        }
    }

    /**
     * The sheet reads currentEntryPoint, so callLoginBottomsheet must set it first.
     */
    private void showLogin(boolean isPay) {
        this.loginBtSheet = LoginBottomSheetDialog.Companion.newInstance(currentEntryPoint, this);
        this.loginBtSheet.show(getSupportFragmentManager(), "loginSheet");
    }

    /**
     * If the in-memory customer has no name but an id is known, the row is reloaded from the
     * repository. A name that is still empty becomes a single space before the sheet is built.
     */
    private void showLunaskanBottomSheet() {
        if ((!Utility.isEmptyString(customerId)) && (Utility.isEmptyString(customerEntity.name))) {
            CustomerRepository cr = CustomerRepository.getInstance(getApplicationContext());
            customerEntity = cr.getCustomerById(customerId);
        }
        if (Utility.isEmptyString(customerEntity.name)) {
            customerEntity.name = " ";
        }
        lunaskanBtnSheet = LunaskanBottomSheetDialog.Companion.newInstance(customerEntity.balance, customerEntity.customerId, customerEntity.name, this);
        lunaskanBtnSheet.show(getSupportFragmentManager(), "lunaskan-dialog");
    }

    /**
     * Storage permission is requested only on API 23 to 32. Below 23 it is granted at install
     * time, and from 33 the check is skipped. When request code 331 is granted,
     * onRequestPermissionsResult calls this method again, which then downloads.
     */
    private void showShareReportWithCustomerDialog() {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 23 &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED &&
                sdk < 33) {
            String storagePermissions[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            PermissionHelper.requestCustomerTransactionPermissions(this, storagePermissions);
        } else {
            downloadReport(true);
        }
    }

    /**
     * Listener callback: stores the entry point for the login sheet and, later, for the OTP sheet.
     */
    @Override
    public void callLoginBottomsheet(boolean isPay, @NotNull String menuItem) {
        this.currentEntryPoint = menuItem;
        showLogin(isPay);
    }

    /**
     * Download the report for sharing or just downloading
     */
    public final void downloadReport(final boolean isShared) {
        // A null list is logged as size -1 and then stopped by the empty-list check below.
        final List<TransactionEntity> list = transactionListViewModel.getTransactionList();
        final int listSize = list == null ? -1 : list.size();
        Log.d("APP-13412-customer", "CustomerTransactionActivity.downloadReport downloadPdf="
                + isShared + " listSize=" + listSize + " hasInternet=" + Utility.isNetworkConnected());

        // check if no internet
        if (!Utility.isNetworkConnected()) {
            NotificationUtils.showToastAtTop(getString(R.string.str_no_internet_connection));
            // The failure log receives the negation of isShared, so a plain download is flagged as
            // such.
            ReportUtils.logDownloadFailure("no_internet",
                    "PDF_CUSTOMER_TRANSACTION", -1, !isShared, null);
            return;
        }

        // check if the list is empty
        if (ListUtils.isEmptyList(list)) {
            NotificationUtils.showToast(getString(R.string.warning_empty_list_not_generate));
            ReportUtils.logDownloadFailure("empty_list",
                    "PDF_CUSTOMER_TRANSACTION", -1, !isShared, null);
            return;
        }

        // The progress dialog is handed to DisplayDownloadedReportPDF, which runs on the main
        // thread after the payload task completes.
        ProgressDialog progress = ComponentUtil.showProgressDialog(CustomerTransactionActivity.this,
                getString(R.string.create_customer_transaction_report));
        // prepare the payload of transactions, assign task, do post processing with the result.
        new PrepareCustomerTransactionPayLoad(getCustomerId())
                .getTask(list)
                .continueWith(TaskExecutors.MAIN_THREAD,
                        new DisplayDownloadedReportPDF(CustomerTransactionActivity.this,
                                progress, isShared, "com.whatsapp"));
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerEntity.name;
    }

    public String getCustomerPhone() {
        return customerEntity.phone;
    }

    /**
     * The OTP sheet reuses the entry point stored for the login sheet and is shown under the same
     * "loginSheet" tag.
     */
    @Override
    public void goToVerifyOtp(@NotNull String destination, @NotNull String countryCode, @NotNull String verificationType) {
        otpBtSheet = VerifyOtpBottomSheetDialog.Companion.newInstance(destination, countryCode, currentEntryPoint, this);
        otpBtSheet.show(getSupportFragmentManager(), "loginSheet");
    }

    /**
     * Navigator implementation through which Neuro starts its resolved intents.
     */
    @Override
    public void navigate(@NonNull Intent intent) {
        startActivity(intent);
    }

    /**
     * A visible coachmark is dismissed first. Otherwise the app returns to the main screen's
     * customer tab and finishes, without calling super.
     */
    @Override
    public void onBackPressed() {
        if(onboardingWidget != null && onboardingWidget.isShown()){
            onboardingWidget.dismiss(false,false,true);
        } else {
            MainActivity.startActivitySingleTopToTab(this, TabName.CUSTOMER);
            finish();
        }
    }

    /**
     * The PDF label checks the network before the permission flow, and downloadReport checks
     * again. The SMS label also triggers a survey before sharing, unlike the WhatsApp label.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        switch (id) {
            case R.id.back_button:
                onBackPressed();
                break;
            case R.id.btnLunaskan:
                showLunaskanBottomSheet();
                break;
            case R.id.layoutPayment:
                onPaymentClicked();
                break;
            case R.id.tv_report_pdf_label:
                AppAnalytics.trackConditionalEvent(true, true, true,
                        "click_customer_report_pdf");
                if (Utility.isNetworkConnected()) {
                    showShareReportWithCustomerDialog();
                } else {
                    new CommonConfirmationBottomSheet()
                            .showNoInternetBottomSheet(this, getSupportFragmentManager());
                }
                break;
            case R.id.tv_wa_label:
                AppAnalytics.trackConditionalEvent(
                        true,
                        true,
                        true,
                        "send_reminder_via_whatsapp"
                );
                onShareClicked(true);
                break;
            case R.id.tv_share_label:
                AppAnalytics.trackConditionalEvent(
                        true,
                        true,
                        true,
                        "send_reminder_via_sms"
                );
                TalsanoAnalytics.Companion.triggerSurvey(this, "send_reminder_via_sms");
                onShareClicked(false);
                break;
        }

    }

    /**
     * The order matters here. Edge-to-edge is enabled before the content view is set, and
     * customerEntity is loaded synchronously before refreshToolbar and setLayoutPayment read it.
     * bottomText and imageView are bound before setLayoutPayment, and both view models are created
     * before any share click can arrive.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowCompat.setDecorFitsSystemWindows(
                getWindow(),
                false
        );

        setContentView(R.layout.customer_transaction_activity);
        parent = findViewById(R.id.layout_customer_tx_parent);
        // Without the extra, customerId is null and the repository lookup runs with null.
        customerId = getIntent().getStringExtra(CUSTOMER_ID);
        CustomerRepository cr = CustomerRepository.getInstance(getApplicationContext());
        customerEntity = cr.getCustomerById(customerId);
        toolbar = (Toolbar) findViewById(R.id.customer_transaction_toolbar);
        // Captured before any insets are applied, so the listener always adds to the layout's own
        // values.
        int height = toolbar.getLayoutParams().height;
        int paddingTop = toolbar.getPaddingTop();
        ViewCompat.setOnApplyWindowInsetsListener(
                toolbar,
                (v, windowInsets) -> applyTopInsets(height, paddingTop, v, windowInsets)
        );
        ViewCompat.setOnApplyWindowInsetsListener (
                findViewById(R.id.customer_tx_form),
                CustomerTransactionActivity::applyBottomInsets
        );
        customerNameTv = toolbar.findViewById(R.id.customer_name);
        customerContactSubTv = toolbar.findViewById(R.id.customer_contact);
        customerPic = toolbar.findViewById(R.id.profile_picture_image);
        customerNameInitials = toolbar.findViewById(R.id.profile_picture_initials);
        bottomText = findViewById(R.id.bottomText);
        imageView = findViewById(R.id.imageView);

        toolbar.findViewById(R.id.back_button).setOnClickListener(this);
        setSupportActionBar(toolbar);
        {
            final ActionBar actionBar = getSupportActionBar();
            // Throws if the toolbar did not become the action bar; the toolbar's own back button
            // replaces the up arrow.
            Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(false);
        }
        refreshToolbar(customerEntity);
        effectiveBalanceTv = findViewById(R.id.effective_balance);
        balanceTypeStr = findViewById(R.id.balance_type_str);
        setDueDateArea = findViewById(R.id.setPaymentDueDateArea);
        paymentReminderDate = findViewById(R.id.paymentReminderDate);
        reminderArea = findViewById(R.id.reminder_area);
        layoutPayment = findViewById(R.id.layoutPayment);
        // The handler receives this activity and opens the reminder date flow; the calendar
        // coachmark triggers it through performClick.
        setDueDateArea.setOnClickListener(new PaymentReminderDateHandler(this));
        setLayoutPayment();
        initTransactionListView();

        btnLunaskan = findViewById(R.id.btnLunaskan);
        btnGiveMoney = findViewById(R.id.textViewBayarHutang);
        btnReceivePayment = findViewById(R.id.textViewTerimaUang);
        lunas = findViewById(R.id.lunas);
        btnWa = findViewById(R.id.tv_wa_label);
        btnShare = findViewById(R.id.tv_share_label);
        btnPdf = findViewById(R.id.tv_report_pdf_label);

        btnWa.setOnClickListener(this);
        btnShare.setOnClickListener(this);
        btnPdf.setOnClickListener(this);
        layoutPayment.setOnClickListener(this);
        // With the remote flag off, the two add buttons fall back to the older label strings.
        if (!RemoteConfigUtils.isNewButtonTextEnabled()) {
            btnGiveMoney.setText(getResources().getText(R.string.cst_btn_beri_uang));
            btnReceivePayment.setText(getResources().getText(R.string.cst_btn_terima_uang));
        }
        // DEBIT for giving money and CREDIT for receiving money, each bound to the customer entity
        // loaded above.
        btnGiveMoney.setOnClickListener(
                new AddTransactionBtnClickListener(
                        this,
                        AddTransactionActivity.DEBIT,
                        customerEntity,
                        this));

        btnReceivePayment.setOnClickListener(
                new AddTransactionBtnClickListener(
                        this,
                        AddTransactionActivity.CREDIT,
                        customerEntity,
                        this));
        {
            btnLunaskan.setOnClickListener(this);
        }

        initBankAccountList();
        setCustomerDetailClickHandler();
        PaymentMetadata paymentMetadata = PaymentPrefManager.Companion.getInstance().getPaymentMetadata();
        // Paid users never see the info bar.
        if (null != paymentMetadata && paymentMetadata.isPaidUsers()) {
            TextView customerTransactionInfobar = (TextView) findViewById(R.id.customer_transaction_infobar);
            customerTransactionInfobar.setVisibility(View.GONE);
        }
        // The "isHidden" extra starts a WhatsApp-path share as soon as the screen is created.
        if(getIntent().hasExtra("isHidden")){
            isLayoutHidden = true;
            onShareClicked(true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.customer_transaction_menu, menu);
        try {
            // The first menu item is treated as the call action and hidden when there is no phone;
            // any exception is printed and swallowed.
            menuCallCustomer = menu.getItem(0);
            menuCallCustomer.setVisible(!Utility.isEmptyString(customerEntity.phone));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Merges guest data in the business, cash and product repositories on the calling thread and
     * clears the guest flag. A background thread then backs up all data and restarts the main
     * activity with clear-top.
     */
    @Override
    public void onFinishOtp() {
        BusinessRepository.getInstance(this).mergeGuestRecords();
        CashRepository.getInstance(this).mergeGuestRecords();
        ProductRepository.getInstance(this).mergeGuestRecords();
        SessionManager.getInstance().isGuestUser(false);
        new Thread() {
            @Override
            public void run() {
                TransactionUtil.backupAllData();
                MainActivity.startActivityAndClearTop(CustomerTransactionActivity.this);
            }
        }.start();
    }

    /**
     * The manual reminder tutorial starts the SMS-path share, the calendar tutorial clicks the
     * due-date area, and the payment tutorial runs the payment click. The settlement tag and any
     * unknown tag do nothing.
     */
    @Override
    public void onOnboardingButtonClicked(@Nullable String tag, boolean isShown) {
        if(tag == null) return;

        switch(tag) {
            case "TUTORIAL_MANUAL_REMINDER":
                onShareClicked(false);
                return;
            case "TUTORIAL_CALENDAR":
                setDueDateArea.performClick();
                return;
            case "TUTORIAL_PAYMENT":
                onPaymentClicked();
                return;
            default:
                // DO NOTHING
        }
    }

    /**
     * Clears the showing flag and persists the tag as shown, then calls showTooltip to chain the
     * next coachmark. A null tag also marks the customer tab add-button tour.
     */
    @Override
    public void onOnboardingDismiss(@Nullable String tag, @NotNull String title,  boolean isShown, boolean isTargetClicked, boolean isOutSideTouched) {
        isCoachmarkShowing = false;
        if(tag == null) {
            OnboardingPrefManager.Companion.getInstance().markShown("TOUR_CUSTOMER_TAB_ADD_BTN");
        }
        OnboardingPrefManager.Companion.getInstance().markShown(tag);
        showTooltip();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.call_customer:
                callCustomer();
                break;
            case R.id.edit_customer:
                editCustomer();
                break;
            case R.id.delete_customer:
                showDeleteDialog();
                break;
            default:
                break;
        }

        // super is called for every item, including those handled above, and its result is
        // returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions,
                                           @NotNull int[] grantResults) {

        // Only request 331 with a granted first result continues; a denial does nothing.
        if (requestCode == 331 &&
                grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            AppAnalytics.trackConditionalEvent(true, true, true,
                    "granted_storage_permission");
            showShareReportWithCustomerDialog();
        }
    }

    /**
     * When the country code contains the Indonesian phone code, a stored phone such as 8123 shows
     * as 08123; otherwise the country code is prefixed. With no phone, the contact line's
     * visibility is left unchanged.
     */
    public void refreshToolbar(CustomerEntity customerEntity) {
        customerNameTv.setText(customerEntity.name);

        ProfileIconHelper.setProfileIcon(this, customerPic, customerNameInitials,
                customerEntity.name, customerEntity.image);
        if (!Utility.isEmptyString(customerEntity.phone)) {
            customerContactSubTv.setVisibility(View.VISIBLE);
            String phone = customerEntity.phone;
            if (customerEntity.countryCode != null &&
                    customerEntity.countryCode.contains(ReleasedCountry.INDONESIAN
                            .getPhoneCd())) {
                customerContactSubTv.setText("0" + phone);
            } else {
                customerContactSubTv.setText(
                        customerEntity.countryCode + phone);
            }
        }
    }

    /**
     * Callback from the settlement sheet, passing the user's SMS choice through.
     */
    @Override
    public void saveTransactionAfterLunaskanClick(boolean isSendSMSEnabled) {
        saveCustomerTransaction(isSendSMSEnabled);
    }

    /**
     * The database write runs on a new thread while the field is updated at once on the caller's
     * thread.
     */
    public final void setReminderDate(String reminderDate) {
        new Thread(new UpdateCustomerPaymentReminderDate(this, reminderDate)).start();
        currentReminderDate = reminderDate;
    }

    /**
     * Starts rendering the share card into an image file asynchronously. It parses balanceText
     * back into an amount and falls back to the stored balance when parsing fails, for example on
     * "-". The customer is reloaded only for its language. The message is built now, and
     * ShareLayoutImage runs on the main thread once the image task completes.
     */
    public void shareReceipt(boolean isWhatsapp, String url, String balanceText) {
        CardView cardView = findViewById(R.id.sharedItemLayout);
        Task<File> img = ImageUtils.saveLayoutConvertedImage(cardView, false);

        Double balance;
        try {
            balance = Utility.parseAmount(balanceText);
        } catch (Exception e) {
            balance = customerEntity.balance;
        }

        CustomerEntity customerEntity =
                CustomerRepository.getInstance(this).getCustomerById(this.customerEntity.customerId);
        String message = ShareUtils.buildShareMessage(this,getReportUrl(this.customerEntity),
                balance,
                this.customerEntity.name,
                customerEntity.language,
                url);
        ShareLayoutImage shareLayoutImage = new ShareLayoutImage(message,
                this,
                "com.whatsapp",
                this.customerEntity.phone,
                isWhatsapp,
                false);
        img.continueWith(TaskExecutors.MAIN_THREAD,
                shareLayoutImage);
    }

    /**
     * The settle button and the settled label always have opposite visibility.
     */
    public void showLunas(final boolean show) {

        if (show) {
            btnLunaskan.setVisibility(View.GONE);
            lunas.setVisibility(View.VISIBLE);
        } else {
            btnLunaskan.setVisibility(View.VISIBLE);
            lunas.setVisibility(View.GONE);
        }

    }

    /**
     * Shows at most one coachmark per call, in priority order: manual reminder (WhatsApp visible,
     * count at or above the configured threshold), calendar (WhatsApp visible, count at least 2),
     * one-click settlement (settle button visible, count at least 3), then payment (count at least
     * 7). Each is guarded by its in-memory flag and its persisted shown flag. For example, with
     * count 4 and the first two already shown, the settlement coachmark appears if the button is
     * visible.
     */
    public void showTooltip() {
        if(isCoachmarkShowing) return;
        TransactionRepository transactionRepository = TransactionRepository.getInstance(this);
        int count = transactionRepository.getUtangTransactionCountWithDeletedRecords();

        if(btnWa.getVisibility() == View.VISIBLE) {
            if(count >= AppConfigManager.getInstance().preferences.getInt("manualReminderPaymentLinkCount", 1) &&
                    !hasShownTutorialReminder &&
                    !OnboardingPrefManager.Companion.getInstance().isShown("TUTORIAL_MANUAL_REMINDER")) {
                hasShownTutorialReminder = true;
                isCoachmarkShowing = true;
                onboardingWidget = OnboardingWidget.Companion.createInstance(this,
                        this,
                        "TUTORIAL_MANUAL_REMINDER",
                        reminderArea,
                        R.drawable.round_corner_grey,
                        getString(R.string.tooltip_title_1),
                        getString(R.string.tooltip_desc_reminder),
                        getString(R.string.manual_reminder_btn_not_now),
                        FocusGravity.CENTER,
                        ShapeType.RECTANGLE_FULL,
                        1, 1, true, false
                );
                // Returning here keeps the lower-priority coachmarks for the next dismissal.
                return;
            } else if (count >= 2 &&
                    !hasShownTutorialCalendar &&
                    !OnboardingPrefManager.Companion.getInstance().isShown("TUTORIAL_CALENDAR")) {
                hasShownTutorialCalendar = true;
                isCoachmarkShowing = true;
                onboardingWidget = OnboardingWidget.Companion.createInstance(this,
                        this,
                        "TUTORIAL_CALENDAR",
                        findViewById(R.id.setPaymentDate),
                        R.drawable.round_corner_grey,
                        getString(R.string.tooltip_title_1),
                        getString(R.string.tooltip_desc_calendar),
                        getString(R.string.manual_reminder_btn_not_now),
                        FocusGravity.CENTER,
                        ShapeType.RECTANGLE_FULL,
                        1, 1, true, false
                );
                return;
            }
        }

        // Runs regardless of the WhatsApp button's visibility, as long as neither earlier branch
        // returned.
        if(btnLunaskan.getVisibility() == View.VISIBLE &&
                count >= 3 &&
                !hasShownTutorialOneClickSettlement &&
                !OnboardingPrefManager.Companion.getInstance().isShown("TUTORIAL_UTANG_SETTLEMENT")) {
            hasShownTutorialOneClickSettlement = true;
            isCoachmarkShowing = true;
            onboardingWidget = OnboardingWidget.Companion.createInstance(this,
                    this,
                    "TUTORIAL_UTANG_SETTLEMENT",
                    findViewById(R.id.lunaskan_area),
                    R.drawable.round_corner_grey,
                    getString(R.string.tooltip_title_1),
                    getString(R.string.tooltip_desc_one_click_settlement),
                    "",
                    FocusGravity.CENTER,
                    ShapeType.RECTANGLE_FULL,
                    1, 1, true, false
            );
            return;
        }
        if(count >= 7 && !hasShownTutorialPayment &&
                !OnboardingPrefManager.Companion.getInstance().isShown("TUTORIAL_PAYMENT")) {
            // Expands the app bar without animation so the payment layout is on screen before it
            // is highlighted.
            AppBarLayout appBarLayout = findViewById(R.id.app_bar_layout_customer_tx);
            appBarLayout.setExpanded(true, false);
            hasShownTutorialPayment = true;
            isCoachmarkShowing = true;
            onboardingWidget = OnboardingWidget.Companion.createInstance(this,
                    this,
                    "TUTORIAL_PAYMENT",
                    layoutPayment,
                    R.drawable.round_corner_grey,
                    getString(R.string.tooltip_title_1),
                    getString(R.string.tooltip_desc_payment),
                    getString(R.string.manual_reminder_btn_not_now),
                    FocusGravity.CENTER,
                    ShapeType.RECTANGLE_FULL,
                    1, 1, true, false
            );
        }
    }

}
