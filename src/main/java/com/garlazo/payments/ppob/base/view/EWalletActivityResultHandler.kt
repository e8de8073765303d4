/*
 * Handles picker results for an EWalletFragment, and the type given at construction says whether a
 * result carries a biller or a contact phone number. Only RESULT_OK results are handled. A biller
 * result stores the biller, clears the amount and third inputs, reshapes the form for the biller's
 * input type and requests products filtered by that biller's code. A contact result writes the
 * phone number into the third input.
 */
package com.garlazo.payments.ppob.base.view

import android.app.Activity
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.garlazo.R
import com.garlazo.payments.data.model.Biller
import com.garlazo.ui_component.utils.hideView
import com.garlazo.utils.setVisible

class EWalletActivityResultHandler(
    private val fragment: EWalletFragment,
    private val type: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            when(type) {
                PICK_BILLER -> {
                    // A missing extra, or a value that is not a Biller, sets biller to null. That
                    // blanks the second input and sends an empty filter map below.
                    fragment.biller = result.data?.getParcelableExtra<Parcelable>("selected_biller") as? Biller
                    fragment.binding!!.apply {
                        secondInputView.setText(fragment.biller?.name)
                        bivAmount.setText(null)
                        thirdInputView.setText(null)

                        // This is reset before the type branch, and only CARD_INPUT sets it back
                        // to true. EWalletStateObserver reads this flag to choose between the
                        // card-length check and phone validation.
                        fragment.isFirstLoad = false
                        // Any other type, or a null biller, leaves the layout unchanged.
                        when(fragment.biller?.billerMetaData?.type) {
                            "PHONE_INPUT" -> {
                                fragment.setupPhoneInputMode()
                            }
                            "CARD_INPUT" -> {
                                fragment.isFirstLoad = true
                                thirdInputView.setVisible()
                                thirdInputView.title = fragment.getString(R.string.card_number)
                                thirdInputView.hint = fragment.getString(R.string.hint_enter_card_number)

                                imageView.hideView()
                                bivAmount.hideView()
                                materialButton.hideView()
                            }
                            "FREEFORM" -> {
                                thirdInputView.setVisible()
                                thirdInputView.title = fragment.getString(R.string.payment_amount_title)
                                thirdInputView.hint = fragment.getString(R.string.payment_amount_hint)

                                imageView.setVisible()
                                bivAmount.setVisible()
                                materialButton.setVisible()
                            }
                        }
                    }
                    fragment.eWalletViewModel.getPpobProductsWithBillerDetails(
                        fragment.category,
                        hashMapOf<String, String>().apply {
                            fragment.biller?.code?.let {
                                put("biller", it)
                            }
                        }
                    )
                }
                else -> {
                    // A contact number starting with 8 gets a leading 0, so 812345 becomes
                    // 0812345.
                    var phoneNumber = result.data?.getStringExtra("phoneNumber") ?: ""
                    if (phoneNumber.startsWith("8")) {
                        phoneNumber = "0$phoneNumber"
                    }

                    fragment.binding!!.apply {
                        thirdInputView.setText(phoneNumber)
                        thirdInputView.setSelection()
                    }
                }
            }
        }
    }

    companion object {
        const val PICK_BILLER = 0
        const val PICK_CONTACT = 1
    }
}
