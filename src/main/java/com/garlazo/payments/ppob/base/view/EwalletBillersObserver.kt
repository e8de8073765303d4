/*
 * Serves the e-wallet biller picker in two roles chosen by handlerType. Role 0 takes PpobEvent
 * values, installs the biller list adapter or shows error sheets. Every other role takes the
 * Biller the user tapped and returns it as the activity result.
 */
package com.garlazo.payments.ppob.base.view

import android.app.Activity
import android.content.Intent
import com.garlazo.payments.data.model.Biller
import com.garlazo.payments.ppob.base.adapter.EwalletBillersAdapter
import com.garlazo.payments.ppob.base.model.PpobEvent
import com.garlazo.utils.setGone

class EwalletBillersObserver(
    private val activity: EwalletBillersActivity,
    private val handlerType: Int
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (handlerType) {
            0 -> {
                when (val state = value) {
                    is PpobEvent.ShowBillerList -> {
                        activity.viewBinding.apply {
                            progressBar.setGone()
                            // The adapter gets its own observer in role 1, so a tap on a biller
                            // comes back through the else branch below.
                            billerList.adapter =
                                EwalletBillersAdapter(
                                    state.list,
                                    activity.selectedBiller,
                                    EwalletBillersObserver(activity, 1)
                                )
                        }
                    }
                    is PpobEvent.ServerError -> {
                        // The second argument is true for the server case and false for the
                        // internet case.
                        activity.showErrorBottomSheet(state.message, true)
                    }
                    is PpobEvent.InternetError -> {
                        activity.showErrorBottomSheet(state.message, false)
                    }
                }
            }
            else -> {
                // Any role other than 0 needs a Biller here, or the cast fails.
                val biller = value as Biller
                Intent().let { data ->
                    data.putExtra("selected_biller", biller)
                    // The caller reads the choice from the "selected_biller" extra; the result is
                    // set before finish so it is delivered.
                    activity.setResult(Activity.RESULT_OK, data)
                    activity.finish()
                }
            }
        }
    }
}
