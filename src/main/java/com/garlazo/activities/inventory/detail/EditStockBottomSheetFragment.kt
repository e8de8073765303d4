/*
 * Lets the user edit a product's minimum stock, selling price, name and measurement unit in a
 * bottom sheet. The product id from the arguments goes to the view model in onCreate, and the
 * observers registered in onActivityCreated fill the views once the product is Loaded. They also
 * bind the save and unit buttons to that loaded state. The price is typed on an in-layout
 * calculator keyboard that shows when the sheet opens and hides when the name or quantity field
 * gains focus. Unit choices arrive through the two callback interfaces and are kept in
 * selectedMeasurementId until save writes everything onto the loaded entity and passes it to
 * ProductRepository.
 */
package com.garlazo.activities.inventory.detail

import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.entity.MeasurementEntity
import com.garlazo.database.entity.ProductEntity
import com.garlazo.database.repository.InventoryRepository
import com.garlazo.database.repository.ProductRepository
import com.garlazo.databinding.BottomSheetDialogEditStockBinding
import com.garlazo.inventory.dialog.CustomMeasurementUnitDialog
import com.garlazo.inventory.ui.measurement.StockUnitBottomSheet
import com.garlazo.ui_component.R
import com.garlazo.utils.AppIdGenerator
import com.garlazo.utils.InputUtils
import com.garlazo.utils.TooltipBuilder
import com.garlazo.utils.Utility
import com.garlazo.utils.isAnimationEnabled
import com.garlazo.utils.isNotNullOrEmpty
import com.garlazo.utils.recordException
import com.garlazo.utils.visibilityOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

/**
 * Registered as the callback for both the unit picker sheet and the custom unit dialog, so either
 * one can change the unit that save stores.
 */
