/*
 * Drives a vehicle tax bill check: the user picks a biller from the dropdown dialog, a saved
 * profile or the fragment arguments, and the form switches between a multi-field layout and a
 * single payment-code layout. Pressing the check button validates the visible fields and passes
 * them to VehicleTaxViewModel.submitInitialData. fillForm is the shared path for profiles and
 * arguments; it writes the fields and then presses the check button itself. View model events and
 * view state go to VehicleTaxEventAction, which receives this fragment. Every method that uses
 * binding!! must run between onCreateView and onDestroyView, while binding is set.
 */
package com.garlazo.payments.ppob.base.view

import android.os.Bundle
import android.text.InputType
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.garlazo.activities.superclasses.BaseFragment
import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.FragmentVehicleTaxBinding
import com.garlazo.payments.bottomsheet.PpobBillDetailsBottomSheet
import com.garlazo.payments.constants.PpobConst
import com.garlazo.payments.data.model.Biller
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.payments.data.model.PpobProduct
import com.garlazo.payments.data.model.ppob.ProfilesItem
import com.garlazo.payments.ppob.base.viewmodel.VehicleTaxViewModel
import com.garlazo.payments.ppob.base.viewmodel.VehicleTaxViewModel.Companion.NUMBER
import com.garlazo.payments.ppob.base.viewmodel.VehicleTaxViewModel.Companion.NUMBER_2
import com.garlazo.payments.ppob.base.viewmodel.VehicleTaxViewModel.Companion.NUMBER_3
import com.garlazo.ui_component.R
import com.garlazo.utils.InputUtils
import com.garlazo.utils.Utilities
import com.garlazo.utils.setGone
import com.garlazo.utils.isFalseOrNull
import com.garlazo.utils.isNotNullOrBlank
import com.garlazo.utils.isNotNullOrEmpty
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.singleClick
import com.garlazo.utils.setVisible

/**
 * Acts as the callback target for the biller dialog, the recent and favourite list, and the bill
 * details bottom sheet, so those components push selections and refresh requests back into this
 * form.
 */
class VehicleTaxFragment : BaseFragment(), PpobBillersDialog.ICommunicator, RecentAndFavouriteFragment.IRecentAndFavCommunicator, PpobBillDetailsBottomSheet.PpobBillDetailsBsListener {

    /**
     * Created in onCreateView and cleared in onDestroyView, so the fragment does not keep the old
     * view hierarchy after its view is destroyed.
     */
    var binding: FragmentVehicleTaxBinding? = null
    private var recentAndFavFragment: RecentAndFavouriteFragment? = null
    internal var selectedProduct: PpobProduct? = null
    /**
     * The same key is used both to create the recent and favourite list and as the category in
     * every submitInitialData call.
     */
    internal val categoryKey = "VEHICLE_TAX"
    /**
     * Stays empty until onProductSelected or fillForm sets it, and is sent to the view model as it
     * stands.
     */
    internal var billerCode = ""
    internal val viewModel: VehicleTaxViewModel by viewModels()
    /**
     * Null until a biller is chosen; the check button treats null like false and takes the
     * payment-code branch.
     */
    internal var isType1Layout: Boolean? = null
    /**
     * Each argument is read once on first access, and a missing argument becomes an empty string.
     */
    private val ppobCategoryArg: String by lazy { arguments?.getString("ppob_category").orEmpty() }
    private val accountNumberArg: String by lazy { arguments?.getString("account_number").orEmpty() }
    private val billerCodeArg: String by lazy { arguments?.getString("biller_code").orEmpty() }
    private val phoneNumberArg: String by lazy { arguments?.getString("phone_number").orEmpty() }
    private val layoutTypeArg: String by lazy { arguments?.getString("layout_type").orEmpty() }
    private val machineNumberArg: String by lazy { arguments?.getString("machine_number").orEmpty() }
    private val nikArg: String by lazy { arguments?.getString("nik").orEmpty() }
    internal var orderResponse: FinproOrderResponse? = null

