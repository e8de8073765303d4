/*
 * Reads onboarding content and settings from remote config through matrix, and reads and writes
 * onboarding state in three Pin stores. Each public method switches to the injected IO dispatcher
 * and catches every Exception, so callers get a fallback value instead of a thrown error. The
 * category, goal and past-usage lists are JSON decoded with Gson, and the form list is a
 * comma-separated string. The completion flag is stored per user id, so readIsOnBoardingCompleted
 * only reports true after saveOnBoardingCompleted has been called with the same id.
 */
package com.garlazo.data.onboarding.implementation

import com.garlazo.base.coroutine.di.qualifier.IoDispatcher
import com.garlazo.base.data.api.Response
import com.garlazo.base.matrix.api.Matrix
import com.garlazo.base.pin.api.Pin
import com.garlazo.base.pin.di.qualifier.AppConfigPin
import com.garlazo.base.pin.di.qualifier.AppFeaturePin
import com.garlazo.base.pin.di.qualifier.AppOnBoardingPin
import com.garlazo.data.onboarding.api.OnBoardingRepository
import com.garlazo.data.onboarding.api.model.OnBoardingCategory
import com.garlazo.data.onboarding.api.model.OnBoardingForm
import com.garlazo.data.onboarding.api.model.OnBoardingRedirectionPolicy
import com.garlazo.data.user.api.UserRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Pin stores are told apart by qualifier annotation: config values, feature flags and onboarding
 * completion each use a separate injected Pin.
 */
