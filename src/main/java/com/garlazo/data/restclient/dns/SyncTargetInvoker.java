/*
 * Maps a fixed int, set once at construction, to one value: a remote-config flag, a DNS client,
 * the Firestore instance or a new sync store repository. invoke() branches on the index and caches
 * nothing. The store repositories are therefore new objects on every call, while the other results
 * come from their own getInstance() methods.
 */
package com.garlazo.data.restclient.dns;

import com.garlazo.datasync.repository.AppExpenseCategoryStoreRepo;
import com.garlazo.datasync.repository.AppExpenseTransactionStoreRepo;
import com.garlazo.datasync.repository.AppInventoryHistoryStoreRepo;
import com.garlazo.datasync.repository.AppProductCategoryAssociationStoreRepo;
import com.garlazo.datasync.repository.AppProductCategoryStoreRepo;
import com.garlazo.datasync.repository.AppTransactionItemStoreRepo;
import com.garlazo.datasync.repository.AppUserProductStoreRepo;
import com.garlazo.datasync.repository.BookStoreRepo;
import com.garlazo.datasync.repository.CustomerStoreRepo;
import com.garlazo.datasync.repository.TransactionStoreRepo;
import com.garlazo.utils.RemoteConfigUtils;
import com.google.firebase.firestore.FirebaseFirestore;

import kotlin.jvm.functions.Function0;

// Shared lazy initializer; the index selects which value is produced.
public final class SyncTargetInvoker implements Function0 {
    /**
     * Public and final; it fixes which branch invoke() takes for the whole life of the object.
     */
    public final int index;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int index = this.index;
        // Index 0 returns the "enable_cloudflare_doh" remote-config flag, boxed as a Boolean
        // because invoke() returns Object.
        if (index == 0) {
            return RemoteConfigUtils.getRemoteConfig().getBoolean("enable_cloudflare_doh");
        }
        if (index == 1) {
            return CloudflareDns.Companion.getInstance();
        }
        if (index != 13) {
            switch (index) {
                // Indexes 2 through 11 each return FirebaseFirestore.getInstance(), so choosing
                // among them does not change the result.
                case 2:
                    return FirebaseFirestore.getInstance();
                case 3:
                    return FirebaseFirestore.getInstance();
                case 4:
                    return FirebaseFirestore.getInstance();
                case 5:
                    return FirebaseFirestore.getInstance();
                case 6:
                    return FirebaseFirestore.getInstance();
                case 7:
                    return FirebaseFirestore.getInstance();
                case 8:
                    return FirebaseFirestore.getInstance();
                case 9:
                    return FirebaseFirestore.getInstance();
                case 10:
                    return FirebaseFirestore.getInstance();
                case 11:
                    return FirebaseFirestore.getInstance();
                case 12:
                    return new BookStoreRepo();
                default:
                    // Reached by indexes 14 and above and by negative ones. Several repository
                    // types repeat: BookStoreRepo for 12, 19 and 24, and AppUserProductStoreRepo
                    // for 16, 22 and 28.
                    switch (index) {
                        case 14:
                            return new AppExpenseTransactionStoreRepo();
                        case 15:
                            return new AppTransactionItemStoreRepo();
                        case 16:
                            return new AppUserProductStoreRepo();
                        case 17:
                            return new AppProductCategoryStoreRepo();
                        case 18:
                            return new AppInventoryHistoryStoreRepo();
                        case 19:
                            return new BookStoreRepo();
                        case 20:
                            return new AppProductCategoryStoreRepo();
                        case 21:
                            return new AppProductCategoryAssociationStoreRepo();
                        case 22:
                            return new AppUserProductStoreRepo();
                        case 23:
                            return new AppInventoryHistoryStoreRepo();
                        case 24:
                            return new BookStoreRepo();
                        case 25:
                            return new CustomerStoreRepo();
                        case 26:
                            return new TransactionStoreRepo();
                        case 27:
                            return new AppTransactionItemStoreRepo();
                        case 28:
                            return new AppUserProductStoreRepo();
                        // Any unmatched index, such as 29, 100 or -1, lands here and yields a new
                        // AppInventoryHistoryStoreRepo, the same type as 18 and 23, so an unknown
                        // index raises no error.
                        default:
                            return new AppInventoryHistoryStoreRepo();
                    }
            }
        } else {
            // Index 13 yields a new expense-category repo, not
            // from the switch above.
            return new AppExpenseCategoryStoreRepo();
        }
    }

    /**
     * The index is only stored here; an out-of-range value is accepted and later falls to the
     * inner default in invoke().
     */
    public SyncTargetInvoker(int index) {
        this.index = index;
    }
}
