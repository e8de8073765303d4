/*
 * Static helpers that fill in Kotlin-style default arguments and then call a
 * BaseArticlesRepository method. Each takes the caller's values plus a bit mask. Bit 1 << n marks
 * parameter n as omitted, counting from zero after the repository. A marked String becomes null,
 * and the marked boolean in getRecentlyViewedArticlesDefault becomes false. A non-null marker
 * throws UnsupportedOperationException before any repository call. A parameter whose bit is never
 * tested passes through as given, whatever the mask holds.
 */
package knowledgebase;

import com.zoho.livechat.android.modules.common.result.SalesIQResult;
import com.zoho.livechat.android.modules.knowledgebase.domain.repository.BaseArticlesRepository;

import java.util.List;

import kotlin.coroutines.Continuation;

public abstract class ArticleRepositoryDefaults {
    /**
     * Returns the repository's SalesIQResult as is. The variants that take a Continuation return
     * Object instead.
     */
    public static SalesIQResult getArticleCategoriesDefault(BaseArticlesRepository repository, String departmentId, String parentCategoryId, String searchKey, int mask, Object marker) {
        // The marker check runs first, so a non-null marker throws even when mask is zero.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getArticleCategories");
        }
        // Bit 2 is the second parameter and bit 4 the third. Bit 1 is never read, so departmentId always
        // passes through as given. Example: mask = 6 calls getArticleCategories(departmentId, null, null).
        if ((mask & 2) != 0) {
            parentCategoryId = null;
        }
        return repository.getArticleCategories(departmentId, parentCategoryId, (mask & 4) != 0 ? null : searchKey);
    }

    /**
     * Only bit 2 is read, and it clears parentCategoryId. departmentId and forceSync always pass
     * as given. Example: mask = 3 calls getArticleCategories(departmentId, null, forceSync,
     * continuation).
     */
    public static Object getArticleCategoriesSuspendDefault(BaseArticlesRepository repository, String departmentId, String parentCategoryId, boolean forceSync, Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getArticleCategories");
        }
        return repository.getArticleCategories(departmentId, (mask & 2) != 0 ? null : parentCategoryId, forceSync, continuation);
    }

    /**
     * Bit 2 clears categoryId and bit 4 clears searchKey. Bits 1, 8 and 16 are never read, so
     * departmentId and both booleans pass as given.
     */
    public static SalesIQResult getArticlesDefault(BaseArticlesRepository repository, String departmentId, String categoryId, String searchKey, boolean includeChildren, boolean isRecentlyViewed, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getArticles");
        }
        if ((mask & 2) != 0) {
            categoryId = null;
        }
        return repository.getArticles(departmentId, categoryId, (mask & 4) != 0 ? null : searchKey, includeChildren, isRecentlyViewed);
    }

    /**
     * Bits 1 and 2 clear departmentId and categoryId. searchKey, fromIndex, limit and forceSync
     * are never defaulted. Example: mask = 2 sends (departmentId, null, searchKey, fromIndex,
     * limit, forceSync).
     */
    public static Object getArticlesFromRemoteDefault(BaseArticlesRepository repository, String departmentId, String categoryId, String searchKey, int fromIndex, int limit, boolean forceSync, Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getArticlesFromRemote");
        }
        return repository.getArticlesFromRemote((mask & 1) != 0 ? null : departmentId, (mask & 2) != 0 ? null : categoryId, searchKey, fromIndex, limit, forceSync, continuation);
    }

    /**
     * Same bit handling as getArticlesFromRemoteDefault, but without forceSync, and it calls
     * getArticlesFromRemoteForOldApi.
     */
    public static Object getArticlesFromRemoteOldApiDefault(BaseArticlesRepository repository, String departmentId, String categoryId, String searchKey, int fromIndex, int limit, Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getArticlesFromRemoteForOldApi");
        }
        return repository.getArticlesFromRemoteForOldApi((mask & 1) != 0 ? null : departmentId, (mask & 2) != 0 ? null : categoryId, searchKey, fromIndex, limit, continuation);
    }

    /**
     * Bit 4 is the boolean, and a set bit forces includeChildren to false. Example: mask = 5 sends (null, categoryId,
     * false).
     */
    public static SalesIQResult getRecentlyViewedArticlesDefault(BaseArticlesRepository repository, String departmentId, String categoryId, boolean includeChildren, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRecentlyViewedArticles");
        }
        if ((mask & 1) != 0) {
            departmentId = null;
        }
        if ((mask & 4) != 0) {
            includeChildren = false;
        }
        return repository.getRecentlyViewedArticles(departmentId, categoryId, includeChildren);
    }

    /**
     * articleIds is parameter zero (bit 1) and is never defaulted. Only bit 2 clears departmentId.
     * Example: mask = 2 sends (articleIds, null).
     */
    public static SalesIQResult getRelatedArticlesDefault(BaseArticlesRepository repository, List articleIds, String departmentId, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRelatedArticles");
        }
        if ((mask & 2) != 0) {
            departmentId = null;
        }
        return repository.getRelatedArticles(articleIds, departmentId);
    }

    /**
     * Only bit 1 is read, and it clears departmentId. parentCategoryId keeps the caller's value
     * even when bit 2 is set, unlike in getArticleCategoriesSuspendDefault.
     */
    public static Object syncArticleCategoriesDefault(BaseArticlesRepository repository, String departmentId, String parentCategoryId, boolean forceSync, Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: syncArticleCategories");
        }
        return repository.syncArticleCategories((mask & 1) != 0 ? null : departmentId, parentCategoryId, forceSync, continuation);
    }

    /**
     * Bit 16 maps to the fifth parameter, lastArticleId. Bits 2, 4 and 8 are never checked.
     */
    public static Object syncArticlesDefault(BaseArticlesRepository repository, String departmentId, String categoryId, String searchKey, boolean forceSync, String lastArticleId, Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: syncArticles");
        }
        // Example: mask = 17 sends (null, categoryId, searchKey, forceSync, null) together with
        // the continuation.
        return repository.syncArticles((mask & 1) != 0 ? null : departmentId, categoryId, searchKey, forceSync, (mask & 16) != 0 ? null : lastArticleId, continuation);
    }
}
