/*
 * Base ViewModel that is also a main-dispatcher coroutine scope, cancelled in onCleared. It adds
 * session helpers that look up the currency for the session's country and the business id.
 */
package com.garlazo.activities

import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModel
import com.garlazo.locale.Countries
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

open class BaseViewModel : ViewModel(), CoroutineScope {
    private val job: CompletableJob = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    internal fun getCurrency(): String? {
        // Compares the session's country code with each known country; if none matches, the result
        // falls back to "Rp".
        val country = Countries.getCountryList().find {
            it.code == SessionManager.getInstance().countryCode
        }
        return if (country != null) country.currency else "Rp"
    }

    /** The session's business id, or the signed-in user's when the session holds none. */
    fun getBusinessId(): String = SessionManager.getInstance().businessId ?: User.getBusinessId()

    @CallSuper
    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}
