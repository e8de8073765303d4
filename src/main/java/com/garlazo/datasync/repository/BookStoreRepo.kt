package com.garlazo.datasync.repository

import com.garlazo.Application
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.datasync.AppBookSyncManager
import com.garlazo.preference.AppConfigManager
import com.garlazo.preference.SyncManager
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import com.garlazo.setup.SetupManager
import com.garlazo.utils.FirestorePagination
import com.garlazo.utils.Utilities
import com.garlazo.utils.Utility
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore

/**
 * Downloads the signed-in owner's book documents from the Firestore book_store collection one page
 * at a time and writes each page to local storage with BusinessRepository.insertBookSync. Every
 * method here uses the same loop: fetch a page, map its documents to BookEntity, insert the batch,
 * and stop at the first page that does not hold exactly 100 documents.
 */
class BookStoreRepo {

    /**
     * Created on first use, so no Firestore instance is requested until a sync method builds its
     * query.
     */
    private val mFirestore: FirebaseFirestore by lazy { FirebaseFirestore.getInstance() }

    /**
     * Incremental sync: fetches only books whose updatedAt is greater than the stored book sync
     * time. It returns true only when every page was fetched and every insert succeeded.
     */
    suspend fun insertAllData(): Boolean {
        Utilities.logMessage("BookStoreRepo", "insertAllData")
        // Set by any page whose insert throws. It decides both the return value and whether the
        // sync time moves forward.
        var insertFailed = false
        val query = mFirestore.collection("book_store")
                .whereEqualTo("ownerId", User.getUserId())
                .whereGreaterThan("updatedAt", AppBookSyncManager.getInstance().getBookSyncTime())
                .orderBy("bookId")
        // The same instance is passed the same query on every call in the loop, so the paging
        // position between calls is carried by this object. Each method makes its own instance, so
        // their cursors stay separate.
        val pagination = FirestorePagination()
        val businessRepository = BusinessRepository.getInstance(Application.appContext)
        return try {
            // The page is force-unwrapped in the loop, so a null page throws a
            // NullPointerException. The outer catch handles it and the method returns false.
            var firstPage = pagination.fetchNextPage(query, "bookId")
            while (true) {
                val books = ArrayList<BookEntity>()
                // A document that fails to map is reported and skipped, so one bad document does
                // not drop the rest of its page.
                for (document in firstPage!!) {
                    try {
                        val bookEntity = document.toObject(BookEntity::class.java)
                        if (bookEntity != null) {
                            books.add(bookEntity)
                        }
                    } catch (ex: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(ex)
                        ex.printStackTrace()
                    }
                }
                // A failed insert is recorded and paging continues. The old sync time is then kept
                // so the next run fetches those books again.
                try {
                    businessRepository.insertBookSync(books)
                } catch (ex: Exception) {
                    insertFailed = true
                    FirebaseCrashlytics.getInstance().recordException(ex)
                    ex.printStackTrace()
                }
                // a page smaller than the page size is the last one
                if (firstPage.size != 100) {
                    break
                }
                firstPage = pagination.fetchNextPage(query, "bookId")
            }
            // Reached only after every page is fetched, so a failed fetch jumps to the catch and
            // keeps the old sync time for the next run. A page whose insert failed also keeps the
            // old sync time.
            if (!insertFailed) AppBookSyncManager.getInstance().setBookSyncTime(System.currentTimeMillis())
            // Returns false when any insert failed, even though all pages were still processed.
            !insertFailed
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().setUserId(User.getUserId())
            FirebaseCrashlytics.getInstance().log("BookFirst Sync error")
            FirebaseCrashlytics.getInstance().recordException(ex)
            false
        }
    }