class DefaultOnBoardingRepository @Inject constructor(
    private val matrix: Matrix,
    @AppConfigPin private val appConfigPin: Pin,
    @AppFeaturePin private val appFeaturePin: Pin,
    @AppOnBoardingPin private val appOnBoardingPin: Pin,
    private val userRepository: UserRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : OnBoardingRepository {

    /**
     * The three list fetchers differ only in their config key. A read or parse failure becomes
     * Response.Error carrying the exception message, or an empty string if the message is null.
     */
    override suspend fun fetchOnBoardingBusinessCategories(): Response<List<OnBoardingCategory>> = withContext(ioDispatcher) {
        return@withContext try {
            val response = matrix.fetchConfig("on_boarding_categories", "")
            // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
            // builds OnBoardingCategory objects rather than untyped maps.
            val type = object : TypeToken<List<OnBoardingCategory>>() {}.type
            Response.Success(Gson().fromJson<List<OnBoardingCategory>>(response, type))
        } catch (exception: Exception) {
            Response.Error(exception.message.orEmpty())
        }
    }

    override suspend fun fetchOnBoardingBusinessGoals(): Response<List<OnBoardingCategory>> = withContext(ioDispatcher) {
        return@withContext try {
            val response = matrix.fetchConfig("on_boarding_usage_goal_options", "")
            val type = object : TypeToken<List<OnBoardingCategory>>() {}.type
            Response.Success(Gson().fromJson<List<OnBoardingCategory>>(response, type))
        } catch (exception: Exception) {
            Response.Error(exception.message.orEmpty())
        }
    }

    override suspend fun fetchOnBoardingBusinessPastUsages(): Response<List<OnBoardingCategory>> = withContext(ioDispatcher) {
        return@withContext try {
            val response = matrix.fetchConfig("on_boarding_usage_past_options", "")
            val type = object : TypeToken<List<OnBoardingCategory>>() {}.type
            Response.Success(Gson().fromJson<List<OnBoardingCategory>>(response, type))
        } catch (exception: Exception) {
            Response.Error(exception.message.orEmpty())
        }
    }

    override suspend fun fetchOnBoardingForms(): Response<List<OnBoardingForm>> = withContext(ioDispatcher) {
        return@withContext try {
            // The config value is a comma-separated list of form ids. Tokens are trimmed before
            // matching, so spaces after commas are allowed.
            val response = matrix.fetchConfig("user_onboarding_forms", "")
            return@withContext Response.Success(response.split(",")
                .map {
                    when(it.trim()) {
                        OnBoardingForm.BusinessName.id -> OnBoardingForm.BusinessName
                        OnBoardingForm.BusinessCategory.id -> OnBoardingForm.BusinessCategory
                        OnBoardingForm.BusinessGoal.id -> OnBoardingForm.BusinessGoal
                        OnBoardingForm.BusinessPastUsage.id -> OnBoardingForm.BusinessPastUsage
                        else -> OnBoardingForm.Undefined
                    }
                }
                .filterNot { it == OnBoardingForm.Undefined })
        } catch (exception: Exception) {
            Response.Error(exception.message.orEmpty())
        }
    }

    override suspend fun fetchOnBoardingRedirectionPolicy(): Response<OnBoardingRedirectionPolicy> = withContext(ioDispatcher) {
        return@withContext try {
            val response = matrix.fetchConfig("on_boarding_redirection", "")
            // Only an exact UsageGoal id, after trimming, selects UsageGoal. Any other value,
            // including blank, gives Default.
            return@withContext if (response.trim() == OnBoardingRedirectionPolicy.UsageGoal.id) {
                Response.Success(OnBoardingRedirectionPolicy.UsageGoal)
            } else {
                Response.Success(OnBoardingRedirectionPolicy.Default)
            }
        } catch (exception: Exception) {
            // Unlike the list fetchers, a failure here still reports Success with Default, so
            // callers never see an error for this value.
            Response.Success(OnBoardingRedirectionPolicy.Default)
        }
    }

    override suspend fun fetchStreakFeatureFlag(): Boolean = withContext(ioDispatcher) {
        return@withContext try {
            // A missing flag and a failed read both give false, so the streak feature is off
            // unless the config turns it on.
            matrix.fetchConfig("streaks_feature_enabled", false)
        } catch (exception: Exception) {
            false
        }
    }

    override suspend fun readIsOnBoardingCompleted(userId: String): Boolean = withContext(ioDispatcher) {
        return@withContext try {
            // The user id is the storage key, so completion is tracked separately for each user on
            // the device.
            appOnBoardingPin.read(userId, false)
        } catch (exception: Exception) {
            false
        }
    }

    override suspend fun readTabRedirection(): String? = withContext(ioDispatcher) {
        return@withContext try {
            val isLogin = userRepository.readIsLogin()
            val isGuest = userRepository.readIsGuestUser()
            val userId = userRepository.readUserId()
            // A percentage of 10 skips the bucketing branch. Since first digits run 0 to 9, every
            // user would pass the check anyway.
            val percentage = appConfigPin.read("DEFAULT_TAB_PERCENTAGE", DEFAULT_TAB_PERCENTAGE)
            var tabRedirection: String? = appConfigPin.read("default_tab_name", DEFAULT_TAB_NAME)
            // Logged-in, non-guest users get the configured tab only when the first digit of their id falls below the percentage
            if (isLogin && !isGuest && percentage != 10) {
                // Example: with percentage 5, an id starting with 7 fails the check (7 < 5 is
                // false), so the tab is cleared and then reset to CUSTOMER. An id starting with 2
                // keeps the configured tab.
                if ((userId.first().digitToInt() < percentage).not()) tabRedirection = null
                // This also covers a null configured tab for users who passed the bucket check, so
                // eligible users never get null back.
                tabRedirection = tabRedirection ?: DEFAULT_TAB_NAME
            }
            // Users who are not logged in, guests, and any user when the percentage is 10 get the
            // configured value unchanged, which may be null.
            return@withContext tabRedirection
        } catch (exception: Exception) {
            // An empty user id makes first() throw and a non-digit first character makes
            // digitToInt() throw, so both end here with CUSTOMER.
            DEFAULT_TAB_NAME
        }
    }

    override suspend fun saveOnBoardingCompleted(userId: String): Boolean = withContext(ioDispatcher) {
        return@withContext try {
            appOnBoardingPin.save(userId, true)
            true
        } catch (exception: Exception) {
            false
        }
    }

    override suspend fun saveOnBoardingTutorial(showTutorial: Boolean): Boolean = withContext(ioDispatcher) {
        return@withContext try {
            // The key stores the inverse of the argument: showTutorial true saves false under the
            // disable key.
            appFeaturePin.save("disable_onBoarding_tutorial", !showTutorial)
            true
        } catch (exception: Exception) {
            false
        }
    }

    private companion object {
        const val DEFAULT_TAB_PERCENTAGE = 10
        const val DEFAULT_TAB_NAME = "CUSTOMER"
    }
}
