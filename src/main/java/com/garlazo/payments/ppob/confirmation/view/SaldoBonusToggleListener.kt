/*
 * Forwards each checked-state change of a saldo bonus toggle to the order form, along with this
 * listener's bonus.
 */
package com.garlazo.payments.ppob.confirmation.view

import android.widget.CompoundButton
import com.garlazo.payments.data.model.SaldoBonus

class SaldoBonusToggleListener(
    val activity: PpobOrderFormActivity,
    val bonus: SaldoBonus
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        activity.applySaldoReward(isChecked, bonus)
    }
}
