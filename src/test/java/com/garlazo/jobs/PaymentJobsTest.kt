/*
 * Drives the app's payment jobs end to end under Robolectric: each test opens the real screens
 * from the home screen's tabs, settings or a customer's ledger, while a BackendServer started for
 * that test answers the payments service and records what the app asked of it. A test usually
 * seeds the server, logs in, walks the screens through taps, typed text and returned activity
 * results, and then checks both what the screens show and what the server now holds. The fixture
 * keeps a strict order: the database is closed, the notification permission granted, and the
 * server started with its URL published in a system property before any screen opens, and teardown
 * undoes these in reverse. The private helpers at the end stand in for the system and the user:
 * they hand results between activities, press PIN pad keys, select bottom-navigation tabs and find
 * rows, sheets and lists inside view trees.
 */
package com.garlazo.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import java.time.Duration
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import com.garlazo.Screens
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.WebviewActivity
import com.garlazo.database.entity.BankAccount
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.payments.DeleteBankPromptDialog
import com.garlazo.payments.PaymentHistoryDetailsActivity
import com.garlazo.payments.saldo.TopupSaldoActivity
import com.garlazo.activities.payment.PaymentTabFragment
import com.garlazo.activities.profile.ProfileTabFragment
import com.garlazo.payments.addbank.AddBankAccountActivity
import com.garlazo.payments.banklist.BankAccountListActivity
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.payments.data.model.PaymentProgress
import com.garlazo.payments.data.model.getCompletedStatusDate
import com.garlazo.payments.history.OrderHistoryActivity
import com.garlazo.payments.pin.NewPaymentPinActivity
import com.garlazo.payments.pin.PaymentPinViewModel
import com.garlazo.payments.data.repository.PaymentTwoFARemoteDataSource
import com.garlazo.payments.data.repository.PaymentTwoFARepository
import com.garlazo.domain.payments.PaymentRepository
import com.garlazo.domain.payments.PaymentTwoFAUseCase
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiResponse
import com.garlazo.internal.config.OAuthCredentials
import java.lang.reflect.Proxy
import com.garlazo.activities.settings.SettingsActivity
import com.garlazo.payments.selectbank.SelectBankActivity
import com.garlazo.session.User
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.garlazo.activities.transaction.customer.CustomerTransactionActivity
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.database.repository.CustomerRepository
import com.garlazo.payments.checkout.PaymentCategoryActivity
import com.garlazo.payments.checkout.PaymentCheckoutActivity
import com.garlazo.payments.core.view.PaymentBankAccountsBS
import com.garlazo.payments.core.view.PaymentBankValidationBS
import com.garlazo.payments.core.view.PaymentConfirmationPageActivity
import com.garlazo.payments.core.view.PaymentInputPageActivity
import com.garlazo.payments.core.view.PaymentOutActivity
import com.garlazo.payments.core.view.PaymentStatusActivity
import com.garlazo.payments.ppob.confirmation.view.PaymentMethodBottomSheet
import org.robolectric.Robolectric
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowPopupMenu
import server.BackendServer

