/*
 * Routes a finished activity result to one of several PPOB screens and either fills in that
 * screen's input field or refreshes its data. The integer branch is fixed at construction and
 * picks the case. Seven of the twelve cases read the "phoneNumber" extra, turn a leading 8 into a
 * leading 0, and write the text into one input field of the target's binding. Branches 4, 9 and 10
 * leave the number parsing to a helper or a view model, branch 3 refreshes a payment list, and
 * branch 8 may finish the activity. The target must be the exact type its branch casts to, and its
 * binding must still be set when the result arrives.
 */
package com.garlazo.payments.ppob.base.view

import android.app.Activity
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.garlazo.payments.ppob.base.viewmodel.PrepaidListrikViewModel
import com.garlazo.payments.ppob.base.viewmodel.PrepaidPulsaViewModel

// One callback class shared by several PPOB screens; branch selects the screen that target belongs to.
class ActivityResultDispatcher(
    val target: Any?,
    val branch: Int
) : ActivityResultCallback<ActivityResult> {
    /**
     * Every branch except 8 does nothing unless the result code is RESULT_OK, and branch 8 acts
     * only in the opposite case. A target of the wrong type for its branch throws
     * ClassCastException at the cast.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (branch) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    // A missing intent or a missing extra gives an empty string, and that empty
                    // string is still written into the input, which clears it.
                    var phoneNumber: String = data?.getStringExtra("phoneNumber") ?: ""
                    // A number that starts with 8 gets a leading zero, so 8123456789 becomes
                    // 08123456789; a number that starts with 0, or with anything else, is kept as
                    // it is.
                    if (phoneNumber.startsWith("8")) {
                        phoneNumber = "0$phoneNumber"
                    }
                    (target as BpjsFragment).binding!!.inputView3
                        .let { inputView ->
                            inputView.setText(phoneNumber)
                            inputView.setSelection()
                        }
                }
            }
            1 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    var phoneNumber: String = data?.getStringExtra("phoneNumber") ?: ""
                    if (phoneNumber.startsWith("8")) {
                        phoneNumber = "0$phoneNumber"
                    }
                    (target as InternetAndTvCableFragment).binding!!.thirdInput
                        .let { inputView ->
                            inputView.setText(phoneNumber)
                            inputView.setSelection()
                        }
                }
            }
            2 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    var phoneNumber: String = data?.getStringExtra("phoneNumber") ?: ""
                    if (phoneNumber.startsWith("8")) {
                        phoneNumber = "0$phoneNumber"
                    }
                    (target as MultifinanceFragment).binding!!.thirdInput
                        .let { inputView ->
                            inputView.setText(phoneNumber)
                            inputView.setSelection()
                        }
                }
            }
            3 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val fragment = target as NewRecentFragment
                    // The toast text is the "message" extra, which may be null. After the toast,
                    // the payment list is reloaded with the fragment's current filterKey, and then
                    // the data source is invalidated.
                    Toast.makeText(
                        fragment.context,
                        result.data?.getStringExtra("message"),
                        Toast.LENGTH_LONG
                    ).show()
                    fragment.viewModel.getPaymentList(fragment.filterKey)
                    fragment.viewModel.invalidateDataSource()
                }
            }
            4 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val fragment = target as PacketDataFragment
                    // This branch has no inline leading-8 rule. The number comes from
                    // phoneInputHelper, may be null, and goes to setText unchanged.
                    val number: String? =
                        fragment.phoneInputHelper().getPhoneNumberFromActivityResult(result.data)
                    fragment.binding!!.inputView.let { inputView ->
                        inputView.setText(number)
                        inputView.setSelection()
                    }
                }
            }
            5 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    var phoneNumber: String = data?.getStringExtra("phoneNumber") ?: ""
                    if (phoneNumber.startsWith("8")) {
                        phoneNumber = "0$phoneNumber"
                    }
                    (target as PdamFragment).binding!!.secondInputView
                        .let { inputView ->
                            inputView.setText(phoneNumber)
                            inputView.setSelection()
                        }
                }
            }
            6 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    var phoneNumber: String = data?.getStringExtra("phoneNumber") ?: ""
                    if (phoneNumber.startsWith("8")) {
                        phoneNumber = "0$phoneNumber"
                    }
                    (target as PostpaidListrikNewFragment).binding!!.secondInputView
                        .let { inputView ->
                            inputView.setText(phoneNumber)
                            inputView.setSelection()
                        }
                }
            }
            7 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    var phoneNumber: String = data?.getStringExtra("phoneNumber") ?: ""
                    if (phoneNumber.startsWith("8")) {
                        phoneNumber = "0$phoneNumber"
                    }
                    (target as PostpaidPulsaFragment).binding!!.inputView
                        .let { inputView ->
                            inputView.setText(phoneNumber)
                            inputView.setSelection()
                        }
                }
            }
            8 -> {
                // A non-OK result, such as a cancel, closes the hosting PpobActivity; RESULT_OK
                // leaves it open and does nothing else.
                if (result.resultCode != Activity.RESULT_OK) {
                    (target as PpobActivity).finish()
                }
            }
            9 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val fragment = target as PrepaidListrikNewFragment
                    // The fragment's viewModel is cast to PrepaidListrikViewModel, so it must be
                    // that class or a subclass of it. That view model parses the result intent.
                    val number =
                        (fragment.viewModel as PrepaidListrikViewModel).getPhoneNumberFromActivityResult(
                            result.data
                        )
                    fragment.binding!!.secondInputView.let { inputView ->
                        inputView.setText(number)
                        inputView.setSelection()
                    }
                }
            }
            10 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val fragment = target as PrepaidPulsaFragment
                    // This follows the same pattern as branch 9: PrepaidPulsaViewModel does the
                    // parsing and inputView receives the result.
                    val number =
                        (fragment.viewModel as PrepaidPulsaViewModel).getPhoneNumberFromActivityResult(
                            result.data
                        )
                    fragment.binding!!.inputView.let { inputView ->
                        inputView.setText(number)
                        inputView.setSelection()
                    }
                }
            }
            else -> {
                // Any branch value not matched above, including a negative one, ends up here; it
                // treats target as a VehicleTaxFragment and writes to its fourthInput.
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    var phoneNumber: String = data?.getStringExtra("phoneNumber") ?: ""
                    if (phoneNumber.startsWith("8")) {
                        phoneNumber = "0$phoneNumber"
                    }
                    (target as VehicleTaxFragment).binding!!.fourthInput
                        .let { inputView ->
                            inputView.setText(phoneNumber)
                            inputView.setSelection()
                        }
                }
            }
        }
    }
}