    /**
     * This is the logic to get all the book data for every query that app do
     * use count to update book sync time.
     * if in case the book is created, we need to update the business id
     *
     */
    suspend fun insertBookData(businessId: String, profileCompletionProgress: Int, hasCreatedNewBook: Boolean): Boolean {
        Utilities.logMessage("BookStoreRepo", "insertBookData")
        // Adds up the sizes of pages whose insert succeeded. The setup flag and the sync time
        // change only when this is above zero.
        var count = 0L
        val query = mFirestore.collection("book_store")
                .whereEqualTo("ownerId", User.getUserId())
                .whereGreaterThan("updatedAt", AppBookSyncManager.getInstance().getBookSyncTime())
                .orderBy("updatedAt")
                .orderBy("bookId")
        val pagination = FirestorePagination()
        val businessRepository = BusinessRepository.getInstance(Application.appContext)
        // Highest updatedAt among books from other devices. It stays -1 when no such book is
        // found.
        var lastUpdatedTime = -1L
        return try {
            var firstPage = pagination.fetchNextPage(query, "bookId")
            while (true) {
                val books = ArrayList<BookEntity>()
                for (document in firstPage!!) {
                    try {
                        val bookEntity = document.toObject(BookEntity::class.java)
                        if (bookEntity != null) {
                            // Books created on this device are neither inserted nor used for
                            // lastUpdatedTime. They can still match businessId below.
                            if (!Utility.isSameValue(SessionManager.getInstance()
                                            .deviceId, bookEntity.createdByDevice)) {
                                books.add(bookEntity)
                                // Example: books with updatedAt 5, 9 and 7 leave lastUpdatedTime
                                // at 9.
                                lastUpdatedTime = if (lastUpdatedTime < bookEntity.updatedAt) {
                                    bookEntity.updatedAt
                                } else lastUpdatedTime
                            }
                            // The book whose bookId equals businessId becomes the session's
                            // business and sets app state 1. The progress is written to the same
                            // object already in the list, so the insert below stores it. A book
                            // created on this device is not in the list, so its progress is not
                            // stored here.
                            if (hasCreatedNewBook) {
                                if (!Utility.isEmptyString(businessId) &&
                                        Utility.isSameValue(bookEntity.bookId, businessId)) {
                                    bookEntity.profileCompletionProgress = profileCompletionProgress
                                    SessionManager.getInstance().businessId = bookEntity.bookId
                                    SessionManager.getInstance()
                                            .setAppState(1)
                                }
                            }
                        }
                    } catch (ex: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(ex)
                    }
                }
                // Unlike insertAllData, a failed insert is only reported. Pages inserted earlier
                // or later still count.
                try {
                    businessRepository.insertBookSync(books)
                    // update book count on successful book sync
                    count += books.size
                } catch (ex: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }
                if (firstPage.size != 100) {
                    break
                }
                firstPage = pagination.fetchNextPage(query, "bookId")
            }
            // If nothing was inserted, because all books came from this device, none were newer,
            // or every insert failed, the sync time stays where it was.
            if (count > 0) {
                // has books
                SetupManager.getInstance().setSyncBookData(true)
                // Example: if the device clock reads 1000 and a fetched book has updatedAt 1200,
                // the sync time is set to 1200. The next query then will not fetch that book
                // again.
                AppBookSyncManager.getInstance().setBookSyncTime(kotlin.math.max(System.currentTimeMillis(), lastUpdatedTime))
            }
            // Returns true even when some inserts failed. Only an exception on the fetch path
            // gives false.
            true
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().setUserId(User.getUserId())
            FirebaseCrashlytics.getInstance().log("BookFirst Sync error")
            FirebaseCrashlytics.getInstance().recordException(ex)
            ex.printStackTrace()
            false
        }
    }

