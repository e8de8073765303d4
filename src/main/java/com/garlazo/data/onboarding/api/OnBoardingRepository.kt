/*
 * Declares the onboarding data contract, all suspend functions: per-user completion flags and the
 * tutorial flag return Boolean, while forms, option lists and the redirection policy come wrapped
 * in Response.
 */
package com.garlazo.data.onboarding.api

import com.garlazo.base.data.api.Response
import com.garlazo.data.onboarding.api.model.OnBoardingCategory
import com.garlazo.data.onboarding.api.model.OnBoardingForm
import com.garlazo.data.onboarding.api.model.OnBoardingRedirectionPolicy

interface OnBoardingRepository {

    suspend fun readIsOnBoardingCompleted(userId: String): Boolean

    suspend fun saveOnBoardingCompleted(userId: String): Boolean

    /**
     * Result is nullable, and unlike the completion methods it takes no userId.
     */
    suspend fun readTabRedirection(): String?

    suspend fun fetchOnBoardingForms(): Response<List<OnBoardingForm>>

    suspend fun saveOnBoardingTutorial(showTutorial: Boolean): Boolean

    suspend fun fetchStreakFeatureFlag(): Boolean

    /**
     * Categories, goals and past usages all share the OnBoardingCategory list type.
     */
    suspend fun fetchOnBoardingBusinessCategories(): Response<List<OnBoardingCategory>>

    suspend fun fetchOnBoardingRedirectionPolicy(): Response<OnBoardingRedirectionPolicy>

    suspend fun fetchOnBoardingBusinessGoals(): Response<List<OnBoardingCategory>>

    suspend fun fetchOnBoardingBusinessPastUsages(): Response<List<OnBoardingCategory>>
}
