/*
 * Acts as one callback whose meaning is chosen by kind, casting the fragment and the data to
 * whatever that branch needs, so a mismatched pairing throws ClassCastException. Kind 0 reads the
 * OTP field of a VerifyOtpBottomSheetDialog. Kind 1 scans Firestore document changes for a token
 * that belongs to the sheet's phone. Any other kind turns the login buttons on or off from the
 * entered text.
 */
package com.garlazo.dialogs.login

import android.view.View
import com.garlazo.activities.onboarding.VerifyOtpViewModel
import com.garlazo.dialogs.base.BaseBottomSheetDialogFragment
import com.google.firebase.firestore.DocumentChange

class LoginInputFunction(private val fragment: BaseBottomSheetDialogFragment, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (kind) {
            0 -> {
                fragment as VerifyOtpBottomSheetDialog
                // Only exactly four characters start verification; any other length hides g
                // instead.
                if (fragment.binding.e.text.length == 4) {
                    fragment.verifyOtp(fragment.binding.e.text.toString())
                } else {
                    fragment.binding.g.visibility = View.GONE
                }
            }
            1 -> {
                data as MutableList<DocumentChange>
                for (doc in data) {
                    val document = doc.document
                    var token: String? = null
                    var phone: String? = null
                    // A field holding a non-string value makes its cast throw, and the values not
                    // yet assigned stay null, so that change is skipped.
                    try {
                        token = document.get("token") as String?
                        phone = document.get("phone") as String?
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (phone != null && token != null && !token.isBlank()) {
                        fragment as VerifyOtpBottomSheetDialog
                        // The flag is set before the event is built, so the event always carries
                        // true, and every matching change sends its own event.
                        if (phone == fragment.phone) {
                            fragment.isWhatsappAutoLogin = true
                            fragment.viewModel.onEventReceived(
                                VerifyOtpViewModel.Event.AfterOtpVerify(
                                    token,
                                    fragment.phone,
                                    fragment.isWhatsappAutoLogin
                                )
                            )
                        }
                    }
                }
            }
            else -> {
                data as String
                // Six or more characters are needed: "123456" enables both buttons and "12345"
                // disables them.
                val isEnabled = !data.isBlank() && data.length > 5
                fragment as LoginBottomSheetDialog
                fragment.binding.secondButton.isEnabled = isEnabled
                fragment.binding.firstButton.isEnabled = isEnabled
            }
        }
    }
}
