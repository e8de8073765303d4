/*
 * Shows a monthly business dashboard: a header with the selected month's net cash result (cash in
 * minus cash out) compared with the month before, followed by a vertical stack of card fragments.
 * The card order depends on the PPOB and payment counts passed in the launch intent, and each
 * card's presence depends on remote-config flags and feature preferences. setViewBinding must run
 * before setupView, which reads the extras, computes the header for the current month, adds the
 * fragments to contentLayout and registers a preference listener that can rebuild the whole view.
 * Picking a month in datePicker rewrites the shared month and year fields, recomputes the header
 * through the date-string helpers and sends the new range to the view model, whose state comes
 * back through subscribeState. The floating button snapshots the scroll content on a background
 * thread and opens an image viewer once the snapshot task succeeds, first asking for storage
 * permission where needed.
 */
package com.garlazo.activities.businessdashboard.view

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.garlazo.R
import com.garlazo.activities.PermissionHelper
import com.garlazo.activities.businessdashboard.model.BusinessDashboardItems
import com.garlazo.activities.businessdashboard.view.BusinessDashboardAutoRecordSummary.BusinessDashboardTransactionsCardFragment
import com.garlazo.activities.businessdashboard.viewmodel.BusinessDashboardMainViewModel
import com.garlazo.constants.PermissionConst
import com.garlazo.database.repository.CashRepository
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.databinding.ActivityProductDashboardMainBinding
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.session.User
import com.garlazo.utils.BitmapSnapshotSaver
import com.garlazo.utils.DateTimeUtils
import com.garlazo.utils.ImageUtils
import com.garlazo.utils.PermissonUtil
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.TAG
import com.garlazo.utils.Utility
import com.garlazo.utils.roundToOneDecimal
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.github.dewinjm.monthyearpicker.MonthFormat
import com.github.dewinjm.monthyearpicker.MonthYearPickerDialogFragment
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

@AndroidEntryPoint
class BusinessDashboardMainActivity : Hilt_BusinessDashboardMainActivity() {
    /**
     * Created in setViewBinding; because it is lateinit, any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityProductDashboardMainBinding

    /**
     * The card fragment fields are assigned only inside the setupView loop, and only when their
     * card passes its checks, so a field for a skipped card stays uninitialized and must not be
     * read elsewhere.
     */
    private lateinit var businessDashboardStockFragment: BusinessDashboardStockFragment
    private lateinit var businessDashboardUtangFragment: BusinessDashboardUtangFragment
    private lateinit var businessDashboardPpobProducts: BusinessDashboardPpobProducts
    private lateinit var businessDashboardPaymentSectionFragment: BusinessDashboardPaymentSectionFragment
    private lateinit var businessDashboardTransaksiFragment: BusinessDashboardTransaksiFragment
    private lateinit var businessDashboardTransactionsCardFragment: BusinessDashboardTransactionsCardFragment
    /**
     * The info, tips-empty and category fragments are created unconditionally at the start of
     * setupView, even though only some of them are added.
     */
    private lateinit var businessDashboardInfoFragment: BusinessDashboardInfoFragment
    private lateinit var businessDashboardTipsEmptyFragment: BusinessDashboardTipsEmptyFragment
    private lateinit var businessDashboardCategoryFragment: BusinessDashboardCategoryFragment

    /**
     * Holds the ppobCount and paymentCount read from the intent and receives OnMonthChange events
     * from datePicker; its state LiveData is observed in subscribeState.
     */
    private val viewModel by viewModels<BusinessDashboardMainViewModel>()

    /**
     * Zero-based month, as returned by Calendar.MONTH (0 = January); the date helpers add 1 when
     * formatting. Both month and year are reset to today in setupView and changed by the month
     * picker.
     */
    private var month = 0
    private var year = 2022
    /**
     * Overwritten by getMonthEndDate and by setupView. getLastMonthEndDate works out the previous
     * month's day count on its own.
     */
    private var monthEndDate = 31
    /**
     * Records which card type was created at index 0 ("transaction", "inventory", "utang",
     * "payment", "ppob" or "transaction_card"); stays empty when the first item in the list is not
     * shown.
     */
    private var firstCard = ""
    private val delay = (1 * 1000).toLong()

    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly, so a
     * listener referenced nowhere else could be collected; the field also lets setupView and
     * onDestroy unregister the same instance.
     */
    private var listener: OnSharedPreferenceChangeListener? = null

