/*
 * Presents a bottom-sheet form for adding an inventory product: a name, a selling price entered
 * through an in-screen numeric keyboard, a stock count, a minimum stock and a measurement unit.
 * Every edit to a text field is forwarded to AddProductViewModel, which is initialised from the
 * fragment arguments. Clicks and focus changes go through shared listener classes that receive
 * this fragment and an integer code. Unit lists and product events come back as LiveData observed
 * against the view lifecycle, and hiding the sheet finishes the host activity.
 */
package com.garlazo.inventory.ui.product

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import com.garlazo.R
import com.garlazo.activities.expense.ProductListActivity
import com.garlazo.activities.productcategory.view.CallbackDispatcher
import com.garlazo.activities.profile.businessprofile.ProfileCallbackDispatcher
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.entity.MeasurementEntity
import com.garlazo.databinding.FragmentAddProductToInventoryBinding
import com.garlazo.inventory.dialog.CustomMeasurementUnitDialog
import com.garlazo.inventory.ui.StockUnitViewModel
import com.garlazo.inventory.ui.measurement.StockUnitBottomSheet
import com.garlazo.session.User
import com.garlazo.utils.DigitsInputFilter
import com.garlazo.utils.InputUtils
import com.garlazo.utils.isAnimationEnabled
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Implements the unit bottom sheet's selection callback and the custom unit dialog's callbacks, so
 * both components report back to this fragment.
 */
