/*
 * Background work, enqueued by HomeHelper.dailyUpdateActivation to run at a configured time, that
 * switches on the daily business recap for users in the experiment.
 */
package com.garlazo.activities.home

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.utils.RemoteConfigUtils

class DailyUpdateActivateWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {
    override fun doWork(): Result {
        if(RemoteConfigUtils.getRemoteConfig().getBoolean("daily_business_update_experiment")) {
            FeaturePrefManager.getInstance().setUsingDailyBusinessRecap(true)
            FeaturePrefManager.getInstance().editor.putBoolean("DAILY_HIGHLIGHT_EXPLORED",false).apply()
            FeaturePrefManager.getInstance().editor.putBoolean("DAILY_BUSINESS_SETTING_VISIBLE",true).apply()
        }
        // This flag is set whether or not the experiment flag is on, and the work always returns
        // success, so WorkManager never retries it.
        FeaturePrefManager.getInstance().editor.putBoolean("DAILY_BUSINESS_ACTIVATED_FLAG",true).apply()
        return Result.success()
    }

}