    companion object {
        /**
         * The extra keys must match those read in setupView, where a missing extra becomes 0.0.
         */
        fun createIntent(origin: Context?, ppobCount: Double?, paymentCount: Double?): Intent {
            val intent = Intent(origin, BusinessDashboardMainActivity::class.java)
            intent.putExtra("PPOB_COUNT", ppobCount)
            intent.putExtra("PAYMENT_COUNT", paymentCount)
            return intent
        }

        const val IS_FIRST_CARD = "is_first_card"
    }

    /**
     * The picker opens preset to today's month and year, not to the currently selected month. On
     * selection, the callback updates month and year before anything else, because every date
     * helper below reads those fields; it then redraws the chip, the tagline and the net-cash
     * header and notifies the view model.
     */
    fun datePicker() {
        val calendar = Calendar.getInstance()
        val currentYear = calendar[Calendar.YEAR]
        val currentMonth = calendar[Calendar.MONTH]
        val builder = MonthYearPickerDialogFragment()
        val arguments = Bundle()
        arguments.putInt("month", currentMonth)
        arguments.putInt("year", currentYear)
        arguments.putLong("min_date", -1L)
        arguments.putLong("max_date", -1L)
        arguments.putString("title", "Pilih bulan")
        arguments.putSerializable("monthFormat", MonthFormat.SHORT)
        builder.arguments = arguments

        builder.setOnDateSetListener { year, monthOfYear ->
            month = monthOfYear
            this.year = year

            // Chip label is the short month name followed by the year, the same format setupView
            // uses.
            val dateFormat = DateTimeUtils.getShortMonthName(monthOfYear) + " " + year
            binding.chip.text = dateFormat

            val description = getString(R.string.this_month_tagline, dateFormat)
            binding.descriptionText.text = description

            // Subtitle in Business Dashboard for the selected month
            val cashIn =
                CashRepository.getInstance(this)
                    .getCashInByDateRange(
                        User.getBusinessId(),
                        getMonthStartDate(),
                        getMonthEndDate()
                    )
            val cashOut =
                CashRepository.getInstance(this)
                    .getCashOutByDateRange(
                        User.getBusinessId(),
                        getMonthStartDate(),
                        getMonthEndDate()
                    )
            val lastMonthCashIn =
                CashRepository.getInstance(this)
                    .getCashInByDateRange(
                        User.getBusinessId(),
                        getLastMonthStartDate(),
                        getLastMonthEndDate()
                    )
            val lastMonthCashOut =
                CashRepository.getInstance(this)
                    .getCashOutByDateRange(
                        User.getBusinessId(),
                        getLastMonthStartDate(),
                        getLastMonthEndDate()
                    )
            // Net result per month. Taking abs on both totals makes the figure independent of the
            // sign the repository uses for each; e.g. cash in 500000 and cash out -200000 give
            // 500000 - 200000 = 300000. The previous month uses the same formula over
            // getLastMonthStartDate..getLastMonthEndDate.
            val ersMonth = Math.abs(cashIn) - Math.abs(cashOut)
            val ersLastMonth = Math.abs(lastMonthCashIn) - Math.abs(lastMonthCashOut)

            binding.subtitleText.text = Utility.formatCurrencyOrZero(ersMonth)
            // Negative results get an explicit leading minus in front of the formatted amount.
            if (ersMonth < 0) { // negative ERS
                binding.subtitleText.text = "-" + Utility.formatCurrencyOrZero(ersMonth)
            } else { // zero or positive ERS
                binding.subtitleText.text = Utility.formatCurrencyOrZero(ersMonth)
            }

            // A zero result last month would make the percentage below divide by zero, so the
            // comparison is only computed in the else branch.
            if (ersLastMonth.equals(0.0)) {
                binding.subHeadingTxt.setGone()
            } else {
                // Relative change against last month, rounded to one decimal; e.g. 150000 now and
                // 100000 before give 50000 / 100000 * 100 = 50.0.
                val percentage = (
                    (ersMonth - ersLastMonth) / ersLastMonth * 100
                ).roundToOneDecimal()

                // Despite its name, this is the absolute difference in currency, e.g. 50000 for
                // the numbers above, and it is what the text formats as an amount next to the
                // percentage.
                val percentageDiff = ersMonth - ersLastMonth
                if (percentageDiff == 0.0) {
                    binding.subHeadingTxt.setGone()
                } else {
                    binding.subHeadingTxt.setGone()
                }

                if (percentageDiff > 0) { // Greater than last month % ERS increased
                    binding.subHeadingTxt.setGone()

                    binding.subHeadingTxt.text =
                        "Lebih banyak " + Utility.formatCurrencyOrZero(percentageDiff) + "(" + percentage + "%) dari bulan lalu"
                } else { // less than last month %
                    binding.subHeadingTxt.setGone()
                }
            }

            // The resulting State.OnMonthChange comes back through subscribeState.
            viewModel.onEventReceived(
                BusinessDashboardMainViewModel.Event.OnMonthChange(getMonthStartDate(), getMonthEndDate())
            )
        }

        builder.show(supportFragmentManager, null)
    }

