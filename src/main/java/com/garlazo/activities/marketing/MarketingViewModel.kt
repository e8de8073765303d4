/*
 * Loads marketing story templates for one MarketingType from remote config JSON and publishes them
 * through socialMediaStories. init stores the type first and only then launches the load, because
 * the marketingStatus getter reads the stored type each time it is accessed. The view model also
 * resolves the session's current book, falling back to an empty BookEntity when none is found.
 */
package com.garlazo.activities.marketing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlazo.activities.BaseViewModel
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.session.SessionManager
import com.garlazo.utils.RemoteConfigUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class MarketingViewModel @Inject constructor(
    private val gsonHandler: GsonHandler,
    private val sessionManager: SessionManager,
    private val businessRepository: BusinessRepository
) : BaseViewModel() {

    private val _socialMediaStories = MutableLiveData<List<MarketingStoryTemplate>>()

    private val socialMediaMarketing = RemoteConfigUtils.SocialMediaMarketing

    val socialMediaStories: LiveData<List<MarketingStoryTemplate>>
        get() = _socialMediaStories

    private var marketingType = MarketingType.STATUS

    /**
     * Recomputed on every read: keyName holds the fetched JSON text rather than a config key name,
     * and that text is parsed into a MarketingTemplate.
     */
    private val marketingStatus: MarketingTemplate
        get() {
            // Template JSON comes from remote config, one entry per marketing type
            val keyName = when (marketingType) {
                MarketingType.STATUS -> RemoteConfigUtils.getString("social_media_status_data")
                MarketingType.POSTER -> RemoteConfigUtils.getString("social_media_poster_data")
            }
            return gsonHandler.loadJson(MarketingTemplate::class.java, keyName)
        }

    /**
     * Runs on viewModelScope's main dispatcher, so assigning value directly is allowed; each call
     * republishes a freshly parsed list.
     */
    private fun getStatusTemplate(): Job = viewModelScope.launch {
        val marketingStatus = marketingStatus
        _socialMediaStories.value = marketingStatus.list
    }

    /**
     * Synchronous lookup by the session's business id; a missing record is logged to Crashlytics
     * and replaced with a default BookEntity, so callers never receive null.
     */
    fun getCurrentBook(): BookEntity = businessRepository.getBusinessByIdSync(
        sessionManager.businessId
    ) ?: run {
        FirebaseCrashlytics.getInstance().log("MarketingViewModel: getCurrentBook returned null for businessId=${sessionManager.businessId}")
        BookEntity()
    }

    /**
     * Calling again with another type swaps the published template set.
     */
    fun init(marketingType: MarketingType) {
        this.marketingType = marketingType
        getStatusTemplate()
    }

}