    /**
     * FORCE BOOK RESTORE
     */
    suspend fun restoreBookData(props: AppAnalytics.PropBuilder,
                                userId: String,
                                syncManager: SyncManager): Boolean {
        Utilities.logMessage("BookStoreRepo", "restoreBookData")
        props.putValue("book_data_restore_start", true)
        val query = mFirestore.collection("book_store")
                .whereEqualTo("ownerId", userId)
                .orderBy("bookId")
        val pagination = FirestorePagination()
        val businessRepository = BusinessRepository.getInstance(Application.appContext)
        return try {
            var firstPage = pagination.fetchNextPage(query, "bookId")
            var count = 0L
            // Stays true until the first non-deleted book that has a bookId. Because pages are
            // ordered by bookId, that book becomes the selected business. Example: a deleted book
            // "a" followed by a live book "b" selects "b".
            var isFirstItem = true
            var maxServerSequence: Long = -1
            while (true) {
                val books = ArrayList<BookEntity>()
                for (document in firstPage!!) {
                    try {
                        val bookEntity = document.toObject(BookEntity::class.java)
                        if (bookEntity != null) {
                            if (isFirstItem && bookEntity.bookId != null) {
                                if (bookEntity.deleted == 0) {
                                    // setting the primary book only
                                    SessionManager.getInstance().businessId = bookEntity.bookId
                                    SessionManager.getInstance().setSelectedBookName(bookEntity.bookName)
                                    isFirstItem = false
                                }
                            }
                            // Books without a bookId are never inserted. The two preference writes
                            // repeat for each added book and store the same values every time.
                            if (bookEntity.bookId != null) {
                                books.add(bookEntity)
                                AppConfigManager.getInstance().editor.putBoolean("requiresProfileSetup", false).apply()
                                AppConfigManager.getInstance().editor.putBoolean("first_session_after_install", false).apply()
                            }
                            if (maxServerSequence < bookEntity.serverSeq) {
                                maxServerSequence = bookEntity.serverSeq
                            }
                        }
                    } catch (ex: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(ex)
                        ex.printStackTrace()
                    }
                }
                try {
                    businessRepository.insertBookSync(books)
                    // update book count on successful book sync
                    count += books.size
                } catch (ex: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(ex)
                    ex.printStackTrace()
                }
                if (firstPage.size != 100) {
                    break
                }
                firstPage = pagination.fetchNextPage(query, "bookId")
            }
            props.putValue("book_data_query_callback", true)
            props.putValue("book_data_task_success", count.toString())
            // Logs guest_login_success at most once, because the flag is cleared first. This local
            // props shadows the parameter, so is_existing_user goes only to this event.
            if (SessionManager.getInstance().trackGuestLoginSuccess()) {
                SessionManager.getInstance().trackGuestLoginSuccess(false)
                val props = AppAnalytics.PropBuilder()
                props.putValue("is_existing_user", count > 0)
                AppAnalytics.logEventWithProps("guest_login_success", props, true, true)
            }
            // A zero count means no book was inserted, either because none exist or because every
            // insert failed. It marks no books found and returns false.
            if (count == 0L) {
                syncManager.setNoBooksFound(true)
                SyncManager.getInstance().editor.putBoolean("multiple_books", false).apply()
                return false
            } else {
                // Example: two inserted books store multiple_books true, and one stores false.
                SyncManager.getInstance().editor.putBoolean("multiple_books", count > 1).apply()
                syncManager.editor.putBoolean("books_downloaded", true).apply()
                return true
            }
        } catch (ex: Exception) {
            // Unlike the no-books path, here the failure and its message are recorded in props
            // before returning false.
            FirebaseCrashlytics.getInstance().setUserId(userId)
            props.putValue("book_sync_task_failed", true)
            FirebaseCrashlytics.getInstance().log("BookFirst Sync error")
            props.putValue("book_sync_exception", ex.localizedMessage)
            FirebaseCrashlytics.getInstance().recordException(ex)
            ex.printStackTrace()
            false
        }
    }

    /**
     * Manual restore: runs the same full query but inserts only non-deleted books that have a
     * bookId. It leaves the selected book alone and does not touch the onboarding preferences.
     */
    suspend fun restoreBookDataManual(props: AppAnalytics.PropBuilder,
                                      userId: String,
                                      syncManager: SyncManager): Boolean {
        Utilities.logMessage("BookStoreRepo", "restoreBookDataManual")
        val query = mFirestore.collection("book_store")
                .whereEqualTo("ownerId", userId)
                .orderBy("bookId")
        val pagination = FirestorePagination()
        val businessRepository = BusinessRepository.getInstance(Application.appContext)
        return try {
            var firstPage = pagination.fetchNextPage(query, "bookId")
            var count = 0L
            while (true) {
                val books = ArrayList<BookEntity>()
                for (document in firstPage!!) {
                    try {
                        val bookEntity = document.toObject(BookEntity::class.java)
                        // Deleted books and books without an id are dropped before the insert, so
                        // count includes only live books.
                        if (bookEntity != null && bookEntity.bookId != null) {
                            if (bookEntity.deleted == 0) {
                                books.add(bookEntity)
                            }
                        }
                    } catch (ex: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(ex)
                        ex.printStackTrace()
                    }
                }
                try {
                    businessRepository.insertBookSync(books)
                    // update book count on successful book sync
                    count += books.size
                } catch (ex: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(ex)
                    ex.printStackTrace()
                }
                if (firstPage.size != 100) {
                    break
                }
                firstPage = pagination.fetchNextPage(query, "bookId")
            }
            // Zero or one inserted book stores false.
            SyncManager.getInstance().editor.putBoolean("multiple_books", count > 1).apply()
            syncManager.setManualBooksDownloaded(true)
            // Returns true even when no books were found or inserts failed, because only an
            // exception from fetching reaches the catch.
            return true
        } catch (ex: Exception) {
            // No exception message is added to props here, unlike restoreBookData.
            FirebaseCrashlytics.getInstance().setUserId(userId)
            props.putValue("book_sync_task_failed", true)
            FirebaseCrashlytics.getInstance().log("BookFirst Sync error")
            FirebaseCrashlytics.getInstance().recordException(ex)
            false
        }
    }
}
