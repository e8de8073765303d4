/*
 * Drives the income tab of the transaction-record screen: it shows the form for category,
 * products, income and capital amounts, date, payment status, contact, image and note, and wires
 * each input back into view models. Shared values flow from the activity-scoped
 * TransactionRecordViewModel through the collectors in onViewCreated into this screen's own view
 * model, whose stateFlow drives render. Most inputs are written to the shared view model rather
 * than the local one and return through those collectors. setupView runs once per view and sets
 * fixed text, tags, adapters and watchers, while render runs on every state and replaces click
 * listeners so they capture the latest state. One calculator keyboard widget serves three amount
 * forms, and three flags record which form currently owns it.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.base.image.api.ImagePicker
import com.garlazo.base.image.di.module.qualifier.FragmentImagePicker
import com.garlazo.base.lector.api.Lector
import com.garlazo.base.messenger.api.Messenger
import com.garlazo.base.neuro.api.route
import com.garlazo.base.udf.api.screen.ViewBindingFragmentDelegate
import com.garlazo.data.transaction.api.model.PaymentStatus
import com.garlazo.data.transaction.api.model.TransactionCategory
import com.garlazo.data.transaction.api.model.TransactionProduct
import com.garlazo.databinding.FragmentTransactionRecordIncomeBinding
import com.garlazo.dialogs.imageselector.ImageSelectorDialog2
import com.garlazo.feature.transaction.record.fragment.adapter.TransactionCategoryAdapter
import com.garlazo.feature.transaction.record.fragment.income.adapter.TransactionProductIncomeAdapter
import com.garlazo.feature.transaction.record.fragment.widget.decoration.ItemSpaceDecoration
import com.garlazo.feature.transaction.record.screen.Tab
import com.garlazo.feature.transaction.record.screen.TransactionRecordViewModel
import com.garlazo.neuro.api.Neuro
import com.garlazo.ui_component.R
import com.garlazo.utils.ImageUtils
import com.garlazo.utils.InputUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.isAnimationEnabled
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The injected lateinit fields are usable only after Hilt has injected them when the fragment
 * attaches, which comes before any view callback in this class.
 */
@AndroidEntryPoint
class TransactionRecordIncomeFragment : Hilt_TransactionRecordIncomeFragment(R.layout.fragment_transaction_record_income) {
    @Inject
    @FragmentImagePicker
    lateinit var imagePicker: ImagePicker

    @Inject
    lateinit var lector: Lector

    @Inject
    lateinit var messenger: Messenger

    @Inject
    lateinit var neuro: Neuro

    /**
     * Every setup and render method reads views through this binding, so they may only run while
     * the fragment's view exists.
     */
    internal val viewBinding: FragmentTransactionRecordIncomeBinding by
        ViewBindingFragmentDelegate(FragmentTransactionRecordIncomeBinding::class.java, this)
    /**
     * Screen-local view model whose state is rendered here, as opposed to
     * transactionRecordViewModel below, which is scoped to the activity and so shared with
     * anything else in that activity that uses it.
     */
    private val viewModel: TransactionRecordIncomeViewModel by viewModels()
    /**
     * Last tab reported by the shared state; it stays null until the first emission, so back
     * presses are ignored until then because the filter in onViewCreated compares it with
     * Tab.Income.
     */
    internal var selectedTab: Tab? = null

    private val transactionRecordViewModel: TransactionRecordViewModel by activityViewModels()
    /**
     * Created on first use with no synchronisation, which holds only because it is touched on the
     * main thread; tapping a category selects it by name and then asks for the balance form to be
     * auto-focused.
     */
    private val categoryAdapter: TransactionCategoryAdapter by lazy(LazyThreadSafetyMode.NONE) {
        TransactionCategoryAdapter { category ->
            viewModel.selectCategory(category.name)
            viewModel.setAutoFocusBalanceForm()
        }
    }
    private val productAdapter: TransactionProductIncomeAdapter by lazy(LazyThreadSafetyMode.NONE) {
        TransactionProductIncomeAdapter()
    }

