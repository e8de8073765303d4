/*
 * Gives a vehicle-tax fragment both argument lookups and one-shot actions, with the index chosen
 * at construction deciding which. Lookups read a string from the fragment's arguments and fall
 * back to "". The actions submit an add-to-cart request built from the binding's inputs, open the
 * customer list, or show the biller picker. Action branches return Unit, so callers that only want
 * the side effect can ignore the result.
 */
package com.garlazo.payments.ppob.base.view

import com.garlazo.payments.CustomerListActivity
import com.garlazo.payments.data.model.FinproAddCartRequest
import com.garlazo.payments.data.model.FinproBeneficiary
import com.garlazo.utils.InputUtils

class VehicleTaxFragmentAction(
    private val fragment: VehicleTaxFragment,
    private val index: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (index) {
            0 -> {
                with(fragment) {
                    // Like the other argument lookups, this one returns "" when there are no
                    // arguments or no such key, so callers never see null.
                    arguments?.getString("FROM") ?: ""
                }
            }
            1 -> {
                with(fragment) {
                    // The keyboard is hidden before submitting. In the request, the phone number
                    // always comes from fourthInput whatever the layout, and userType is always
                    // "TREATMENT".
                    InputUtils.hideSoftKeyboard(requireActivity())
                    // NIK and machine number are sent only for the type-1 layout and are null
                    // otherwise. A missing product sends an empty SKU.
                    viewModel.addToCart(
                        FinproAddCartRequest(
                            sku = selectedProduct?.sku ?: "",
                            beneficiary =
                            FinproBeneficiary(
                                category = categoryKey,
                                code = billerCode,
                                accountNumber =
                                when (isType1Layout == true) {
                                    // The type-1 layout takes the account number from sixthInput
                                    // and other layouts take it from fifthInput. A null
                                    // isType1Layout counts as not type-1.
                                    true -> binding!!.sixthInput.text
                                    else -> binding!!.fifthInput.text
                                },
                                phoneNumber = binding!!.fourthInput.text
                            ),
                            frameNumber = if (isType1Layout == true) binding!!.secondInput.text else null,
                            machineNumber = if (isType1Layout == true) binding!!.thirdInput.text else null,
                            userType = "TREATMENT"
                        )
                    )
                }
                // Unit is returned because the result of addToCart is not passed back.
                Unit
            }
            2 -> {
                with(fragment) {
                    // The customer list is opened with "ppob_e_samsat" as its source, and its
                    // result arrives through startActivityLauncher.
                    startActivityLauncher.launch(CustomerListActivity.createIntent(requireContext(), "ppob_e_samsat"))
                }
            }
            3 -> {
                with(fragment) {
                    arguments?.getString("ACCOUNT_NUMBER") ?: ""
                }
            }
            4 -> {
                with(fragment) {
                    arguments?.getString("code") ?: ""
                }
            }
            5 -> {
                with(fragment) {
                    arguments?.getString("phone_number")
                        ?: ""
                }
            }
            6 -> {
                with(fragment) {
                    arguments?.getString("layout_type") ?: ""
                }
            }
            7 -> {
                with(fragment) {
                    arguments?.getString("machine_number")
                        ?: ""
                }
            }
            8 -> {
                with(fragment) {
                    arguments?.getString("frame_numer")
                        ?: ""
                }
            }
            else -> {
                with(fragment) {
                    // The keyboard is hidden before the dialog opens. The dialog receives the
                    // current selectedProduct, which may be null.
                    InputUtils.hideKeyboardForActivity(requireActivity())
                    PpobBillersDialog.newInstance(selectedProduct, categoryKey).show(
                        childFragmentManager,
                        "PpobBillersDialog")
                }
            }
        }
    }
}
