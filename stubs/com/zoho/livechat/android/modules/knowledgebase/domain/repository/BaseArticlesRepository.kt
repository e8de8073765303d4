// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.knowledgebase.domain.repository.BaseArticlesRepository (chat SDK, not served): the help-article
// repository's calls with their default arguments; the SDK's article entities are not written, as nothing here implements this interface.
package com.zoho.livechat.android.modules.knowledgebase.domain.repository

import com.zoho.livechat.android.modules.common.result.SalesIQResult

/**
 * Declares the help-article category and article lookups and syncs, each giving a SalesIQResult of
 * unspecified data; the two getArticleCategories overloads differ by searchKey against a required
 * forceSync.
 */
interface BaseArticlesRepository {
    fun getArticleCategories(departmentId: String, parentCategoryId: String? = null, searchKey: String? = null): SalesIQResult<*>

    suspend fun getArticleCategories(departmentId: String, parentCategoryId: String? = null, forceSync: Boolean): SalesIQResult<*>

    fun getArticles(departmentId: String, categoryId: String? = null, searchKey: String? = null, includeChildren: Boolean, isRecentlyViewed: Boolean): SalesIQResult<*>

    suspend fun getArticlesFromRemote(departmentId: String? = null, categoryId: String? = null, searchKey: String, fromIndex: Int, limit: Int, forceSync: Boolean): SalesIQResult<*>

    suspend fun getArticlesFromRemoteForOldApi(departmentId: String? = null, categoryId: String? = null, searchKey: String, fromIndex: Int, limit: Int): SalesIQResult<*>

    fun getRecentlyViewedArticles(departmentId: String? = null, categoryId: String, includeChildren: Boolean = false): SalesIQResult<*>

    fun getRelatedArticles(articleIds: List<String>, departmentId: String? = null): SalesIQResult<*>

    suspend fun syncArticleCategories(departmentId: String? = null, parentCategoryId: String, forceSync: Boolean): SalesIQResult<*>

    suspend fun syncArticles(departmentId: String? = null, categoryId: String, searchKey: String, forceSync: Boolean, lastArticleId: String? = null): SalesIQResult<*>
}