    /**
     * Derives the last day from the start date so month length and leap years come from Calendar;
     * e.g. month 1 and year 2024 give start "2024-02-01", 29 days and "2024-02-29". As a side
     * effect it stores the day count in monthEndDate. If parsing fails, the calendar keeps the
     * current time and today's month length is used instead.
     */
    fun getMonthEndDate(): String {
        val month = this.month + 1
        val endDate: String
        val date = getMonthStartDate()
        val format = SimpleDateFormat("yyyy-MM-dd")
        var cal = Calendar.getInstance()
        try {
            cal.time = format.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            cal.time = cal.time
        }
        monthEndDate = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        // Only the month is zero-padded; the day count is always 28 to 31 and needs no padding.
        endDate = if (month < 10) {
            year.toString() + "-0" + month + "-" + monthEndDate
        } else {
            year.toString() + "-" + month + "-" + monthEndDate
        }
        return endDate
    }

    /**
     * Formats the first day of the selected month as yyyy-MM-dd; e.g. month 8 gives "2022-09-01"
     * and month 10 gives "2022-11-01".
     */
    fun getMonthStartDate(): String {
        val month = this.month + 1
        val startDate: String

        startDate = if (month < 10) {
            year.toString() + "-0" + month + "-01"
        } else {
            year.toString() + "-" + month + "-01"
        }

        return startDate
    }

    /**
     * Uses the day count of the month before the selected one.
     */
    private fun getLastMonthEndDate(): String {
        // Because month is zero-based, its raw value is already the one-based number of the
        // previous month; e.g. month 2 (March) yields "-02-". Month 0 has no previous month in the
        // same year, so it maps to December of year - 1.
        var month = this.month
        val startDate: String
        val lastCal = Calendar.getInstance()
        // The day count comes from a calendar moved back one month. Month 2 of 2022 gives February
        // with 28 days, "2022-02-28", and month 0 of 2022 gives December 2021 with 31 days,
        // "2021-12-31".
        lastCal.set(year, this.month, 1)
        lastCal.add(Calendar.MONTH, -1)
        val lastMonthEndDate = lastCal.getActualMaximum(Calendar.DAY_OF_MONTH)
        if (month == 0) { // Dec
            startDate = (year - 1).toString() + "-12-" + lastMonthEndDate
        } else if (month < 10) {
            startDate = year.toString() + "-0" + month + "-" + lastMonthEndDate
        } else {
            startDate = year.toString() + "-" + month + "-" + lastMonthEndDate
        }
        return startDate
    }

