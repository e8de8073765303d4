/*
 * Base AndroidViewModel that is also a coroutine scope. Its coroutines run on the main dispatcher
 * under one job, and onCleared cancels that job so they stop together with the view model.
 */
package com.garlazo.activities

import android.app.Application
import androidx.annotation.CallSuper
import androidx.lifecycle.AndroidViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

open class BaseAndroidViewModel(application: Application) : AndroidViewModel(application),
    CoroutineScope {
    private val job: CompletableJob = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    @CallSuper
    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}
