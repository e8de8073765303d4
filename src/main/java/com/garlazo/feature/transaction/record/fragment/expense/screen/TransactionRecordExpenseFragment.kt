/*
 * Drives the expense-entry form of the transaction recorder. It binds categories, products,
 * amount, date, payment status, contact, image and note to TransactionRecordExpenseState, and
 * forwards user input to two view models. Record-wide inputs go to the activity-scoped
 * TransactionRecordViewModel, whose flows are relayed back into this fragment's
 * TransactionRecordExpenseViewModel; that model's state is applied by render() to every section in
 * a fixed order. setupView() does the one-time wiring per view, while render() reassigns click
 * listeners on each state so they capture its values. Amounts are typed on one in-layout
 * calculator keyboard that attaches to either the main or the detail balance form, and two flags
 * record which one is open.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen

import android.app.Activity
import android.app.DatePickerDialog
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.text.toSpanned
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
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
import com.garlazo.databinding.FragmentTransactionRecordExpenseBinding
import com.garlazo.dialogs.imageselector.ImageSelectorDialog2
import com.garlazo.feature.transaction.record.fragment.adapter.TransactionCategoryAdapter
import com.garlazo.feature.transaction.record.fragment.expense.adapter.TransactionProductExpenseAdapter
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.garlazo.R as AppR

@AndroidEntryPoint
class TransactionRecordExpenseFragment : Hilt_TransactionRecordExpenseFragment(AppR.layout.fragment_transaction_record_expense) {

    /**
     * Binding for the layout passed to the constructor; every setup and render method reaches
     * views through it, so they may only run while the fragment's view exists.
     */
    internal val viewBinding: FragmentTransactionRecordExpenseBinding by ViewBindingFragmentDelegate(
        FragmentTransactionRecordExpenseBinding::class.java,
        this,
    )

    /**
     * Per-fragment model that owns the expense form; its stateFlow is the only input to render().
     */
    private val viewModel: TransactionRecordExpenseViewModel by viewModels()
    /**
     * Scoped to the host activity rather than this fragment; it holds the record-wide values and
     * the back-press and completion signals, and its flows are relayed into viewModel in
     * onViewCreated.
     */
    private val transactionRecordViewModel: TransactionRecordViewModel by activityViewModels()

    @Inject
    lateinit var messenger: Messenger

    @Inject
    lateinit var lector: Lector

    @Inject
    @FragmentImagePicker
    lateinit var imagePicker: ImagePicker

    @Inject
    lateinit var neuro: Neuro

    /**
     * Tapping a chip selects the category by name and asks for a balance form to be auto-focused,
     * which handleAutoFocusBalanceForm turns into an open calculator keyboard. NONE mode fits
     * because the adapter is first touched on the main thread in setupCategories.
     */
    private val categoryAdapter by lazy(LazyThreadSafetyMode.NONE) {
        TransactionCategoryAdapter { category ->
            viewModel.selectCategory(category.name)
            viewModel.setAutoFocusBalanceForm()
        }
    }
    private val productAdapter by lazy(LazyThreadSafetyMode.NONE) { TransactionProductExpenseAdapter() }
    /**
     * Last tab reported by the shared model; the back-press relay checks it so that only presses
     * made while the expense tab is selected reach onBackPressed.
     */
    internal var selectedTab: Tab? = null
    /**
     * True while the calculator keyboard is attached to the main balance form. It and the flag
     * below gate the balance text watchers and the back handling, and every path that shows a
     * keyboard first closes the open one through resetCalculatorKeyboard or the note focus
     * listener.
     */
    internal var isBalanceMainKeyboardShown = false
    internal var isBalancePrimaryKeyboardShown = false

    /**
     * A cancelled result, or one without a category extra, is ignored. Otherwise the chosen name
     * is selected, here with the true flag that the chip tap does not pass, and a balance form is
     * auto-focused.
     */
    private val selectCategoryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        val category = it.data?.getStringExtra("category") ?: return@registerForActivityResult
        viewModel.selectCategory(category, true)
        viewModel.setAutoFocusBalanceForm()
    }

    /**
     * The inventory screen returns an array of id and quantity pairs, which is published to the
     * shared model; selectedProductsFlow then relays it into this fragment's model. A missing
     * extra, or one of another type, becomes an empty list, so an OK result without it clears the
     * selection.
     */
    private val productInventoryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        val selectedProducts = (
            it.data?.getSerializableExtra("selected_products") as? Array<Pair<String, Int>>
                ?: emptyArray()
            ).toList()
        transactionRecordViewModel.updateSelectedProducts(selectedProducts)
    }

    /**
     * False when the fragment has no arguments or the key is absent; the value is only passed on
     * to saveTransaction.
     */
    private val isFromDailyBusiness by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getBoolean("isFromDailyBusiness") ?: false
    }

    /**
     * setupView runs synchronously before any collector starts, so the first render finds adapters
     * and listeners in place. The form state is collected only while STARTED, so nothing is
     * rendered while the view is stopped. The shared-model relays use CREATED, so they keep
     * feeding this fragment's model while stopped. Each block is its own coroutine, with no
     * ordering among them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        // The actions view is given bottom padding equal to the system bar inset, so it sits above
        // the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.actions, ::applyBottomInsetPadding)
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateFlow.collect { render(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                transactionRecordViewModel.stateFlow.collect { selectedTab = it.selectedTab }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each record emitted by the shared model is loaded into the form through
                // fetchCashTransaction.
                transactionRecordViewModel.transactionRecordFlow.collect { viewModel.fetchCashTransaction(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                transactionRecordViewModel.selectedProductsFlow.collect { viewModel.updateSelectedProducts(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                transactionRecordViewModel.dateFlow.collect { viewModel.updateDate(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                transactionRecordViewModel.paymentStatusFlow.collect { viewModel.updatePaymentStatus(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                transactionRecordViewModel.customerFlow.collect { viewModel.updateCustomer(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                transactionRecordViewModel.extraInfoExpansionFlow.collect { viewModel.updateExtraInfoExpansion(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                transactionRecordViewModel.imageFlow.collect { viewModel.updateImage(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                transactionRecordViewModel.noteFlow.collect { viewModel.updateNote(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The shared model emits back presses for the whole screen; the filter passes them
                // on only while the expense tab is selected.
                transactionRecordViewModel.backPressedFlow
                    .filter { selectedTab == Tab.Expense }
                    .collect { onBackPressed() }
            }
        }
    }

    /**
     * A back press first closes an open calculator keyboard, checking main before primary, and
     * only exits the screen when neither is open. So with a keyboard open, one press closes it and
     * a second press leaves.
     */
    internal fun onBackPressed() {
        when {
            isBalanceMainKeyboardShown -> hideBalanceMainKeyboard()
            isBalancePrimaryKeyboardShown -> hideBalancePrimaryKeyboard()
            else -> transactionRecordViewModel.exitScreen()
        }
    }

    /**
     * Applies one state snapshot to every section. Several steps call back into the view model to
     * clear a one-shot flag, which emits a new state and runs render again. Each such step checks
     * its flag first, so the follow-up render does nothing for it.
     */
    internal fun render(state: TransactionRecordExpenseState) {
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
     * 'main' or 'primary' opens the matching keyboard unless that keyboard is already open; any
     * other value opens nothing. Either way the request is cleared at the end, so it acts only
     * once.
     */
    private fun handleAutoFocusBalanceForm(state: TransactionRecordExpenseState) {
        val focus = state.autoFocusBalanceForm ?: return
        val expenseBalance = state.expenseBalance
        when {
            focus == "main" && !isBalanceMainKeyboardShown -> {
                val balanceLabel = viewBinding.balanceMain.balanceLabel
                // The show call is posted to a later main-thread turn, while setAmount runs right
                // away inside the reset block. So the amount is loaded into the keyboard before
                // the keyboard is attached to the form's views.
                resetCalculatorKeyboard {
                    balanceLabel.post {
                        showBalanceMainKeyboard()
                    }
                    viewBinding.keyboard.setAmount(expenseBalance)
                }
            }

            focus == "primary" && !isBalancePrimaryKeyboardShown -> {
                val amountLabel = viewBinding.balanceDetail.amountLabel
                resetCalculatorKeyboard {
                    amountLabel.post {
                        showBalancePrimaryKeyboard()
                    }
                    viewBinding.keyboard.setAmount(expenseBalance)
                }
            }
        }
        viewModel.clearAutoFocusBalanceForm()
    }

    /**
     * A blank message means no error. A non-blank one is shown once as a toast and then cleared,
     * so the next render does not repeat it.
     */
    private fun handleErrorMessage(state: TransactionRecordExpenseState) {
        val errorMessage = state.errorMessage
        if (errorMessage.isBlank()) return

        messenger.displayToast(requireContext(), errorMessage)
        viewModel.clearErrorMessage()
    }

    /**
     * Only a completed record that has an id is reported to the shared model, with its edit flag
     * and payment status; a completed state without an id is ignored here.
     */
    private fun handleRecordCompletion(state: TransactionRecordExpenseState) {
        val isRecordCompleted = state.isRecordCompleted
        val isEdit = state.isEdit
        val cashTransactionId = state.cashTransactionId
        val paymentStatus = state.paymentStatus
        if (!isRecordCompleted || cashTransactionId == null) return
        transactionRecordViewModel.completeRecord(isEdit, cashTransactionId, paymentStatus)
    }

    /**
     * Shown only when products are enabled and none are chosen. renderSelectedProductContainer
     * uses the opposite list check, so with products enabled exactly one of the two containers is
     * visible, and with them disabled neither is.
     */
    private fun renderAddProductContainer(state: TransactionRecordExpenseState) {
        val isAddProductEnabled = state.isAddProductEnabled
        val selectedProducts = state.selectedProducts
        viewBinding.addProduct.root.isVisible = isAddProductEnabled && selectedProducts.isEmpty()
    }

    /**
     * Collapsed lists show at most three products. Example: with 5 products collapsed, the adapter
     * gets the first 3, and the expand row, collapsed subtitle and down arrow are shown. Tapping
     * the row lists all 5 with the expanded subtitle and up arrow. With 3 or fewer, the expand row
     * is hidden and the expanded subtitle is used whatever the flag says.
     */
    private fun renderSelectedProductContainer(state: TransactionRecordExpenseState) {
        val isAddProductEnabled = state.isAddProductEnabled
        val selectedProducts = state.selectedProducts
        val isSelectedProductsExpanded = state.isSelectedProductsExpanded
        viewBinding.productSummary.apply {
            root.isVisible = isAddProductEnabled && selectedProducts.isNotEmpty()
            totalText.text = SpannableStringBuilder().apply {
                append(lector.literate(AppR.string.transaction_record_selected_product_container_title))
                val boldSection = " (${selectedProducts.size})"
                // The span starts where the title ends, so only the count part is bold; with 2
                // products that is " (2)".
                val boldSectionStart = length
                append(boldSection)
                setSpan(StyleSpan(Typeface.BOLD), boldSectionStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }.toSpanned()
            // Closes any open calculator keyboard, then opens the inventory screen in edit mode
            // with the selection captured from this render.
            titleText.setOnClickListener {
                if (isBalanceMainKeyboardShown) {
                    hideBalanceMainKeyboard()
                } else if (isBalancePrimaryKeyboardShown) {
                    hideBalancePrimaryKeyboard()
                }
                navigateProductInventoryScreen(selectedProducts, true)
            }
            if (!isSelectedProductsExpanded) {
                productAdapter.submitList(selectedProducts.take(3))
            } else {
                productAdapter.submitList(selectedProducts)
            }
            summaryLayout.isVisible = selectedProducts.size > 3
            subtitleText.text = if (selectedProducts.size <= 3 ||
                isSelectedProductsExpanded
            ) {
                lector.literate(AppR.string.transaction_record_selected_product_container_subtitle_expanded)
            } else {
                lector.literate(AppR.string.transaction_record_selected_product_container_subtitle_collapsed)
            }
            iconImage.setImageResource(
                if (!isSelectedProductsExpanded) {
                    AppR.drawable.ic_arrow_down
                } else {
                    AppR.drawable.ic_arrow_up
                },
            )
        }
    }

    /**
     * Visible exactly when the detail form is hidden (products disabled, or none chosen), so only
     * one amount form is on screen at a time.
     */
    private fun renderBalanceMainForm(state: TransactionRecordExpenseState) {
        val isAddProductEnabled = state.isAddProductEnabled
        val expenseBalance = state.expenseBalance
        val selectedProducts = state.selectedProducts
        val overwriteExpenseExpression = state.overwriteExpenseExpression
        viewBinding.balanceMain.apply {
            root.isVisible = !isAddProductEnabled || selectedProducts.isEmpty()

            // render balance
            balanceLabel.text = Utility.formatCurrency(expenseBalance, false)
            // The listener captures this render's balance. A tap while the main keyboard is
            // already open is ignored. Otherwise the note field loses focus and the system
            // keyboard is hidden before the calculator opens with that amount.
            balanceLabel.setOnClickListener {
                if (isBalanceMainKeyboardShown) return@setOnClickListener
                removeFocus(viewBinding.note.noteInput)
                resetCalculatorKeyboard {
                    showBalanceMainKeyboard()
                    viewBinding.keyboard.setAmount(expenseBalance)
                }
            }

            // render overwrite expression
            if (overwriteExpenseExpression) {
                // Writes the raw amount into the expression line, then clears the flag.
                // renderBalanceDetailForm reads the same snapshot, so it also rewrites its own
                // expression before the cleared state arrives.
                titleText.text = Utility.formatRawAmount(expenseBalance)
                viewModel.removeOverwriteExpenseExpression()
            }
        }
    }

    /**
     * Counterpart of the main form for when products are selected; it drives the primary keyboard
     * and shares the same expense balance.
     */
    private fun renderBalanceDetailForm(state: TransactionRecordExpenseState) {
        val isAddProductEnabled = state.isAddProductEnabled
        val selectedProducts = state.selectedProducts
        val expenseBalance = state.expenseBalance
        val overwriteExpenseExpression = state.overwriteExpenseExpression
        viewBinding.balanceDetail.apply {
            root.isVisible = isAddProductEnabled && selectedProducts.isNotEmpty()

            // render balance
            amountLabel.text = Utility.formatCurrency(expenseBalance, false)
            amountLabel.setOnClickListener {
                if (isBalancePrimaryKeyboardShown) return@setOnClickListener
                removeFocus(viewBinding.note.noteInput)
                resetCalculatorKeyboard {
                    showBalancePrimaryKeyboard()
                    viewBinding.keyboard.setAmount(expenseBalance)
                }
            }

            // render overwrite expression
            if (overwriteExpenseExpression) {
                valueText.text = Utility.formatRawAmount(expenseBalance)
                viewModel.removeOverwriteExpenseExpression()
            }
        }
    }

    /**
     * Nothing here is rendered until the state carries a category list. The group chip closes any
     * open keyboard and opens the category picker with the current selection.
     */
    private fun renderCategories(state: TransactionRecordExpenseState) {
        val categories = state.selectedCategories ?: return
        val selectedCategory = state.selectedCategory
        val reorderCategories = state.reorderCategories
        viewBinding.categoryGroup.apply {
            groupChip.setOnClickListener {
                if (isBalanceMainKeyboardShown) {
                    hideBalanceMainKeyboard()
                } else if (isBalancePrimaryKeyboardShown) {
                    hideBalancePrimaryKeyboard()
                }
                navigateExpenseCategoryScreen(selectedCategory)
            }
            categoryAdapter.submitList(categories)
            // The scroll is posted, so it runs on a later main-thread turn instead of in the
            // middle of render.
            itemsList.post { scrollCategoriesIfReordered(reorderCategories, itemsList) }
        }
    }

    /**
     * Only when the state flags a reordering does the list jump to the first item; the flag is
     * then cleared so later renders do not scroll again.
     */
    fun scrollCategoriesIfReordered(reorderCategories: Boolean, itemsList: RecyclerView) {
        if (!reorderCategories) return
        itemsList.scrollToPosition(0)
        viewModel.clearReorderCategories()
    }

    /**
     * The dialog opens on the state's date, and Calendar months are zero-based both ways, so they
     * pass straight through. The picked date keeps the current time of day from
     * Calendar.getInstance. It is sent to the shared model, which returns it through dateFlow into
     * this form's state.
     */
    private fun renderDateForm(state: TransactionRecordExpenseState) {
        val date = state.date
        val calendar = Calendar.getInstance().apply { time = date }
        viewBinding.calendar.apply {
            root.setOnClickListener {
                val dialog = DatePickerDialog(
                    requireContext(),
                    android.R.style.Theme_DeviceDefault_Light_Dialog,
                    { _, year, month, d ->
                        val instance = Calendar.getInstance().apply { set(year, month, d) }
                        transactionRecordViewModel.updateDate(instance.time)
                    },
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.DAY_OF_MONTH],
                )
                dialog.setTitle(lector.literate(AppR.string.choose_date))
                dialog.show()
            }
            // Shows a two-digit day, the abbreviated month name and a four-digit year, using the
            // default locale.
            dateText.text = SimpleDateFormat("dd MMM yyyy").format(date)
        }
    }

    /**
     * Any status other than Paid is shown as not paid, in red. Assigning isChecked can fire the
     * listener set in setupPaymentStatusForm, but CompoundButton calls it only when the value
     * changes, so a render that already matches the switch triggers nothing.
     */
    private fun renderPaymentStatusForm(state: TransactionRecordExpenseState) {
        val paymentStatusEnabled = state.isPaymentStatusEnabled
        val paymentStatus = state.paymentStatus
        viewBinding.paymentStatus.apply {
            statusLabel.text = lector.literate(
                if (paymentStatus == PaymentStatus.Paid) {
                    AppR.string.transaction_payment_status_paid
                } else {
                    AppR.string.transaction_payment_status_notPaid
                },
            )
            val status = if (paymentStatus == PaymentStatus.Paid) AppR.color.green40 else R.color.red80
            statusLabel.setTextColor(ContextCompat.getColor(requireContext(), status))
            // A disabled switch cannot be flipped by the user, but render still moves it to the
            // state's status.
            statusSwitch.isEnabled = paymentStatusEnabled
            statusSwitch.isChecked = paymentStatus == PaymentStatus.Paid
        }
    }

    private fun renderPaymentStatusNote(state: TransactionRecordExpenseState) {
        val paymentStatus = state.paymentStatus
        // The label is hidden for Paid and shown for every other status.
        viewBinding.label.isGone = paymentStatus == PaymentStatus.Paid
    }

    /**
     * Shown when the record is NotPaid, or when the category id matches the literal below ignoring
     * case. The secondary form needs Paid, no match and expanded extra info, so the two contact
     * forms are never visible together.
     */
    private fun renderContactPrimaryForm(state: TransactionRecordExpenseState) {
        val selectedCategory = state.selectedCategory
        val paymentStatus = state.paymentStatus
        val customer = state.customer
        val contactErrorMessage = state.customerErrorMessage
        viewBinding.contactPrimary.apply {
            root.isVisible = paymentStatus == PaymentStatus.NotPaid ||
                selectedCategory?.id?.lowercase() == "pembarayan"
            // Closes any open calculator keyboard, then asks the shared model to open the contact
            // picker with the current customer.
            root.setOnClickListener {
                if (isBalanceMainKeyboardShown) {
                    hideBalanceMainKeyboard()
                } else if (isBalancePrimaryKeyboardShown) {
                    hideBalancePrimaryKeyboard()
                }
                transactionRecordViewModel.openContact(customer)
            }
            // A non-blank customer error turns the avatar outline red and appears in the phone
            // line. A blank one hides that line and uses a white outline.
            avatarCard.strokeColor = ContextCompat.getColor(
                requireContext(),
                if (contactErrorMessage.isBlank()) {
                    com.zoho.livechat.android.R.color.white
                } else {
                    R.color.red80
                },
            )
            // A null customer leaves the name empty.
            nameText.text = customer?.name
            phoneText.text = contactErrorMessage
            phoneText.isVisible = !contactErrorMessage.isBlank()
        }
    }

    /**
     * Same bindings as the primary contact form, shown in the optional-info section instead.
     */
    private fun renderContactSecondaryForm(state: TransactionRecordExpenseState) {
        val selectedCategory = state.selectedCategory
        val paymentStatus = state.paymentStatus
        val isExtraInfoExpanded = state.isExtraInfoExpanded
        val customer = state.customer
        val contactErrorMessage = state.customerErrorMessage
        viewBinding.contactSecondary.apply {
            root.isVisible = isExtraInfoExpanded && paymentStatus == PaymentStatus.Paid &&
                selectedCategory?.id?.lowercase() != "pembarayan"
            root.setOnClickListener {
                if (isBalanceMainKeyboardShown) {
                    hideBalanceMainKeyboard()
                } else if (isBalancePrimaryKeyboardShown) {
                    hideBalancePrimaryKeyboard()
                }
                transactionRecordViewModel.openContact(customer)
            }
            avatarCard.strokeColor = ContextCompat.getColor(
                requireContext(),
                if (contactErrorMessage.isBlank()) {
                    com.zoho.livechat.android.R.color.white
                } else {
                    R.color.red80
                },
            )
            nameText.text = customer?.name
            phoneText.text = contactErrorMessage
            phoneText.isVisible = !contactErrorMessage.isBlank()
        }
    }

    /**
     * Each tap asks the shared model for the opposite of the rendered expansion, and the new value
     * comes back through extraInfoExpansionFlow. The analytics value describes the state before
     * the tap: 'open' if it was expanded, 'close' if not.
     */
    private fun renderExtraInfoExpansion(state: TransactionRecordExpenseState) {
        val isExtraInfoExpanded = state.isExtraInfoExpanded
        viewBinding.container.setOnClickListener {
            transactionRecordViewModel.updateExtraInfoExpansion(!isExtraInfoExpanded)
            val state = if (isExtraInfoExpanded) {
                "open"
            } else {
                "close"
            }
            viewModel.recordAnalytics(
                "click_optional_info",
                mapOf("current_state" to state),
            )
        }
        viewBinding.image.setImageResource(
            if (isExtraInfoExpanded) {
                AppR.drawable.ic_arrow_up
            } else {
                AppR.drawable.ic_arrow_down
            },
        )
    }

    /**
     * A null URL is treated as empty. A value starting with http is loaded as a remote URL;
     * anything else, including the empty string, is parsed as a Uri and loaded as a drawable,
     * which covers the Uris coming from the camera and gallery pickers.
     */
    private fun renderImageForm(state: TransactionRecordExpenseState) {
        val isExtraInfoExpanded = state.isExtraInfoExpanded
        val image = state.imageUrl ?: ""
        val isImageShown = state.isImageShown
        viewBinding.uploadImage.apply {
            root.isVisible = isExtraInfoExpanded && isImageShown
            if (image.startsWith("http")) {
                Glide.with(previewImage)
                    .load(image)
                    .into(previewImage)
            } else {
                val uri = Uri.parse(image)
                Glide
                    .with(previewImage)
                    .asDrawable()
                    .load(uri)
                    .into(previewImage)
            }
            // With no image the upload prompt is shown and the preview layout hidden; with one,
            // the prompt changes to the uploaded title.
            uploadText.text = if (image.isBlank()) {
                lector.literate(AppR.string.transaction_Category_Image_Form_Upload)
            } else {
                lector.literate(AppR.string.image_uploaded_title)
            }
            uploadLayout.isGone = image.isBlank()
        }
    }

    /**
     * The text is replaced only when it differs from the state. setText fires the watcher from
     * setupNoteForm, which sends the text to the shared model and back as new state. The equality
     * check ends that round trip and leaves the cursor where the user is typing. After a
     * replacement, the cursor moves to the end.
     */
    private fun renderNoteForm(state: TransactionRecordExpenseState) {
        val isExtraInfoExpanded = state.isExtraInfoExpanded
        val note = state.note
        viewBinding.note.apply {
            root.isVisible = isExtraInfoExpanded
            if (noteInput.text.toString() != note) {
                noteInput.setText(note)
                noteInput.setSelection(note.length)
            }
        }
    }

    /**
     * The listener is replaced on every render, so a tap saves the values of the most recently
     * rendered snapshot, not the live view contents.
     */
    private fun renderSaveButton(state: TransactionRecordExpenseState) {
        viewBinding.button.setOnClickListener {
            viewModel.saveTransaction(
                isFromDailyBusiness = isFromDailyBusiness,
                isEdit = state.isEdit,
                cashTransactionId = state.cashTransactionId,
                category = state.selectedCategory,
                isAddProductEnabled = state.isAddProductEnabled,
                selectedProducts = state.selectedProducts,
                expenseBalance = state.expenseBalance,
                date = state.date,
                paymentStatus = state.paymentStatus,
                isExtraInfoExpanded = state.isExtraInfoExpanded,
                imageUrl = state.imageUrl,
                note = state.note,
                customer = state.customer,
                contactSource = state.contactSource,
                isCustomerRequired = state.isCustomerRequired,
            )
        }
    }

    /**
     * One-time wiring per view: tags, adapters, static labels and colours, and the text-change
     * flows. Listeners that need state values are set in render instead.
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

    /**
     * Horizontal chip list with fixed spacing between items; removing the item animator means list
     * updates are applied without change animations.
     */
    private fun setupCategories() {
        viewBinding.categoryGroup.apply {
            groupChip.tag = "expense-category"
            itemsList.apply {
                tag = "expense-category-list"
                adapter = categoryAdapter
                itemAnimator = null
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                val categorySpacing = resources.getDimension(AppR.dimen.spacing_normal).toInt()
                addItemDecoration(ItemSpaceDecoration(categorySpacing))
            }
        }
    }

    /**
     * Closes any open keyboard, opens the inventory screen with an empty selection and edit off,
     * and records an analytics event.
     */
    private fun setupAddProductContainer() {
        viewBinding.addProduct.apply {
            root.apply {
                tag = "expense-add-product-container"
                setOnClickListener {
                    if (isBalanceMainKeyboardShown) {
                        hideBalanceMainKeyboard()
                    } else if (isBalancePrimaryKeyboardShown) {
                        hideBalancePrimaryKeyboard()
                    }
                    navigateProductInventoryScreen(emptyList(), false)
                    viewModel.recordAnalytics(
                        "product_details_open",
                        emptyMap(),
                    )
                }
            }
            productLabel.text = lector.literate(AppR.string.transaction_Category_Product_Form_Add)
            productCard.tag = "expense-add-product"
        }
    }

    /**
     * Vertical list of selected products. The summary row toggles expansion in this fragment's
     * model, which renderSelectedProductContainer reads back.
     */
    private fun setupSelectedProductContainer() {
        viewBinding.productSummary.apply {
            titleText.text = lector.literate(AppR.string.transaction_record_selected_product_container_label)
            itemList.apply {
                adapter = productAdapter
                itemAnimator = null
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            }
            summaryLayout.setOnClickListener { viewModel.toggleSelectedProductsExpansion() }
        }
    }

    /**
     * Sets the main form's static labels and colours, and starts a flow that turns its label's
     * text changes into balance updates.
     */
    private fun setupBalanceMainForm() {
        viewBinding.balanceMain.apply {
            root.apply {
                tag = "expense-balance-main-form"
            }
            amountText.text =
                lector.literate(AppR.string.transaction_Category_Amount_Form_Balance_Label)
            balanceCard.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    AppR.color.chatViewBg,
                ),
            )
            // Setup balance text with red color
            balanceValue.text = lector.literate(AppR.string.transaction_Category_Amount_Form_Balance_dummy_label)
            balanceValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.red80))
            balanceLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.red80))
            // Render also writes the formatted balance into this label, so text changes are
            // dropped unless the main keyboard is open; only keyboard-driven changes reach
            // updateExpenseBalance. Example: a label reading "1,250" gives 1250.0, and a label
            // with no digits gives 0.0.
            callbackFlow {
                // trySend does not suspend, so it can be called from inside the synchronous text
                // callback.
                val watcher = balanceLabel.doAfterTextChanged { trySend(it?.toString().orEmpty()) }
                // launchIn on the view lifecycle scope cancels this flow when the view is
                // destroyed, and awaitClose then detaches the watcher from the label.
                awaitClose { balanceLabel.removeTextChangedListener(watcher) }
            }
                .filter { isBalanceMainKeyboardShown }
                // Reads the number back out of the formatted amount text
                .map { text -> text.filter { it.isDigit() }.toDoubleOrNull() ?: 0.0 }
                .onEach(viewModel::updateExpenseBalance)
                .launchIn(viewLifecycleOwner.lifecycleScope)
            // Setup divider
            dividerTop.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red80))
        }
    }

    /**
     * Uses the same text-to-balance flow as the main form, but gated by the primary keyboard flag;
     * the summary container and the card start hidden.
     */
    private fun setupBalanceDetailForm() {
        viewBinding.balanceDetail.apply {
            footerValue.text = lector.literate(AppR.string.transaction_Category_Amount_Form_Balance_Label)
            amountLabel.apply {
                tag = "expense-balance-primary-form"
                setTextColor(ContextCompat.getColor(requireContext(), R.color.red80))
                callbackFlow {
                    val watcher = amountLabel.doAfterTextChanged { trySend(it?.toString().orEmpty()) }
                    awaitClose { amountLabel.removeTextChangedListener(watcher) }
                }
                    .filter { isBalancePrimaryKeyboardShown }
                    // Reads the number back out of the formatted amount text
                    .map { text -> text.filter { it.isDigit() }.toDoubleOrNull() ?: 0.0 }
                    .onEach(viewModel::updateExpenseBalance)
                    .launchIn(viewLifecycleOwner.lifecycleScope)
            }
            divider.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.red80),
            )
            summaryContainer.isVisible = false
            balanceValue.apply {
                tag = "expense-balance-secondary-form"
            }
            card.isVisible = false
        }
    }

    private fun setupDateForm() {
        viewBinding.calendar.apply {
            root.tag = "expense-date-form"
        }
    }

    /**
     * Every change of the switch sends its checked value to the shared model, which relays it back
     * as the payment status in this form's state.
     */
    private fun setupPaymentStatusForm() {
        viewBinding.paymentStatus.apply {
            root.tag = "expense-payment-status-form"
            statusSwitch.apply {
                tag = "expense-payment-status-switch"
                setOnCheckedChangeListener { _, isChecked ->
                    transactionRecordViewModel.updatePaymentStatus(isChecked)
                }
            }
        }
    }

    private fun setupSaveButton() {
        viewBinding.button.apply {
            tag = "expense-save-button"
        }
    }

    private fun setupContactPrimaryForm() {
        viewBinding.contactPrimary.apply {
            root.tag = "expense-contact-primary-form"
            phoneText.tag = "expense-contact-primary-error"
        }
    }

    private fun setupContactSecondaryForm() {
        viewBinding.contactSecondary.apply {
            root.tag = "expense-contact-secondary-form"
            phoneText.tag = "expense-contact-secondary-error"
        }
    }

    private fun setupExtraInfoExpansion() {
        viewBinding.container.tag = "expense-info-expansion"
    }

    /**
     * The upload text opens a dialog offering camera or gallery. Removing the image clears it in
     * the shared model, and the change comes back through imageFlow.
     */
    private fun setupImageForm() {
        viewBinding.uploadImage.apply {
            root.tag = "expense-image-form"
            uploadText.setOnClickListener {
                ImageSelectorDialog2(
                    requireContext(),
                    { handleCameraClicked() },
                    { handleGalleryClicked() },
                ).apply {
                    window?.setBackgroundDrawableResource(AppR.drawable.bg_transparent)
                    show()
                }
            }
            removeImage.setOnClickListener {
                transactionRecordViewModel.updateImage(null)
            }
        }
    }

    /**
     * Focusing the note closes any open calculator keyboard, so the calculator and the system
     * keyboard are not shown together.
     */
    private fun setupNoteForm() {
        viewBinding.note.apply {
            root.apply {
                tag = "expense-note-form"
            }
            noteInput.apply {
                setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        if (isBalanceMainKeyboardShown) {
                            hideBalanceMainKeyboard()
                        } else if (isBalancePrimaryKeyboardShown) {
                            hideBalancePrimaryKeyboard()
                        }
                    }
                }
                // Every text change is sent to the shared model, including the one renderNoteForm
                // makes with setText; no flag filters it here.
                callbackFlow {
                    val watcher = noteInput.doAfterTextChanged { trySend(it?.toString().orEmpty()) }
                    awaitClose { noteInput.removeTextChangedListener(watcher) }
                }
                    .onEach(transactionRecordViewModel::updateNote)
                    .launchIn(viewLifecycleOwner.lifecycleScope)
            }
        }
    }

    /**
     * Attaches the single calculator keyboard to the main form's currency, result label, cursor
     * divider, expression line and result row. The scroll view is anchored above container2, and
     * submitting hides the keyboard again. The slide animation plays only when animations are
     * enabled, and the flag is set last.
     */
    private fun showBalanceMainKeyboard() {
        (viewBinding.scrollView.layoutParams as RelativeLayout.LayoutParams).addRule(
            RelativeLayout.ABOVE,
            AppR.id.container2,
        )
        viewBinding.keyboard.apply {
            setCurrency(viewBinding.balanceMain.balanceValue)
            setResultTv(viewBinding.balanceMain.balanceLabel)
            setCursor(viewBinding.balanceMain.dividerTop)
            setExprTv(viewBinding.balanceMain.titleText)
            setResultLayout(viewBinding.balanceMain.detailsRow)
            setOnSubmitListener { hideBalanceMainKeyboard() }
            viewBinding.balanceMain.dividerBottom.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.red80,
                ),
            )
            visibility = View.VISIBLE
            showCursor()
            val slideUp = AnimationUtils.loadAnimation(requireContext(), AppR.anim.slide_up)
            if (requireContext().isAnimationEnabled()) this.startAnimation(slideUp)
        }
        isBalanceMainKeyboardShown = true
    }

    /**
     * Reverses the show steps. addRule replaces the earlier ABOVE anchor, so the scroll view sits
     * above the actions view again. The bottom divider turns grey, and the submit listener is
     * removed so the keyboard no longer calls back into this form.
     */
    private fun hideBalanceMainKeyboard() {
        (viewBinding.scrollView.layoutParams as RelativeLayout.LayoutParams).addRule(
            RelativeLayout.ABOVE,
            AppR.id.actions,
        )
        viewBinding.balanceMain.dividerBottom.setBackgroundColor(
            ContextCompat.getColor(requireContext(), AppR.color.grey60),
        )
        viewBinding.keyboard.apply {
            visibility = View.GONE
            hideCursor()
            setOnSubmitListener(null)
            val slideDown = AnimationUtils.loadAnimation(requireContext(), AppR.anim.slide_down)
            if (requireContext().isAnimationEnabled()) this.startAnimation(slideDown)
        }
        isBalanceMainKeyboardShown = false
    }

    /**
     * Same steps as showBalanceMainKeyboard, bound to the detail form's views and setting the
     * primary flag.
     */
    private fun showBalancePrimaryKeyboard() {
        (viewBinding.scrollView.layoutParams as RelativeLayout.LayoutParams).addRule(
            RelativeLayout.ABOVE,
            AppR.id.container2,
        )
        viewBinding.keyboard.apply {
            setCurrency(viewBinding.balanceDetail.footerValue)
            setResultTv(viewBinding.balanceDetail.amountLabel)
            setCursor(viewBinding.balanceDetail.divider)
            setExprTv(viewBinding.balanceDetail.valueText)
            setResultLayout(viewBinding.balanceDetail.row)
            setOnSubmitListener { hideBalancePrimaryKeyboard() }
            viewBinding.balanceDetail.secondDivider.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.red80,
                ),
            )
            visibility = View.VISIBLE
            showCursor()
            val slideUp = AnimationUtils.loadAnimation(requireContext(), AppR.anim.slide_up)
            if (requireContext().isAnimationEnabled()) this.startAnimation(slideUp)
        }
        isBalancePrimaryKeyboardShown = true
    }

    private fun hideBalancePrimaryKeyboard() {
        (viewBinding.scrollView.layoutParams as RelativeLayout.LayoutParams).addRule(
            RelativeLayout.ABOVE,
            AppR.id.actions,
        )
        viewBinding.balanceDetail.secondDivider.setBackgroundColor(
            ContextCompat.getColor(requireContext(), AppR.color.grey60),
        )
        viewBinding.keyboard.apply {
            visibility = View.GONE
            hideCursor()
            setOnSubmitListener(null)
            val slideDown = AnimationUtils.loadAnimation(requireContext(), AppR.anim.slide_down)
            if (requireContext().isAnimationEnabled()) this.startAnimation(slideDown)
        }
        isBalancePrimaryKeyboardShown = false
    }

    /**
     * Closes whichever keyboard is open (main first) before running onReset, so the keyboard is
     * detached from one form before it is attached to the other. Being inline, the lambda runs in
     * place, and the callers' non-local flow is kept.
     */
    private inline fun resetCalculatorKeyboard(onReset: () -> Unit) {
        if (isBalanceMainKeyboardShown) hideBalanceMainKeyboard()
        else if (isBalancePrimaryKeyboardShown) hideBalancePrimaryKeyboard()
        onReset.invoke()
    }

    /**
     * Routes to the category picker with transaction type -1 and the selected name, or an empty
     * string when none is selected. The route's intent is launched through selectCategoryLauncher,
     * so the choice comes back there.
     */
    private fun navigateExpenseCategoryScreen(selectedCategory: TransactionCategory?) {
        neuro.route(
            requireActivity(),
            "/transaction/select-category",
            mapOf(
                "transaction_type" to -1,
                "transaction_category" to (selectedCategory?.name ?: ""),
            ),
            { selectCategoryLauncher.launch(it) },
        )
    }

    private fun navigateProductInventoryScreen(
        selectedProducts: List<TransactionProduct>,
        isEdit: Boolean,
    ) {
        // Each product is destructured into product and quantity. Example: ids A and B with
        // quantities 2 and 5 give "[A=2,B=5]"; an empty selection gives "[]".
        val selectedProductsArg =
            selectedProducts.joinToString(separator = ",", prefix = "[", postfix = "]") { (product, quantity) ->
                "${product.productId}=$quantity"
            }
        neuro.route(
            requireActivity(),
            "/transaction/inventory",
            mapOf(
                "selected_products" to selectedProductsArg,
                "transaction_type" to -1,
                "edit" to isEdit,
            ),
            { productInventoryLauncher.launch(it) },
        )
    }

    /**
     * Opens the camera with a new temporary file. A null Uri changes nothing; otherwise the image
     * goes to the shared model. The analytics event is recorded right after the request, whatever
     * its outcome.
     */
    internal fun handleCameraClicked() {
        imagePicker.openCamera(ImageUtils.createTempImageFile()) { uri ->
            if (uri == null) return@openCamera
            transactionRecordViewModel.updateImage(uri)
        }
        viewModel.recordAnalytics(
            "set_user_profile_pic_camera",
            emptyMap(),
        )
    }

    /**
     * A null Uri from the gallery changes nothing; otherwise the image goes to the shared model.
     * As with the camera, the event is recorded right after the picker is opened.
     */
    internal fun handleGalleryClicked() {
        imagePicker.openGallery {
            if (it == null) return@openGallery
            transactionRecordViewModel.updateImage(it)
        }
        viewModel.recordAnalytics(
            "set_user_profile_pic_gallery",
            emptyMap(),
        )
    }

    /**
     * Clears focus and hides the system keyboard, so it is gone before the calculator keyboard
     * opens.
     */
    private fun removeFocus(view: View) {
        view.clearFocus()
        InputUtils.hideKeyboardForView(view.context, view)
    }

    companion object {
        @JvmStatic
        fun applyBottomInsetPadding(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
            val inset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, inset.bottom)
            return windowInsets
        }
    }
}