@AndroidEntryPoint
class EditStockBottomSheetFragment :
    Hilt_EditStockBottomSheetFragment(),
    StockUnitBottomSheet.StockUnitSelection,
    CustomMeasurementUnitDialog.AddMeasurementInterface {

    /**
     * Set only in onCreate when the arguments contain PRODUCT_ID; without it the initData call
     * there reads an uninitialized lateinit and throws.
     */
    private lateinit var productId: String
    /**
     * Assigned when the product reaches Loaded; addMeasurement reads its bookId, so a unit added
     * before that would throw.
     */
    private lateinit var produtEntity: ProductEntity

    private var tooltip: SimpleTooltip? = null

    private lateinit var mBinding: BottomSheetDialogEditStockBinding
    private val viewModel: InventoryHistoryDetailViewModel by viewModels()

    private var customMeasurementUnitDialog: CustomMeasurementUnitDialog? = null

    /**
     * Stays null until a unit is picked or added; at save, a null value leaves the entity's
     * measurementId unchanged.
     */
    private var selectedMeasurementId: String? = null

    private var oldStockValue: String? = null
    /**
     * Longest custom unit name accepted: an 8-character name passes, a 9-character one makes
     * addMeasurement throw.
     */
    private val UNIT_NAME_LENGTH = 8
    private lateinit var sellingPriceEdit: TextView

    companion object {
        const val PRODUCT_ID = "product_id"
        const val TRANSACTION_FLOW = "transaction_flow"
        const val ENTRY_POINT = "entry_point"
        /**
         * This factory never puts ENTRY_POINT, so edit_product_source in onSaveClick reads null
         * unless the arguments are changed elsewhere.
         */
        fun instance(
            productId: String,
            isTransactionFlow: Boolean = false
        ): BottomSheetDialogFragment {
            val fragment = EditStockBottomSheetFragment()
            val args = Bundle()
            args.putBoolean(TRANSACTION_FLOW, isTransactionFlow)
            args.putString(PRODUCT_ID, productId)
            fragment.arguments = args
            return fragment
        }
    }

    private fun observeData() {
        viewModel.stateData.observe(this) { state ->
            showBasedOnState(state)
        }
        // This observer, like the stateData observer above, follows this fragment's lifecycle.
        viewModel.observerEditProductState.observe(this) {
            // Only ShowInputUI is handled; rootLayout's visibility follows the inverse of
            // hideMinMax through visibilityOf.
            when (it) {
                is InventoryHistoryDetailViewModel.EditProductState.ShowInputUI -> {
                    mBinding.rootLayout.visibility = visibilityOf(!it.hideMinMax)
                }
            }
        }
    }

    private fun showBasedOnState(state: StockDetailState) {
        // Loading and NotFound leave the views as they are; only Loaded fills them and binds the
        // buttons.
        when (state.currentProductState) {
            ProductDetailStateType.Loading -> {
            }
            ProductDetailStateType.Loaded -> {
                val productEntity = state.productEntity
                productEntity?.let { product ->
                    mBinding.setProduct(product)
                    this@EditStockBottomSheetFragment.produtEntity = product
                    oldStockValue = "${product.minimumStock}"
                    mBinding.stepper.numberInput.setText("${product.minimumStock}")
                    mBinding.stepper.numberInput.isEnabled = true
                    // priceText gets the currency-formatted price and unitText the raw amount;
                    // these are the keyboard's result and expression views set in initKeyboard.
                    val price = Utility.formatCurrency(product.unitPrice, false)
                    mBinding.priceText.text = price
                    val priceProduct = Utility.formatRawAmount(product.unitPrice)
                    mBinding.unitText.text = priceProduct
                }
                // The listeners capture this state, so each new Loaded emission rebinds them and
                // save writes onto the latest entity.
                mBinding.submitButton.setOnClickListener {
                    onSaveClick(state, it)
                }
                mBinding.contentLayout.setOnClickListener {
                    onUnitClick(state, it)
                }
            }
            ProductDetailStateType.NotFound -> {}
        }
    }

    private fun updateUnitName(unitName: String) {
        mBinding.measurementText.text = unitName
    }

    override fun addMeasurement(measurement: String) {
        val measurementEntity = MeasurementEntity()
        measurementEntity.measurementName = measurement
        measurementEntity.isDefault = 0
        val id = AppIdGenerator.generateUuid()
        measurementEntity.measurementId = id
        measurementEntity.bookId = produtEntity.bookId
        // The name checked is the one passed in; if it is too long the exception goes back to the
        // dialog's caller and the dialog is not dismissed.
        if (measurementEntity.measurementName.length > UNIT_NAME_LENGTH) {
            throw Exception("Unit name should be less than 8")
        } else {
            // The stored id is the one on the entity the repository returns, so the later save
            // uses the repository's id for the new unit.
            selectedMeasurementId = InventoryRepository.getInstance(activity).addMeasurementUnit(measurement).measurementId
            updateUnitName(measurement)

            customMeasurementUnitDialog?.dismiss()
        }
    }

    /**
     * The dialog reference is kept so addMeasurement can dismiss it after a unit is added.
     */
    override fun addNewMeasurement() {
        activity?.let { activity ->
            customMeasurementUnitDialog = CustomMeasurementUnitDialog(activity, this)
            customMeasurementUnitDialog?.show()
        }
    }

    /**
     * unitId is kept for saving, together with the name shown in measurementText.
     */
    override fun onMeasurementSelected(unitId: String, unitName: String) {
        selectedMeasurementId = unitId
        updateUnitName(unitName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Expands the sheet when it is shown and sets the peek height to the screen height minus
        // 100 pixels, but only if the internal sheet view is found.
        dialog?.setOnShowListener { dialogInterface: DialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheetInternal: View? =
                bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
            if (bottomSheetInternal != null) {
                bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetDialog.behavior.peekHeight =
                    Resources.getSystem().displayMetrics.heightPixels - 100
            }
        }
    }

    /**
     * Hides the soft keyboard and clears focus from both text fields first, so the calculator
     * keyboard is the only input showing. The slide-up animation runs only when animations are
     * enabled; any exception is recorded instead of thrown.
     */
    private fun changeCalculatorFocusToTrx() {
        try {
            InputUtils.hideKeyboardForView(requireContext(), mBinding.nameText)
            clearFocus()

            val animate: Animation =
                AnimationUtils.loadAnimation(requireContext(), com.garlazo.R.anim.keyboard_slide_up)
            if (requireActivity().isAnimationEnabled()) {
                mBinding.keyboard.startAnimation(animate)
            }
            mBinding.keyboard.visibility = View.VISIBLE
            mBinding.keyboard.showCursor()
            mBinding.label.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.recordException()
        }
    }

    private fun clearFocus() {
        mBinding.nameText.clearFocus()
        mBinding.stepper.numberInput.clearFocus()
    }

    /**
     * Hides the calculator keyboard and parks its cursor on the divider, so typing goes to the
     * focused text field instead.
     */
    private fun closeCalculatorKeyboard() {
        if (requireActivity().isAnimationEnabled()) {
            mBinding.keyboard.clearAnimation()
        }
        mBinding.keyboard.visibility = View.GONE
        mBinding.keyboard.setCursor(mBinding.divider)
        mBinding.keyboard.hideCursor()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null && requireArguments().containsKey(PRODUCT_ID)) {
            productId = requireArguments().getString(PRODUCT_ID).toString()
        }
        // Loading starts here, before any view exists; the results are observed later, in
        // onActivityCreated.
        viewModel.initData(productId)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers are registered after onCreateView because showBasedOnState writes into
        // mBinding.
        observeData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = BottomSheetDialogEditStockBinding.inflate(inflater, container, false)
        // The dialog already exists when onCreateView runs; its window background is made
        // transparent so only the inflated layout draws.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Must run before changeCalculatorFocusToTrx below, which shows the keyboard's cursor.
        initKeyboard()
        mBinding.icon.setOnClickListener {
            onCloseClick(it)
        }
        sellingPriceEdit = mBinding.priceText
        mBinding.container.setOnClickListener {
            onCalculatorFocusClick(it)
        }
        mBinding.stepper.incrementImage.setOnClickListener {
            onIncrementClick(it)
        }
        mBinding.stepper.decrementImage.setOnClickListener {
            onDecrementClick(it)
        }
        // Only digits are accepted, so no sign or decimal point can be typed. Parsing can still
        // fail on an empty field or a value beyond Int range, such as 99999999999.
        mBinding.stepper.numberInput.keyListener =
            DigitsKeyListener.getInstance("0123456789")
        mBinding.stockMinimu.setOnClickListener {
            onMinimumStockInfoClick(it)
        }
        mBinding.priceText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // Every change to the price is forwarded, including the formatted price written
                // when the product loads.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    viewModel.productPriceChange(s.toString())
                }

                override fun afterTextChanged(s: Editable?) {}
            }
        )
        mBinding.nameText.setOnFocusChangeListener { v, hasFocus ->
            onNameFocusChanged(v, hasFocus)
        }
        mBinding.stepper.numberInput.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> onQuantityFocusChanged(v, hasFocus) }
        // Clearing focus and then showing the calculator makes the sheet open ready for price
        // entry.
        clearFocus()
        changeCalculatorFocusToTrx()

        // The transaction-flow flag defaults to false when the argument is missing.
        viewModel.init(arguments?.getBoolean(TRANSACTION_FLOW) ?: false)
        return mBinding.root
    }

    private fun initKeyboard() {
        mBinding.keyboard.setResultTv(mBinding.priceText)
        mBinding.keyboard.setCursor(mBinding.divider)
        mBinding.keyboard.setCurrency(mBinding.label)
        with(mBinding.keyboard) {
            setExprTv(mBinding.unitText)
            setResultLayout(mBinding.actionLayout)
            hideCursor()
        }
    }

    /**
     * Shows a left-aligned tooltip anchored to stockMinimu saying a reminder comes when stock runs
     * low; each click builds a new one into tooltip.
     */
    private fun onMinimumStockInfoClick(it: View?) {
        context?.let {
            val builder = TooltipBuilder.create(it)
            builder.setAnchorView(mBinding.stockMinimu)
            builder.setText("Kamu akan mendapatkan \npengingat ketika stok menipis")
            builder.setGravity(Gravity.LEFT)
            tooltip = builder.build()
            tooltip?.show()
        }
    }

    /**
     * An empty field counts as 0, so a tap turns "" into "1" and "7" into "8"; an overflowing
     * value throws, which is caught and logged.
     */
    private fun onIncrementClick(it: View) {
        try {
            InputUtils.hideKeyboardForView(context, mBinding.stepper.numberInput)
            mBinding.stepper.numberInput.clearFocus()
            val value =
                if (mBinding.stepper.numberInput.text.toString()!!.isEmpty())
                    0
                else
                    mBinding.stepper.numberInput.text.toString().toInt()
            mBinding.stepper.numberInput.setText("${value + 1}")
        } catch (e: Exception) {
            Log.v("exception here", "${e.message}")
        }
    }

    /**
     * The value never goes below zero: "1" becomes "0" and "0" stays "0"; exceptions are swallowed
     * without logging.
     */
    private fun onDecrementClick(it: View) {
        try {
            InputUtils.hideKeyboardForView(context, mBinding.stepper.numberInput)

            mBinding.stepper.numberInput.clearFocus()
            val value =
                if (mBinding.stepper.numberInput.text.toString()!!.isEmpty())
                    0
                else
                    mBinding.stepper.numberInput.text.toString().toInt()
            if (value - 1 >= 0)
                mBinding.stepper.numberInput.setText("${value - 1}")
        } catch (e: Exception) {
        }
    }

    /**
     * Runs on back press or an outside tap and reopens the soft keyboard; the close icon calls
     * dismiss, which does not come through here.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        InputUtils.showSoftKeyboard(context)
    }

    private fun onCloseClick(it: View?) {
        InputUtils.hideKeyboardForView(context, mBinding.stepper.numberInput)
        dialog?.dismiss()
    }

    private fun onCalculatorFocusClick(it: View) {
        changeCalculatorFocusToTrx()
    }

    private fun onNameFocusChanged(it: View?, hasFocus: Boolean) {
        if (hasFocus)
            closeCalculatorKeyboard()
    }

    private fun onQuantityFocusChanged(it: View?, hasFocus: Boolean) {
        if (hasFocus)
            closeCalculatorKeyboard()
    }

    /**
     * Validates the quantity and parses the price, then writes the name, unit and price onto the
     * loaded entity and saves it through ProductRepository. Any exception is recorded and the
     * sheet still closes, so a failed save gives no message.
     */
    private fun onSaveClick(state: StockDetailState, it: View?) {
        try {
            InputUtils.hideKeyboardForView(context, mBinding.stepper.numberInput)
            // An empty or over-long quantity is flagged on the field and the sheet stays open.
            val quantity = mBinding.stepper.numberInput.text.toString().toIntOrNull()
            if (quantity == null) {
                mBinding.stepper.numberInput.error = "Jumlah stok tidak valid"
                return
            }
            // Blank text gives 0.0; otherwise cleanBalance strips the formatting before parsing,
            // and a result that still is not numeric throws into the catch.
            val unitPriceValue = mBinding.priceText.text.toString().trim().let {
                if (it.isNotNullOrEmpty()) {
                    Utility.cleanBalance(it).toDouble()
                } else {
                    0.0
                }
            }
            // Uses the price stored before this edit: a stored 0.0 counts as a newly added price,
            // anything else as a change.
            val source = if (state.productEntity?.unitPrice == 0.0) "added_new" else "change_existing"
            // Properties are collected here but not sent as an event.
            val propBuilder = AppAnalytics.PropBuilder()
            propBuilder.putValue(
                "update_selling_price",
                !(unitPriceValue == state.productEntity?.unitPrice)
            )
            propBuilder.putValue("selling_price_update_type", source)
            propBuilder.putValue(
                "updated_minimum_stock",
                !(quantity == state.productEntity?.minimumStock)
            )
            propBuilder.putValue(
                "last_minimum_stock_value",
                state.productEntity?.minimumStock
            )
            propBuilder.putValue("updated_minimum_stock_value", quantity)
            // A missing minimum stock compares as 0, so a quantity of 3 against null counts as
            // greater.
            propBuilder.putValue(
                "is_updated_stock_value_greater",
                (quantity > (state.productEntity?.minimumStock ?: 0))
            )
            propBuilder.putValue(
                "edit_product_source",
                arguments?.getString(ENTRY_POINT)
            )
            propBuilder.putValue(
                "quantity_type",
                Utility.getNumberType(state.productEntity?.stock)
            )
            // The entity from the state is changed in place before the update. If it is null,
            // every write is skipped and updateProduct receives null.
            state.productEntity?.minimumStock = quantity
            state.productEntity?.name = mBinding.nameText.text.toString()
            state.productEntity?.measurementName = mBinding.measurementText.text.toString()
            // A unit picked or added in this sheet replaces the stored id; otherwise the old id
            // stays while the displayed name is still written above.
            selectedMeasurementId?.let { state.productEntity?.measurementId = it }
            state.productEntity?.unitPrice = unitPriceValue
            val service = ProductRepository.getInstance(activity)
            service.updateProduct(state.productEntity)
            dialog?.dismiss()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            dialog?.dismiss()
        }
    }

    /**
     * Logs the unit-open event, then opens the unit picker as a child sheet; its choice comes back
     * through onMeasurementSelected. The double-bang reads throw if the state has no product.
     */
    private fun onUnitClick(state: StockDetailState, it: View?) {
        activity?.let {
            AppAnalytics.logEventWithProps(
                "inventory_set_product_unit",
                AppAnalytics.PropBuilder()
                    .putValue("entry_point", "edit_stock")
                    .putValue("step", "unit_open")
                , true, true
            )
            StockUnitBottomSheet.newInstance(
                state.productEntity!!.bookId,
                state.productEntity!!.measurementId
            ).show(childFragmentManager, "")
            InputUtils.hideKeyboardForActivity(it)
        }
    }
}
