package knowledgebase;

import com.zoho.livechat.android.modules.common.result.SalesIQResult;
import com.zoho.livechat.android.modules.knowledgebase.domain.repository.BaseArticlesRepository;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Static helpers that fill in defaulted arguments before calling BaseArticlesRepository. Each
 * takes a bit mask: a set bit swaps the matching parameter for its default. The trailing Object
 * must be null.
 */
public abstract class ArticleRepositoryDefaults {
    public static SalesIQResult getArticleCategoriesDefault(BaseArticlesRepository default_impl, String str, String str2, String str3, int i, Object obj) {
        // A non-null trailing argument means a super call with defaults, which is rejected with
        // UnsupportedOperationException.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getArticleCategories");
        }
        // Bit 2 is the second parameter and bit 4 the third. Bit 1 is never read, so str always
        // passes through as given. Example: i = 6 calls getArticleCategories(str, null, null).
        if ((i & 2) != 0) {
            str2 = null;
        }
        return default_impl.getArticleCategories(str, str2, (i & 4) != 0 ? null : str3);
    }

    public static Object getArticleCategoriesSuspendDefault(BaseArticlesRepository default_impl, String str, String str2, boolean z, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getArticleCategories");
        }
        return default_impl.getArticleCategories(str, (i & 2) != 0 ? null : str2, z, continuation);
    }

    /**
     * Same masking as getArticleCategoriesDefault. The two booleans are never defaulted.
     */
    public static SalesIQResult getArticlesDefault(BaseArticlesRepository default_impl, String str, String str2, String str3, boolean z, boolean z2, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getArticles");
        }
        if ((i & 2) != 0) {
            str2 = null;
        }
        return default_impl.getArticles(str, str2, (i & 4) != 0 ? null : str3, z, z2);
    }

    /**
     * Here bits 1 and 2 default the first two strings. The third string, both ints, the flag and
     * the continuation always pass through unchanged.
     */
    public static Object getArticlesFromRemoteDefault(BaseArticlesRepository default_impl, String str, String str2, String str3, int i, int i2, boolean z, Continuation continuation, int i3, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getArticlesFromRemote");
        }
        return default_impl.getArticlesFromRemote((i3 & 1) != 0 ? null : str, (i3 & 2) != 0 ? null : str2, str3, i, i2, z, continuation);
    }

    public static Object getArticlesFromRemoteOldApiDefault(BaseArticlesRepository default_impl, String str, String str2, String str3, int i, int i2, Continuation continuation, int i3, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getArticlesFromRemoteForOldApi");
        }
        return default_impl.getArticlesFromRemoteForOldApi((i3 & 1) != 0 ? null : str, (i3 & 2) != 0 ? null : str2, str3, i, i2, continuation);
    }

    /**
     * Bit 4 is the boolean, and a set bit forces z to false. Example: i = 5 sends (null, str2,
     * false).
     */
    public static SalesIQResult getRecentlyViewedArticlesDefault(BaseArticlesRepository default_impl, String str, String str2, boolean z, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRecentlyViewedArticles");
        }
        if ((i & 1) != 0) {
            str = null;
        }
        if ((i & 4) != 0) {
            z = false;
        }
        return default_impl.getRecentlyViewedArticles(str, str2, z);
    }

    public static SalesIQResult getRelatedArticlesDefault(BaseArticlesRepository default_impl, List list, String str, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRelatedArticles");
        }
        if ((i & 2) != 0) {
            str = null;
        }
        return default_impl.getRelatedArticles(list, str);
    }

    public static Object syncArticleCategoriesDefault(BaseArticlesRepository default_impl, String str, String str2, boolean z, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: syncArticleCategories");
        }
        return default_impl.syncArticleCategories((i & 1) != 0 ? null : str, str2, z, continuation);
    }

    /**
     * Bit 16 maps to the fifth parameter, str4. Bits 2, 4 and 8 are never checked.
     */
    public static Object syncArticlesDefault(BaseArticlesRepository default_impl, String str, String str2, String str3, boolean z, String str4, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: syncArticles");
        }
        return default_impl.syncArticles((i & 1) != 0 ? null : str, str2, str3, z, (i & 16) != 0 ? null : str4, continuation);
    }
}