/**
 * The payments job that the home screen reaches: a bank account that receives payments, added from the
 * "Lainnya" tab through the real screens, with the payments service answered by the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentJobsTest {

    /**
     * The test's own server, created in startServer; tests both seed it (accounts, saldo, PINs,
     * payments) and read back what the app sent to it.
     */
    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        // Called here as well as in stopServer, so that each test starts with no database left
        // open by the test before it.
        Screens.closeDatabase()
        // the home screen asks for this otherwise, and its request would stand before the screens the job opens
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The app is pointed at whatever address baseUrl reports, not at a fixed one, so the next
        // line must use this instance's URL.
        server = BackendServer.start(0)
        // Must be set before Screens.logIn or any screen is built, because every request the tests
        // check is expected to reach this server.
        System.setProperty(BackendServer.URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        // Logs out while the server is still running; the server is stopped only afterwards.
        Screens.logOut()
        server.stop()
        // Cleared so that no later test can pick up the URL of a server that has already stopped.
        System.clearProperty(BackendServer.URL_PROPERTY)
        Screens.closeDatabase()
    }

    @Test
    fun aBankAccountAddedFromTheLainnyaTabIsCheckedAtItsBankAndKeptForTheBook() {
        // Seeds the account at the bank side only; the app finds the holder's name from this
        // record when "Cek" is pressed, so the number typed below must match it exactly.
        server.openBankAccount("BCA", "Bank Central Asia (BCA)", "1234567890", "SITI RAHAYU")
        // Nothing can be opened before this point, because every later step reads the logged-in
        // user's business id through User.getBusinessId().
        Screens.logIn(server)
        // the login's home screen restores the data, then opens a fresh home screen
        val tab = openTab<ProfileTabFragment>(Screens.openPastPermissions(MainActivity::class.java), R.string.tab_others)
        // the tab knows the current book once its profile data is shown (the bell is set up with it)
        Screens.settle("the tab's book") { tab.binding.imageLogo.hasOnClickListeners() }
        // The amount text on the "Lainnya" tab opens the list of bank accounts that receive
        // payments.
        tab.binding.textAmount.performClick()
        val list = Screens.openPastPermissions(BankAccountListActivity::class.java)
        list.binding.button.performClick()
        val add = Screens.openPastPermissions(AddBankAccountActivity::class.java)
        add.binding.cardView.performClick()
        val banks = Screens.openPastPermissions(SelectBankActivity::class.java)
        Screens.settle("the banks") { banks.adapter.itemCount > 0 }
        // The first bank in the picker; clickRow lays the list out first, because without layout
        // the row's view holder does not exist.
        clickRow(banks.binding.bankList, 0)
        // The picked bank reaches the add screen only through this hand-off, since no system
        // delivers activity results here.
        returnResult(banks, add)
        add.binding.inputText.setText("1234567890")
        add.binding.deleteButton.performClick() // "Cek": the account is looked up at its bank
        Screens.settle("the holder's name") { add.binding.root.let { shows(it, "SITI RAHAYU") } }
        add.binding.saveButton.performClick()
        // The add screen finishes only after the save has gone through, which is why the server is
        // checked after this wait and not before.
        Screens.settle("the saved account") { add.isFinishing }
        // The server reports each kept account as "bank code:account number" for the book, so one
        // entry means that exactly one account was saved.
        assertEquals(listOf("BCA:1234567890"), server.bankAccountsOf(User.getBusinessId()))
        // Returning the add screen's result is what makes the list reload and show the new
        // account.
        returnResult(add, list)
        Screens.settle("the listed account") { list.adapter.itemCount == 1 }
        assertEquals("1234567890", list.adapter.bankAccounts[0].accountNumber)
    }

    @Test
    fun thePaymentsTabShowsTheBooksPaymentsInAndItsLatestOrders() {
        Screens.logIn(server)
        val home = Screens.openPastPermissions(MainActivity::class.java)
        // Paid after the home screen is open but before the tab is shown, so the tab's first load
        // already includes the payment.
        server.customerPays(User.getBusinessId(), "Budi", 150_000.0)
        val tab = openTab<PaymentTabFragment>(home, R.string.tab_payment).requireView()
        // Amounts are shown with a dot as the thousands separator, so 150,000 reads "150.000".
        Screens.settle("the summary") { tab.findViewById<TextView>(R.id.tv_payment_in_amount).text.contains("150.000") }
        // the paid order and the "see all" row
        Screens.settle("the latest orders") { tab.findViewById<RecyclerView>(R.id.rv_payment_history).adapter?.itemCount == 2 }
    }

    @Test
    fun thePaymentHistoryListsTheBooksPaymentsIn() {
        Screens.logIn(server)
        val home = Screens.openPastPermissions(MainActivity::class.java)
        server.customerPays(User.getBusinessId(), "Budi", 150_000.0)
        // A second payment; the summary adds the two: 150,000 + 75,000 = 225,000, shown as
        // "225.000".
        server.customerPays(User.getBusinessId(), "Sari", 75_000.0)
        val tab = openTab<PaymentTabFragment>(home, R.string.tab_payment).requireView()
        Screens.settle("the summary") { tab.findViewById<TextView>(R.id.tv_payment_in_amount).text.contains("225.000") }
        Screens.tap(tab.findViewById(R.id.layout_payment_in))
        val history = Screens.openPastPermissions(OrderHistoryActivity::class.java)
        // a date header and the two orders, newest first
        Screens.settle("the history") { history.pagingAdapter?.itemCount == 3 }
        // Index 0 holds the date header, so index 1 is the newest order, which is the one paid
        // last.
        assertEquals("Sari", history.pagingAdapter!!.snapshot()[1]?.orderData?.displayName)
        // the status filter's "Gagal" ticked and applied: none of the paid orders failed
        Screens.tap(history.binding.quaternaryText)
        val statuses = sheet<Fragment>(history, "StatusBottomSheet").requireView()
        val list = statuses.findViewById<RecyclerView>(R.id.recycler_view)
        Screens.settle("the statuses") { Screens.row(list, "Gagal") != null }
        // Depth-first search for the first CompoundButton whose label is exactly "Gagal", checking
        // the view itself before any of its children.
        fun box(v: View): View? = if (v is android.widget.CompoundButton && v.text == "Gagal") v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { box(g.getChildAt(it)) } }
        // The !! makes the test fail here if the filter row holds no such box.
        box(list)!!.performClick()
        statuses.findViewById<View>(R.id.apply_button).performClick()
        // Zero items, not one: the date header goes away as well once no order is left to show.
        Screens.settle("the failed orders") { history.pagingAdapter?.itemCount == 0 }
    }

    @Test
    fun aCompletedOrderOfFiveStepsGivesItsCompletionDate() {
        // Every step shares one timestamp and has nulls for its other two fields, so only the
        // status list separates the steps.
        val steps = listOf("CREATED", "PENDING", "PAID", "PROCESSING", "COMPLETED")
            .map { PaymentProgress(it, "2026-12-01 10:00:00", null, null) }
        val order = FinproOrderResponse(status = "COMPLETED", progress = steps)
        // Since all five timestamps are the same, this holds whichever step the lookup picks; what
        // it pins is that a completed five-step order gives that formatted value.
        assertEquals(steps[4].formattedTimestamp, order.getCompletedStatusDate())
    }

    @Test
    fun thePaymentHistoryLoadsTheOrdersPastItsFirstPage() {
        // guards the mend of OrdersPagingSource: without a total count the next page was never asked for
        Screens.logIn(server)
        val home = Screens.openPastPermissions(MainActivity::class.java)
        (1..11).forEach { server.customerPays(User.getBusinessId(), "Pembeli $it", 10_000.0) }
        val tab = openTab<PaymentTabFragment>(home, R.string.tab_payment).requireView()
        Screens.settle("the summary") { tab.findViewById<TextView>(R.id.tv_payment_in_amount).text.contains("110.000") }
        Screens.tap(tab.findViewById(R.id.layout_payment_in))
        val history = Screens.openPastPermissions(OrderHistoryActivity::class.java)
        // a date header and the first page of ten orders (the next may follow at once)
        Screens.settle("the first page") { (history.pagingAdapter?.itemCount ?: 0) >= 11 }
        // Scrolling to the last row of the first page is what should make the paging adapter ask
        // for the next page.
        history.binding.recyclerView.scrollToPosition(10)
        // The row lookup's result is discarded and only the count decides: 12 is the header plus
        // all eleven orders.
        Screens.settle("the second page") { Screens.row(history.binding.recyclerView, "Pembeli 1"); history.pagingAdapter?.itemCount == 12 }
    }

    @Test
    fun aPaymentPinIsCreatedFromSettingsAfterItsOtpAndAWrongOneIsRefused() {
        server.verifyKyc(Screens.PHONE, "ADVANCED") // the PIN row asks for a KYC-verified account
        Screens.logIn(server)
        // Kept so that the OTP sent for the PIN can be told apart from the one sent at login,
        // since both go to the same phone.
        val loginOtp = server.lastOtp(Screens.PHONE)
        val tab = openTab<ProfileTabFragment>(Screens.openPastPermissions(MainActivity::class.java), R.string.tab_others)
        // This text on the tab opens the settings screen that holds the PIN row.
        Screens.tap(tab.binding.textTabE)
        val settings = Screens.openPastPermissions(SettingsActivity::class.java)
        val row = settings.findViewById<View>(R.id.cl_pin)!!
        Screens.settle("the PIN row") { row.isShown }
        row.performClick()
        // A var because the row opens a fresh PIN screen later in the test and the new one
        // replaces this reference.
        var pin = Screens.openPastPermissions(NewPaymentPinActivity::class.java)
        // the OTP page is up once the send's answer is in (typed earlier, that answer would bring it back over the new PIN)
        Screens.settle("the PIN's OTP") { pin.viewModel.viewSharedFlow.replayCache.lastOrNull()?.showOtpView == true && server.lastOtp(Screens.PHONE) != loginOtp }
        // Typing the full OTP is enough here; no submit button is pressed before the screen moves
        // on to the new PIN.
        pin.binding.enterOtpBinding.otpInput.setText(server.lastOtp(Screens.PHONE))
        Screens.settle("the new PIN") { pin.binding.createPinBinding.root.isShown }
        // Entered twice: the first pass creates the PIN and the second confirms it, and submit
        // only becomes enabled when both match.
        typePin(pin, "135790")
        typePin(pin, "135790")
        Screens.settle("the confirmed PIN") { pin.binding.createPinBinding.submitButton.isEnabled }
        pin.binding.createPinBinding.submitButton.performClick()
        Screens.settle("the saved PIN") { pin.isFinishing }
        // The server's record is checked rather than the screen, as proof that the PIN was really
        // stored.
        assertTrue(server.hasPaymentPin(Screens.PHONE))
        // Returning the result lets settings see that a PIN now exists, so the next tap on the row
        // starts a change instead of a creation.
        returnResult(pin, settings)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the row's double-tap guard
        row.performClick() // now a change, which asks for the current PIN first
        pin = Screens.openPastPermissions(NewPaymentPinActivity::class.java)
        Screens.settle("the current PIN") { pin.binding.confirmPinBinding.root.isShown }
        // Not the PIN set above, so the check of the current PIN has to refuse it.
        typePin(pin, "246801")
        // The refusal is read from the subtitle text, which then shows "PIN salah".
        Screens.settle("the refusal") { pin.binding.confirmPinBinding.subtitleText.text.toString() == "PIN salah" }
    }

    /** The PIN screen's check for a PIN that gets no answer: the error shows, and no OTP is asked as for a new PIN. */
    @Test
    fun aPinCheckThatGetsNoAnswerShowsItsErrorAndAsksNoOtp() {
        // A proxy for the remote data source that answers every method call with the network-error
        // response, as if the device had no connection.
        val calls = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PaymentTwoFARemoteDataSource::class.java)) { _, _, _ ->
            ApiErrorResponse<Any>(ApiResponse.NETWORK_ERROR_MESSAGE) } as PaymentTwoFARemoteDataSource
        // Credentials whose every method returns the same string, so no real OAuth setup is needed
        // to build the repository.
        val credentials = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OAuthCredentials::class.java)) { _, _, _ -> "" } as OAuthCredentials
        // The whole chain from view model to data source is built by hand, with no activity
        // involved.
        val pin = PaymentPinViewModel(PaymentRepository(PaymentTwoFAUseCase(PaymentTwoFARepository(calls, credentials))))
        pin.handleEvent(PaymentPinViewModel.UiEvent.OnCreateView(0, "settings", "", ""))
        // Runs the work the event posted to the main looper, so the failed call's state is in
        // place before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The screen stays on the current-PIN check instead of moving on to an OTP step as it
        // would for a new PIN.
        assertEquals(PaymentPinViewModel.PaymentPinState.CONFIRM_PIN, pin.getViewState().currentState)
        // The error message is the one the proxy returned, passed up through the repository and
        // use case unchanged.
        assertEquals(ApiResponse.NETWORK_ERROR_MESSAGE, pin.getViewState().pinApiErrorMessage)
    }

    @Test
    fun aBankAccountDeletedFromTheBankListAfterThePaymentPinLeavesTheBook() {
        server.openBankAccount("BNI", "Bank Negara Indonesia (BNI)", "0987654321", "BUDI SANTOSO")
        // With a PIN already set, the delete asks for the current PIN instead of starting a
        // creation.
        server.setPaymentPin(Screens.PHONE, "135790")
        Screens.logIn(server)
        // Needs the business id, which is only known after login, so this cannot move above it.
        server.keepBankAccount(User.getBusinessId(), "BNI", "0987654321")
        val tab = openTab<ProfileTabFragment>(Screens.openPastPermissions(MainActivity::class.java), R.string.tab_others)
        Screens.settle("the tab's book") { tab.binding.imageLogo.hasOnClickListeners() }
        // the list loads the book's accounts once the book's business profile is filled in
        BusinessRepository.getInstance(tab.requireContext()).run {
            // The same book is fetched and written back with its profile fields filled in, which
            // the list needs before it loads the accounts.
            insertBookSync(getBusinessByIdSync(User.getBusinessId()).apply { businessName = "Toko Budi"; bookType = 1 })
        }
        tab.binding.textAmount.performClick()
        val list = Screens.openPastPermissions(BankAccountListActivity::class.java)
        Screens.settle("the listed account") { list.adapter.itemCount == 1 }
        // The image on the row opens the row's popup menu; a tap on the row itself would pick the
        // account instead.
        Screens.row(list.binding.list, "BUDI SANTOSO")!!.findViewById<View>(R.id.first_image).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // Calls the menu's listener directly with its first item, since no real popup is shown to
        // tap.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(0)) // "Delete"
        // Runs the pending fragment transaction, so the prompt can be found by its tag on the next
        // line.
        list.supportFragmentManager.executePendingTransactions()
        (list.supportFragmentManager.findFragmentByTag("delete-bank-dialog") as DeleteBankPromptDialog).binding!!.secondButton.performClick()
        // the payment-in list's account is kept until the PIN is confirmed
        val pin = Screens.openPastPermissions(NewPaymentPinActivity::class.java)
        // Checked while the PIN screen is open: the account must still be on the server at this
        // point.
        assertEquals(listOf("BNI:0987654321"), server.bankAccountsOf(User.getBusinessId()))
        Screens.settle("the PIN") { pin.binding.confirmPinBinding.root.isShown }
        // The PIN set on the server above, so the check passes and the PIN screen finishes.
        typePin(pin, "135790")
        Screens.settle("the confirmed PIN") { pin.isFinishing }
        // The list performs the delete only once it gets the confirmed PIN's result back.
        returnResult(pin, list)
        Screens.settle("the deleted account") { list.adapter.itemCount == 0 }
        // An empty list shows that the server dropped the book's only account.
        assertEquals(listOf<String>(), server.bankAccountsOf(User.getBusinessId()))
    }

    @Test
    fun theBankDeletePromptOpenAsTheScreenTurnsClosesWithoutACrash() {
        // logIn returns a usable context, which is needed here to build the list's intent.
        val home = Screens.logIn(server)
        // Built straight from its intent, without the tab, so that the test controls the whole
        // lifecycle through the controller.
        val list = Robolectric.buildActivity(BankAccountListActivity::class.java,
            BankAccountListActivity.createIntent(home, "0", User.getBusinessId(), "lainnya")).setup()
        // A prompt made with an empty callback and shown under the tag the list itself uses.
        DeleteBankPromptDialog {}.show(list.get().supportFragmentManager, "delete-bank-dialog")
        // Attaches the prompt now, so it is part of the state saved by the recreate that follows.
        list.get().supportFragmentManager.executePendingTransactions()
        // Destroys and rebuilds the activity as a screen rotation would, which restores the prompt
        // from saved state.
        list.recreate()
        // the turned screen's prompt has lost the account to delete: it closes
        Screens.settle("the turned list without the prompt") { list.get().supportFragmentManager.findFragmentByTag("delete-bank-dialog") == null }
    }

    @Test
    fun aBankAccountPickedFromTheBankListAfterThePaymentPinIsReturnedToTheCaller() {
        // guards the mend of BankAccountListActivity: request 98's account was read and dropped, and the list stayed open
        server.openBankAccount("BNI", "Bank Negara Indonesia (BNI)", "0987654321", "BUDI SANTOSO")
        // With a PIN set, picking an account also passes through the PIN check first.
        server.setPaymentPin(Screens.PHONE, "135790")
        Screens.logIn(server)
        server.keepBankAccount(User.getBusinessId(), "BNI", "0987654321")
        val tab = openTab<ProfileTabFragment>(Screens.openPastPermissions(MainActivity::class.java), R.string.tab_others)
        Screens.settle("the tab's book") { tab.binding.imageLogo.hasOnClickListeners() }
        BusinessRepository.getInstance(tab.requireContext()).run {
            insertBookSync(getBusinessByIdSync(User.getBusinessId()).apply { businessName = "Toko Budi"; bookType = 1 })
        }
        tab.binding.textAmount.performClick()
        val list = Screens.openPastPermissions(BankAccountListActivity::class.java)
        Screens.settle("the listed account") { list.adapter.itemCount == 1 }
        // A tap on the row itself, not on its menu image, is what picks the account for the
        // caller.
        Screens.row(list.binding.list, "BUDI SANTOSO")!!.performClick()
        val pin = Screens.openPastPermissions(NewPaymentPinActivity::class.java)
        Screens.settle("the PIN") { pin.binding.confirmPinBinding.root.isShown }
        typePin(pin, "135790")
        Screens.settle("the confirmed PIN") { pin.isFinishing }
        returnResult(pin, list)
        // Checked right after the hand-off: the list has to close at once instead of staying open.
        assertTrue(list.isFinishing)
        // The picked account travels back to the caller as a parcelable extra under "bankAccount".
        assertEquals("0987654321", shadowOf(list).resultIntent?.getParcelableExtra<BankAccount>("bankAccount")?.accountNumber)
    }

    @Test
    fun aSaldoTopUpFromThePaymentsTabAwaitsItsTransferInTheSaldoHistoryAndOneUnderTheMinimumIsNotOffered() {
        Screens.logIn(server)
        // Gives the user a saldo so that the tab shows its saldo section and the top-up button.
        server.topUpSaldo(Screens.PHONE, 20_000.0)
        val tab = openTab<PaymentTabFragment>(Screens.openPastPermissions(MainActivity::class.java), R.string.tab_payment).requireView()
        val topupButton = tab.findViewById<View>(R.id.btn_topup_saldo)
        Screens.settle("the saldo") { topupButton.isShown }
        Screens.tap(topupButton)
        val topup = Screens.openPastPermissions(TopupSaldoActivity::class.java)
        // Below the top-up minimum, so the next button has to stay disabled.
        topup.binding.amountInput.setText("5000")
        // Runs the input's posted work, so the disabled state checked next is the one that follows
        // this amount.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(topup.binding.btnNext.isEnabled)
        topup.binding.amountInput.setText("50000")
        Screens.settle("the amount") { topup.binding.btnNext.isEnabled }
        topup.binding.button.performClick()
        // The top-up opens its payment page in the web view; the link is taken from the intent
        // that started it.
        val payPage = Screens.awaitStart(WebviewActivity::class.java).getStringExtra("link")!!
        // The server lists each top-up as "status:amount", and a top-up that has not been paid
        // stays CREATED.
        assertEquals(listOf("CREATED:50000.0"), server.saldoTopupsOf(Screens.PHONE))
        assertTrue(payPage.startsWith(server.baseUrl() + "/finpro/api/saldo/topup/"))
        tab.findViewById<View>(R.id.tv_saldo_history).performClick() // the saldo history lists the unpaid top-up
        val history = Screens.openPastPermissions(OrderHistoryActivity::class.java)
        // Two rows: a date header and the one unpaid top-up.
        Screens.settle("the saldo history") { history.pagingAdapter?.itemCount == 2 }
        assertEquals(50_000.0, history.pagingAdapter!!.snapshot()[1]?.orderData?.amount)
    }

    @Test
    fun aPaymentHistoryRowOpensTheOrdersDetails() {
        Screens.logIn(server)
        val home = Screens.openPastPermissions(MainActivity::class.java)
        // The server returns the new order's id, which the details screen must show as its
        // reference.
        val orderId = server.customerPays(User.getBusinessId(), "Budi", 150_000.0)
        val tab = openTab<PaymentTabFragment>(home, R.string.tab_payment).requireView()
        Screens.settle("the summary") { tab.findViewById<TextView>(R.id.tv_payment_in_amount).text.contains("150.000") }
        Screens.tap(tab.findViewById(R.id.layout_payment_in))
        val history = Screens.openPastPermissions(OrderHistoryActivity::class.java)
        Screens.settle("the order's row") { Screens.row(history.binding.recyclerView, "Budi") != null }
        // The click goes to this view inside the row, which is the one that opens the details.
        Screens.row(history.binding.recyclerView, "Budi")!!.findViewById<View>(R.id.first_divider).performClick()
        val detail = Screens.openPastPermissions(PaymentHistoryDetailsActivity::class.java)
        Screens.settle("the order") { detail.orderResponse != null }
        assertEquals(orderId, detail.binding.referenceLabel.text.toString())
        // A delta of 0.0 means the amount shown has to equal the paid amount exactly.
        assertEquals(150_000.0, detail.detailViewModel.viewState.value!!.amount, 0.0)
    }

    @Test
    fun aPaymentRequestedFromACustomersLedgerIsKeptAndItsLinkShared() {
        server.openBankAccount("BCA", "Bank Central Asia (BCA)", "1234567890", "SITI RAHAYU")
        Screens.logIn(server)
        server.keepBankAccount(User.getBusinessId(), "BCA", "1234567890")
        val home = Screens.openPastPermissions(MainActivity::class.java)
        BusinessRepository.getInstance(home).run {
            insertBookSync(getBusinessByIdSync(User.getBusinessId()).apply { businessName = "Toko Budi"; bookType = 1 })
        }
        // a customer who owes the book
        CustomerRepository.getInstance(home).insertCustomerSync(CustomerEntity(User.getBusinessId(), "rina").apply { name = "Rina"; balance = -75_000.0; deleted = 0 })
        // The ledger is opened straight from an intent carrying the customer's id instead of
        // through the customer list.
        val ledger = Robolectric.buildActivity(CustomerTransactionActivity::class.java,
            Intent(home, CustomerTransactionActivity::class.java).putExtra("customerId", "rina")).setup().get()
        // With this balance the payment button opens the checkout for a payment in.
        ledger.findViewById<View>(R.id.layoutPayment)!!.performClick()
        val checkout = Screens.openPastPermissions(PaymentCheckoutActivity::class.java)
        checkout.binding.amountInput.setText("75000")
        val pay = checkout.binding.actionSection.payButton
        Screens.settle("the checked request") { pay.isEnabled }
        pay.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Only peeks, so the chooser stays queued for the next line to take.
        Screens.settle("the shared link") { app.peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
        // The shared text sits on the intent wrapped inside the chooser, under EXTRA_INTENT.
        val text = app.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The server reports each payment as "direction:status:amount:name"; a request stays
        // PENDING until it is paid.
        assertEquals(listOf("IN:PENDING:75000.0:Rina"), server.paymentsOf(User.getBusinessId()))
        // The text is passed as the assertion message, so a failure prints what was actually
        // shared.
        assertTrue(text, text.contains("Rina") && text.contains(server.baseUrl() + "/pay/"))
    }

    @Test
    fun aPaymentPinChangedFromSettingsIsKeptAndTheOldOneIsRefused() {
        server.verifyKyc(Screens.PHONE, "ADVANCED")
        server.setPaymentPin(Screens.PHONE, "135790")
        Screens.logIn(server)
        val loginOtp = server.lastOtp(Screens.PHONE)
        val tab = openTab<ProfileTabFragment>(Screens.openPastPermissions(MainActivity::class.java), R.string.tab_others)
        Screens.tap(tab.binding.textTabE)
        val settings = Screens.openPastPermissions(SettingsActivity::class.java)
        val row = settings.findViewById<View>(R.id.cl_pin)!!
        Screens.settle("the PIN row") { row.isShown }
        // Each step has its own view in the PIN screen's binding, and the test waits on the
        // matching one before typing into it.
        row.performClick() // a change: the current PIN, the OTP, then the new PIN twice
        var pin = Screens.openPastPermissions(NewPaymentPinActivity::class.java)
        Screens.settle("the current PIN") { pin.binding.confirmPinBinding.root.isShown }
        typePin(pin, "135790")
        // The OTP is only sent once the current PIN has been accepted, so this waits for an OTP
        // other than the one from login.
        Screens.settle("the change's OTP") { pin.viewModel.viewSharedFlow.replayCache.lastOrNull()?.showOtpView == true && server.lastOtp(Screens.PHONE) != loginOtp }
        pin.binding.enterOtpBinding.otpInput.setText(server.lastOtp(Screens.PHONE))
        Screens.settle("the new PIN") { pin.binding.createPinBinding.root.isShown }
        // The new PIN is typed twice, once to create it and once to confirm it.
        typePin(pin, "246801")
        typePin(pin, "246801")
        Screens.settle("the confirmed PIN") { pin.binding.createPinBinding.submitButton.isEnabled }
        pin.binding.createPinBinding.submitButton.performClick()
        Screens.settle("the changed PIN") { pin.isFinishing }
        returnResult(pin, settings)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the row's double-tap guard
        // A fresh change: the current PIN is now the new one.
        row.performClick()
        pin = Screens.openPastPermissions(NewPaymentPinActivity::class.java)
        Screens.settle("the current PIN") { pin.binding.confirmPinBinding.root.isShown }
        typePin(pin, "135790") // the old PIN
        Screens.settle("the refusal") { pin.binding.confirmPinBinding.subtitleText.text.toString() == "PIN salah" }
        typePin(pin, "246801") // the new one passes: on to the next change's OTP
        // Showing the OTP step proves the new PIN passed the check; the test stops there without
        // sending another OTP.
        Screens.settle("the next OTP") { pin.viewModel.viewSharedFlow.replayCache.lastOrNull()?.showOtpView == true }
    }

    @Test
    fun aForgottenPaymentPinIsReplacedAfterItsOtp() {
        server.verifyKyc(Screens.PHONE, "ADVANCED")
        server.setPaymentPin(Screens.PHONE, "135790")
        Screens.logIn(server)
        val loginOtp = server.lastOtp(Screens.PHONE)
        val tab = openTab<ProfileTabFragment>(Screens.openPastPermissions(MainActivity::class.java), R.string.tab_others)
        Screens.tap(tab.binding.textTabE)
        val settings = Screens.openPastPermissions(SettingsActivity::class.java)
        val row = settings.findViewById<View>(R.id.cl_pin)!!
        Screens.settle("the PIN row") { row.isShown }
        row.performClick()
        var pin = Screens.openPastPermissions(NewPaymentPinActivity::class.java)
        Screens.settle("the current PIN") { pin.binding.confirmPinBinding.root.isShown }
        // A wrong PIN, because the link only appears with the refusal.
        typePin(pin, "246801") // not the PIN: the refusal shows the "forgot" link
        // The title view acts as the forgot link once the refusal is shown.
        val forgot = pin.binding.confirmPinBinding.titleText
        Screens.settle("the forgot link") { forgot.isShown }
        forgot.performClick()
        Screens.awaitStart(WebviewActivity::class.java) // the forgot-PIN page, which checks the user outside the app
        // Marks the outside check as done on the server, which is what lets the row start the
        // replacement.
        server.forgotPinChecked(Screens.PHONE)
        // Lets the row's double-tap guard run out, as after the earlier PIN steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        row.performClick() // the checked request awaits its OTP, then the new PIN
        pin = Screens.openPastPermissions(NewPaymentPinActivity::class.java)
        // Waits both for the OTP view and for an OTP that differs from the login's, so the typed
        // code belongs to this request.
        Screens.settle("the forgot OTP") { pin.viewModel.viewSharedFlow.replayCache.lastOrNull()?.showOtpView == true && server.lastOtp(Screens.PHONE) != loginOtp }
        pin.binding.enterOtpBinding.otpInput.setText(server.lastOtp(Screens.PHONE))
        Screens.settle("the new PIN") { pin.binding.createPinBinding.root.isShown }
        typePin(pin, "246801")
        typePin(pin, "246801")
        Screens.settle("the confirmed PIN") { pin.binding.createPinBinding.submitButton.isEnabled }
        pin.binding.createPinBinding.submitButton.performClick()
        Screens.settle("the replaced PIN") { pin.isFinishing }
        // The server now holds the new PIN in place of the old one.
        assertEquals("246801", server.paymentPinOf(Screens.PHONE))
    }

    @Test
    fun aPaymentRequestedFromThePaymentsTabForAPickedCustomerIsKeptAndItsLinkShared() {
        server.openBankAccount("BCA", "Bank Central Asia (BCA)", "1234567890", "SITI RAHAYU")
        Screens.logIn(server)
        server.keepBankAccount(User.getBusinessId(), "BCA", "1234567890")
        val home = Screens.openPastPermissions(MainActivity::class.java)
        BusinessRepository.getInstance(home).run {
            insertBookSync(getBusinessByIdSync(User.getBusinessId()).apply { businessName = "Toko Budi"; bookType = 1 })
        }
        // A customer with no balance set, who only needs to be pickable from the contact list.
        CustomerRepository.getInstance(home).insertCustomerSync(CustomerEntity(User.getBusinessId(), "joko").apply { name = "Joko"; deleted = 0 })
        val tab = openTab<PaymentTabFragment>(home, R.string.tab_payment)
        val create = tab.requireView().findViewById<View>(R.id.btn_create_payment)
        // The button only gets its click listener once the tab knows the book, so tapping any
        // earlier would do nothing.
        Screens.settle("the tab's book") { create.hasOnClickListeners() }
        create.performClick()
        // A lambda and not a value, because the sheet's fragment and view only exist after the
        // click and are looked up again on each call.
        val options = { tab.childFragmentManager.findFragmentByTag("PaymentOptionsBottomSheet")?.view }
        Screens.settle("the payment options") { options() != null }
        options()!!.findViewById<View>(R.id.constraint_layout_12).performClick() // its first option
        val checkout = Screens.openPastPermissions(PaymentCheckoutActivity::class.java)
        checkout.binding.formLayout.performClick() // the customer: the contact picker opens over the checkout
        // The contact picker is a fragment inside the checkout, so its list is looked up in the
        // checkout's view tree.
        Screens.settle("the book's customer") { checkout.findViewById<RecyclerView>(R.id.results_recycler_view)?.let { Screens.row(it, "Joko") } != null }
        Screens.row(checkout.findViewById(R.id.results_recycler_view)!!, "Joko")!!.findViewById<View>(R.id.contact_layout).performClick()
        // The picker's fragment has to be gone and the customer set in the view state before the
        // amount is typed.
        Screens.settle("the picked customer") { checkout.contactFragment == null && checkout.checkoutViewModel.viewState.value?.customerName == "Joko" }
        checkout.binding.amountInput.setText("50000")
        val pay = checkout.binding.actionSection.payButton
        Screens.settle("the checked request") { pay.isEnabled }
        pay.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var chooser: Intent? = null
        // Takes started activities one by one until a chooser turns up; the sequence ends when the
        // queue is empty, which leaves chooser null and the wait going on.
        Screens.settle("the shared link") { chooser = generateSequence { app.nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }; chooser != null }
        assertEquals(listOf("IN:PENDING:50000.0:Joko"), server.paymentsOf(User.getBusinessId()))
        assertTrue(chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains(server.baseUrl() + "/pay/"))
    }

    @Test
    fun aPayOutFromACustomersLedgerGoesFromTheSaldoToTheirNewBankAccountAfterThePin() {
        // Opened at the bank side only and never kept for the book, so the pay-out has to look it
        // up as a new account.
        server.openBankAccount("BCA", "Bank Central Asia (BCA)", "1122334455", "DEWI LESTARI")
        Screens.logIn(server)
        // The saldo the pay-out is taken from: 100,000 here, and 100,000 − 50,000 = 50,000 remains
        // at the end.
        server.topUpSaldo(Screens.PHONE, 100_000.0)
        // Set so that the pay-out's PIN check has a PIN to match.
        server.setPaymentPin(Screens.PHONE, "135790")
        val home = Screens.openPastPermissions(MainActivity::class.java)
        BusinessRepository.getInstance(home).run {
            insertBookSync(getBusinessByIdSync(User.getBusinessId()).apply { businessName = "Toko Budi"; bookType = 1 })
        }
        // a customer whom the book owes
        CustomerRepository.getInstance(home).insertCustomerSync(CustomerEntity(User.getBusinessId(), "dewi").apply { name = "Dewi"; balance = 60_000.0; deleted = 0 })
        val ledger = Robolectric.buildActivity(CustomerTransactionActivity::class.java,
            Intent(home, CustomerTransactionActivity::class.java).putExtra("customerId", "dewi")).setup().get()
        ledger.findViewById<View>(R.id.layoutPayment)!!.performClick()
        val out = Screens.openPastPermissions(PaymentOutActivity::class.java)
        // The first child of the bank account view opens the sheet listing the banks.
        out.binding.paymentOutBankAccountView.getChildAt(0).performClick()
        val banks = sheet<PaymentBankAccountsBS>(out, "PaymentBankAccountsBS")
        Screens.settle("the banks") { banks.adapter.itemCount > 0 }
        // The sheet may hold more than one RecyclerView, so the one bound to the sheet's own
        // adapter is chosen before its first row is clicked.
        clickRow(lists(banks.requireView()).first { it.adapter === banks.adapter }, 0)
        val validation = sheet<PaymentBankValidationBS>(out, "PaymentBankValidationBS")
        validation.binding!!.searchView.editText!!.setText("1122334455")
        // Validates the typed number at the bank; a valid account moves straight to the amount
        // page.
        validation.binding!!.button.performClick()
        val input = Screens.openPastPermissions(PaymentInputPageActivity::class.java)
        // The holder's name comes from the bank-side record seeded at the start of the test.
        assertEquals("DEWI LESTARI", input.selectedBankAccount?.accountDetail?.holderName)
        input.binding.amountInput.setText("50000")
        Screens.settle("the amount") { input.binding.submitButton.isEnabled }
        input.binding.submitButton.performClick()
        val confirm = Screens.openPastPermissions(PaymentConfirmationPageActivity::class.java)
        // No payment method is chosen yet, so this button opens the method sheet.
        confirm.binding.orderFormPaymentMethod.noPaymentMethodLayout.selectPaymentMethodButton.performClick()
        val methods = sheet<PaymentMethodBottomSheet>(confirm, "PaymentMethodBottomSheet")
        Screens.settle("the saldo method") { lists(methods.requireView()).any { Screens.row(it, "Saldo") != null } }
        // The "Saldo" row from whichever list in the sheet holds it.
        lists(methods.requireView()).firstNotNullOf { Screens.row(it, "Saldo") }.performClick()
        val pay = confirm.binding.orderFormPaymentMethod.payButton
        Screens.settle("the checked transfer") { pay.isEnabled }
        pay.performClick()
        val pin = Screens.openPastPermissions(NewPaymentPinActivity::class.java)
        Screens.settle("the PIN pad") { pin.binding.confirmPinBinding.root.isShown }
        typePin(pin, "135790")
        Screens.settle("the checked PIN") { pin.isFinishing }
        // The confirmation page sends the transfer only after getting the checked PIN's result
        // back, and then opens the status page.
        returnResult(pin, confirm)
        val status = Screens.openPastPermissions(PaymentStatusActivity::class.java)
        Screens.settle("the sent transfer's receipt") { status.viewModel.paymentOutSuccess.value != null }
        // The pay-out is recorded as completed, with the holder name as the bank returned it.
        assertEquals(listOf("OUT:COMPLETED:50000.0:DEWI LESTARI"), server.paymentsOf(User.getBusinessId()))
        assertEquals(50_000.0, server.saldoOf(Screens.PHONE), 0.0)
    }

    /** Hands the finished screen's result back to the screen that started it, as the system does. */
    private fun returnResult(from: Activity, to: Activity) {
        // for the finished screen's own intent: the last screen started may be the home screen that the login's data restore restarts late
        shadowOf(to).receiveResult(from.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent ?: Intent())
        // Runs the work the receiving screen posted while handling the result, so the caller sees
        // its effects straight away.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Depth-first over the view tree: true when any TextView's text contains the given text, so a
     * match inside a longer label also counts.
     */
    private fun shows(view: View, text: String): Boolean = (view is android.widget.TextView && view.text.contains(text)) ||
        (view is android.view.ViewGroup && (0 until view.childCount).any { shows(view.getChildAt(it), text) })

    /** The bottom sheet that the screen shows under the tag, once its view is made. */
    private fun <T : Fragment> sheet(screen: androidx.fragment.app.FragmentActivity, tag: String): T {
        // Waits for the fragment's view and not only the fragment, since a sheet is added before
        // its view is created.
        Screens.settle(tag) { screen.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        // The cast is not checked here; a sheet of another type fails where the caller uses it as
        // T.
        @Suppress("UNCHECKED_CAST")
        return screen.supportFragmentManager.findFragmentByTag(tag) as T
    }

    /**
     * Gathers every RecyclerView in the tree, each one before its descendants, and also looks
     * inside RecyclerViews for nested lists.
     */
    private fun lists(view: View): List<RecyclerView> = (if (view is RecyclerView) listOf(view) else listOf()) +
        ((view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { lists(group.getChildAt(it)) } } ?: listOf())

    private fun clickRow(list: RecyclerView, position: Int) {
        // Outside a window the list has no size and binds no rows; a fixed phone-sized measure and
        // layout creates the view holders for the rows that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Fails with a null error if the position lies beyond the rows that fit in that area.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The PIN pad: its first key types 0 and key n + 1 types n. */
    private fun typePin(screen: NewPaymentPinActivity, digits: String) = digits.forEach { digit ->
        val keys = screen.binding.keyboardBinding
        // The digit minus '0' picks the key: '0' gives index 0, keyButton1, and '7' gives index 7,
        // keyButton8; any non-digit falls outside the ten keys.
        listOf(keys.keyButton1, keys.keyButton2, keys.keyButton3, keys.keyButton4, keys.keyButton5, keys.keyButton6,
            keys.keyButton7, keys.keyButton8, keys.keyButton9, keys.keyButton10)[digit - '0'].performClick()
        // Idles after each key so the screen handles every press before the next one arrives.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private inline fun <reified T : Fragment> openTab(home: MainActivity, title: Int): T {
        // The home screen's bottom navigation, in which each tab is found by its title and not by
        // its position.
        val tabs = home.findViewById<BottomNavigationView>(R.id.bnv)!!
        // Matches the shown title against the string resource, so a tab missing from the menu
        // makes first throw.
        val item = (0 until tabs.menu.size()).map { tabs.menu.getItem(it) }
            .first { it.title.toString() == home.getString(title) }
        // the tab's footer fades its messages in and out for ever: frames run only as the clock moves
        ShadowChoreographer.setPaused(true)
        // The item's view inside the navigation bar, which carries the same id as the menu item.
        val tab = tabs.findViewById<View>(item.itemId)!!
        // Asserts that a visible view shows the tab's title, so the tap that follows lands on a
        // tab the user could see.
        assertTrue("the tab reads its title", ArrayList<View>().also { tab.findViewsWithText(it, item.title, View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown })
        Screens.tap(tab)
        // Both must hold: the tab is selected, and a fragment of the wanted type has a view on
        // screen.
        Screens.settle("the tab") { tabs.selectedItemId == item.itemId && home.supportFragmentManager.fragments.any { it is T && it.view?.isShown == true } }
        // The first fragment of the type in the home screen's manager, which the wait above has
        // already seen on screen.
        return home.supportFragmentManager.fragments.first { it is T } as T
    }

    @Test
    fun theCategoryPickedFromTheCheckoutsCategoryLinkIsTheRequestsCategory() {
        server.openBankAccount("BCA", "Bank Central Asia (BCA)", "1234567890", "SITI RAHAYU")
        Screens.logIn(server)
        server.keepBankAccount(User.getBusinessId(), "BCA", "1234567890")
        val home = Screens.openPastPermissions(MainActivity::class.java)
        BusinessRepository.getInstance(home).run {
            insertBookSync(getBusinessByIdSync(User.getBusinessId()).apply { businessName = "Toko Budi"; bookType = 1 })
        }
        val tab = openTab<PaymentTabFragment>(home, R.string.tab_payment)
        val create = tab.requireView().findViewById<View>(R.id.btn_create_payment)
        Screens.settle("the tab's book") { create.hasOnClickListeners() }
        create.performClick()
        val options = { tab.childFragmentManager.findFragmentByTag("PaymentOptionsBottomSheet")?.view }
        Screens.settle("the payment options") { options() != null }
        options()!!.findViewById<View>(R.id.constraint_layout_12).performClick() // its first option: a payment in
        val checkout = Screens.openPastPermissions(PaymentCheckoutActivity::class.java)
        // Waits for the checkout's initial category, so the pick below replaces an existing choice
        // instead of racing its load.
        Screens.settle("the first category") { checkout.checkoutViewModel.getSelectedCategory() != null }
        // This link opens the category picker as a separate activity.
        checkout.binding.textCategoryAction.performClick()
        val categories = Screens.openPastPermissions(PaymentCategoryActivity::class.java)
        Screens.settle("the categories") { Screens.row(categories.binding.categoryList, "Penjualan") != null }
        Screens.row(categories.binding.categoryList, "Penjualan")!!.performClick()
        // The picker finishes once a category is picked, and only then is its result ready to hand
        // back.
        Screens.settle("the category picked") { categories.isFinishing }
        // The checkout learns of the pick only from this returned result.
        returnResult(categories, checkout)
        assertEquals("Penjualan", checkout.checkoutViewModel.getSelectedCategory()?.name)
        // Checks the label as well as the view model, so both the state and what the screen shows
        // follow the pick.
        assertEquals("Penjualan", checkout.binding.textCategoryValue.text.toString())
    }
}