@AndroidEntryPoint
class AddProductFragment : Hilt_AddProductFragment(), StockUnitBottomSheet.StockUnitSelection,
    CustomMeasurementUnitDialog.AddMeasurementInterface {

    /**
     * Assigned in onCreateView; reading it or any lateinit view alias below before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAddProductToInventoryBinding

    lateinit var nextButton: AppCompatButton

    lateinit var addProductButton: MaterialButton

    lateinit var unitLayout: ConstraintLayout
    lateinit var stockCountEdit: EditText
    lateinit var stockCountLayout: ConstraintLayout
    lateinit var minimumStockLayout: ConstraintLayout
    lateinit var productPriceParent: ConstraintLayout
    lateinit var selectUnit: TextView
    lateinit var sellingPriceEdit: TextView
    lateinit var minimumStockEdit: EditText
    var lastUpdated: Long = 0L
    /**
     * Starts empty, so until a list is assigned, addMeasurement rejects no name as a duplicate.
     */
    var measurements: List<MeasurementEntity> = ArrayList<MeasurementEntity>()
    var measurementDialog: CustomMeasurementUnitDialog? = null

    /**
     * Both view models are scoped to this fragment, so they keep their state across configuration
     * changes while the fragment lives.
     */
    val productViewModel by viewModels<AddProductViewModel>()
    private val stockUnitViewModel by viewModels<StockUnitViewModel>()
    var bookIdValue: String? = null

    override fun setupView(view: View) {
    }

    override fun subscribeState() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opts this fragment into options-menu callbacks from the host activity.
        setHasOptionsMenu(true)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentAddProductToInventoryBinding.inflate(inflater, container, false)

        // ADJUST_RESIZE shrinks the window when the system keyboard opens, so the bottom sheet and
        // save button stay above it.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // All five views are assigned before hideCursor(). closeCalculatorKeyboard later restores
        // the cursor and hides it again.
        binding.productNumericKeyboard.resultTv = binding.textView2
        binding.productNumericKeyboard.cursor = binding.view
        binding.productNumericKeyboard.currency = binding.textView
        binding.productNumericKeyboard.exprTv = binding.textView3
        binding.productNumericKeyboard.resultLayout = binding.linearLayout2
        binding.productNumericKeyboard.hideCursor()
        stockCountLayout = binding.constraintLayout2
        unitLayout = binding.constraintLayout
        // Both counts are the inner EditText of a stepper widget, so the stepper buttons and typed
        // text edit the same field.
        stockCountEdit = binding.customerNumberStepper.numberInput
        minimumStockEdit = binding.secondCustomerNumberStepper.numberInput
        minimumStockLayout = binding.constraintLayout3
        productPriceParent = binding.constraintLayout4
        selectUnit = binding.useAutoStockCount
        nextButton = binding.useAutoStockCount
        addProductButton = binding.btnSaveNext
        // This is the same text view the numeric keyboard uses as resultTv, so the price watcher
        // below sees every result the keyboard writes.
        sellingPriceEdit = binding.textView2
        minimumStockEdit.isEnabled = true
        binding.customerNumberStepper.numberInput.isEnabled = true
        // Stock count is filtered by DigitsInputFilter, while minimum stock is limited by a key
        // listener to the ten digits, with no sign or decimal point.
        binding.customerNumberStepper.numberInput.filters = arrayOf<InputFilter>(DigitsInputFilter())
        // Each click target gets its own integer code, and the shared listener picks its behaviour
        // from that code; codes 0 to 9 are all used in this method.
        binding.imageView2.setOnClickListener(AddProductFragmentClickListener(this, 0))
        binding.icon.setOnClickListener(AddProductFragmentClickListener(this, 7))

        stockUnitViewModel.init(User.getBusinessId(), "")

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not receive events twice.
        productViewModel.observerProductEvents.observe(viewLifecycleOwner, AddProductEventObserver(this, 0))
        stockUnitViewModel.observerUnits.observe(viewLifecycleOwner, AddProductEventObserver(this, 1))

        binding.customerNumberStepper.decrementImage.setOnClickListener(
            AddProductFragmentClickListener(
                this,
                8
            )
        )
        binding.customerNumberStepper.incrementImage.setOnClickListener(
            AddProductFragmentClickListener(
                this,
                9
            )
        )

        // Focusing the name first, together with the forced keyboard further down, opens the
        // system keyboard on the name field.
        binding.etItemName.requestFocus()
        // The three editable fields share one focus listener class, told apart by codes 0, 1 and
        // 2.
        binding.etItemName.onFocusChangeListener = CalculatorFocusListener(this, 0)

        binding.secondCustomerNumberStepper.numberInput.keyListener = DigitsKeyListener.getInstance("0123456789")
        binding.secondCustomerNumberStepper.numberInput.onFocusChangeListener =
            CalculatorFocusListener(
                this,
                1
            )
        binding.customerNumberStepper.numberInput.onFocusChangeListener = CalculatorFocusListener(this, 2)

        binding.constraintLayout4.setOnClickListener(AddProductFragmentClickListener(this, 1))

        sellingPriceEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // onTextChanged fires on each change with the whole current text, so typing "12"
                // sends "1" and then "12" to the view model.
                productViewModel.productPriceChange(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.etItemName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                productViewModel.productNameChange(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.customerNumberStepper.numberInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Stock count follows the same pattern: each change pushes the full text,
                // including an empty string when the field is cleared.
                productViewModel.allStockCountChnaged(s.toString())

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.secondCustomerNumberStepper.numberInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                productViewModel.minimumStockCountChange(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })


        binding.secondCustomerNumberStepper.decrementImage.setOnClickListener(
            AddProductFragmentClickListener(
                this,
                2
            )
        )

        binding.secondCustomerNumberStepper.incrementImage.setOnClickListener(
            AddProductFragmentClickListener(
                this,
                3
            )
        )

        binding.useAutoStockCount.setOnClickListener(
            AddProductFragmentClickListener(
                this,
                4
            )
        )

        binding.btnSaveNext.setOnClickListener(
            AddProductFragmentClickListener(
                this,
                5
            )
        )

        binding.imageView.setOnClickListener(
            AddProductFragmentClickListener(
                this,
                6
            )
        )

        // Without arguments the view model receives an empty book id and a false transaction flow.
        productViewModel.init(arguments?.getString("book_id") ?: "", arguments?.getBoolean(
            "transaction_flow") ?: false)

        // Because the name watcher is already attached and init has already run, setText here also
        // sends the prefilled name to the view model.
        arguments?.getString("searched_product")?.let {
            binding.etItemName.setText(it)
            try {
                // Places the caret after the prefilled text, for example at index 4 for "Rice"; an
                // out-of-range index is recorded in Crashlytics instead of crashing.
                binding.etItemName.setSelection(it.length)
            } catch (e: IndexOutOfBoundsException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        InputUtils.forceShowKeyboardForActivity(activity)
        val bottomSheetBehavior =
            BottomSheetBehavior.from(binding.linearLayout)
        // The sheet opens fully expanded, and skipCollapsed means a downward drag goes straight to
        // STATE_HIDDEN rather than stopping at a peek height.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        bottomSheetBehavior.skipCollapsed = true
        bottomSheetBehavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Hiding the sheet closes the whole screen
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        InputUtils.hideKeyboardForActivity(activity)
                        activity?.finish()
                        // Passing 0 for both animations closes the activity without a transition.
                        activity?.overridePendingTransition(0, 0)
                    }
                }
            }
        )

        // Inset handling for these three views is delegated to dispatcher classes selected by
        // integer code.
        ViewCompat.setOnApplyWindowInsetsListener(binding.upperWallet, ProfileCallbackDispatcher(14))

        ViewCompat.setOnApplyWindowInsetsListener(binding.btnSaveNext, CallbackDispatcher(this, 24))

        ViewCompat.setOnApplyWindowInsetsListener(binding.productNumericKeyboard, ProfileCallbackDispatcher(15))
        return binding.root
    }

    /**
     * Logs the chosen unit's name for analytics, then passes both id and name to the view model.
     */
    override fun onMeasurementSelected(unitId: String, unitName: String) {
        val props = AppAnalytics.PropBuilder()
        props.putValue("entry_point", "add_product_screen")
        props.putValue("measurement_unit", unitName)
        AppAnalytics.logEventWithProps("inventory_set_product_unit", props, true, true)
        productViewModel.onMeasurementChanged(unitId, unitName)
    }

    /**
     * Duplicates are found by exact, case-sensitive comparison, so "kg" blocks "kg" but lets "Kg"
     * through.
     */
    override fun addMeasurement(name: String) {
        for (i in measurements) {
            if (i.measurementName == name) {
                // On a duplicate the soft keyboard is shown again and a toast appears; the early
                // return skips both analytics and the view model.
                InputUtils.showSoftKeyboard(requireContext())
                Toast.makeText(
                    requireActivity(),
                    context?.getString(R.string.measurement_already_exists),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
        }

        // The analytics event for a created unit carries status create_new and the new unit's
        // name.
        AppAnalytics.PropBuilder()
            .putValue("entry_point", "add_product_screen")
            .putValue("status", "create_new")
            .putValue("measurement_unit", name).run {
                AppAnalytics.logEventWithProps(
                    "inventory_set_product_unit",
                    this,
                    true,
                    true
                )
            }
        productViewModel.addNewMeasurement(name)
    }

    /**
     * Logs the same event without a unit name, then asks the view model to begin a new-measurement
     * request instead of creating one directly.
     */
    override fun addNewMeasurement() {
        AppAnalytics.PropBuilder()
            .putValue("entry_point", "add_product_screen")
            .putValue("status", "create_new")
            .run {
                AppAnalytics.logEventWithProps(
                    "inventory_set_product_unit",
                    this,
                    true,
                    true
                )
            }
        productViewModel.addNewMeasurementRequest()
    }

    fun closeCalculatorKeyboard() {
        // Animation is cleared only when the activity reports animations enabled, then the
        // keyboard is hidden outright.
        if (requireActivity().isAnimationEnabled()) {
            binding.productNumericKeyboard.clearAnimation()
        }
        binding.productNumericKeyboard.visibility = View.GONE
        // Resetting cursor to binding.view before hideCursor makes the hide act on the default
        // cursor view, whatever cursor was assigned while the keyboard was open.
        binding.productNumericKeyboard.cursor = binding.view
        binding.productNumericKeyboard.hideCursor()
    }

    /**
     * Clears focus on all three fields that carry a CalculatorFocusListener, which fires each
     * listener's focus-lost callback.
     */
    fun clearAllFocus() {
        binding.etItemName.clearFocus()
        binding.secondCustomerNumberStepper.numberInput.clearFocus()
        binding.customerNumberStepper.numberInput.clearFocus()
    }

    override fun onStart() {
        super.onStart()
        // Light status-bar icons are set every time the fragment becomes visible.
        WindowInsetsControllerCompat(requireActivity().window, requireActivity().window.decorView).setAppearanceLightStatusBars(true)
    }
    override fun onStop() {
        super.onStop()
        // Dark icons are restored only when the host is ProductListActivity; other hosts keep the
        // light setting.
        if (activity is ProductListActivity) {
            WindowInsetsControllerCompat(requireActivity().window, requireActivity().window.decorView).setAppearanceLightStatusBars(false)
        }

    }
    companion object {
        /**
         * Writes the same three keys that onCreateView reads, so a null bookId reaches the view
         * model as an empty string and a null searchedProduct skips the name prefill.
         */
        fun newInstance(
            bookId: String?,
            searchedProduct: String?,
            isTransactionFlow: Boolean
        ): AddProductFragment {
            val args = Bundle()
            args.putString("book_id", bookId)
            args.putBoolean("transaction_flow", isTransactionFlow)
            args.putString("searched_product", searchedProduct)
            val fragment = AddProductFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