    /**
     * Registered when the fragment is constructed, which the Activity Result API requires; the
     * callback does nothing with the result.
     */
    val startActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        }


    override fun onProductSelected(selectedProduct: PpobProduct, biller: Biller) {
        this.selectedProduct = selectedProduct
        setInfoBoxText(biller)
        with(binding!!) {
            firstInput.setText(selectedProduct.name ?: "")
            btnCek.setVisible()
            val billerCode = selectedProduct.productInfo?.biller
            this@VehicleTaxFragment.billerCode = billerCode ?: ""
            // The match ignores case, and there is no else branch, so any other layout type leaves
            // isType1Layout and the field visibility as they were.
            when {
                biller.billerMetaData?.extraData?.layoutType.equals("TYPE_1", true) -> {
                    isType1Layout = true
                    grpForm1.setVisible()
                    bivPaymentCode.setGone()
                    bivNumber.setFocus()
                }
                biller.billerMetaData?.extraData?.layoutType.equals("TYPE_2", true) -> {
                    isType1Layout = false
                    grpForm1.setGone()
                    bivPaymentCode.setVisible()
                    bivPaymentCode.setFocus()
                }
            }
            bivNumber.setVisible()
            ivContact.setVisible()
        }
        InputUtils.forceShowKeyboardForActivity(requireActivity())
    }

    override fun onProfileSelected(profilesItem: ProfilesItem) {
        setInfoBoxText(profilesItem.biller)
        val billerCode = profilesItem.biller?.code ?: ""
        val accountNumber: String = profilesItem.details?.accountNumber.orEmpty()
        // A saved profile carries no layout metadata, so the layout is inferred: a biller code
        // found in samsatProvinces gives the multi-field TYPE_1 form, any other code gives TYPE_2.
        val layoutType: String = if (PpobConst.samsatProvinces.contains(billerCode)) "TYPE_1" else "TYPE_2"
        val phoneNumber: String = profilesItem.details?.phoneNumber.orEmpty()
        val machineNumber: String = profilesItem.details?.machineNumber.orEmpty()
        val nik: String = profilesItem.details?.nik.orEmpty()
        fillForm(billerCode, accountNumber, layoutType, phoneNumber, machineNumber, nik)
    }

    /**
     * After the bill details sheet reports an action, the recent list is reloaded so it shows the
     * latest payments.
     */
    override fun onBillDetailsAction() {
        recentAndFavFragment?.refreshPaymentList()
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVehicleTaxBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun setupView(view: View) {
        with(binding!!) {
            // After the fragment is recreated, the child fragment manager restores the list
            // fragment, so it is reused here rather than adding a second copy.
            val existing = childFragmentManager.findFragmentById(containerLayout.id) as? RecentAndFavouriteFragment
            val fragment = existing ?: RecentAndFavouriteFragment.newInstance(categoryKey)
            if (existing == null) childFragmentManager.beginTransaction().apply {
                add(containerLayout.id, fragment, null)
            }.commit()
            recentAndFavFragment = fragment

            firstInput.setDropDownDrawable {
                VehicleTaxFragmentAction(this@VehicleTaxFragment, 9).invoke()
            }
            bivNumber.onTextChanged { bivNumber.setClearDrawable() }
            // The vehicle number title is set only when the layout is not TYPE_1. The bottom text
            // below also reads isType1Layout, so both depend on its value when setupView runs.
            if (isType1Layout.isFalseOrNull()) bivNumber.setTitleHint(getString(R.string.vehicle_number_label))

            bivNumber.setBottomText(
                if (isType1Layout == true) getString(R.string.e_road_tax_hint_samsat_policy_number)
                else getString(R.string.vehicle_number_hint)
            )
            sixthInput.onTextChanged { sixthInput.setClearDrawable() }
            thirdInput.onTextChanged { thirdInput.setClearDrawable() }
            secondInput.onTextChanged { secondInput.setClearDrawable() }

            bivPaymentCode.onTextChanged { bivPaymentCode.setClearDrawable() }

            // The recent list is refreshed on every press, even when validation then stops the
            // submission.
            btnCek.singleClick(action = {
                recentAndFavFragment?.refreshPaymentList()
                if (isType1Layout == true) {
                    // All four error checks run before the early return, so every empty field is
                    // flagged at once, not just the first.
                    sixthInput.showErrorMessage()
                    thirdInput.showErrorMessage()
                    secondInput.showErrorMessage()
                    bivNumber.showErrorMessage()
                    // Only these three fields block submission; bivNumber is sent even when empty,
                    // as "" if its text is null.
                    if (sixthInput.isEmpty() || thirdInput.isEmpty() || secondInput.isEmpty()) return@singleClick
                    // For TYPE_1, sixthInput supplies the account number and the other fields go
                    // into the extras map; for example, NUMBER holds bivNumber's text and NUMBER_2
                    // holds thirdInput's.
                    viewModel.submitInitialData(
                        categoryKey,
                        billerCode,
                        sixthInput.text, hashMapOf(
                            NUMBER to (bivNumber.text ?: ""),
                            NUMBER_2 to (thirdInput.text ?: ""),
                            NUMBER_3 to (secondInput.text ?: ""),
                        )
                    )
                } else {
                    bivNumber.showErrorMessage()
                    bivPaymentCode.showErrorMessage()

                    // In the TYPE_2 form the payment code is the only required field, and the
                    // extras map holds only NUMBER.
                    if (bivPaymentCode.isEmpty()) return@singleClick
                    viewModel.submitInitialData(categoryKey, billerCode, bivPaymentCode.text, hashMapOf(NUMBER to (bivNumber.text ?: "")))
                }
            })

            sixthInput.setInputType(InputType.TYPE_CLASS_TEXT)
            thirdInput.setInputType(InputType.TYPE_CLASS_TEXT)
            secondInput.setInputType(InputType.TYPE_CLASS_TEXT)
            ivContact.singleClick(action = {
                VehicleTaxFragmentAction(this@VehicleTaxFragment, 2).invoke()
            })
            val fragmentArg = billerCodeArg

            // The form is prefilled, and the check fired, only when a biller code argument was
            // passed; the other arguments are ignored on their own.
            if (fragmentArg.isNotNullOrEmpty()) {
                fillForm(billerCodeArg, accountNumberArg, layoutTypeArg, phoneNumberArg, machineNumberArg, nikArg)
            }
        }
    }

    override fun subscribeState() {
        viewModel.observeEvent.observe(viewLifecycleOwner, VehicleTaxEventAction(this, 0))
        viewModel.getViewState().observe(viewLifecycleOwner, VehicleTaxEventAction(this, 1))
    }

    /**
     * Unlike onProductSelected, this sets no selectedProduct, so trackBillCheck reports an empty
     * provider after a profile or argument fill.
     */
    fun fillForm(
        billerCode: String,
        accountNumber: String,
        layoutType: String,
        phoneNumber: String,
        machineNumber: String,
        nik: String
    ) {
        this.billerCode = billerCode
        with(binding!!) {
            // The dropdown field shows the raw biller code here, while onProductSelected shows the
            // product name.
            firstInput.setText(billerCode)

            // The match is exact and case-sensitive, and any value other than "TYPE_1", including
            // an empty one, takes the payment-code branch.
            if (layoutType == "TYPE_1") {
                isType1Layout = true
                secondInput.setText(nik)
                thirdInput.setText(machineNumber)
                sixthInput.setText(accountNumber)
                bivNumber.setText(phoneNumber)
                grpForm1.setVisible()
                bivPaymentCode.setGone()
            } else {
                isType1Layout = false
                grpForm1.setGone()
                bivPaymentCode.setVisible()
                bivPaymentCode.setText(accountNumber)
            }

            bivNumber.setVisible()
            ivContact.setVisible()

            btnCek.setVisible()
            // Pressing the button in code runs the same validation and submission as a user tap,
            // so a complete prefill sends the check request straight away.
            btnCek.callOnClick()
        }
    }

    fun setInfoBoxText(biller: Biller?) {
        // With no extra data the method returns early and leaves summaryText exactly as it was.
        val extraData = biller?.billerMetaData?.extraData; extraData ?: return
        with(binding!!) {
            // A blank info text leaves summaryText in its previous visibility and does not hide
            // it.
            if (extraData.infoBoxText != null && extraData.infoBoxText.isNotNullOrBlank()) {
                summaryText.setVisible()
                summaryText.text =
                    Utilities.createLinkText(
                        completeText = extraData.infoBoxText.orEmpty(),
                        subText = extraData.infoBoxCta.orEmpty(),
                        clickableSpan = object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                InputUtils.hideSoftKeyboard(requireActivity())
                                // The bottom sheet receives the biller's extra data as a
                                // parcelable argument under "biller_extra_data".
                                VehicleTaxInfoBottomSheet().apply {
                                    Bundle().apply {
                                        putParcelable(
                                            "biller_extra_data",
                                            extraData
                                        )
                                        arguments = this
                                    }
                                }.show(childFragmentManager, "VehicleTaxInfoBottomSheet")
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                // The link drops its underline and uses the blue_60 color instead
                                // of the default link look.
                                ds.isUnderlineText = false
                                ds.color = ContextCompat.getColor(
                                    summaryText.context,
                                    R.color.blue_60
                                )
                            }
                        }
                    )

                // Without LinkMovementMethod the TextView would not pass taps to the
                // ClickableSpan.
                summaryText.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    fun trackBillCheck(status: String) {
        // Only the first order item's details are reported, and any missing field is sent as an
        // empty string.
        val detailsItem = orderResponse?.items?.getOrNull(0)?.details

        val props = AppAnalytics.PropBuilder()
        props.putValue("id", binding!!.bivNumber.text)
        props.putValue("provider", selectedProduct?.productInfo?.billerName.orEmpty())
        props.putValue("machine_number", detailsItem?.machineNumber ?: "")
        props.putValue("nik_vin", detailsItem?.frameNumber ?: "")
        props.putValue("policy_number", detailsItem?.policyNumber ?: "")
        props.putValue("samsat_domicile", detailsItem?.address ?: "")
        props.putValue("type", "ppob_e_samsat")
        // A blank status counts as success with an empty reason; for example, status "timeout" is
        // sent as STATUS_FAILED with reason "timeout".
        props.putValue("status", if (status.isBlank()) "success" else "STATUS_FAILED")
        props.putValue("reason", if (status.isBlank()) "" else status)
        AppAnalytics.logEventWithProps("ppob_bill_check_clicked", props, true, true)
    }
}