    /**
     * Both launchers are registered as field initialisers because AndroidX requires
     * registerForActivityResult before the fragment reaches the created state; the navigate
     * methods hand them to the router so results come back to the handle methods below.
     */
    private val selectCategoryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleSelectCategoryResult(result)
        }
    private val productInventoryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleProductInventoryResult(result)
        }

    /**
     * These three flags say which amount form currently has the shared calculator keyboard; the
     * show methods set them, the hide methods clear them, and they gate the text watchers, the
     * back handling and the auto-focus logic.
     */
    internal var isBalanceMainKeyboardShown = false
    internal var isBalancePrimaryKeyboardShown = false
    internal var isBalanceSecondaryKeyboardShown = false

    /**
     * Guards against calling completeRecord more than once while successive renders keep reporting
     * the same completed record.
     */
    private var isRecordCompletionHandled = false

    /**
     * Read lazily from the fragment arguments and defaulting to false when there are no arguments
     * or no such key; it is only passed on to saveTransaction.
     */
    private val isFromDailyBusiness by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getBoolean("isFromDailyBusiness") ?: false
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Views, adapters and watchers are set up before any collector starts, so the first render
        // finds them in place.
        setupView()
        // The bottom action area gets padded by the system bar inset; see applyWindowInsets.
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.actions, ::applyWindowInsets)

        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Rendering runs only while the view is at least STARTED and restarts with the latest
            // state on return, whereas the forwarding collectors below stay active from CREATED so
            // shared values keep reaching the local view model while the view is stopped.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateFlow.collect { state -> render(state) }
            }
        }
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Keeps selectedTab current so back presses can be limited to the income tab.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                transactionRecordViewModel.stateFlow.collect { state -> selectedTab = state.selectedTab }
            }
        }
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                transactionRecordViewModel.transactionRecordFlow.collect { viewModel.fetchCashTransaction(it) }
            }
        }
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                transactionRecordViewModel.selectedProductsFlow.collect { viewModel.updateSelectedProducts(it) }
            }
        }
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                transactionRecordViewModel.dateFlow.collect { viewModel.updateDate(it) }
            }
        }
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                transactionRecordViewModel.paymentStatusFlow.collect { viewModel.updatePaymentStatus(it) }
            }
        }
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                transactionRecordViewModel.customerFlow.collect { viewModel.updateCustomer(it) }
            }
        }
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                transactionRecordViewModel.extraInfoExpansionFlow.collect { viewModel.updateExtraInfoExpansion(it) }
            }
        }
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                transactionRecordViewModel.imageFlow.collect { viewModel.updateImage(it) }
            }
        }
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                transactionRecordViewModel.noteFlow.collect { viewModel.updateNote(it) }
            }
        }
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Only back presses raised while the income tab is selected are handled here; the
                // same flow may also reach other tabs, and this filter keeps this fragment out of
                // theirs.
                transactionRecordViewModel.backPressedFlow
                    .filter { selectedTab == Tab.Income }
                    .collect { onBackPressed() }
            }
        }
    }

    /**
     * One-shot handlers run first, showing the toast, auto-focusing and completing the record,
     * each clearing its flag in the view model, and then every form is redrawn from the same state
     * snapshot.
     */
    internal fun render(state: TransactionRecordIncomeState) {
        handleAutoFocusBalanceForm(state)
        handleErrorMessage(state)
        handleRecordCompletion(state)
        renderCategories(state)
        renderAddProductContainer(state)
        renderSelectedProductContainer(state)
        renderBalanceMainForm(state)
        renderBalanceDetailForm(state)
        renderDateForm(state)
        renderPaymentStatusForm(state)
        renderPaymentStatusNote(state)
        renderContactPrimaryForm(state)
        renderExtraInfoExpansion(state)
        renderImageForm(state)
        renderNoteForm(state)
        renderContactSecondaryForm(state)
        renderSaveButton(state)
    }

    /**
     * autoFocusBalanceForm is a one-shot request: "main" or "primary" names the form to open, any
     * other value opens nothing, and the request is cleared at the end in every case so it is not
     * repeated on the next render.
     */
    private fun handleAutoFocusBalanceForm(state: TransactionRecordIncomeState) {
        val form = state.autoFocusBalanceForm ?: return

        val balance = state.incomeBalance

        // When the capital form is visible and its keyboard is open, the request is dropped so the
        // user's capital entry is not interrupted; otherwise the named keyboard opens unless it is
        // already open.
        if (!state.isCapitalBalanceShown || !isBalanceSecondaryKeyboardShown) {
            when {
                form == "main" && !isBalanceMainKeyboardShown -> {
                    val binding = viewBinding.balanceMain.balanceLabel
                    // Showing is posted to the label so it runs after the current frame's pending
                    // view work, once any other keyboard has been hidden.
                    resetCalculatorKeyboard {
                        binding.post {
                            showBalanceMainKeyboard()
                        }
                    }
                    viewBinding.keyboard.setAmount(balance)
                }
                form == "primary" && !isBalancePrimaryKeyboardShown -> {
                    val binding = viewBinding.balanceDetail.amountLabel
                    resetCalculatorKeyboard {
                        binding.post {
                            showBalancePrimaryKeyboard()
                        }
                    }
                    viewBinding.keyboard.setAmount(balance)
                }
            }
        }
        viewModel.clearAutoFocusBalanceForm()
    }

    // Hides whichever calculator keyboard is open, then runs the action.
    private inline fun resetCalculatorKeyboard(action: () -> Unit) {
        // The flags are checked in the order main, primary, secondary and only the first one found
        // open is hidden; the action runs afterwards in every case, even when nothing was open.
        when {
            isBalanceMainKeyboardShown -> {
                hideBalanceMainKeyboard()
            }
            isBalancePrimaryKeyboardShown -> {
                hideBalancePrimaryKeyboard()
            }
            isBalanceSecondaryKeyboardShown -> {
                hideBalanceSecondaryKeyboard()
            }
        }
        action()
    }

    /**
     * A null Uri, which happens when no picture is returned, is ignored; a real one is stored in
     * the shared view model and returns through imageFlow.
     */
    internal fun handleCameraClicked() {
        imagePicker.openCamera(ImageUtils.createTempImageFile()) { uri: Uri? ->
            uri?.also {
                transactionRecordViewModel.updateImage(it)
            }
        }
        // The analytics event is logged as soon as the picker is opened, whatever the user then
        // does with it.
        viewModel.recordAnalytics("set_user_profile_pic_camera", mapOf())
    }

    internal fun handleGalleryClicked() {
        imagePicker.openGallery { uri ->
            uri?.also {
                transactionRecordViewModel.updateImage(it)
            }
        }
        viewModel.recordAnalytics("set_user_profile_pic_gallery", mapOf())
    }

    private fun handleErrorMessage(state: TransactionRecordIncomeState) {
        // A blank message means nothing to show; after the toast the message is cleared so the
        // next render does not show it again.
        if (state.errorMessage.isBlank()) return
        messenger.displayToast(requireContext(), state.errorMessage)
        viewModel.clearErrorMessage()
    }

    private fun handleRecordCompletion(state: TransactionRecordIncomeState) {
        val isRecordComplete = state.isRecordCompleted
        val isEditRecord = state.isEdit
        // Without a transaction id nothing is done at all, and the handled flag is neither set nor
        // reset.
        val transactionId = state.cashTransactionId ?: return

        // An incomplete state re-arms the guard, so a later completion is reported again.
        if (!isRecordComplete) {
            isRecordCompletionHandled = false
            return
        }
        if (isRecordCompletionHandled) return
        isRecordCompletionHandled = true

        transactionRecordViewModel.completeRecord(isEditRecord, transactionId, state.paymentStatus)
    }

    private fun handleSelectCategoryResult(result: ActivityResult) {
        // A cancelled or empty result leaves the current category unchanged.
        if (result.resultCode != Activity.RESULT_OK) return

        val data: Intent = result.data ?: return
        val category = data.getStringExtra("category")
        if (category != null) {
            // The same pair of calls the category adapter makes on a tap, but with an extra true
            // argument.
            viewModel.selectCategory(category, true)
            viewModel.setAutoFocusBalanceForm()
        }
    }

    private fun handleProductInventoryResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return

        val data: Intent? = result.data
        // A missing extra, or one that is not an array, yields an empty list, which is still sent
        // on and so replaces the current selection with nothing.
        val selectedProducts: List<Pair<String, Int>> =
            (data?.getSerializableExtra("selected_products") as? Array<Pair<String, Int>>)
                ?.toList() ?: emptyList()
        // Written to the shared view model; in this fragment the local view model's
        // updateSelectedProducts is called only by the selectedProductsFlow collector.
        transactionRecordViewModel.updateSelectedProducts(selectedProducts)
    }

    private fun renderExtraInfoExpansion(state: TransactionRecordIncomeState) {
        val isExpanded = state.isExtraInfoExpanded
        // The listener is replaced on every render and captures isExpanded from this state, so a
        // tap sends the opposite of what is shown; analytics records the state before the tap,
        // "open" when it was expanded.
        viewBinding.container.setOnClickListener {
            transactionRecordViewModel.updateExtraInfoExpansion(!isExpanded)
            viewModel.recordAnalytics(
                "click_optional_info",
                mapOf("current_state" to if (isExpanded) "open" else "close")
            )
        }
        viewBinding.image.setImageResource(if (isExpanded) R.drawable.ic_arrow_up_gray else R.drawable.ic_arrow_down_gray)
    }

    private fun renderCategories(state: TransactionRecordIncomeState) {
        // Nothing is rendered for categories until the state carries a list, so the chip keeps its
        // previous listener until then.
        val selectableCategories = state.selectedCategories ?: return
        val selectedCategory = state.selectedCategory
        val reorderCategories = state.reorderCategories

        viewBinding.categoryGroup.apply {
            // The chip listener captures the currently selected category so the picker opens with
            // it preselected, after any open calculator keyboard is hidden.
            groupChip.setOnClickListener {
                resetCalculatorKeyboard {
                    navigateIncomeCategoryScreen(selectedCategory)
                }
            }

            categoryAdapter.submitList(selectableCategories)

            itemsList.apply {
                // Scrolling is posted so it runs after the current message, by which point the
                // list submitted above has had a chance to update.
                post { scrollCategoriesIfReordered(reorderCategories, this) }
            }
        }
    }

    /**
     * Scrolls to the first item only when the state says categories were reordered, then clears
     * that flag so the jump happens once and not on every render.
     */
    fun scrollCategoriesIfReordered(reorderCategories: Boolean, itemsList: RecyclerView) {
        if (reorderCategories) {
            itemsList.scrollToPosition(0)
            viewModel.clearReorderCategories()
        }
    }

    private fun renderAddProductContainer(state: TransactionRecordIncomeState) {
        // This container and the selected-product summary below use opposite emptiness checks, so
        // with products enabled exactly one of them is visible; with products disabled both are
        // hidden.
        val showAddProductContainer = state.isAddProductEnabled && state.selectedProducts.isEmpty()
        viewBinding.addProduct.root.visibility = if (showAddProductContainer) View.VISIBLE else View.GONE
    }

    private fun renderSelectedProductContainer(state: TransactionRecordIncomeState) {
        // Shown only when products are enabled and at least one is selected.
        val showSelectedProductContainer = state.isAddProductEnabled && state.selectedProducts.isNotEmpty()
        val selectedProducts = state.selectedProducts
        val showAllProducts = state.isSelectedProductsExpanded

        viewBinding.productSummary.apply {
            root.visibility = if (showSelectedProductContainer) View.VISIBLE else View.GONE

            // Builds the label text followed by the count, with only the count part bold: for five
            // products the text ends with " (5)" and the span covers those four characters, from
            // startCount to the end.
            with(SpannableStringBuilder()) {
                append(lector.literate(R.string.product))
                val boldSpan = StyleSpan(Typeface.BOLD)
                val startCount = this.length
                this.append(" (${selectedProducts.size})")
                this.setSpan(boldSpan, startCount, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                totalText.text = SpannedString(this)
            }

            // Opens the inventory screen with the current selection in edit mode, unlike the
            // add-product container, which opens it with an empty list.
            titleText.setOnClickListener {
                resetCalculatorKeyboard {
                    navigateProductInventoryScreen(selectedProducts, true)
                }
            }

            // Collapsed, at most three products are listed; expanded, all of them.
            if (!showAllProducts) {
                productAdapter.submitList(selectedProducts.take(3))
            } else {
                productAdapter.submitList(selectedProducts)
            }

            // The more/less row appears only above three products: with five collapsed it shows
            // three rows and "see more", expanded five rows and "see less"; with two it is hidden.
            summaryLayout.visibility = if (selectedProducts.size <= 3) View.GONE else View.VISIBLE

            subtitleText.text = if (selectedProducts.size > 3 && !showAllProducts) {
                lector.literate(R.string.see_more)
            } else lector.literate(R.string.see_less)

            iconImage.setImageResource(if (showAllProducts) R.drawable.ic_arrow_up_gray else R.drawable.ic_arrow_down_gray)
        }
    }

    private fun renderBalanceMainForm(state: TransactionRecordIncomeState) {
        viewBinding.balanceMain.apply {
            // Visible exactly when the selected-product summary is hidden, i.e. products are
            // disabled or none are selected, so the total is entered here only in that case.
            val isDisplayed = !state.isAddProductEnabled || state.selectedProducts.isEmpty()
            root.visibility = if (isDisplayed) View.VISIBLE else View.GONE

            val incomeBalance = state.incomeBalance

            balanceLabel.apply {
                text = Utility.formatCurrency(incomeBalance, false)
                // A tap while this form already has the calculator does nothing; otherwise the
                // note input loses focus and the soft keyboard is dismissed so the two keyboards
                // never overlap, and the calculator is rebound to this form and loaded with the
                // current amount.
                setOnClickListener {
                    if (isBalanceMainKeyboardShown) return@setOnClickListener
                    removeFocus(viewBinding.note.noteInput)
                    resetCalculatorKeyboard {
                        showBalanceMainKeyboard()
                        viewBinding.keyboard.setAmount(incomeBalance)
                    }
                }
            }

            // The raw amount replaces the expression text only when the state asks for it, and the
            // flag is then cleared so user-typed expressions are not overwritten on later renders.
            if (state.overwriteIncomeExpression) {
                titleText.text = Utility.formatRawAmount(incomeBalance)
                viewModel.removeOverwriteIncomeExpression()
            }
        }
    }

    private fun renderBalanceDetailForm(state: TransactionRecordIncomeState) {
        val isAddProductContainerAdded = state.isAddProductEnabled && state.selectedProducts.isNotEmpty()
        val isCapitalShown = state.isCapitalBalanceShown
        val incomeBalance = state.incomeBalance
        val capitalBalance = state.capitalBalance
        // initialTotal is income minus capital: income 150000 and capital 100000 give +50000,
        // drawn in green with the uang_lebih text; income 80000 and capital 100000 give -20000,
        // drawn in red with the uang_kurang text and the amount shown as its absolute value after
        // a minus sign.
        val initialTotal = incomeBalance - capitalBalance

        viewBinding.balanceDetail.apply {
            root.visibility = if (isCapitalShown) View.VISIBLE else View.GONE
            productBalanceInfo.visibility = if (isAddProductContainerAdded) View.VISIBLE else View.GONE

            amountLabel.apply {
                text = Utility.formatCurrency(incomeBalance, false)
                setOnClickListener {
                    if (isBalancePrimaryKeyboardShown) return@setOnClickListener
                    removeFocus(viewBinding.note.noteInput)
                    resetCalculatorKeyboard {
                        showBalancePrimaryKeyboard()
                        viewBinding.keyboard.setAmount(incomeBalance)
                    }
                }
            }

            if (state.overwriteIncomeExpression) {
                valueText.text = Utility.formatRawAmount(incomeBalance)
                viewModel.removeOverwriteIncomeExpression()
            }

            capitalLayout.visibility = if (isCapitalShown) View.VISIBLE else View.GONE

            balanceValue.apply {
              text = Utility.formatCurrency(capitalBalance, false)
              setOnClickListener {
                  if (isBalanceSecondaryKeyboardShown) return@setOnClickListener
                  removeFocus(viewBinding.note.noteInput)
                  resetCalculatorKeyboard {
                      showBalanceSecondaryKeyboard()
                      viewBinding.keyboard.setAmount(capitalBalance)
                  }
              }
            }

            if (state.overwriteCapitalExpression) {
                capitalExpressionText.text = Utility.formatRawAmount(capitalBalance)
                viewModel.removeOverwriteCapitalExpression()
            }

            // The difference row is hidden only when the two amounts are exactly equal; any
            // nonzero difference shows it.
            differenceLayout.visibility = if (initialTotal == 0.0) View.GONE else View.VISIBLE

            val balanceText = if (initialTotal > 0) {
                lector.literate(R.string.uang_lebih)
            } else lector.literate(R.string.uang_kurang)
            differenceLabel.apply {
                text = balanceText
                setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        if (initialTotal > 0) R.color.green40 else R.color.red80
                    )
                )
            }

            val formattedBalance = Utility.formatCurrency(abs(initialTotal), false)
            // The sign is added by hand because the amount is formatted from abs(initialTotal); a
            // zero total would get "-", but that case is hidden just above.
            val sign = if (initialTotal > 0) "+" else "-"
            differenceAmountText.apply {
                text = "$sign$formattedBalance"
                setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        if (initialTotal > 0) R.color.green40 else R.color.red80
                    )
                )
            }
        }
    }

    private fun renderDateForm(state: TransactionRecordIncomeState) {
        val date = state.date
        // The picker opens on the state's date; it is read again on every render so the listener
        // always starts from the latest value.
        val dateCalendar = Calendar.getInstance().also {
            it.time = date
        }

        viewBinding.calendar.apply {
            root.setOnClickListener {
                val picker = DatePickerDialog(
                    requireContext(),
                    android.R.style.Theme_DeviceDefault_Light_Dialog,
                    { _, year, month, dayOfMonth ->
                        val calendar = Calendar.getInstance()
                        // Only year, month and day are set on a fresh Calendar, so the stored time
                        // keeps the current time of day; month is zero-based in both Calendar and
                        // the picker callback, so it passes through unchanged.
                        calendar.set(year, month, dayOfMonth)
                        transactionRecordViewModel.updateDate(calendar.time)
                    },
                    dateCalendar.get(Calendar.YEAR),
                    dateCalendar.get(Calendar.MONTH),
                    dateCalendar.get(Calendar.DAY_OF_MONTH),
                )
                picker.setTitle(lector.literate(R.string.add_customer_title))
                picker.show()
            }
            // Formats as a two-digit day, the month's short name in the default locale and a
            // four-digit year.
            dateText.text = SimpleDateFormat("dd MMM yyyy").format(date)
        }
    }

    private fun renderPaymentStatusForm(state: TransactionRecordIncomeState) {
        val paymentStatus = state.paymentStatus
        viewBinding.paymentStatus.apply {
            // Any status other than Paid is shown and switched as unpaid.
            val isPaid = paymentStatus == PaymentStatus.Paid
            statusLabel.apply {
                text = if (isPaid) {
                    lector.literate(R.string.paid)
                } else lector.literate(R.string.not_paid)
                setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        if (isPaid) R.color.orange70 else R.color.red80
                    )
                )
            }

            statusSwitch.apply {
                this.isEnabled = state.isPaymentStatusEnabled
                // Setting isChecked to a different value fires the change listener from
                // setupPaymentStatusForm, which passes that value back to the shared view model.
                this.isChecked = isPaid
            }
        }
    }

    private fun renderPaymentStatusNote(state: TransactionRecordIncomeState) {
        // The note label is visible for every status except Paid.
        viewBinding.label.visibility = when (state.paymentStatus) {
            PaymentStatus.Paid -> View.GONE
            else -> View.VISIBLE
        }
    }

    private fun renderContactPrimaryForm(state: TransactionRecordIncomeState) {
        val categoryId = state.selectedCategory?.id?.lowercase()
        val paymentStatus = state.paymentStatus
        val selectedContact = state.customer
        val error = state.customerErrorMessage

        viewBinding.contactPrimary.apply {
            // Visible when the record is unpaid or the lowercased category id is "piutang"; a
            // missing category never matches, so only the status decides then.
            root.visibility =
                if (paymentStatus == PaymentStatus.NotPaid || categoryId == "piutang") {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            root.setOnClickListener {
                resetCalculatorKeyboard {
                    transactionRecordViewModel.openContact(selectedContact)
                }
            }
            avatarCard.apply {
                // A blank error keeps a white outline; any error turns it red.
                setStrokeColor(
                    ContextCompat.getColor(
                        requireContext(),
                        if (error.isBlank()) com.zoho.livechat.android.R.color.white else R.color.red80
                    )
                )
            }
            nameText.text = selectedContact?.name
            // Despite its name, this text view shows the customer error and is hidden when there
            // is none.
            phoneText.apply {
                text = error
                visibility = if (error.isBlank()) View.GONE else View.VISIBLE
            }
        }
    }

    private fun renderContactSecondaryForm(state: TransactionRecordIncomeState) {
        val categoryId = state.selectedCategory?.id?.lowercase()
        val isExpanded = state.isExtraInfoExpanded
        val paymentStatus = state.paymentStatus
        val selectedContact = state.customer
        val error = state.customerErrorMessage

        viewBinding.contactSecondary.apply {
            // Shown only when extra info is expanded, the status is Paid and the category id is
            // not "piutang"; those conditions exclude every case where the primary contact form is
            // visible, so at most one contact form appears.
            root.visibility =
                if (isExpanded && paymentStatus == PaymentStatus.Paid && categoryId != "piutang") {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            root.setOnClickListener {
                resetCalculatorKeyboard {
                    transactionRecordViewModel.openContact(selectedContact)
                }
            }
            avatarCard.apply {
                setStrokeColor(
                    ContextCompat.getColor(
                        requireContext(),
                        if (error.isBlank()) com.zoho.livechat.android.R.color.white else R.color.red80
                    )
                )
            }
            nameText.text = selectedContact?.name
            phoneText.apply {
                text = error
                visibility = if (error.isBlank()) View.GONE else View.VISIBLE
            }
        }
    }

    private fun renderImageForm(state: TransactionRecordIncomeState) {
        // A null URL becomes an empty string so the checks below need no null handling.
        val imageFileName = state.imageUrl ?: ""
        val isNeedImage = state.isImageShown
        viewBinding.uploadImage.apply {
            root.visibility = if (state.isExtraInfoExpanded && isNeedImage) View.VISIBLE else View.GONE
            // Values starting with "http", which includes https, are loaded as remote URLs;
            // anything else is parsed as a local Uri, such as one returned by the camera or
            // gallery.
            if (imageFileName.startsWith("http")) {
                Glide.with(previewImage)
                    .load(imageFileName)
                    .into(previewImage)
            } else {
                Glide.with(previewImage)
                    .load(Uri.parse(imageFileName))
                    .into(previewImage)
            }
            // The hint invites an upload when no image is set and offers to change it otherwise;
            // the preview row is shown only when an image exists.
            val txtLabel = if (imageFileName.isBlank()) lector.literate(R.string.upload_image) else null
            uploadText.text = txtLabel ?: lector.literate(R.string.tap_to_change_image)

            uploadLayout.visibility = if (imageFileName.isBlank()) View.GONE else View.VISIBLE
        }
    }

    private fun renderNoteForm(state: TransactionRecordIncomeState) {
        val currentNote = state.note
        viewBinding.note.apply {
            root.visibility = if (state.isExtraInfoExpanded) View.VISIBLE else View.GONE

            noteInput.apply {
                // The note watcher sends every edit to the shared view model, which feeds it back
                // here as state, so the text is replaced only when it truly differs; rewriting it
                // on every echo would move the cursor while typing, and the cursor is put at the
                // end after any replacement.
                if (text.toString() != currentNote) {
                    setText(currentNote)
                    setSelection(currentNote.length)
                }
            }
        }
    }

    private fun renderSaveButton(state: TransactionRecordIncomeState) {
        // The listener is replaced on each render so a tap saves the values from the most recent
        // state rather than from the first one.
        viewBinding.button.setOnClickListener {
            viewModel.saveTransaction(
                isFromDailyBusiness,
                state.isEdit,
                state.cashTransactionId,
                state.selectedCategory,
                state.isAddProductEnabled,
                state.selectedProducts,
                state.incomeBalance,
                state.capitalBalance,
                state.date,
                state.paymentStatus,
                state.isExtraInfoExpanded,
                state.imageUrl,
                state.note,
                state.customer,
                state.contactSource,
                state.isCustomerRequired,
            )
        }
    }

    /**
     * Runs once per created view; everything that depends on state is set later in render.
     */
    private fun setupView() {
        setupCategories()
        setupAddProductContainer()
        setupSelectedProductContainer()
        setupBalanceMainForm()
        setupBalanceDetailForm()
        setupDateForm()
        setupPaymentStatusForm()
        setupContactPrimaryForm()
        setupExtraInfoExpansion()
        setupImageForm()
        setupNoteForm()
        setupContactSecondaryForm()
        setupSaveButton()
    }

    private fun setupCategories() {
        viewBinding.categoryGroup.apply {
            // These string tags are set on the views; nothing in this class reads them back.
            groupChip.tag = "income-category"
            itemsList.apply {
                tag = "income-category-list"
                adapter = categoryAdapter
                // Without an item animator the list updates without change animations when a new
                // list is submitted.
                itemAnimator = null
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                // The spacing for each category chip comes from the default_margin dimension,
                // converted to whole pixels.
                val defaultRightMarginInPx =
                    this@TransactionRecordIncomeFragment.resources.getDimension(R.dimen.default_margin).toInt()
                addItemDecoration(
                    ItemSpaceDecoration(defaultRightMarginInPx)
                )
            }
        }
    }

    private fun setupAddProductContainer() {
        viewBinding.addProduct.apply {
            root.apply {
                tag = "income-add-product-container"
                // Opens the inventory screen with no preselected products and edit off, after
                // hiding any open calculator keyboard, and logs the opening.
                setOnClickListener {
                    resetCalculatorKeyboard {
                        navigateProductInventoryScreen(emptyList(), false)
                        viewModel.recordAnalytics("product_details_open", mapOf())
                    }
                }
            }
            productLabel.text = lector.literate(R.string.add_product)
            productCard.tag = "income-add-product"
        }
    }

    private fun setupSelectedProductContainer() {
        viewBinding.productSummary.apply {
            titleText.text = lector.literate(R.string.details)
            itemList.apply {
                adapter = productAdapter
                itemAnimator = null
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            }
            // Toggles between the first three products and the full list; see
            // renderSelectedProductContainer.
            summaryLayout.setOnClickListener { viewModel.toggleSelectedProductsExpansion() }
        }
    }

    private fun setupBalanceMainForm() {
        viewBinding.balanceMain.apply {
            root.tag = "income-balance-main-form"
            amountText.text = lector.literate(R.string.total_hari_ini)
            balanceCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green5))

            balanceValue.apply {
                text = lector.literate(R.string.rupiah)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.green40))
            }

            balanceLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.green40))
            // Turns the label's text changes into a flow whose watcher is removed when collection
            // stops with the view lifecycle scope; changes pass only while the main keyboard is
            // open, so text written by render with the keyboard closed is not sent back, and a
            // formatted "1.500" becomes 1500.0 while text with no digits becomes 0.0.
            callbackFlow<String> {
                val watcher = balanceLabel.doAfterTextChanged { trySend(it?.toString().orEmpty()) }
                awaitClose { balanceLabel.removeTextChangedListener(watcher) }
            }
                .filter { isBalanceMainKeyboardShown }
                // Keeps only the digits of the formatted amount.
                .map { text -> text.filter(Char::isDigit).toDoubleOrNull() ?: 0.0 }
                .onEach(viewModel::updateIncomeBalance)
                .launchIn(viewLifecycleOwner.lifecycleScope)

            dividerTop.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green40))
        }
    }

    private fun setupBalanceDetailForm() {
        viewBinding.balanceDetail.apply {
            footerValue.text = lector.literate(R.string.total_hari_ini)
            amountLabel.apply {
                tag = "income-balance-primary-form"
                setTextColor(ContextCompat.getColor(requireContext(), R.color.green40))
            }
            // Same pipeline for the primary amount label, gated by its own flag; it feeds the same
            // income balance as the main form, so whichever form holds the keyboard sets it.
            callbackFlow<String> {
                val watcher = amountLabel.doAfterTextChanged { trySend(it?.toString().orEmpty()) }
                awaitClose { amountLabel.removeTextChangedListener(watcher) }
            }
                .filter { isBalancePrimaryKeyboardShown }
                .map { text -> text.filter(Char::isDigit).toDoubleOrNull() ?: 0.0 }
                .onEach(viewModel::updateIncomeBalance)
                .launchIn(viewLifecycleOwner.lifecycleScope)
            divider.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green40))
            capitalTitleText.text = lector.literate(R.string.dari_Modal)
            balanceValue.apply {
                tag = "income-balance-secondary-form"
                setTextColor(ContextCompat.getColor(requireContext(), R.color.amber90))
            }
            // The capital label's changes, gated by the secondary flag, update the capital balance
            // instead of the income balance.
            callbackFlow<String> {
                val watcher = balanceValue.doAfterTextChanged { trySend(it?.toString().orEmpty()) }
                awaitClose { balanceValue.removeTextChangedListener(watcher) }
            }
                .filter { isBalanceSecondaryKeyboardShown }
                .map { text -> text.filter(Char::isDigit).toDoubleOrNull() ?: 0.0 }
                .onEach(viewModel::updateCapitalBalance)
                .launchIn(viewLifecycleOwner.lifecycleScope)
            capitalCursor.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.orange70))
        }
    }

    private fun setupDateForm() {
        viewBinding.calendar.root.tag = "income-date-form"
    }

    private fun setupPaymentStatusForm() {
        viewBinding.paymentStatus.apply {
            root.tag = "income-payment-status-form"
            statusSwitch.apply {
                tag = "income-payment-status-switch"
                // Every checked change, from the user or from render setting isChecked, is
                // reported to the shared view model.
                setOnCheckedChangeListener { _, isChecked ->
                    transactionRecordViewModel.updatePaymentStatus(isChecked)
                }
            }
        }
    }

    private fun setupContactPrimaryForm() {
        viewBinding.contactPrimary.apply {
            root.tag = "income-contact-primary-form"
            phoneText.tag = "income-contact-primary-error"
        }
    }

    private fun setupContactSecondaryForm() {
        viewBinding.contactSecondary.apply {
            root.tag = "income-contact-secondary-form"
            phoneText.tag = "income-contact-secondary-error"
        }
    }

    private fun setupExtraInfoExpansion() {
        viewBinding.container.tag = "income-info-expansion"
    }

    private fun setupImageForm() {
        viewBinding.uploadImage.apply {
            root.tag = "income-image-form"
            uploadText.apply {
                setOnClickListener {
                    val imageSelectorDialog =
                        ImageSelectorDialog2(requireContext(), ::handleCameraClicked, ::handleGalleryClicked)
                    imageSelectorDialog.apply {
                        window?.setBackgroundDrawableResource(R.drawable.rounded_corner)
                        show()
                    }
                }
            }
            removeImage.apply {
                setOnClickListener { transactionRecordViewModel.updateImage(null) }
            }
        }
    }

    private fun setupNoteForm() {
        viewBinding.note.apply {
            root.tag = "income-note-form"
            noteInput.apply {
                // Focusing the note closes any open calculator keyboard so the soft keyboard can
                // take its place; the empty action means nothing else happens.
                onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        resetCalculatorKeyboard {}
                    }
                }
            }
            // Every note change, including ones made by setText in renderNoteForm, is sent to the
            // shared view model without filtering; renderNoteForm avoids an endless loop by
            // writing only when the text differs.
            callbackFlow<String> {
                val watcher = noteInput.doAfterTextChanged { trySend(it?.toString().orEmpty()) }
                awaitClose { noteInput.removeTextChangedListener(watcher) }
            }
                .onEach(transactionRecordViewModel::updateNote)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    private fun setupSaveButton() {
        viewBinding.button.tag = "income-save-button"
    }

    private fun showBalanceMainKeyboard() {
        (viewBinding.scrollView.layoutParams as RelativeLayout.LayoutParams).apply {
            // Anchoring the scroll view above the keyboard shrinks it so the focused form stays
            // visible; the hide methods re-anchor it above the save button, and addRule replaces
            // the earlier anchor for the same rule.
            addRule(RelativeLayout.ABOVE, R.id.keyboard_view)
        }
        viewBinding.keyboard.apply {
            // The single keyboard widget is rebound here to this form's currency, result, cursor,
            // expression and result-row views, which is why each show method must run before
            // setAmount targets the right form.
            val binding = viewBinding.balanceMain
            setCurrency(binding.balanceValue)
            setResultTv(binding.balanceLabel)
            setCursor(binding.dividerTop)
            setExprTv(binding.titleText)
            setResultLayout(binding.detailsRow)
            // Submitting on the keyboard hides it through the matching hide method, which also
            // clears this listener.
            setOnSubmitListener {
                hideBalanceMainKeyboard()
            }
            binding.dividerBottom.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green40))
            visibility = View.VISIBLE
            showCursor()

            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_up)
            // The animation is loaded every time but started only when the device allows
            // animations.
            if (requireContext().isAnimationEnabled()) {
                startAnimation(animation)
            }
            // The flag is set last, once the keyboard is bound and visible, so the text watcher
            // for this form starts passing edits only from here on.
            isBalanceMainKeyboardShown = true
        }
    }

    private fun showBalancePrimaryKeyboard() {
        (viewBinding.scrollView.layoutParams as RelativeLayout.LayoutParams).apply {
            addRule(RelativeLayout.ABOVE, R.id.keyboard_view)
        }
        viewBinding.keyboard.apply {
            val binding = viewBinding.balanceDetail
            setCurrency(binding.footerValue)
            setResultTv(binding.amountLabel)
            setCursor(binding.divider)
            setExprTv(binding.valueText)
            setResultLayout(binding.row)
            setOnSubmitListener {
                hideBalancePrimaryKeyboard()
            }
            binding.secondDivider.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green40))
            visibility = View.VISIBLE
            showCursor()

            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_up)
            if (requireContext().isAnimationEnabled()) {
                startAnimation(animation)
            }
            isBalancePrimaryKeyboardShown = true
        }
    }

    private fun showBalanceSecondaryKeyboard() {
        (viewBinding.scrollView.layoutParams as RelativeLayout.LayoutParams).apply {
            addRule(RelativeLayout.ABOVE, R.id.keyboard_view)
        }
        viewBinding.keyboard.apply {
            val binding = viewBinding.balanceDetail
            setCurrency(binding.capitalTitleText)
            setResultTv(binding.balanceValue)
            setCursor(binding.capitalCursor)
            setExprTv(binding.capitalExpressionText)
            setResultLayout(binding.capitalResultLayout)
            setOnSubmitListener {
                hideBalanceSecondaryKeyboard()
            }
            binding.capitalDivider.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.orange70))
            visibility = View.VISIBLE
            showCursor()

            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_up)
            if (requireContext().isAnimationEnabled()) {
                startAnimation(animation)
            }
            isBalanceSecondaryKeyboardShown = true
        }
    }

    private fun hideBalanceMainKeyboard() {
        (viewBinding.scrollView.layoutParams as RelativeLayout.LayoutParams).apply {
            // Returns the scroll view to ending above the save button, undoing the rule set when
            // the keyboard was shown.
            addRule(RelativeLayout.ABOVE, R.id.saveButton)
        }

        viewBinding.balanceMain.dividerBottom.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))

        viewBinding.keyboard.apply {
            visibility = View.GONE
            hideCursor()
            // Clearing the submit listener stops a later submit from hiding this form again after
            // another form has taken the keyboard.
            setOnSubmitListener(null)

            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_down)
            if (requireContext().isAnimationEnabled()) {
                startAnimation(animation)
            }
        }
        isBalanceMainKeyboardShown = false
    }

    private fun hideBalancePrimaryKeyboard() {
        (viewBinding.scrollView.layoutParams as RelativeLayout.LayoutParams).apply {
            addRule(RelativeLayout.ABOVE, R.id.saveButton)
        }

        viewBinding.balanceDetail.secondDivider.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
        viewBinding.keyboard.apply {
            visibility = View.GONE
            hideCursor()
            setOnSubmitListener(null)

            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_down)
            if (requireContext().isAnimationEnabled()) {
                startAnimation(animation)
            }
        }
        isBalancePrimaryKeyboardShown = false
    }

    private fun hideBalanceSecondaryKeyboard() {
        (viewBinding.scrollView.layoutParams as RelativeLayout.LayoutParams).apply {
            addRule(RelativeLayout.ABOVE, R.id.saveButton)
        }

        viewBinding.balanceDetail.capitalDivider.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
        viewBinding.keyboard.apply {
            visibility = View.GONE
            hideCursor()
            setOnSubmitListener(null)

            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_down)
            if (requireContext().isAnimationEnabled()) {
                startAnimation(animation)
            }
        }
        isBalanceSecondaryKeyboardShown = false
    }

    internal fun onBackPressed() {
        // The first open calculator keyboard is closed; only when none is open does back leave the
        // screen through the shared view model.
        when {
            isBalanceMainKeyboardShown -> hideBalanceMainKeyboard()
            isBalancePrimaryKeyboardShown -> hideBalancePrimaryKeyboard()
            isBalanceSecondaryKeyboardShown -> hideBalanceSecondaryKeyboard()
            else -> transactionRecordViewModel.exitScreen()
        }
    }

    private fun removeFocus(view: View) {
        // Clears focus and hides the soft keyboard for the view's window, so it does not sit
        // beside the calculator keyboard.
        view.clearFocus()
        InputUtils.hideKeyboardForView(view.context, view)
    }

    private fun navigateIncomeCategoryScreen(selectedCategory: TransactionCategory?) {
        // Routes to the category picker for transaction type 1 with the current category name, or
        // an empty string when none is selected; the launcher delivers the answer to
        // handleSelectCategoryResult.
        neuro.route(
            requireActivity(),
            "/transaction/select-category",
            mapOf(
                "transaction_type" to 1,
                "transaction_category" to (selectedCategory?.name ?: ""),
            ),
            { intent -> selectCategoryLauncher.launch(intent) },
        )
    }

    private fun navigateProductInventoryScreen(selectedProducts: List<TransactionProduct>, isEdit: Boolean) {
        // Products are sent as one string of id=quantity pairs: ids a and b with quantities 2 and
        // 1 give "[a=2,b=1]", and an empty list gives "[]"; the result comes back through
        // handleProductInventoryResult.
        neuro.route(
            requireActivity(),
            "/transaction/inventory",
            mapOf(
                "selected_products" to selectedProducts.joinToString(separator = ",", prefix = "[", postfix = "]") { (product, quantity) ->
                    "${product.productId}=$quantity"
                },
                "transaction_type" to 1,
                "edit" to isEdit,
            ),
            { intent -> productInventoryLauncher.launch(intent) },
        )
    }

    companion object {
        @JvmStatic
        fun applyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
            // Only the bottom padding changes, set to the system bar inset, for example 48 pixels
            // of navigation bar give 48 pixels of bottom padding; the other sides keep their
            // padding.
            val systemBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                systemBarInsets.bottom
            )

            // The insets are returned unconsumed, so child views still receive them.
            return windowInsets
        }
    }
}
