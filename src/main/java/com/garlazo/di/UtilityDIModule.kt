/*
 * Binds the utility interfaces to concrete classes and builds the helpers that depend on them, all
 * as app-wide singletons. GenerateUniqueId and UserUniqueDetail take the UniqueIdGenerator and
 * UserUniqueIds bound in this same module, so Hilt creates AppIdGenerator and User before them.
 */
package com.garlazo.di

import android.content.Context
import com.garlazo.activities.expense.category.CategoryUtil
import com.garlazo.activities.expense.category.CategoryUtility
import com.garlazo.activities.marketing.GsonHandler
import com.garlazo.bulk.usecase.GenerateUniqueId
import com.garlazo.bulk.usecase.UserUniqueDetail
import com.garlazo.session.User
import com.garlazo.session.UserUniqueIds
import com.garlazo.utils.AppIdGenerator
import com.garlazo.utils.UniqueIdGenerator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class UtilityDIModule {

    @Provides
    @Singleton
    fun provideCategoryUtility(): CategoryUtility = CategoryUtil()

    @Provides
    @Singleton
    fun provideGenerateUniqueId(uniqueId: UniqueIdGenerator) = GenerateUniqueId(uniqueId)

    @Provides
    @Singleton
    fun provideGsonHandler(context: Context): GsonHandler =
        GsonHandler(context)

    @Provides
    @Singleton
    fun provideUniqueIdGenerator(): UniqueIdGenerator = AppIdGenerator()

    @Provides
    @Singleton
    fun provideUserUniqueDetail(userUniqueIds: UserUniqueIds) =
        UserUniqueDetail(userUniqueIds)

    @Provides
    @Singleton
    fun provideUserUniqueIds(): UserUniqueIds = User()
}
