/*
 * Posted by the StartTimer event with a 3-second delay. When it runs, it shows a please-wait
 * ProcessViewBottomSheet, passing the title and message as arguments. It stores the sheet on the
 * activity so that StopTimer can dismiss it later. It does nothing if the activity is finishing or
 * destroyed by then.
 */
package com.garlazo.payments.addbank

import android.os.Bundle
import com.garlazo.R
import com.garlazo.payments.widget.ProcessViewBottomSheet

class ShowProcessSheetRunnable(val activity: AddBankAccountActivity) : Runnable {
    override fun run() {
        if (!activity.isFinishing && !activity.isDestroyed) {
            val title = activity.getString(R.string.pleaseWait)
            val description = activity.getString(R.string.pleaseWaitDescription)
            val processBottomSheet = ProcessViewBottomSheet()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("message", description)
            processBottomSheet.arguments = bundle
            activity.processBottomSheet = processBottomSheet
            processBottomSheet.show(
                activity.supportFragmentManager,
                "ProcessViewBottomSheet",
            )
        }
    }
}
