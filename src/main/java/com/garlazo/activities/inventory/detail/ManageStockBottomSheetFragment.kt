/*
 * Shows a dialog for adjusting the stock of one product. The product id from the arguments starts
 * the view model, and its state fills the labels once the product has loaded. A spinner picks
 * adding or removing stock, and a stepper (plus and minus buttons around a text field) holds the
 * quantity. Every change to either one recomputes a preview of the resulting total. Submitting
 * rejects a zero quantity; otherwise it logs analytics, triggers a survey, asks ProductRepository
 * to apply the change and closes the dialog.
 */
package com.garlazo.activities.inventory.detail

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.garlazo.R
import com.garlazo.analytics.AppAnalytics
import com.garlazo.analytics.TalsanoAnalytics
import com.garlazo.database.entity.InventoryOperationType
import com.garlazo.database.entity.ProductEntity
import com.garlazo.database.repository.ProductRepository
import com.garlazo.databinding.BottomSheetDialogManageStockBinding
import com.garlazo.utils.DigitsInputFilter
import com.garlazo.utils.InputUtils
import com.garlazo.utils.NotificationUtils
import com.garlazo.utils.Utility
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.NumberFormat
import kotlin.math.floor
import kotlin.math.roundToLong

@AndroidEntryPoint
class ManageStockBottomSheetFragment : Hilt_ManageStockBottomSheetFragment() {

    /**
     * Scoped to this fragment; its stateData is the only source of the product shown here.
     */
    private val viewModel: InventoryHistoryDetailViewModel by viewModels()

    private lateinit var productId: String
    private lateinit var mBinding: BottomSheetDialogManageStockBinding
    /**
     * Assigned only when a Loaded state carries a product. Until then, reading it throws, which
     * updateTotalStockValue catches and logs.
     */
    private lateinit var productEntity: ProductEntity
    private lateinit var entryPoint: String

    /**
     * Reads the operation back from the spinner's displayed text. It returns null when the text
     * matches neither string, and that null is passed straight to updateStockQuantity.
     */
    private fun getOperationType() = if(mBinding.spinner.text.toString().equals(getString(R.string.tambah_stok))){
        InventoryOperationType.ADD_STOCK
    } else if(mBinding.spinner.text.toString().equals(getString(R.string.kurangi_stok))){
        InventoryOperationType.REMOVE_STOCK
    } else null