    /**
     * Same month mapping as getLastMonthEndDate but with day 01; e.g. month 0 in 2022 gives
     * "2021-12-01" and month 5 gives "2022-05-01".
     */
    private fun getLastMonthStartDate(): String {
        var month = this.month
        val startDate: String
        if (month == 0) { // Dec
            startDate = (year - 1).toString() + "-12-" + "01"
        } else if (month < 10) {
            startDate = year.toString() + "-0" + month + "-" + "01"
        } else {
            startDate = year.toString() + "-" + month + "-" + "01"
        }
        return startDate
    }

    /**
     * Uses the size of the scroll view's first child so that the snapshot covers the whole
     * scrollable content, not only the visible part.
     */
    private fun downloadBusinessDashboard() {
        val bmHeight = binding.scrollView.getChildAt(0).height
        val bmWidth = binding.scrollView.getChildAt(0).width
        val complete: TaskCompletionSource<Any> = TaskCompletionSource()

        // The bitmap work runs on its own thread and reports through the completion source. The
        // viewer intent is launched only from the task's success listener, which by default runs
        // on the main thread.
        val bmThread = Thread(
            BitmapSnapshotSaver(
                binding.scrollView,
                bmHeight,
                bmWidth,
                complete
            )
        )
        bmThread.start()
        val task: Task<Any> = complete.task

        // for device storage
        val path: Uri

        // The viewer target is business_dashboard.png in the public Downloads directory, turned
        // into a shareable URI by ImageUtils.getUriForFile.
        val dir = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
            ),
            "business_dashboard.png"
        )

        path = ImageUtils.getUriForFile(dir)
        val intent = Intent(Intent.ACTION_VIEW)
        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving viewer read the URI.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION
        intent.setDataAndType(path, "image/*")
        task.addOnSuccessListener {
            try {
                // If no installed app handles an image view intent, the exception is caught and
                // nothing is shown.
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
        }
    }

    /**
     * Returns false only when all of the following hold: the auto-record feature is on (the
     * "brick_integrated_first_time" preference is false and the remote flag
     * "should_show_auto_record_feature" is true), both transaction counts including deleted
     * records are 0, and both card preferences are true. "business_dashboard_ppob_product"
     * defaults to true and "business_dashboard_payment" defaults to false. In setupView, a false
     * result hides every card gated on showTipNew.
     */
    private fun showTipsNewUser(): Boolean {
        val accCategory =
            CashRepository.getInstance(this)
                .getCategoryIdByName(
                    User.getBusinessId(),
                    "Penambahan Modal"
                )
        val cashInCount =
            TransactionRepository.getInstance(this)
                .cashTransactionCountWithDeletedRecords
        // Despite the variable name, this reads the utang transaction count.
        val cashOutCount =
            TransactionRepository.getInstance(this)
                .utangTransactionCountWithDeletedRecords
        val isRemoteBrickFeatureEnabled =
            !FeaturePrefManager.getInstance().preferences.getBoolean("brick_integrated_first_time", false) &&
                RemoteConfigUtils.getRemoteConfig().getBoolean("should_show_auto_record_feature")
        val isPpobL2TabEnabled =
            FeaturePrefManager.getInstance().preferences.getBoolean("business_dashboard_ppob_product", true)
        val isPaymentL2TabEnabled =
            FeaturePrefManager.getInstance().preferences.getBoolean("business_dashboard_payment", false)

        if (isRemoteBrickFeatureEnabled && cashInCount == 0 && cashOutCount == 0 && isPpobL2TabEnabled && isPaymentL2TabEnabled) {
            return false
        }
        return true
    }

    // The tips section is currently never shown
    private fun showTipsSection(): Boolean {
        val accCategory =
            CashRepository.getInstance(this)
                .getCategoryIdByName(
                    User.getBusinessId(),
                    "Penambahan Modal"
                )
        val cashInCount =
            TransactionRepository.getInstance(this)
                .cashTransactionCountWithDeletedRecords
        val cashOutCount =
            TransactionRepository.getInstance(this)
                .utangTransactionCountWithDeletedRecords
        val isRemoteBrickFeatureEnabled =
            !FeaturePrefManager.getInstance().preferences.getBoolean("brick_integrated_first_time", false) &&
                RemoteConfigUtils.getRemoteConfig().getBoolean("should_show_auto_record_feature")
        val isPpobL2TabEnabled =
            FeaturePrefManager.getInstance().preferences.getBoolean("business_dashboard_ppob_product", true)
        val isPaymentL2TabEnabled =
            FeaturePrefManager.getInstance().preferences.getBoolean("business_dashboard_payment", false)

        return false
    }

    private fun setErsProps(
        startDate: String = "",
        endDate: String = ""
    ) {
    }

    /**
     * Unregisters the preference listener so that preference changes no longer call setupView on a
     * destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        FeaturePrefManager.getInstance().preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 331 is handled. An empty grantResults array, as on a cancelled
        // request, or a denied first permission leaves the download not started.
        when (requestCode) {
            331 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) downloadBusinessDashboard()
        }
    }

    /**
     * Must run before setupView, since every view access goes through this lateinit binding.
     */
    override fun setViewBinding() {
        binding = ActivityProductDashboardMainBinding.inflate(layoutInflater)
    }

    @SuppressLint
    override fun setupView() {
        // Content draws behind the system bars; the insets listener below supplies the padding
        // that keeps it clear of them.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Extract data passed from the activity
        viewModel.ppobCount = intent.getDoubleExtra("PPOB_COUNT", 0.0)
        // Both counts default to 0.0 when the extra is absent, and together they decide the card
        // order further down.
        viewModel.paymentCount = intent.getDoubleExtra("PAYMENT_COUNT", 0.0)

        setContentView(binding.root)

        // Draw behind the system bars and pad the content by their insets
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The toolbar lookup decides which view takes the status bar height. With a toolbar,
            // the toolbar gets the top padding, the scroll view gets none and the light-status-bar
            // appearance is turned off. Without one, the scroll view takes the top padding and the
            // light appearance is turned on.
            val toolbar = binding.root.findViewById<View>(R.id.toolbar)
            val statusBarHeight = insets.top
            if (toolbar != null) {
                toolbar.setPadding(toolbar.paddingLeft, statusBarHeight, toolbar.paddingRight, toolbar.paddingBottom)
                binding.scrollView.apply { setPadding(paddingLeft, 0, paddingRight, paddingBottom) }
                WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = false
            } else {
                binding.scrollView.apply { setPadding(paddingLeft, statusBarHeight, paddingRight, paddingBottom) }
                WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
            }
            // Left, right and bottom insets always go to the scroll view, keeping the top padding
            // chosen above.
            binding.scrollView.apply { setPadding(insets.left, paddingTop, insets.right, insets.bottom) }
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = true
            // Returning the insets unconsumed lets child views receive them as well.
            windowInsets
        }

        businessDashboardInfoFragment = BusinessDashboardInfoFragment.createIntent()
        businessDashboardTipsEmptyFragment = BusinessDashboardTipsEmptyFragment.createIntent()
        businessDashboardCategoryFragment = BusinessDashboardCategoryFragment.createIntent()

        // Resets the selection to today every time setupView runs, including re-runs from the
        // preference listener, so a month picked earlier is replaced.
        month = Calendar.getInstance()[Calendar.MONTH]
        year = Calendar.getInstance()[Calendar.YEAR]

        // For getting current month number of days
        SimpleDateFormat("yyyy-MM-dd")
        // Stores the current month's day count.
        val cal = Calendar.getInstance()
        cal.time = cal.time
        // Stores the current month's day count; e.g. any day in February 2024 gives 29.
        monthEndDate = cal.getActualMaximum(Calendar.DAY_OF_MONTH)

        val dateFormat = DateTimeUtils.getShortMonthName(month) + " " + year
        binding.chip.text = dateFormat

        val monthTitle = DateTimeUtils.getShortMonthName(month)

        binding.icon.setOnClickListener { onBackPressed() }

        // The tagline always names the current month and year, read again from a fresh Calendar
        // rather than from the month and year fields.
        val dateFormatMTD =
            DateTimeUtils.getShortMonthName(Calendar.getInstance()[Calendar.MONTH]) +
                    " " + Calendar.getInstance()[Calendar.YEAR]

        setErsProps()

        val description = getString(R.string.this_month_tagline, dateFormatMTD, "")
        binding.descriptionText.text = description

        // Subtitle in Business Dashboard for the selected month
        val cashIn =
            CashRepository.getInstance(this)
                .getCashInByDateRange(
                    User.getBusinessId(),
                    getMonthStartDate(),
                    getMonthEndDate()
                )
        val cashOut =
            CashRepository.getInstance(this)
                .getCashOutByDateRange(
                    User.getBusinessId(),
                    getMonthStartDate(),
                    getMonthEndDate()
                )
        val lastMonthCashIn =
            CashRepository.getInstance(this)
                .getCashInByDateRange(
                    User.getBusinessId(),
                    getLastMonthStartDate(),
                    getLastMonthEndDate()
                )
        val lastMonthCashOut =
            CashRepository.getInstance(this)
                .getCashOutByDateRange(
                    User.getBusinessId(),
                    getLastMonthStartDate(),
                    getLastMonthEndDate()
                )
        // Same net-cash header computation as in datePicker, here for the current month and the
        // one before it.
        val ersMonth = Math.abs(cashIn) - Math.abs(cashOut)
        val ersLastMonth = Math.abs(lastMonthCashIn) - Math.abs(lastMonthCashOut)

        binding.subtitleText.text = Utility.formatCurrencyOrZero(ersMonth)
        if (ersMonth < 0) { // negative ERS
            binding.subtitleText.text = "-" + Utility.formatCurrencyOrZero(ersMonth)
        } else { // zero or positive ERS
            binding.subtitleText.text = Utility.formatCurrencyOrZero(ersMonth)
        }

        if (ersLastMonth.equals(0.0)) {
            binding.subHeadingTxt.setGone()
        } else {
            binding.subHeadingTxt.setGone()

            val percentage = (
                (ersMonth - ersLastMonth) / ersLastMonth * 100
            ).roundToOneDecimal()

            val percentageDiff = ersMonth - ersLastMonth

            if (percentageDiff > 0) { // Greater than last month % ERS increased
                binding.subHeadingTxt.setGone()

                binding.subHeadingTxt.text =
                    "Lebih banyak " + Utility.formatCurrencyOrZero(percentageDiff) + "(" + percentage + "%) dari bulan lalu"
            } else { // less than last month %
                binding.subHeadingTxt.setGone()
            }
        }

        // Choose month click listener
        binding.chip.setSingleClickListener(500L) {
            datePicker()
        }

        val mFragmentManager = supportFragmentManager

        // All fragments are added into contentLayout; any child views left from an earlier run are
        // removed first.
        val linearLayout = binding.contentLayout
        if (linearLayout.childCount > 0) {
            linearLayout.removeAllViews()
        }

        // The download button's visibility follows the remote flag "download_business_dashboard".
        if (RemoteConfigUtils.getRemoteConfig().getBoolean("download_business_dashboard")) {
            binding.fab.setVisible()
        } else {
            binding.fab.setGone()
        }
        binding.fab.setSingleClickListener(500L) {
            // On API 23 and above without storage permission, the request goes through
            // PermissionHelper and the download continues in onRequestPermissionsResult. Below API
            // 23 the branch is skipped and the download starts directly.
            if (!PermissonUtil.hasStoragePermission() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PermissionHelper.requestDashboardPermissions(
                    this,
                    PermissionConst.storagePermissions
                )
            } else {
                downloadBusinessDashboard()
            }
        }

        val products = mutableListOf<BusinessDashboardItems>()

        // Payment count above 0 with a PPOB count of at least 0 puts PAYMENT first. A PPOB count
        // above 0 with a payment count of exactly 0 puts PPOB first. Anything else starts with
        // TRANSACTION_CARD. E.g. ppob 0 and payment 3 take the first branch, ppob 5 and payment 0
        // the second, both 0 the third; ppob -1 with payment 3 also lands in the third.
        if ((viewModel.ppobCount >= 0) && (viewModel.paymentCount > 0)) {
            products.add(BusinessDashboardItems.PAYMENT)
            products.add(BusinessDashboardItems.PPOB)
            products.add(BusinessDashboardItems.TRANSACTION_CARD)
            products.add(BusinessDashboardItems.INVENTORY)
            products.add(BusinessDashboardItems.BRICK_AUTORECORD)
            products.add(BusinessDashboardItems.UTANG)
        } else if (viewModel.ppobCount > 0 && viewModel.paymentCount == 0.0) {
            products.add(BusinessDashboardItems.PPOB)
            products.add(BusinessDashboardItems.PAYMENT)
            products.add(BusinessDashboardItems.TRANSACTION_CARD)
            products.add(BusinessDashboardItems.INVENTORY)
            products.add(BusinessDashboardItems.BRICK_AUTORECORD)
            products.add(BusinessDashboardItems.UTANG)

        } else {
            products.add(BusinessDashboardItems.TRANSACTION_CARD)
            products.add(BusinessDashboardItems.INVENTORY)
            products.add(BusinessDashboardItems.UTANG)
            products.add(BusinessDashboardItems.PAYMENT)
            products.add(BusinessDashboardItems.PPOB)
            products.add(BusinessDashboardItems.BRICK_AUTORECORD)

        }

        //show tips section
        val showTipSection = showTipsSection()
        val showTipNew = showTipsNewUser()

        // Enabled cards are added in list order. Only the item at index 0 is created with the true
        // flag and records firstCard, so if that first item is not shown, no card gets true.
        // BRICK_AUTORECORD has no branch of its own and adds nothing here.
        for ((index, item) in products.withIndex()) {
            when (item) {
                // Unlike the other cards, this one is gated only by its remote flag, not by
                // showTipNew.
                BusinessDashboardItems.ACCOUNTING_TRANSACTION -> {
                    if (RemoteConfigUtils.getRemoteConfig().getBoolean("transaction_card_enabled")) {
                        if (index == 0) {
                            firstCard = "transaction"
                            businessDashboardTransaksiFragment =
                                BusinessDashboardTransaksiFragment.createIntent(true)
                        } else {
                            businessDashboardTransaksiFragment =
                                BusinessDashboardTransaksiFragment.createIntent(false)
                        }

                        // Each add is committed as its own transaction; committed transactions
                        // execute in commit order, so the cards appear in list order.
                        mFragmentManager.beginTransaction().add(
                            linearLayout.id,
                            businessDashboardTransaksiFragment,
                            null
                        ).commit()
                    }
                }

                BusinessDashboardItems.INVENTORY -> {
                    if (RemoteConfigUtils.getRemoteConfig().getBoolean("product_card_enabled")) {
                        if (showTipNew) {
                            if (index == 0) {
                                firstCard = "inventory"
                                businessDashboardStockFragment =
                                    BusinessDashboardStockFragment.createIntent(true)
                            } else {
                                businessDashboardStockFragment =
                                    BusinessDashboardStockFragment.createIntent(false)
                            }

                            mFragmentManager.beginTransaction().add(
                                linearLayout.id,
                                businessDashboardStockFragment,
                                null
                            ).commit()
                        }
                    }
                }
                BusinessDashboardItems.UTANG -> {
                    if (RemoteConfigUtils.getRemoteConfig().getBoolean("utang_card_enabled")) {
                        if (showTipNew) {
                            if (index == 0) {
                                firstCard = "utang"
                                businessDashboardUtangFragment =
                                    BusinessDashboardUtangFragment.createIntent(true)
                            } else {
                                businessDashboardUtangFragment =
                                    BusinessDashboardUtangFragment.createIntent(false)
                            }

                            mFragmentManager.beginTransaction().add(
                                linearLayout.id,
                                businessDashboardUtangFragment,
                                null
                            ).commit()
                        }
                    }
                }
                BusinessDashboardItems.PAYMENT -> {
                    if (RemoteConfigUtils.getRemoteConfig().getBoolean("payment_card_enabled")) {
                        if (showTipNew) {
                            if (index == 0) {
                                firstCard = "payment"
                                businessDashboardPaymentSectionFragment =
                                    BusinessDashboardPaymentSectionFragment.createIntent(true)
                            } else {
                                businessDashboardPaymentSectionFragment =
                                    BusinessDashboardPaymentSectionFragment.createIntent(false)
                            }

                            mFragmentManager.beginTransaction().add(
                                linearLayout.id,
                                businessDashboardPaymentSectionFragment,
                                null
                            ).commit()
                        }
                    }
                }
                BusinessDashboardItems.PPOB -> {
                    if (RemoteConfigUtils.getRemoteConfig().getBoolean("ppob_card_enabled")) {
                        if (showTipNew) {
                            if (index == 0) {
                                firstCard = "ppob"
                                businessDashboardPpobProducts =
                                    BusinessDashboardPpobProducts.createIntent(true)
                            } else {
                                businessDashboardPpobProducts =
                                    BusinessDashboardPpobProducts.createIntent(false)
                            }

                            mFragmentManager.beginTransaction().add(
                                linearLayout.id,
                                businessDashboardPpobProducts,
                                null
                            ).commit()
                        }
                    }
                }

                BusinessDashboardItems.TRANSACTION_CARD -> {
                    if (RemoteConfigUtils.getRemoteConfig().getBoolean("transaction_category_card_enabled")) {
                        if (showTipNew) {
                            if (index == 0) {
                                firstCard = "transaction_card"
                                businessDashboardTransactionsCardFragment =
                                    BusinessDashboardTransactionsCardFragment.instance(
                                        0,
                                        true
                                    ) {
                                        super.onBackPressed()
                                    }
                            } else {
                                businessDashboardTransactionsCardFragment =
                                    BusinessDashboardTransactionsCardFragment.instance(
                                        0,
                                        false
                                    ) {
                                        super.onBackPressed()
                                    }
                            }
                            // Added with BusinessDashboardTransactionsCardFragment.TAG so it can
                            // be found by tag. Its callback calls super.onBackPressed, which runs
                            // the superclass implementation directly.
                            mFragmentManager.beginTransaction().add(
                                linearLayout.id,
                                businessDashboardTransactionsCardFragment,
                                BusinessDashboardTransactionsCardFragment.TAG
                            ).commit()

                        }
                    }
                }
                else -> {
                }
            }
        }

        // tips section

        if (showTipSection) {
            // Depends on showTipsSection, which always returns false.
            mFragmentManager.beginTransaction().add(
                linearLayout.id,
                businessDashboardTipsEmptyFragment,
                null
            ).commit()
        }

        // The category fragment is added only when the cash transaction count, deleted records
        // included, is 0. The info fragment is added right after it and is always the last one.
        val cashCount: Int = TransactionRepository.getInstance(this).cashTransactionCountWithDeletedRecords
        if (cashCount == 0) {
            mFragmentManager.beginTransaction().add(linearLayout.id, businessDashboardCategoryFragment, null).commit()
        }

        mFragmentManager.beginTransaction().add(linearLayout.id, businessDashboardInfoFragment, null).commit()

        // Unregistering any earlier listener first keeps a single registration when setupView runs
        // again.
        listener?.let { FeaturePrefManager.getInstance().preferences.unregisterOnSharedPreferenceChangeListener(it) }
        listener = OnSharedPreferenceChangeListener { _, key ->

            if (TextUtils.isEmpty(key)) {
                return@OnSharedPreferenceChangeListener
            }

            when (key) {
                "brick_integrated_first_time" -> {
                    // A change to "brick_integrated_first_time" can flip showTipsNewUser's result,
                    // so the whole view is rebuilt, which also resets the month and registers a
                    // fresh listener.
                    setupView()
                }
            }
        }
        FeaturePrefManager.getInstance().preferences.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun subscribeState() {
        // Content is taken through getContentIfNotHandled. Only OnMonthChange is acted on, and its
        // range is passed to setErsProps.
        viewModel.state.observe(this) { eventWrapper ->
            eventWrapper?.getContentIfNotHandled()?.let { state ->
                when (state) {
                    is BusinessDashboardMainViewModel.State.OnMonthChange -> {
                        setErsProps(state.startDate, state.endDate)
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
