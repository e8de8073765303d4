/*
 * Reads the stored BANK_LIST_LAINNYA coachmark flag, keeps it in a public field, and after a 200
 * ms suspend passes it to the view model's onCoachmarkChecked.
 */
package com.garlazo.activities.profile.update

import com.garlazo.Application
import kotlinx.coroutines.delay
import s1.f.h1.CoachmarkHelper
import s1.f.h1.CoachmarkHelperProvider

class CheckCoachmarkAction(private val viewModel: UserProfileDetailsViewModel) {

    var bankListLainnya: Boolean = false

    suspend fun execute() {
        // The shared helper is created on first use, so the !! below finds an instance.
        if (CoachmarkHelperProvider.instance == null) {
            val context = Application.appContext
            CoachmarkHelperProvider.instance = CoachmarkHelper(context)
        }
        val coachmarkHelper = CoachmarkHelperProvider.instance!!
        bankListLainnya = coachmarkHelper.getBoolean("BANK_LIST_LAINNYA")
        delay(200)
        viewModel.onCoachmarkChecked(bankListLainnya)
    }
}