    /**
     * Formats a quantity for display with a comma as the decimal mark. For example, 5.0 becomes
     * "5", and 2.12345 becomes "2,123", since the pattern keeps at most three fraction digits.
     */
    private fun getRoundedOffStockValue(stock:Double):String{
        val df: NumberFormat = DecimalFormat("#####.###")
        val stockValue: String
        // Whole numbers skip DecimalFormat so that they print with no fraction. Infinity is
        // excluded here because it also equals its own floor.
        stockValue = if(stock == floor(stock) && !stock.isInfinite()) {
            stock.roundToLong().toString().replace(".",",")
        } else {
            df.format(stock).replace(".",",")
        }
        return stockValue
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observer registers here, after onCreateView has inflated mBinding, so state updates
        // can write to the binding.
        observeData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // "product_id" must be supplied. Otherwise productId stays uninitialised and initData
            // below throws.
            if(requireArguments().containsKey("product_id")){
                productId = requireArguments().getString("product_id").toString()
            }
            if(requireArguments().containsKey("entry_point")){
                entryPoint = requireArguments().getString("entry_point").toString()
            }
        }
        viewModel.initData(productId)
        setStyle(STYLE_NORMAL, R.style.DialogBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = BottomSheetDialogManageStockBinding.inflate(inflater, container, false)
        // A transparent window lets the layout's own background shape show instead of the default
        // dialog frame.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mBinding.icon.setOnClickListener { dismissAfterHidingKeyboard(this) }
        // Writing the item into the spinner text is what getOperationType and
        // updateTotalStockValue later compare against.
        val spinnerItemSelectedListener: OnSpinnerItemSelectedListener<String> = OnSpinnerItemSelectedListener<String> { _, _, position, item ->
            mBinding.spinner.text = item
            updateTotalStockValue()
        }
        mBinding.spinner.setOnSpinnerItemSelectedListener(spinnerItemSelectedListener)
        mBinding.stepper.incrementImage.setOnClickListener { incrementStock(this) }
        mBinding.stepper.decrementImage.setOnClickListener { decrementStock(this) }
        // Attached before any product loads, so edits made that early hit the uninitialised
        // productEntity and are only logged.
        mBinding.stepper.numberInput.addTextChangedListener(textWatcher)
        mBinding.stepper.numberInput.filters = arrayOf<InputFilter>(DigitsInputFilter())
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Delegates to the given fragment's private handler so that the observer lambda can reach it.
     */
    internal fun showStockState(fragment:ManageStockBottomSheetFragment, state: StockDetailState) {
        fragment.showBasedOnState(state)
    }

    private fun showBasedOnState(state:StockDetailState) {
        when (state.currentProductState) {
            // Loading and NotFound leave the UI unchanged, and the submit button gets no listener
            // in those states.
            ProductDetailStateType.Loading -> {
            }
            ProductDetailStateType.Loaded -> {
                state.productEntity?.let {
                    mBinding.setProduct(it)
                    productEntity = it
                    val stockValue:String = getRoundedOffStockValue(it.stock)
                    mBinding.stockLabel.text = stockValue
                    mBinding.stepper.numberInput.setEnabled(true)
                    // Before any quantity is entered, the preview equals the current stock, for
                    // example "Total stok 10 kg".
                    val totalStock = "Total stok"+ " " + getRoundedOffStockValue(productEntity.stock)+ " " +(productEntity.measurementName?:"")
                    mBinding.minimumStockLabel.text = totalStock
                }
                // The listener captures this state, so submitting uses the product from the latest
                // Loaded update.
                mBinding.submitButton.setOnClickListener { confirmStockChange(this,state) }
            }
            ProductDetailStateType.NotFound -> {
            }
        }
    }

    private fun dismissAfterHidingKeyboard(fragment:ManageStockBottomSheetFragment){
        val context = fragment.context
        InputUtils.hideKeyboardForView(context, fragment.mBinding.stepper.numberInput)
        fragment.dialog?.dismiss()
    }

    private fun incrementStock(fragment:ManageStockBottomSheetFragment){
        try{
            val context = fragment.context
            InputUtils.hideKeyboardForView(context, fragment.mBinding.stepper.numberInput)
            fragment.mBinding.stepper.numberInput.clearFocus()
            // An empty field counts as 0. A parsed 2.5 becomes 3.5 and is written back as "3,5".
            // setText fires the text watcher, which refreshes the total preview.
            var currentValue:Double = if(fragment.mBinding.stepper.numberInput.text.toString().isEmpty()) 0.0 else Utility.parseAmount(fragment.mBinding.stepper.numberInput.text.toString())
            currentValue += 1
            fragment.mBinding.stepper.numberInput.setText(fragment.getRoundedOffStockValue(currentValue))
            fragment.mBinding.stepper.numberInput.setSelection(fragment.mBinding.stepper.numberInput.text.length)
        }catch (ex:Exception){
            Log.v("exception here",ex.message.toString())
        }
    }

    private fun decrementStock(fragment:ManageStockBottomSheetFragment){
        try{
            val context = fragment.context
            InputUtils.hideKeyboardForView(context, fragment.mBinding.stepper.numberInput)
            fragment.mBinding.stepper.numberInput.clearFocus()
            var currentValue:Double = if(fragment.mBinding.stepper.numberInput.text.toString().isEmpty()) 0.0 else Utility.parseAmount(fragment.mBinding.stepper.numberInput.text.toString())
            // Steps only when the result stays at or above zero. For example, 0.5 is left as it
            // is, while 1.5 becomes 0.5.
            if(currentValue-1>=0) {
                currentValue -= 1
                fragment.mBinding.stepper.numberInput.setText(fragment.getRoundedOffStockValue(currentValue))
                fragment.mBinding.stepper.numberInput.setSelection(fragment.mBinding.stepper.numberInput.text.length)
            }
        }catch (ignored:Exception){
        }
    }

    internal fun confirmStockChange(fragment:ManageStockBottomSheetFragment,state: StockDetailState){
        try {
            val context = fragment.context
            InputUtils.hideKeyboardForView(context, fragment.mBinding.stepper.numberInput)

            // An empty field and a parsed zero both end in the toast below, and the dialog stays
            // open.
            val stockQuantity: Double = if(fragment.mBinding.stepper.numberInput.text.toString().isNullOrEmpty()) 0.0 else {
                Utility.parseAmount(fragment.mBinding.stepper.numberInput.text.toString())
            }

            if (stockQuantity == 0.0) {
                NotificationUtils.showToastAtTop(fragment.getString(R.string.stock_value_zero))
            } else {
                val eventProp: AppAnalytics.PropBuilder = AppAnalytics.PropBuilder()
                eventProp.putValue("entry_point",fragment.entryPoint)
                eventProp.putValue("old_stock",state.productEntity?.stock)
                eventProp.putValue("stock_change",fragment.mBinding.stepper.numberInput.text.toString())
                eventProp.putValue("minimum_stock",state.productEntity?.minimumStock)
                eventProp.putValue("measurement_unit",state.productEntity?.measurementName)
                eventProp.putValue("product_id",state.productEntity?.productId)
                // The "operation" property is left out when the spinner shows neither string.
                if(fragment.mBinding.spinner.text.toString().equals(fragment.getString(R.string.tambah_stok))){
                    eventProp.putValue("operation","add_stock")
                } else if(fragment.mBinding.spinner.text.toString().equals(fragment.getString(R.string.kurangi_stok))){
                    eventProp.putValue("operation","remove_stock")
                }
                // The quantity passed to getNumberType is the parsed value, while "stock_change"
                // above logs the raw text.
                eventProp.putValue("quantity_type", Utility.getNumberType(stockQuantity))

                AppAnalytics.logEventWithProps("inventory_edit_stock", eventProp, true, true)
                TalsanoAnalytics.triggerSurvey(fragment.requireActivity(),"inventory_edit_stock")

                // Runs after the analytics calls. The dialog closes only if this call returns
                // without throwing.
                ProductRepository.getInstance(fragment.activity).updateStockQuantity(stockQuantity,state.productEntity,fragment.getOperationType(),null,0.0,0.0,"")
                fragment.dialog?.dismiss()
            }
        }catch (ex:Exception){
            ex.printStackTrace()
            NotificationUtils.showToastAtTop(ex.localizedMessage ?: ex.toString())
        }
    }

    private fun observeData() {
        // Bound to the fragment's own lifecycle rather than the view's, so updates stop when the
        // fragment is destroyed.
        viewModel.stateData.observe(this) { showStockState(this, it) }
    }

    private fun updateTotalStockValue(){
        try {
            // Recomputes the preview label from the stored stock and the current field value.
            val measurementUnit = productEntity.measurementName?:""
            val currentValue:Double = if(mBinding.stepper.numberInput.text.toString().isEmpty()) 0.0 else Utility.parseAmount(mBinding.stepper.numberInput.text.toString())

            if(mBinding.spinner.text.toString().equals(getString(R.string.tambah_stok))){
                // Adding previews stock plus input; with a stock of 10 and an input of 3, the
                // label shows 13.
                val totalStock = productEntity.stock + currentValue
                mBinding.minimumStockLabel.text = "Total stok"+ " " + getRoundedOffStockValue(totalStock) + " " +  measurementUnit
            } else if(mBinding.spinner.text.toString().equals(getString(R.string.kurangi_stok))){
                // Removing can preview a negative total; with a stock of 10 and an input of 12,
                // the label shows "-2". If neither operation is selected, the label keeps its
                // previous text.
                val totalStock = productEntity.stock - currentValue
                mBinding.minimumStockLabel.text = "Total stok"+ " " + getRoundedOffStockValue(totalStock) + " " +  measurementUnit
            }
        }catch (ex:Exception){
            Log.v("error message",ex.message.toString())
        }
    }

    private val textWatcher: TextWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // this part is left blank intentionally
        }

        // Runs on every edit, including the setText calls made by the stepper buttons.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            updateTotalStockValue()
        }

        override fun afterTextChanged(s: Editable?) {
            // this part is left blank intentionally
        }
    }
}
