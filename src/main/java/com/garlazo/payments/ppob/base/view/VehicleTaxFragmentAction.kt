package com.garlazo.payments.ppob.base.view

import com.garlazo.payments.CustomerListActivity
import com.garlazo.payments.data.model.FinproAddCartRequest
import com.garlazo.payments.data.model.FinproBeneficiary
import com.garlazo.utils.InputUtils

/**
 * Each instance does one job chosen by index: 0 and 3 to 8 read a fragment argument, 1 adds the
 * bill to the cart, 2 opens the customer list, and any other index shows the biller dialog.
 */
class VehicleTaxFragmentAction(
    private val fragment: VehicleTaxFragment,
    private val index: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (index) {
            0 -> {
                with(fragment) {
                    // A missing arguments bundle or key gives an empty string, never null, so
                    // callers always get a String.
                    arguments?.getString("FROM") ?: ""
                }
            }
            1 -> {
                with(fragment) {
                    InputUtils.hideSoftKeyboard(requireActivity())
                    // Name and bill type are sent only for the type-1 layout and are null
                    // otherwise. A missing product sends an empty product code.
                    viewModel.addToCart(
                        FinproAddCartRequest(
                            productCode = selectedProduct?.sku ?: "",
                            beneficiary =
                            FinproBeneficiary(
                                categoryKey = categoryKey,
                                billTypes = billerCode,
                                id1 =
                                when (isType1Layout == true) {
                                    // The type-1 layout takes id1 from sixthInput and other
                                    // layouts take it from fifthInput. A null isType1Layout counts
                                    // as not type-1.
                                    true -> binding!!.sixthInput.getText()
                                    else -> binding!!.fifthInput.getText()
                                },
                                id2 = binding!!.fourthInput.getText()
                            ),
                            name = if (isType1Layout == true) binding!!.secondInput.getText() else null,
                            billType = if (isType1Layout == true) binding!!.thirdInput.getText() else null,
                            variant = "TREATMENT"
                        )
                    )
                }
                // Returns Unit so this branch still yields a value for Any.
                Unit
            }
            2 -> {
                with(fragment) {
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
                    InputUtils.hideKeyboardForActivity(requireActivity())
                    PpobBillersDialog.newInstance(selectedProduct, categoryKey).show(
                        childFragmentManager,
                        "PpobBillersDialog")
                }
            }
        }
    }
}
