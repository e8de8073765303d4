/*
 * Shows a report of cash or credit transactions for a chosen date range. In onCreate, the report
 * type comes from a "targetId" extra and is stored in the static REPORT_TARGET. The earliest and
 * latest transaction dates are read from TransactionRepository. The date filter comes from an
 * intent extra or a remote-config default. setDateFilter maps a filter index (0 to 5) to a range
 * and writes it into the start and end text views. Those views are the shared state: getDateRange,
 * the download bottom sheet and AsyncLoadTransactionData all read them. The download button checks
 * the network and storage permission, then opens a sheet that calls back shareReport or
 * downloadReport, which hand off to DownloadReportHandler.
 */
package com.garlazo.activities.transactionreport;

import android.app.DatePickerDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.AnalyticsHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.R;
import com.garlazo.activities.home.MainActivity;
import com.garlazo.activities.home.TabName;
import com.garlazo.activities.selfreminder.PermissionHelper;
import com.garlazo.activities.superclasses.AppActivity;
import com.garlazo.activities.superclasses.DataHolder;
import com.garlazo.activities.superclasses.DefaultAnim;
import com.garlazo.activities.transactionreport.adapter.ReportAdapter;
import com.garlazo.activities.transactionreport.download.DownloadReportHandler;
import com.garlazo.analytics.AppAnalytics;
import com.garlazo.analytics.TalsanoAnalytics;
import com.garlazo.constants.PermissionConst;
import com.garlazo.database.repository.TransactionRepository;
import com.garlazo.enums.ReportFileType;
import com.garlazo.session.SessionManager;
import com.garlazo.utils.DateTimeUtils;
import com.garlazo.utils.NotificationUtils;
import com.garlazo.utils.PermissonUtil;
import com.garlazo.utils.RemoteConfigUtils;
import com.garlazo.utils.Utility;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public final class TransactionReportActivity extends AppActivity implements UnduhLaporanBottomSheet.DownloadReportListener {
    /**
     * Labels indexed by filter selection, matching the cases of setDateFilter: 0 all, 1 today, 2
     * last 7 days, 3 last 30 days, 4 specific date, 5 custom range. paths() returns the English
     * array only when the app language is 1.
     */
    private static final String[] pathsEn = new String[]{"All", "Today", "Last 7 days", "Last 30 days", "Custom Date", "Select date Range"};
    private static final String[] pathsId = new String[]{"Semua", "Hari ini", "7 hari terakhir", "30 hari terakhir", "Pilih tanggal", "Pilih rentang tanggal"};
    /**
     * The two values REPORT_TARGET ends up holding: 2 selects the cash report, 1 the credit
     * report.
     */
    public static int REPORT_TARGET_CASH = 2;
    public static int REPORT_TARGET_CREDIT = 1;
    /**
     * Intent extra keys read in onCreate; EXTRA_FILTER carries the filter index as a string and is
     * parsed with Integer.parseInt.
     */
    public static String EXTRA_START_DATE = "startDate";
    public static String EXTRA_END_DATE = "endDate";
    public static String EXTRA_FILTER = "filter";
    public static String TAG = "TransactionReportException";
    public RecyclerView recyclerView;
    public TextView debitTotal;
    public TextView creditTotal;
    public TextView totalCount;
    public TextView debitCount;
    public TextView creditCount;
    public TextView netBalance;
    public TextView netBalanceDesc;
    public TextView debitTotalLabel;
    public TextView creditTotalLabel;
    public TextView tvStartDate;
    public TextView tvEndDate;
    public TextView specificDateTv;
    public TextView spinnerTv;
    public LinearLayout startDate;
    public LinearLayout endDate;
    public RelativeLayout specificDate;
    public ReportFileType fileType = ReportFileType.PDF;
    public ImageView menuStackIcon;
    public MaterialButton downloadPdfBtn;
    public ReportAdapter transactionListAdapter;
    /**
     * Static, so it is shared by every instance and outlives the activity. onCreate parses
     * "targetId" into it and updateReportType then remaps it: targetId "0" gives credit (1) and
     * "1" gives cash (2).
     */
    public static int REPORT_TARGET;
    private DownloadReportHandler downloadReportHandler = null;
    /**
     * Either "transaksi" or "utang", chosen in onCreate from REPORT_TARGET. It is the analytics
     * source and is passed to the download sheet, and it stays empty when no targetId extra is
     * present.
     */
    private String cashTransactionType = "";
    /**
     * Earliest and latest transaction dates from TransactionRepository, later parsed with
     * parseDateYmd. While either is empty, the "all" filter falls back to today only.
     */
    private String minDate = "";
    private String maxDate = "";
    /**
     * Keys understood by setDateDayAndLoadTransactions; any other string takes its specific-date
     * branch.
     */
    public final String TODAY = "today";
    public final String ALL = "all";
    public final String LAST_WEEK = "lastweek";
    public final String LAST_MONTH = "lastmonth";
    /**
     * The list handed to ReportAdapter in onCreate.
     */
    public List<? extends DataHolder> transactionList = new ArrayList<>();
    private Toolbar toolbar;
    /**
     * Passed to AsyncLoadTransactionData by reloadMatchingTransactionList;
     * setDateDayAndLoadTransactions resets it to false on each call.
     */
    private boolean singleSelected;
    /**
     * Pickers handed in through the setters. selectFilterDate uses their date to open the next
     * dialog at the date picked last time instead of today.
     */
    private DatePicker startDatePicker;
    private DatePicker endDatePicker;
    /**
     * Current filter index, 0 to 5, seeded from the remote-config default in the constructor.
     * Download calls compare it against that default to report whether the user changed the
     * filter.
     */
    private int filterSelection;
    private int defaultSelection = -1;
    private int currentSelected = 0;
    /**
     * setDateFilter sets it to true and setCustomRange sets it to false.
     */
    public boolean triggerNextStep = true;
    /**
     * True when the activity was opened with start/end date extras or a filter extra. It makes
     * back navigation open the main screen tab, and makes the date popup re-read the min/max dates
     * for the "all" item.
     */
    private boolean handlingPN = false;
    private int lastSelected = 0;

    public TransactionReportActivity() {
        super(new DefaultAnim());
        // The default filter is read at construction, so a later setDateFilter or onCreate path
        // can replace it.
        this.filterSelection = RemoteConfigUtils.PdfDefaultFilterExperiment.getValue();
    }

    /**
     * Parses the view's day-month-year text with parseDateDmy and re-emits it through
     * formatIsoDate.
     */
    private String dateStrFromTextView(TextView textView) {
        return Utility.formatIsoDate(
                DateTimeUtils.parseDateDmy(textView.getText().toString())
        );
    }

    private String[] paths() {
        // Any language value other than 1 selects the Indonesian labels.
        return SessionManager.getInstance().getAppLanguage() == 1 ? pathsEn : pathsId;
    }

    /**
     * Replaces the item's title with a span coloured over its full length. It is applied when the
     * popup opens and again on each click, so the chosen filter shows in colour.
     */
    private final void highlightMenu(PopupMenu menu, String title, int itemId) {
        SpannableString spannableString = new SpannableString(title);
        spannableString.setSpan(
                new ForegroundColorSpan(
                        this.getResources().getColor(
                                com.garlazo.ui_component.R.color.colorPrimaryDark)
                ),
                0,
                spannableString.length(),
                0
        );
        // The item must exist in the inflated menu; itemId comes only from the ids used in
        // openDateSelectionPopup.
        MenuItem item = menu.getMenu().findItem(itemId);
        item.setTitle(spannableString);
    }

    public void onNavigationClick(View view) {
        this.finish();
    }

    /**
     * Binds the summary and date views, then seeds the dates and starts a first load through
     * initFilterInput. It also wires the date selector: the specific-date row opens the filter
     * popup, and the start/end rows open a date dialog keyed "start_date" or "end_date".
     */
    private void initDateSelector() {
        this.creditTotal = (TextView)this.findViewById(R.id.creditTotal);
        this.creditCount = (TextView)this.findViewById(R.id.creditCount);
        this.debitCount = (TextView)this.findViewById(R.id.debitCount);
        this.totalCount = (TextView)this.findViewById(R.id.totalCount);
        this.debitTotal = (TextView)this.findViewById(R.id.debitTotal);
        this.creditTotalLabel = (TextView)this.findViewById(R.id.creditTotalLabel);
        this.debitTotalLabel = (TextView)this.findViewById(R.id.debitTotalLabel);
        this.netBalance = (TextView)this.findViewById(R.id.netBalance);
        this.netBalanceDesc = (TextView)this.findViewById(R.id.netBalanceDesc);
        this.startDate = (LinearLayout)this.findViewById(R.id.ll_start_date);
        this.endDate = (LinearLayout)this.findViewById(R.id.ll_end_date);
        this.specificDate = (RelativeLayout)this.findViewById(R.id.rl_specific_date);
        this.tvStartDate = (TextView)this.findViewById(R.id.tv_start_date);
        this.tvEndDate = (TextView)this.findViewById(R.id.tv_end_date);
        this.specificDateTv = (TextView)this.findViewById(R.id.tv_date);
        this.spinnerTv = (TextView)this.findViewById(R.id.tv_select_date);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(
                this,
                17367048,
                this.paths()
        );
        arrayAdapter.setDropDownViewResource(17367049);
        // Must run after the view lookups above, because it writes today's date into tvStartDate,
        // tvEndDate and specificDateTv before loading.
        this.initFilterInput();
        this.specificDate.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                TransactionReportActivity.this.openDateSelectionPopup();
            }
        });

        this.startDate.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                TransactionReportActivity.this.selectFilterDate("start_date");
            }
        });

        this.endDate.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                TransactionReportActivity.this.selectFilterDate("end_date");
            }
        });

    }

    /**
     * Builds a themed popup anchored to the spinner label and highlights the current
     * filterSelection. Each click applies the chosen filter through setDateFilter and logs it.
     */
    private void openDateSelectionPopup() {
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(
                this,
                R.style.BW_PopUpOverflowMenuStyle
        );
        final PopupMenu sortDialog = new PopupMenu(
                contextThemeWrapper,
                this.spinnerTv
        );
        // The end-alignment helper is applied only on API 23 and above; older devices show the
        // popup with default alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionHelper.alignMenuEnd(sortDialog);
        }

        sortDialog.getMenuInflater().inflate(R.menu.transaction_report_generate_dialog, sortDialog.getMenu());
        switch(this.filterSelection) {
            case 0:
                // Only when opened from extras are the min/max dates re-read here, for the
                // transaction kind matching REPORT_TARGET, so the "all" range reflects current
                // data.
                if (this.handlingPN) {
                    if (REPORT_TARGET == REPORT_TARGET_CASH) {
                        this.minDate = TransactionRepository.getInstance(this.getBaseContext()).getTransactionMinDate(true);
                        this.maxDate = TransactionRepository.getInstance(this.getBaseContext()).getTransactionMaxDate(true);
                    } else {
                        this.minDate = TransactionRepository.getInstance(this.getBaseContext()).getTransactionMinDate(false);
                        this.maxDate = TransactionRepository.getInstance(this.getBaseContext()).getTransactionMaxDate(false);
                    }
                }

                highlightMenu(sortDialog, this.getString(R.string.transaction_report_text_2), R.id.view_5);
                break;
            case 1:
                highlightMenu(sortDialog, this.getString(R.string.transaction_report_text_6), R.id.view_91);
                break;
            case 2:
                highlightMenu(sortDialog, this.getString(R.string.transaction_report_text_4), R.id.view_53);
                break;
            case 3:
                highlightMenu(sortDialog, this.getString(R.string.transaction_report_text_3), R.id.view_52);
                break;
            case 4:
                highlightMenu(sortDialog, this.getString(R.string.transaction_report_text_5), R.id.view_84);
                break;
            case 5:
                highlightMenu(sortDialog, this.getString(R.string.transaction_report_text), R.id.view_34);
                break;
            default:
                // An index outside 0 to 5 highlights the last-30-days item, the same as case 3.
                highlightMenu(sortDialog, this.getString(R.string.transaction_report_text_3), R.id.view_52);
        }
        final TransactionReportActivity activity = this;
        sortDialog.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(@NotNull MenuItem it) {
                // Starts at 3, so both the last-30-days item and any unrecognised id resolve to
                // index 3 without assigning it again.
                int filterSelection = 3;
                String highlightedMenu;
                switch(it.getItemId()) {
                    case R.id.view_5:
                        filterSelection = 0;
                        TransactionReportActivity.this.setDateFilter(filterSelection);
                        highlightedMenu = activity.getString(R.string.transaction_report_text_2);
                        TransactionReportActivity.this.highlightMenu(sortDialog, highlightedMenu, R.id.view_5);
                        break;
                    case R.id.view_91:
                        TransactionReportActivity.this.setDateFilter(1);
                        highlightedMenu = activity.getString(R.string.transaction_report_text_6);
                        TransactionReportActivity.this.highlightMenu(sortDialog, highlightedMenu, R.id.view_91);
                        filterSelection = 1;
                        break;
                    case R.id.view_53:
                        filterSelection = 2;
                        TransactionReportActivity.this.setDateFilter(filterSelection);
                        highlightedMenu = activity.getString(R.string.transaction_report_text_4);
                        TransactionReportActivity.this.highlightMenu(sortDialog, highlightedMenu, R.id.view_53);
                        break;
                    case R.id.view_52:
                        TransactionReportActivity.this.setDateFilter(filterSelection);
                        highlightedMenu = activity.getString(R.string.transaction_report_text_3);
                        TransactionReportActivity.this.highlightMenu(sortDialog, highlightedMenu, R.id.view_52);
                        break;
                    case R.id.view_84:
                        filterSelection = 4;
                        TransactionReportActivity.this.setDateFilter(filterSelection);
                        highlightedMenu = activity.getString(R.string.transaction_report_text_5);
                        TransactionReportActivity.this.highlightMenu(sortDialog, highlightedMenu, R.id.view_84);
                        break;
                    case R.id.view_34:
                        filterSelection = 5;
                        TransactionReportActivity.this.setDateFilter(filterSelection);
                        highlightedMenu = activity.getString(R.string.transaction_report_text);
                        TransactionReportActivity.this.highlightMenu(sortDialog, highlightedMenu, R.id.view_34);
                        // After switching to the custom range, this opens the start-date dialog
                        // right away through the start row's click listener.
                        TransactionReportActivity.this.startDate.performClick();
                        break;
                    default:
                        TransactionReportActivity.this.setDateFilter(filterSelection);
                        highlightedMenu = activity.getString(R.string.transaction_report_text_3);
                        TransactionReportActivity.this.highlightMenu(sortDialog, highlightedMenu, R.id.view_52);
                        break;
                }

                // Logs the index resolved by the switch, so an unknown item is reported as index
                // 3.
                TransactionReportActivity.this.trackReportDateFilter(filterSelection);

                return true;
            }
        });
        sortDialog.show();
    }

    /**
     * Sends one analytics event with the report kind as source ("utang" for credit, "transaksi"
     * for anything else) and the filter name from DateFilter.
     */
    private void trackReportDateFilter(int filterSelected) {
        AppAnalytics.PropBuilder props = new AppAnalytics.PropBuilder();
        if (REPORT_TARGET == REPORT_TARGET_CREDIT) {
            props.putValue("source", "utang");
        } else {
            props.putValue("source", "transaksi");
        }

        props.putValue(
                "date_filter_name",
                DateFilter.Companion.getFilterString(this, filterSelected)
        );
        AppAnalytics.logEventWithProps("report_date_filter", props, true, true);
    }

    /**
     * Turns a preset key into start and end dates, writes them to the date views and reloads the
     * list. Each date goes through getComparableDate to drop the time of day and then
     * formatDateDashed. For "lastweek" on day 10 of a month, the end is day 10 and the start is
     * day 4, 7 days counting both ends; "lastmonth" subtracts 29 for a 30-day span.
     */
    public final void setDateDayAndLoadTransactions(String dateText) {
        final Calendar calendar = Calendar.getInstance();
        // true when no preset range matched, so the spinner shows the date itself
        boolean isSpecificDate = false;
        this.singleSelected = false;
        String startFilter;
        String endFilter;
        if (Utility.areStringsEqual(dateText, this.TODAY)) {
            endFilter = Utility.formatDateDashed(this.getComparableDate(calendar.getTime()));
            startFilter = Utility.formatDateDashed(this.getComparableDate(calendar.getTime()));
        } else if (Utility.areStringsEqual(dateText, this.ALL)) {
            // Both bounds must be present; with only one loaded, the range collapses to today
            // instead of mixing a stored date with today.
            if (!Utility.isEmptyString(this.minDate) && !Utility.isEmptyString(this.maxDate)) {
                endFilter = Utility.formatDateDashed(DateTimeUtils.parseDateYmd(this.maxDate));
                startFilter = Utility.formatDateDashed(DateTimeUtils.parseDateYmd(this.minDate));
            } else {
                endFilter = Utility.formatDateDashed(this.getComparableDate(calendar.getTime()));
                startFilter = Utility.formatDateDashed(this.getComparableDate(calendar.getTime()));
            }
        } else if (Utility.areStringsEqual(dateText, this.LAST_WEEK)) {
            endFilter = Utility.formatDateDashed(this.getComparableDate(calendar.getTime()));
            // The calendar is changed only after the end date has been taken from it, so the end
            // stays today.
            calendar.add(Calendar.DATE, -6);
            startFilter = Utility.formatDateDashed(this.getComparableDate(calendar.getTime()));
            this.singleSelected = false;
        } else if (Utility.areStringsEqual(dateText, this.LAST_MONTH)) {
            endFilter = Utility.formatDateDashed(this.getComparableDate(calendar.getTime()));
            calendar.add(Calendar.DATE, -29);
            startFilter = Utility.formatDateDashed(this.getComparableDate(calendar.getTime()));
            this.singleSelected = false;
        } else {
            startFilter = "";
            endFilter = null;
            isSpecificDate = true;
        }

        // The spinner gets the start text, or the end text when the start is empty; it is written
        // only in the specific-date branch.
        String spinnerText = startFilter;
        if (Utility.isEmptyString(startFilter)) {
            spinnerText = endFilter;
        }

        this.tvStartDate.setText(startFilter);
        this.tvEndDate.setText(endFilter);
        if (isSpecificDate) {
            this.spinnerTv.setText(spinnerText);
        }

        // The load reads the date views just written, so it must come after the setText calls.
        this.displayTransactionList();
    }

    /**
     * Starts a fresh AsyncLoadTransactionData on each call, with the range taken from the current
     * state of the activity and singleSelected as its flag.
     */
    public void reloadMatchingTransactionList() {
        (new AsyncLoadTransactionData(this, this, this.singleSelected)).execute(new Void[0]);
    }

    /**
     * Opens a date dialog set to today. ReportDatePicker receives the filter key so it can tell
     * which date the pick is for. The title is start, end or specific date, by key. A start or end
     * dialog reopens at the previously stored picker's date when one has been set.
     */
    public final void selectFilterDate(@NotNull final String filter) {
        Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        int mDay = calendar.get(Calendar.DATE);
        DatePickerDialog dateDialog = new DatePickerDialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog, new ReportDatePicker(this, filter), mYear, mMonth, mDay);
        int titleRes;
        if (Utility.areStringsEqual(filter, "start_date")) {
            titleRes = R.string.start_date;
        } else if (Utility.areStringsEqual(filter, "end_date")) {
            titleRes = R.string.end_date;
        } else {
            titleRes = R.string.specific_date;
        }

        dateDialog.setTitle(titleRes);
        DatePicker datePicker;
        if (Utility.areStringsEqual(filter, "start_date") && this.startDatePicker != null) {
            datePicker = this.startDatePicker;
            dateDialog.updateDate(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        } else if (Utility.areStringsEqual(filter, "end_date")) {
            datePicker = this.endDatePicker;
            if (this.endDatePicker != null) {
                dateDialog.updateDate(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            }
        }

        if (Utility.areStringsEqual(filter, "start_date")) {
            dateDialog.setTitle(R.string.start_date);
        } else if (Utility.areStringsEqual(filter, "end_date")) {
            dateDialog.setTitle(R.string.end_date);
        } else {
            dateDialog.setTitle(R.string.specific_date);
        }

        // Nothing is loaded here; any reload happens after the user picks a date in the listener.
        dateDialog.show();
    }

    /**
     * Passes whether the specific-date row is visible (visibility 0) as the loader flag, unlike
     * reloadMatchingTransactionList, which passes singleSelected.
     */
    public void displayTransactionList() {
        boolean isSpecificDate = this.specificDate.getVisibility() == 0;
        (new AsyncLoadTransactionData(this, this, isSpecificDate)).execute(new Void[0]);
    }

    /**
     * Stores the index and acts on it. Indexes 0 to 3 compute a preset range and load it; 4 opens
     * the specific-date dialog without loading; 5 reloads with whatever dates the views already
     * hold. Any other index only stores the value and sets triggerNextStep.
     */
    public void setDateFilter(int filter) {
        this.filterSelection = filter;
        switch(filter) {
            case 0:
                this.lastSelected = 1;
                this.spinnerTv.setText(this.paths()[0]);
                // Index 0 loads the min/max range when both are known, otherwise today only.
                this.setDateDayAndLoadTransactions(this.ALL);
                break;
            case 1:
                this.lastSelected = 0;
                this.spinnerTv.setText(this.paths()[1]);
                this.setDateDayAndLoadTransactions(this.TODAY);
                break;
            case 2:
                this.lastSelected = 2;
                this.spinnerTv.setText(this.paths()[2]);
                this.setDateDayAndLoadTransactions(this.LAST_WEEK);
                break;
            case 3:
                this.lastSelected = 3;
                this.spinnerTv.setText(this.paths()[3]);
                this.setDateDayAndLoadTransactions(this.LAST_MONTH);
                break;
            case 4:
                this.spinnerTv.setText(this.paths()[4]);
                this.selectFilterDate("specific_date");
                break;
            case 5:
                this.spinnerTv.setText(this.paths()[5]);
                // Custom range keeps the existing view texts, so dates set from intent extras in
                // onCreate survive this call.
                this.reloadMatchingTransactionList();
        }

        this.triggerNextStep = true;
    }

    /**
     * Switches the label and selection to the custom range. The end-date dialog opens only if the
     * range was already custom before the call and openDateSelection is true. For example, from
     * filterSelection 2, setCustomRange(true) switches to 5 without opening any dialog.
     */
    public void setCustomRange(boolean openDateSelection) {
        boolean openEndDate = false;
        if (this.filterSelection == 5) {
            openEndDate = openDateSelection;
        }

        this.spinnerTv.setText(this.paths()[5]);
        this.filterSelection = 5;
        this.triggerNextStep = false;
        if (openEndDate) {
            this.endDate.performClick();
        }

    }

    /**
     * Round-trips the date through formatDateDashed and stringToDate so only the calendar day is
     * kept; 10:30 on some day becomes midnight of that day. If the text does not match
     * stringToDate's pattern, the current moment is returned instead.
     */
    public final Date getComparableDate(Date date) {
        return this.stringToDate(Utility.formatDateDashed(date));
    }

    /**
     * Returns the raw view texts, so the values are either dashed dates or whatever placeholder
     * the views show.
     */
    public DateRange getDateRange() {
        return new DateRange(this.tvStartDate.getText().toString(), this.tvEndDate.getText().toString());
    }

    public final void setStartDatePicker(DatePicker startDatePicker) {
        this.startDatePicker = startDatePicker;
    }

    public final void setEndDatePicker(DatePicker endDatePicker) {
        this.endDatePicker = endDatePicker;
    }

    /**
     * Stores the chosen file type for the handler, then processes the report with true as its
     * first argument (downloadReport passes false). The last argument says whether the current
     * filter is still the remote-config default. Failures, including a handler that onCreate has
     * not yet created, are logged with TAG rather than thrown.
     */
    @Override
    public void shareReport(@NotNull String startDate, @NotNull String endDate, @NotNull ReportFileType fileType) {
        try {
            TalsanoAnalytics.Companion.triggerSurvey(this, "download_book_report");
            this.fileType = fileType;
            this.downloadReportHandler.processReport(true, DateFilter.Companion.getFilterString(this, this.filterSelection), this.filterSelection == RemoteConfigUtils.PdfDefaultFilterExperiment.getValue());
        } catch (Exception e) {
            Log.d(TAG, e.getMessage());
        }

    }

    @Override
    public void downloadReport(@NotNull String startDate, @NotNull String endDate, @NotNull ReportFileType fileType) {
        try {
            this.fileType = fileType;
            this.downloadReportHandler.processReport(false, DateFilter.Companion.getFilterString(this, this.filterSelection), this.filterSelection == RemoteConfigUtils.PdfDefaultFilterExperiment.getValue());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * The back icon routes through onBackPressed, so opening from extras still leads to the main
     * screen tab. The download button goes through the network and permission checks in
     * showUnduhLaporanBottomSheet.
     */
    public final void initToolBar() {
        this.menuStackIcon = (ImageView)this.findViewById(R.id.menu_stack_icon);
        this.downloadPdfBtn = (MaterialButton)this.findViewById(R.id.download_pdf_btn);
        this.menuStackIcon.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                TransactionReportActivity.this.onBackPressed();
            }
        });

        this.downloadPdfBtn.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                TransactionReportActivity.this.showUnduhLaporanBottomSheet();
            }
        });
    }

    /**
     * Without a network connection, this only shows a toast. Otherwise it logs the start of the
     * download and opens the bottom sheet with the current view dates, report kind, filter name
     * and default-filter flag. The activity is passed as the sheet's listener, so the sheet's
     * choice comes back through shareReport or downloadReport.
     */
    private void showUnduhLaporanBottomSheet() {
        if (Utility.isNetworkConnected()) {
            // Below API 23 and from API 33 on, a missing storage permission does not block opening
            // the sheet.
            if (!PermissonUtil.hasStoragePermission()) {
                int sdkVersion = Build.VERSION.SDK_INT;
                // On API 23–32 without storage permission, this click requests storage and
                // returns without opening the sheet. A granted result re-clicks the download
                // button.
                if (sdkVersion >= 23 && sdkVersion < 33) {
                    AppAnalytics.logEventWithProps("permission_request",
                            AnalyticsHelper.propsOf("entry_point", "download_report", "requested_permission", "storage"), true, true);
                    PermissionHelper.requestTransactionReportPermissions(this, PermissionConst.storagePermissions);
                    return;
                }
            }

            AppAnalytics.PropBuilder props = new AppAnalytics.PropBuilder();
            props.putValue("source", this.cashTransactionType);
            AppAnalytics.logEventWithProps("download_init_book_report", props, true, true);
            String startDate = this.tvStartDate.getText().toString();
            String endDate = this.tvEndDate.getText().toString();
            String cashTransactionType = this.cashTransactionType;
            String filterString = DateFilter.Companion.getFilterString(this, this.filterSelection);
            boolean isDefaultFilter = this.filterSelection == RemoteConfigUtils.PdfDefaultFilterExperiment.getValue();
            UnduhLaporanBottomSheet dialog = UnduhLaporanBottomSheet.Companion
                    .newInstance(startDate, endDate, cashTransactionType, filterString,
                            isDefaultFilter,
                            this
                    );
            dialog.show(this.getSupportFragmentManager(), "unduh-laporan-dialog");
        } else {
            NotificationUtils.showToastAtTop(this.getString(R.string.network_error));
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        // Only request code 331 with the first result granted re-clicks the download button, which
        // re-runs the checks and now opens the sheet; a denial does nothing further.
        if (requestCode == 331 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            AppAnalytics.trackConditionalEvent(true, true, true, "granted_storage_permission");
            this.downloadPdfBtn.performClick();
        }

    }

    /**
     * Writes today's date into the start, end and specific-date views, then loads. The date is
     * formatted, parsed back with parseDateDmy and formatted again, so all three views hold the
     * same dashed text.
     */
    public final void initFilterInput() {
        String today = Utility.formatDateDashed(DateTimeUtils.parseDateDmy(Utility.formatDateDashed(Calendar.getInstance().getTime())));
        this.tvStartDate.setText(today);
        this.tvEndDate.setText(today);
        this.specificDateTv.setText(today);
        this.reloadMatchingTransactionList();
    }

    /**
     * Parses "dd-MM-yyyy" text with a fixed US locale. On a ParseException it records the error
     * and returns the moment of the call, so callers never receive null from a failed parse.
     */
    public final Date stringToDate(String aDate) {
        SimpleDateFormat simpledateformat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        Date stringDate = new Date();

        try {
            stringDate = simpledateformat.parse(aDate);
        } catch (ParseException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return stringDate;
    }

    public final ReportAdapter getTransactionListAdapter() {
        return this.transactionListAdapter;
    }

    /**
     * Order matters: the views must be bound before anything reads or writes the date views.
     * REPORT_TARGET and the min/max dates must be set before the adapter is built and the first
     * filter is applied. The download handler is created last, so shareReport and downloadReport
     * depend on onCreate having finished.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_report);
        this.setSupportActionBar(this.toolbar = (Toolbar) this.findViewById(R.id.toolbar));
        ActionBar supportActionBar = this.getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(false);
        this.getSupportActionBar().setDisplayShowTitleEnabled(false);
        this.toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
        int defaultFilterSelection = RemoteConfigUtils.PdfDefaultFilterExperiment.getValue();
        this.initToolBar();
        this.initDateSelector();
        if (this.getIntent().hasExtra("targetId")) {
            try {
                Bundle params = this.getIntent().getExtras();
                // A targetId that is not an integer is only logged, and REPORT_TARGET keeps its
                // previous static value.
                REPORT_TARGET = Integer.parseInt(params.getString("targetId", "0"));
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().log("Sending targetId that aren't an integer");
            }
            this.updateReportType(REPORT_TARGET);
            TextView toolbarTitle = (TextView) this.toolbar.findViewById(R.id.toolbar_title);
            if (REPORT_TARGET == REPORT_TARGET_CASH) {
                this.cashTransactionType = "transaksi";
                toolbarTitle.setText(this.getString(R.string.report_header_cash));
                TextView titleDebitTotal = (TextView) this.findViewById(R.id.title_debit_total);
                TextView titleCreditTotal = (TextView) this.findViewById(R.id.title_credit_total);
                titleDebitTotal.setText(this.getString(R.string.total_cash_in));
                titleCreditTotal.setText(this.getString(R.string.total_cash_out));
                this.minDate = TransactionRepository.getInstance(this.getBaseContext()).getTransactionMinDate(true);
                this.maxDate = TransactionRepository.getInstance(this.getBaseContext()).getTransactionMaxDate(true);
            } else {
                this.cashTransactionType = "utang";
                toolbarTitle.setText(this.getString(R.string.report_header_credit));
                this.minDate = TransactionRepository.getInstance(this.getBaseContext()).getTransactionMinDate(false);
                this.maxDate = TransactionRepository.getInstance(this.getBaseContext()).getTransactionMaxDate(false);
            }

            // When both date extras are present, the extras' dates are shown and back navigation
            // goes to the main screen. The default becomes the custom range (5), which reloads
            // with these texts instead of replacing them. A null value under either key falls back
            // to minDate or maxDate.
            if (this.getIntent().hasExtra(EXTRA_START_DATE) && this.getIntent().hasExtra(EXTRA_END_DATE)) {
                Bundle extras = this.getIntent().getExtras();
                String startDateExtra = extras.getString(EXTRA_START_DATE, this.minDate);
                this.tvStartDate.setText(startDateExtra);
                extras = this.getIntent().getExtras();
                String endDateExtra = extras.getString(EXTRA_END_DATE, this.maxDate);
                this.tvEndDate.setText(endDateExtra);
                this.handlingPN = true;
                defaultFilterSelection = 5;
            }
        } else {
            this.handlingPN = false;
        }

        recyclerView = (RecyclerView)this.findViewById(R.id.rv_transaction);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter's cash flag is fixed here from REPORT_TARGET, so the report kind must be
        // settled before this line.
        ReportAdapter adapter = new ReportAdapter(transactionList, REPORT_TARGET == REPORT_TARGET_CASH);
        this.transactionListAdapter = adapter;
        recyclerView.setAdapter(adapter);
        this.defaultSelection = -1;
        if (this.getIntent().hasExtra(EXTRA_FILTER)) {
            Bundle extras = this.getIntent().getExtras();
            // An extra that is present but not numeric makes Integer.parseInt throw, and nothing
            // here catches it.
            String filterExtra = extras.getString(EXTRA_FILTER, "0");
            filterSelection = Integer.parseInt(filterExtra);
            this.setDateFilter(filterSelection);
            if (filterSelection == 5) {
                // Index 5 from the extra also opens the start-date dialog at once.
                this.startDate.performClick();
            }

            this.handlingPN = true;
        } else {
            this.filterSelection = defaultFilterSelection;
            this.setDateFilter(defaultFilterSelection);
        }

        this.downloadReportHandler = new DownloadReportHandler(this);
    }

    /**
     * Maps 0 to the credit report and 1 to the cash report, and reloads in both cases. Any other
     * value leaves REPORT_TARGET unchanged and loads nothing.
     */
    public void updateReportType(int reportType) {
        switch(reportType) {
            case 0:
                REPORT_TARGET = REPORT_TARGET_CREDIT;
                this.displayTransactionList();
                break;
            case 1:
                REPORT_TARGET = REPORT_TARGET_CASH;
                this.displayTransactionList();
        }

    }

    /**
     * Returns false only when both views still show their placeholder labels; if either one holds
     * a date, it returns true.
     */
    public boolean hasSelectedDateRange() {
        TextView startDateView = this.tvStartDate;
        String startDateLabel = this.getString(R.string.transaction_report_start_date_label);
        if (startDateView.getText().toString().equals(startDateLabel)) {
            TextView endDateView = this.tvEndDate;
            String endDateLabel = this.getString(R.string.transaction_report_end_date_label);
            if (endDateView.getText().toString().equals(endDateLabel)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the current filter on every resume, so preset ranges are recomputed against
        // the current day. With index 4, the specific-date dialog opens again.
        this.setDateFilter(this.filterSelection);
        this.getIntent();
        TalsanoAnalytics.Companion.triggerSurvey(this, "open_transaction_report");
    }

    @Override
    public void onBackPressed() {
        // When opened from extras, back opens the main screen at the transaction tab for cash or
        // the customer tab otherwise, then finishes this screen.
        if (this.handlingPN) {
            if (REPORT_TARGET == REPORT_TARGET_CASH) {
                MainActivity.startActivitySingleTopToTab(this, TabName.TRANSACTION);
            } else {
                MainActivity.startActivitySingleTopToTab(this, TabName.CUSTOMER);
            }

            this.finish();
        } else {
            super.onBackPressed();
        }
    }
}
