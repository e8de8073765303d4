/*
 * Implements product-category data access on a Room database. It writes categories and
 * product–category link rows, soft-deletes categories, removes links, and reads categories,
 * products and their many-to-many groupings back as entities. Inserts, the category update and the
 * soft delete use three adapters and one shared statement built in the constructor; the two link
 * deletions compile their own statement per call, and every write runs inside a database
 * transaction. Methods taking a Continuation hand their work to CoroutinesRoom.execute, blocking
 * ones run on the caller's thread, and LiveData methods register a callable that the invalidation
 * tracker reruns when a watched table changes. Grouped reads collect parent keys into an ArrayMap,
 * fill it through the two private relationship loaders, then map the parent cursor again.
 */
package com.garlazo.activities.productcategory.data.model;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garlazo.database.entity.ProductCategoryEntity;
import com.garlazo.database.entity.ProductEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holds one RoomDatabase and the statement helpers that write to it. Every field is final and set
 * once in the constructor, so all calls on one instance share the same adapters and the same
 * soft-delete statement. Read methods build or acquire their SQL per call, so only the fixed-shape
 * write statements are kept here as fields.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductCategoryDao_Impl implements ProductCategoryDao {
  // Database that every query, transaction and compiled statement in this class runs against; each
  // adapter and the shared statement below is constructed with this same instance, so all of them
  // take part in the transactions opened on it.
  private final RoomDatabase __db;

  // Writes whole ProductCategoryEntity rows with INSERT OR REPLACE: a row that clashes with an
  // existing one on a unique constraint replaces it instead of failing, so inserting a category
  // that already exists overwrites all thirteen columns, including deleted.
  private final EntityInsertionAdapter<ProductCategoryEntity> __insertionAdapterOfProductCategoryEntity;

  // Writes product-to-category link rows, also with INSERT OR REPLACE, so a link that clashes with
  // an existing row on a unique constraint replaces that row rather than raising an error.
  private final EntityInsertionAdapter<ProductCategoryCrossRef> __insertionAdapterOfProductCategoryCrossRef;

  // Rewrites every column of an existing category, locating it by category_id; if no row has that
  // id, the statement changes nothing and no row is created.
  private final EntityDeletionOrUpdateAdapter<ProductCategoryEntity> __updateAdapterOfProductCategoryEntity;

  // One compiled soft-delete statement reused across calls to deleteCategoryById; acquire() hands
  // it out and release() returns it, and each call binds both of its arguments afresh before
  // executing.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCategoryById;

  // Builds the three adapters and the shared statement against the given database. Each overrides
  // createQuery() for its SQL and, for the adapters, bind() to copy one entity's fields into the
  // numbered placeholders of that SQL.
  public ProductCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column order in this INSERT fixes the placeholder numbers bind() must use: category_id
    // is 1, book_id 2, name 3, logo_url 4, deleted 5, and the eight audit fields follow in order
    // up to updated_by_user at 13.
    this.__insertionAdapterOfProductCategoryEntity = new EntityInsertionAdapter<ProductCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `product_category` (`category_id`,`book_id`,`name`,`logo_url`,`deleted`,`created_at`,`created_by_device`,`created_by_user`,`dirty`,`server_seq`,`updated_at`,`updated_by_device`,`updated_by_user`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductCategoryEntity value) {
        // Each object-typed value is bound as SQL NULL when absent and as text otherwise; the same
        // null-or-value choice repeats for every nullable column below, so a null field stores
        // NULL rather than an empty string.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getBookId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getLogoUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLogoUrl());
        }
        // deleted is bound with bindLong() without a null check, unlike the fields around it, so
        // this column is always written as a number by this adapter.
        stmt.bindLong(5, value.getDeleted());
        // From created_at onward the audit and sync fields are read as public fields rather than
        // through getters; created_at, dirty, server_seq and updated_at go in as numbers, the
        // device and user fields as text.
        if (value.createdAt == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.createdAt);
        }
        if (value.createdByDevice == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.createdByDevice);
        }
        if (value.createdByUser == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.createdByUser);
        }
        if (value.dirty == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.dirty);
        }
        if (value.serverSeq == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.serverSeq);
        }
        if (value.updatedAt == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.updatedAt);
        }
        if (value.updatedByDevice == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.updatedByDevice);
        }
        if (value.updatedByUser == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.updatedByUser);
        }
      }
    };
    // Twelve placeholders: product_id is 1, category_id 2, book_id 3, deleted 4, then the same
    // eight audit fields as the category table at 5 to 12; bind() below must keep to exactly this
    // order.
    this.__insertionAdapterOfProductCategoryCrossRef = new EntityInsertionAdapter<ProductCategoryCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `product_category_cross_ref` (`product_id`,`category_id`,`book_id`,`deleted`,`created_at`,`created_by_device`,`created_by_user`,`dirty`,`server_seq`,`updated_at`,`updated_by_device`,`updated_by_user`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductCategoryCrossRef value) {
        if (value.getProductId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProductId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryId());
        }
        if (value.getBookId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBookId());
        }
        // The link's deleted value is bound as a number without a null check, matching the
        // category adapter's handling of its own deleted column.
        stmt.bindLong(4, value.getDeleted());
        if (value.createdAt == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.createdAt);
        }
        if (value.createdByDevice == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.createdByDevice);
        }
        if (value.createdByUser == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.createdByUser);
        }
        if (value.dirty == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.dirty);
        }
        if (value.serverSeq == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.serverSeq);
        }
        if (value.updatedAt == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.updatedAt);
        }
        if (value.updatedByDevice == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.updatedByDevice);
        }
        if (value.updatedByUser == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.updatedByUser);
        }
      }
    };
    // The WHERE placeholder is the fourteenth, after the thirteen SET values, so the id is bound
    // twice: once as the new category_id and once to find the row. With OR ABORT, a constraint
    // failure undoes this statement and surfaces as an exception, which then skips
    // setTransactionSuccessful() in the caller.
    this.__updateAdapterOfProductCategoryEntity = new EntityDeletionOrUpdateAdapter<ProductCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `product_category` SET `category_id` = ?,`book_id` = ?,`name` = ?,`logo_url` = ?,`deleted` = ?,`created_at` = ?,`created_by_device` = ?,`created_by_user` = ?,`dirty` = ?,`server_seq` = ?,`updated_at` = ?,`updated_by_device` = ?,`updated_by_user` = ? WHERE `category_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductCategoryEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getBookId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getLogoUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLogoUrl());
        }
        stmt.bindLong(5, value.getDeleted());
        if (value.createdAt == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.createdAt);
        }
        if (value.createdByDevice == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.createdByDevice);
        }
        if (value.createdByUser == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.createdByUser);
        }
        if (value.dirty == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.dirty);
        }
        if (value.serverSeq == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.serverSeq);
        }
        if (value.updatedAt == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.updatedAt);
        }
        if (value.updatedByDevice == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.updatedByDevice);
        }
        if (value.updatedByUser == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.updatedByUser);
        }
        // Binds the current id again for the WHERE clause; a null id gives category_id = NULL,
        // which is never true in SQL, so the update touches no row.
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getId());
        }
      }
    };
    // Soft delete: marks the row deleted=1 instead of removing it, so every read in this class
    // that filters on deleted=0 stops returning it. The row stays in product_category and link
    // rows in product_category_cross_ref are not changed by this statement.
    this.__preparedStmtOfDeleteCategoryById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE product_category SET deleted=1 WHERE category_id=? AND book_id=?";
        return _query;
      }
    };
  }

  // Suspending single insert. The true flag tells CoroutinesRoom the block is transactional, so it
  // runs on Room's transaction dispatcher, and the callable opens the transaction itself so the
  // write commits only when setTransactionSuccessful() is reached.
  @Override
  public Object insert(final ProductCategoryEntity categoryEntity,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProductCategoryEntity.insert(categoryEntity);
          // Marking success before endTransaction() is what makes the insert commit; if the insert
          // throws, this line is skipped and endTransaction() in the finally block rolls the write
          // back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Blocking batch insert on the caller's thread with every row in one transaction, so a failure
  // on any row keeps none of the list. Example: a list of 50 categories runs 50 INSERT OR REPLACE
  // executions that commit together or not at all; an empty list opens and commits an empty
  // transaction.
  @Override
  public void insertAll(final List<ProductCategoryEntity> categories) {
    // Throws if the current thread is inside a suspending Room transaction, keeping this blocking
    // call out of coroutine transactions.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductCategoryEntity.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending form of the link insert; the whole list is written in one transaction, so an
  // exception part way through rolls back the links already inserted by this call.
  @Override
  public Object insertProductCategoryCrossRef(final List<ProductCategoryCrossRef> refs,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProductCategoryCrossRef.insert(refs);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Blocking counterpart of insertProductCategoryCrossRef with the same single-transaction,
  // all-or-nothing behaviour, guarded against being called from a suspending transaction.
  @Override
  public void insertProductCategoryCrossRefBlocking(final List<ProductCategoryCrossRef> refs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductCategoryCrossRef.insert(refs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending update matched by category_id. handle() returns the number of rows changed, which
  // is not used here, so updating a category that does not exist completes normally without any
  // change.
  @Override
  public Object updateCategory(final ProductCategoryEntity categoryEntity,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfProductCategoryEntity.handle(categoryEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Soft-deletes one category within one book. Both ids must match, so the same category_id stored
  // under another book is left alone, and calling it for an already deleted category simply writes
  // deleted=1 again.
  @Override
  public Object deleteCategoryById(final String categoryId, final String bookId,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction starts; the finally
        // block below returns it even when the update throws, so the next caller can acquire it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategoryById.acquire();
        // A null id binds NULL, and category_id = NULL is never true in SQL, so a null categoryId
        // or bookId updates nothing.
        if (categoryId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, categoryId);
        }
        if (bookId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, bookId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction() within the same finally, so the shared statement goes
          // back for reuse on every path, success or failure.
          __preparedStmtOfDeleteCategoryById.release(_stmt);
        }
      }
    }, arg2);
  }

  // Hard-deletes the links from one product to each listed category, removing the rows outright,
  // unlike deleteCategoryById which only flags them. The SQL is assembled per call because the
  // length of the IN list follows the size of the list passed in.
  @Override
  public Object deleteMultipleProductCategoryCrossRef(final String productId,
      final List<String> categories, final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Example: categories of size 3 builds "product_id=? AND category_id IN (?,?,?)";
        // productId takes placeholder 1 and the categories take 2, 3 and 4 in list order. An empty
        // list yields "IN ()", which SQLite accepts and which matches no row.
        StringBuilder _stringBuilder = new StringBuilder("DELETE FROM product_category_cross_ref WHERE product_id=? AND category_id IN (");
        final int _inputSize = categories.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh on every call rather than shared, because the number of placeholders
        // differs from one call to the next.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        if (productId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, productId);
        }
        // Category bindings start at 2 because placeholder 1 holds productId; the index advances
        // once per element, null elements included, so each element keeps its own placeholder.
        _argIndex = 2;
        for (String _item : categories) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // Every placeholder is bound before the transaction opens; only the execution itself runs
        // inside it.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg2);
  }

  // Mirror of the method above: removes the links from each listed product to one category. Here
  // the list comes first in the SQL, so the single category id is bound last.
  @Override
  public Object deleteMultipleCategoryProductCrossRef(final List<String> products,
      final String categoryId, final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Example: products of size 2 builds "product_id IN (?,?) AND category_id=?"; the products
        // bind to 1 and 2 and categoryId to 3.
        StringBuilder _stringBuilder = new StringBuilder("DELETE FROM product_category_cross_ref WHERE product_id IN (");
        final int _inputSize = products.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append(" AND category_id=");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : products) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // Recomputed from _inputSize rather than taken from the loop counter; both equal size + 1
        // after the loop, so the category id always lands on the final placeholder.
        _argIndex = _inputSize + 1;
        if (categoryId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, categoryId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg2);
  }

  // Observable list of a book's live categories. The statement is bound once, here, on the
  // caller's thread, and reused by every run of the callable, which the invalidation tracker
  // repeats while the LiveData is active whenever product_category changes.
  @Override
  public LiveData<List<ProductCategoryEntity>> getAllCategoriesSync(final String bookId) {
    final String _sql = "SELECT * FROM product_category WHERE book_id=? AND deleted=0";
    // acquire() returns a pooled query object sized for one argument; it is handed back to the
    // pool through release() in finalize() below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    // Only product_category is watched because this query reads no other table; false means each
    // run is a plain query, not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"product_category"}, false, new Callable<List<ProductCategoryEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<ProductCategoryEntity> call() throws Exception {
        // Column positions are looked up by name because SELECT * does not fix an order in this
        // code; a missing column throws instead of silently reading the wrong field.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_url");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
          final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
          final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
          // Sized to the row count up front; a book with no live categories yields an empty list,
          // never null.
          final List<ProductCategoryEntity> _result = new ArrayList<ProductCategoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductCategoryEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLogoUrl;
            if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
              _tmpLogoUrl = null;
            } else {
              _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            }
            final int _tmpDeleted;
            // deleted is read as a plain int without a null check; the WHERE clause has already
            // limited these rows to deleted=0.
            _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
            // Only the five core values go through the constructor; the eight audit fields are
            // then assigned directly, each left null when its column holds NULL.
            _item = new ProductCategoryEntity(_tmpId,_tmpBookId,_tmpName,_tmpLogoUrl,_tmpDeleted);
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _item.createdAt = null;
            } else {
              _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
              _item.createdByDevice = null;
            } else {
              _item.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
              _item.createdByUser = null;
            } else {
              _item.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
            }
            if (_cursor.isNull(_cursorIndexOfDirty)) {
              _item.dirty = null;
            } else {
              _item.dirty = _cursor.getInt(_cursorIndexOfDirty);
            }
            if (_cursor.isNull(_cursorIndexOfServerSeq)) {
              _item.serverSeq = null;
            } else {
              _item.serverSeq = _cursor.getLong(_cursorIndexOfServerSeq);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _item.updatedAt = null;
            } else {
              _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
              _item.updatedByDevice = null;
            } else {
              _item.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
              _item.updatedByUser = null;
            } else {
              _item.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // A new cursor is opened per run and closed here whether the mapping finishes or throws.
          _cursor.close();
        }
      }
    });
  }

  // One-shot suspending read with the same SQL and row mapping as getAllCategoriesSync. It
  // resolves to a list that may be empty, and the statement is released after this single use.
  @Override
  public Object getAllCategories(final String bookId,
      final Continuation<? super List<ProductCategoryEntity>> arg1) {
    // The statement is bound on the caller's thread before CoroutinesRoom.execute schedules the
    // callable.
    final String _sql = "SELECT * FROM product_category WHERE book_id=? AND deleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false lets Room run this on its query dispatcher instead of the transaction dispatcher; the
    // signal is cancelled by CoroutinesRoom.execute if the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProductCategoryEntity>>() {
      @Override
      public List<ProductCategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_url");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
          final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
          final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
          final List<ProductCategoryEntity> _result = new ArrayList<ProductCategoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductCategoryEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLogoUrl;
            if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
              _tmpLogoUrl = null;
            } else {
              _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            }
            final int _tmpDeleted;
            _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
            // Same row mapping as the LiveData variant: constructor for the five core values, then
            // each audit field on its own.
            _item = new ProductCategoryEntity(_tmpId,_tmpBookId,_tmpName,_tmpLogoUrl,_tmpDeleted);
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _item.createdAt = null;
            } else {
              _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
              _item.createdByDevice = null;
            } else {
              _item.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
              _item.createdByUser = null;
            } else {
              _item.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
            }
            if (_cursor.isNull(_cursorIndexOfDirty)) {
              _item.dirty = null;
            } else {
              _item.dirty = _cursor.getInt(_cursorIndexOfDirty);
            }
            if (_cursor.isNull(_cursorIndexOfServerSeq)) {
              _item.serverSeq = null;
            } else {
              _item.serverSeq = _cursor.getLong(_cursorIndexOfServerSeq);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _item.updatedAt = null;
            } else {
              _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
              _item.updatedByDevice = null;
            } else {
              _item.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
              _item.updatedByUser = null;
            } else {
              _item.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This statement is used once, so it is handed to release() in the same finally block that
          // closes the cursor.
          _statement.release();
        }
      }
    }, arg1);
  }

  // Loads a book's live products, each with the categories linked to it through
  // product_category_cross_ref. The outer query filters products by book and deleted; the
  // categories attached come from the relationship loader, which applies neither filter.
  @Override
  public Object getAllProductsWithCategories(final String bookId,
      final Continuation<? super List<ProductWithCategories>> arg1) {
    // Reads the products table, not product_category, so the rows here are products and the column
    // lookups below follow its columns.
    final String _sql = "SELECT * FROM products WHERE book_id=? AND deleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // true plus the explicit beginTransaction() below keep the product query and the relationship
    // query in one transaction, so both read the same database state.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<ProductWithCategories>>() {
      @Override
      public List<ProductWithCategories> call() throws Exception {
        __db.beginTransaction();
        try {
          // The third argument is true here, unlike the single-table reads; this cursor is walked
          // twice, once to gather keys and once to build results.
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_price");
            final int _cursorIndexOfBuyingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buying_price");
            final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "stock");
            final int _cursorIndexOfInitialStock = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_stock");
            final int _cursorIndexOfMinimumStock = CursorUtil.getColumnIndexOrThrow(_cursor, "minimum_stock");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
            final int _cursorIndexOfMeasurementId = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_id");
            final int _cursorIndexOfMeasurementName = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_name");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfTrackInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "track_inventory");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfHasUpdatedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "has_updated_price");
            final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
            final int _cursorIndexOfIsImportedFromCatalog = CursorUtil.getColumnIndexOrThrow(_cursor, "is_imported_from_catalog");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
            final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
            final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
            final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
            final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
            // Maps each product_id to the list that will hold that product's categories; the
            // loader fills these same list objects in place and returns nothing.
            final ArrayMap<String, ArrayList<ProductCategoryEntity>> _collectionCategories = new ArrayMap<String, ArrayList<ProductCategoryEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              // product_id is read without an isNull check. Rows with the same id share one entry,
              // since the map keeps a single list per key: two rows for "p1" give one key and one
              // list.
              _tmpKey = _cursor.getString(_cursorIndexOfProductId);
              ArrayList<ProductCategoryEntity> _tmpRelation = _collectionCategories.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<ProductCategoryEntity>();
                _collectionCategories.put(_tmpKey, _tmpRelation);
              }
            }
            // Rewinds to before the first row so the second moveToNext() loop starts again at row
            // 0; without it that loop would find no rows and the result would be empty.
            _cursor.moveToPosition(-1);
            // Runs the junction query for every collected product id and appends each linked
            // category into that product's list; with no products, the map is empty and no query
            // runs.
            __fetchRelationshipproductCategoryAscomGarlazoDatabaseEntityProductCategoryEntity(_collectionCategories);
            final List<ProductWithCategories> _result = new ArrayList<ProductWithCategories>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ProductWithCategories _item;
              final ProductEntity _tmpProduct;
              // ProductEntity is built with a no-argument constructor and every column is assigned
              // as a field, unlike ProductCategoryEntity, which takes its core values in the
              // constructor.
              _tmpProduct = new ProductEntity();
              final Double _tmpUnitPrice;
              if (_cursor.isNull(_cursorIndexOfUnitPrice)) {
                _tmpUnitPrice = null;
              } else {
                _tmpUnitPrice = _cursor.getDouble(_cursorIndexOfUnitPrice);
              }
              _tmpProduct.unitPrice = _tmpUnitPrice;
              final Double _tmpBuyingPrice;
              if (_cursor.isNull(_cursorIndexOfBuyingPrice)) {
                _tmpBuyingPrice = null;
              } else {
                _tmpBuyingPrice = _cursor.getDouble(_cursorIndexOfBuyingPrice);
              }
              _tmpProduct.buyingPrice = _tmpBuyingPrice;
              final Double _tmpStock;
              if (_cursor.isNull(_cursorIndexOfStock)) {
                _tmpStock = null;
              } else {
                _tmpStock = _cursor.getDouble(_cursorIndexOfStock);
              }
              _tmpProduct.stock = _tmpStock;
              final Double _tmpInitialStock;
              if (_cursor.isNull(_cursorIndexOfInitialStock)) {
                _tmpInitialStock = null;
              } else {
                _tmpInitialStock = _cursor.getDouble(_cursorIndexOfInitialStock);
              }
              _tmpProduct.initialStock = _tmpInitialStock;
              final Integer _tmpMinimumStock;
              if (_cursor.isNull(_cursorIndexOfMinimumStock)) {
                _tmpMinimumStock = null;
              } else {
                _tmpMinimumStock = _cursor.getInt(_cursorIndexOfMinimumStock);
              }
              _tmpProduct.minimumStock = _tmpMinimumStock;
              final String _tmpBookId;
              if (_cursor.isNull(_cursorIndexOfBookId)) {
                _tmpBookId = null;
              } else {
                _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
              }
              _tmpProduct.bookId = _tmpBookId;
              final String _tmpMeasurementId;
              if (_cursor.isNull(_cursorIndexOfMeasurementId)) {
                _tmpMeasurementId = null;
              } else {
                _tmpMeasurementId = _cursor.getString(_cursorIndexOfMeasurementId);
              }
              _tmpProduct.measurementId = _tmpMeasurementId;
              final String _tmpMeasurementName;
              if (_cursor.isNull(_cursorIndexOfMeasurementName)) {
                _tmpMeasurementName = null;
              } else {
                _tmpMeasurementName = _cursor.getString(_cursorIndexOfMeasurementName);
              }
              _tmpProduct.measurementName = _tmpMeasurementName;
              // deleted, track_inventory and category keep NULL as null here, whereas the three
              // flag columns further down have no null check and go through getInt().
              final Integer _tmpDeleted;
              if (_cursor.isNull(_cursorIndexOfDeleted)) {
                _tmpDeleted = null;
              } else {
                _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
              }
              _tmpProduct.deleted = _tmpDeleted;
              final Integer _tmpTrackInventory;
              if (_cursor.isNull(_cursorIndexOfTrackInventory)) {
                _tmpTrackInventory = null;
              } else {
                _tmpTrackInventory = _cursor.getInt(_cursorIndexOfTrackInventory);
              }
              _tmpProduct.trackInventory = _tmpTrackInventory;
              final Integer _tmpCategory;
              if (_cursor.isNull(_cursorIndexOfCategory)) {
                _tmpCategory = null;
              } else {
                _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
              }
              _tmpProduct.category = _tmpCategory;
              final String _tmpProductId;
              if (_cursor.isNull(_cursorIndexOfProductId)) {
                _tmpProductId = null;
              } else {
                _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
              }
              _tmpProduct.productId = _tmpProductId;
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _tmpProduct.name = _tmpName;
              final String _tmpCode;
              if (_cursor.isNull(_cursorIndexOfCode)) {
                _tmpCode = null;
              } else {
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
              }
              _tmpProduct.code = _tmpCode;
              // SQLite has no boolean type, so the stored integer counts as true when non-zero: 1,
              // 2 or -1 all map to true and only 0 maps to false.
              final boolean _tmpHasUpdatedPrice;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfHasUpdatedPrice);
              _tmpHasUpdatedPrice = _tmp != 0;
              _tmpProduct.hasUpdatedPrice = _tmpHasUpdatedPrice;
              final boolean _tmpFavourite;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
              _tmpFavourite = _tmp_1 != 0;
              _tmpProduct.favourite = _tmpFavourite;
              final boolean _tmpIsImportedFromCatalog;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsImportedFromCatalog);
              _tmpIsImportedFromCatalog = _tmp_2 != 0;
              _tmpProduct.isImportedFromCatalog = _tmpIsImportedFromCatalog;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpProduct.createdAt = null;
              } else {
                _tmpProduct.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
                _tmpProduct.createdByDevice = null;
              } else {
                _tmpProduct.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
              }
              if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
                _tmpProduct.createdByUser = null;
              } else {
                _tmpProduct.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
              }
              if (_cursor.isNull(_cursorIndexOfDirty)) {
                _tmpProduct.dirty = null;
              } else {
                _tmpProduct.dirty = _cursor.getInt(_cursorIndexOfDirty);
              }
              if (_cursor.isNull(_cursorIndexOfServerSeq)) {
                _tmpProduct.serverSeq = null;
              } else {
                _tmpProduct.serverSeq = _cursor.getLong(_cursorIndexOfServerSeq);
              }
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpProduct.updatedAt = null;
              } else {
                _tmpProduct.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
                _tmpProduct.updatedByDevice = null;
              } else {
                _tmpProduct.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
              }
              if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
                _tmpProduct.updatedByUser = null;
              } else {
                _tmpProduct.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
              }
              // Looks up the list the loader filled for this product id. Every id was added as a
              // key in the first pass; the empty-list fallback covers a key that is missing, so a
              // product with no links gets an empty list rather than null.
              final ArrayList<ProductCategoryEntity> _tmpCategoriesCollection;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfProductId);
              _tmpCategoriesCollection = _collectionCategories.get(_tmpKey_1);
              _item = new ProductWithCategories(_tmpProduct,_tmpCategoriesCollection != null ? _tmpCategoriesCollection : new ArrayList<ProductCategoryEntity>());
              _result.add(_item);
            }
            // Reached only after all rows are mapped; a mapping exception skips it and
            // endTransaction() ends the transaction without committing, which changes nothing
            // since this method only reads.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the statement released before the outer finally ends the
            // transaction, matching the nesting of the two try blocks.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Finds one live category by id within a book. Only the first row is mapped; if none matches,
  // including when the category is soft-deleted, the coroutine resumes with null.
  @Override
  public Object getCategoryById(final String categoryId, final String bookId,
      final Continuation<? super ProductCategoryEntity> arg2) {
    // Placeholder 1 is category_id and placeholder 2 is book_id, in the order they appear in this
    // SQL, which the two bindings below follow.
    final String _sql = "SELECT * FROM product_category WHERE category_id=? AND deleted=0 AND book_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    _argIndex = 2;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Single-table read, so no transaction is requested; the callable maps at most one row.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProductCategoryEntity>() {
      @Override
      public ProductCategoryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_url");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
          final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
          final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
          final ProductCategoryEntity _result;
          // moveToFirst() both positions the cursor and reports whether any row came back; false
          // leads to the null result below.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLogoUrl;
            if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
              _tmpLogoUrl = null;
            } else {
              _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            }
            final int _tmpDeleted;
            _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
            _result = new ProductCategoryEntity(_tmpId,_tmpBookId,_tmpName,_tmpLogoUrl,_tmpDeleted);
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _result.createdAt = null;
            } else {
              _result.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
              _result.createdByDevice = null;
            } else {
              _result.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
              _result.createdByUser = null;
            } else {
              _result.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
            }
            if (_cursor.isNull(_cursorIndexOfDirty)) {
              _result.dirty = null;
            } else {
              _result.dirty = _cursor.getInt(_cursorIndexOfDirty);
            }
            if (_cursor.isNull(_cursorIndexOfServerSeq)) {
              _result.serverSeq = null;
            } else {
              _result.serverSeq = _cursor.getLong(_cursorIndexOfServerSeq);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _result.updatedAt = null;
            } else {
              _result.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
              _result.updatedByDevice = null;
            } else {
              _result.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
              _result.updatedByUser = null;
            } else {
              _result.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
            }
          } else {
            // No live row in this book matched the id, so null is returned; the cursor is still
            // closed and the statement released in the finally block.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  // Same lookup as getCategoryById but without the book filter, so a category id is searched
  // across every book. With no ORDER BY, if several books hold a live row with that id, which one
  // comes back is left to SQLite.
  @Override
  public Object getCategoryByIdFromAllBooks(final String categoryId,
      final Continuation<? super ProductCategoryEntity> arg1) {
    // Only one placeholder is used here, so the query object is acquired for a single argument.
    final String _sql = "SELECT * FROM product_category WHERE category_id=? AND deleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProductCategoryEntity>() {
      @Override
      public ProductCategoryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_url");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
          final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
          final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
          final ProductCategoryEntity _result;
          // Rows after the first are ignored; the result is either that first row or null.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLogoUrl;
            if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
              _tmpLogoUrl = null;
            } else {
              _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            }
            final int _tmpDeleted;
            _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
            _result = new ProductCategoryEntity(_tmpId,_tmpBookId,_tmpName,_tmpLogoUrl,_tmpDeleted);
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _result.createdAt = null;
            } else {
              _result.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
              _result.createdByDevice = null;
            } else {
              _result.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
              _result.createdByUser = null;
            } else {
              _result.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
            }
            if (_cursor.isNull(_cursorIndexOfDirty)) {
              _result.dirty = null;
            } else {
              _result.dirty = _cursor.getInt(_cursorIndexOfDirty);
            }
            if (_cursor.isNull(_cursorIndexOfServerSeq)) {
              _result.serverSeq = null;
            } else {
              _result.serverSeq = _cursor.getLong(_cursorIndexOfServerSeq);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _result.updatedAt = null;
            } else {
              _result.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
              _result.updatedByDevice = null;
            } else {
              _result.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
              _result.updatedByUser = null;
            } else {
              _result.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  // Case-insensitive name lookup within a book: both the column and the argument pass through
  // LOWER(), so "Drinks" finds a row stored as "DRINKS". SQLite's built-in lower() folds ASCII
  // letters only, so other letters must match in case.
  @Override
  public Object getCategoryByName(final String categoryName, final String bookId,
      final Continuation<? super ProductCategoryEntity> arg2) {
    // Placeholder 1 is the name and placeholder 2 the book id, matching the binding order below.
    final String _sql = "SELECT * FROM product_category WHERE LOWER(name)=LOWER(?) AND deleted=0 AND book_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null name binds NULL; LOWER(NULL) is NULL and the comparison is never true, so the
    // coroutine resumes with null.
    if (categoryName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryName);
    }
    _argIndex = 2;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProductCategoryEntity>() {
      @Override
      public ProductCategoryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_url");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
          final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
          final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
          final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
          final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
          final ProductCategoryEntity _result;
          // If several live categories in the book differ only in letter case, only the first row
          // returned is mapped.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLogoUrl;
            if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
              _tmpLogoUrl = null;
            } else {
              _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            }
            final int _tmpDeleted;
            _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
            _result = new ProductCategoryEntity(_tmpId,_tmpBookId,_tmpName,_tmpLogoUrl,_tmpDeleted);
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _result.createdAt = null;
            } else {
              _result.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
              _result.createdByDevice = null;
            } else {
              _result.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
              _result.createdByUser = null;
            } else {
              _result.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
            }
            if (_cursor.isNull(_cursorIndexOfDirty)) {
              _result.dirty = null;
            } else {
              _result.dirty = _cursor.getInt(_cursorIndexOfDirty);
            }
            if (_cursor.isNull(_cursorIndexOfServerSeq)) {
              _result.serverSeq = null;
            } else {
              _result.serverSeq = _cursor.getLong(_cursorIndexOfServerSeq);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _result.updatedAt = null;
            } else {
              _result.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
              _result.updatedByDevice = null;
            } else {
              _result.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
              _result.updatedByUser = null;
            } else {
              _result.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  // Counts a book's live categories; a null bookId binds NULL, matches no row and gives 0.
  @Override
  public Object getCount(final String bookId, final Continuation<? super Integer> arg1) {
    // COUNT(*) without GROUP BY yields exactly one row, even when no category matches.
    final String _sql = "SELECT COUNT(*) FROM product_category WHERE book_id=? AND deleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // A plain query off the transaction dispatcher; the result is boxed as an Integer for the
    // continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          // Column 0 is the sole COUNT(*) column, so a book with no live categories reads as 0
          // from that row.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            // Fallback used only if the cursor comes back with no row at all.
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  // One live category of a book together with the products linked to it. The relationship here is
  // keyed by category_id, the reverse of the product-side methods, and null is returned when no
  // such category exists.
  @Override
  public Object getCategoryWithProducts(final String bookId, final String categoryId,
      final Continuation<? super CategoryWithProducts> arg2) {
    final String _sql = "SELECT * FROM product_category WHERE book_id=? AND deleted=0 AND category_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // true plus the explicit transaction keep the category query and the join over products
    // consistent with each other.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<CategoryWithProducts>() {
      @Override
      public CategoryWithProducts call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_url");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
            final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
            final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
            final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
            final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
            // Although at most one category is expected, the same key pass runs over all rows;
            // each category_id gets one list that the product loader fills.
            final ArrayMap<String, ArrayList<ProductEntity>> _collectionProducts = new ArrayMap<String, ArrayList<ProductEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<ProductEntity> _tmpRelation = _collectionProducts.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<ProductEntity>();
                _collectionProducts.put(_tmpKey, _tmpRelation);
              }
            }
            _cursor.moveToPosition(-1);
            // Loads every product whose link row points at one of the collected category ids,
            // through the junction table.
            __fetchRelationshipproductsAscomGarlazoDatabaseEntityProductEntity(_collectionProducts);
            final CategoryWithProducts _result;
            // moveToFirst() repositions the cursor on the first row, so only that row becomes the
            // result.
            if(_cursor.moveToFirst()) {
              final ProductCategoryEntity _tmpCategory;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpBookId;
              if (_cursor.isNull(_cursorIndexOfBookId)) {
                _tmpBookId = null;
              } else {
                _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpLogoUrl;
              if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
                _tmpLogoUrl = null;
              } else {
                _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
              }
              final int _tmpDeleted;
              _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
              _tmpCategory = new ProductCategoryEntity(_tmpId,_tmpBookId,_tmpName,_tmpLogoUrl,_tmpDeleted);
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCategory.createdAt = null;
              } else {
                _tmpCategory.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
                _tmpCategory.createdByDevice = null;
              } else {
                _tmpCategory.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
              }
              if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
                _tmpCategory.createdByUser = null;
              } else {
                _tmpCategory.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
              }
              if (_cursor.isNull(_cursorIndexOfDirty)) {
                _tmpCategory.dirty = null;
              } else {
                _tmpCategory.dirty = _cursor.getInt(_cursorIndexOfDirty);
              }
              if (_cursor.isNull(_cursorIndexOfServerSeq)) {
                _tmpCategory.serverSeq = null;
              } else {
                _tmpCategory.serverSeq = _cursor.getLong(_cursorIndexOfServerSeq);
              }
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpCategory.updatedAt = null;
              } else {
                _tmpCategory.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
                _tmpCategory.updatedByDevice = null;
              } else {
                _tmpCategory.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
              }
              if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
                _tmpCategory.updatedByUser = null;
              } else {
                _tmpCategory.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
              }
              // The product list is looked up by the same category_id that keyed the map; if the
              // join found no products, the fallback empty list is used.
              final ArrayList<ProductEntity> _tmpProductsCollection;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              _tmpProductsCollection = _collectionProducts.get(_tmpKey_1);
              _result = new CategoryWithProducts(_tmpCategory,_tmpProductsCollection != null ? _tmpProductsCollection : new ArrayList<ProductEntity>());
            } else {
              // No row: the map stayed empty, the loader returned without querying, and null is
              // returned while the transaction still ends normally.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, arg2);
  }

  // Single-product form of getAllProductsWithCategories, matched on book_id and product_id; it
  // returns null when the product is absent or soft-deleted.
  @Override
  public Object getProductWithCategories(final String bookId, final String productId,
      final Continuation<? super ProductWithCategories> arg2) {
    final String _sql = "SELECT * FROM products WHERE book_id=? AND deleted=0 AND product_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Transactional for the same reason as the list form: the product row and its linked
    // categories are read in one transaction.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<ProductWithCategories>() {
      @Override
      public ProductWithCategories call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_price");
            final int _cursorIndexOfBuyingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buying_price");
            final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "stock");
            final int _cursorIndexOfInitialStock = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_stock");
            final int _cursorIndexOfMinimumStock = CursorUtil.getColumnIndexOrThrow(_cursor, "minimum_stock");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
            final int _cursorIndexOfMeasurementId = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_id");
            final int _cursorIndexOfMeasurementName = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_name");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfTrackInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "track_inventory");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfHasUpdatedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "has_updated_price");
            final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
            final int _cursorIndexOfIsImportedFromCatalog = CursorUtil.getColumnIndexOrThrow(_cursor, "is_imported_from_catalog");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
            final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
            final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
            final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
            final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
            // Keys are product ids, so the category loader joins on _junction.product_id.
            final ArrayMap<String, ArrayList<ProductCategoryEntity>> _collectionCategories = new ArrayMap<String, ArrayList<ProductCategoryEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfProductId);
              ArrayList<ProductCategoryEntity> _tmpRelation = _collectionCategories.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<ProductCategoryEntity>();
                _collectionCategories.put(_tmpKey, _tmpRelation);
              }
            }
            _cursor.moveToPosition(-1);
            // Fills the product's list with categories linked through the junction table, with no
            // deleted or book filter on the categories.
            __fetchRelationshipproductCategoryAscomGarlazoDatabaseEntityProductCategoryEntity(_collectionCategories);
            final ProductWithCategories _result;
            // Only the first product row is mapped; its categories come from the map filled above.
            if(_cursor.moveToFirst()) {
              final ProductEntity _tmpProduct;
              _tmpProduct = new ProductEntity();
              final Double _tmpUnitPrice;
              if (_cursor.isNull(_cursorIndexOfUnitPrice)) {
                _tmpUnitPrice = null;
              } else {
                _tmpUnitPrice = _cursor.getDouble(_cursorIndexOfUnitPrice);
              }
              _tmpProduct.unitPrice = _tmpUnitPrice;
              final Double _tmpBuyingPrice;
              if (_cursor.isNull(_cursorIndexOfBuyingPrice)) {
                _tmpBuyingPrice = null;
              } else {
                _tmpBuyingPrice = _cursor.getDouble(_cursorIndexOfBuyingPrice);
              }
              _tmpProduct.buyingPrice = _tmpBuyingPrice;
              final Double _tmpStock;
              if (_cursor.isNull(_cursorIndexOfStock)) {
                _tmpStock = null;
              } else {
                _tmpStock = _cursor.getDouble(_cursorIndexOfStock);
              }
              _tmpProduct.stock = _tmpStock;
              final Double _tmpInitialStock;
              if (_cursor.isNull(_cursorIndexOfInitialStock)) {
                _tmpInitialStock = null;
              } else {
                _tmpInitialStock = _cursor.getDouble(_cursorIndexOfInitialStock);
              }
              _tmpProduct.initialStock = _tmpInitialStock;
              final Integer _tmpMinimumStock;
              if (_cursor.isNull(_cursorIndexOfMinimumStock)) {
                _tmpMinimumStock = null;
              } else {
                _tmpMinimumStock = _cursor.getInt(_cursorIndexOfMinimumStock);
              }
              _tmpProduct.minimumStock = _tmpMinimumStock;
              final String _tmpBookId;
              if (_cursor.isNull(_cursorIndexOfBookId)) {
                _tmpBookId = null;
              } else {
                _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
              }
              _tmpProduct.bookId = _tmpBookId;
              final String _tmpMeasurementId;
              if (_cursor.isNull(_cursorIndexOfMeasurementId)) {
                _tmpMeasurementId = null;
              } else {
                _tmpMeasurementId = _cursor.getString(_cursorIndexOfMeasurementId);
              }
              _tmpProduct.measurementId = _tmpMeasurementId;
              final String _tmpMeasurementName;
              if (_cursor.isNull(_cursorIndexOfMeasurementName)) {
                _tmpMeasurementName = null;
              } else {
                _tmpMeasurementName = _cursor.getString(_cursorIndexOfMeasurementName);
              }
              _tmpProduct.measurementName = _tmpMeasurementName;
              final Integer _tmpDeleted;
              if (_cursor.isNull(_cursorIndexOfDeleted)) {
                _tmpDeleted = null;
              } else {
                _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
              }
              _tmpProduct.deleted = _tmpDeleted;
              final Integer _tmpTrackInventory;
              if (_cursor.isNull(_cursorIndexOfTrackInventory)) {
                _tmpTrackInventory = null;
              } else {
                _tmpTrackInventory = _cursor.getInt(_cursorIndexOfTrackInventory);
              }
              _tmpProduct.trackInventory = _tmpTrackInventory;
              final Integer _tmpCategory;
              if (_cursor.isNull(_cursorIndexOfCategory)) {
                _tmpCategory = null;
              } else {
                _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
              }
              _tmpProduct.category = _tmpCategory;
              final String _tmpProductId;
              if (_cursor.isNull(_cursorIndexOfProductId)) {
                _tmpProductId = null;
              } else {
                _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
              }
              _tmpProduct.productId = _tmpProductId;
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _tmpProduct.name = _tmpName;
              final String _tmpCode;
              if (_cursor.isNull(_cursorIndexOfCode)) {
                _tmpCode = null;
              } else {
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
              }
              _tmpProduct.code = _tmpCode;
              // Same non-zero-means-true conversion as in the list method.
              final boolean _tmpHasUpdatedPrice;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfHasUpdatedPrice);
              _tmpHasUpdatedPrice = _tmp != 0;
              _tmpProduct.hasUpdatedPrice = _tmpHasUpdatedPrice;
              final boolean _tmpFavourite;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
              _tmpFavourite = _tmp_1 != 0;
              _tmpProduct.favourite = _tmpFavourite;
              final boolean _tmpIsImportedFromCatalog;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsImportedFromCatalog);
              _tmpIsImportedFromCatalog = _tmp_2 != 0;
              _tmpProduct.isImportedFromCatalog = _tmpIsImportedFromCatalog;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpProduct.createdAt = null;
              } else {
                _tmpProduct.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
                _tmpProduct.createdByDevice = null;
              } else {
                _tmpProduct.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
              }
              if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
                _tmpProduct.createdByUser = null;
              } else {
                _tmpProduct.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
              }
              if (_cursor.isNull(_cursorIndexOfDirty)) {
                _tmpProduct.dirty = null;
              } else {
                _tmpProduct.dirty = _cursor.getInt(_cursorIndexOfDirty);
              }
              if (_cursor.isNull(_cursorIndexOfServerSeq)) {
                _tmpProduct.serverSeq = null;
              } else {
                _tmpProduct.serverSeq = _cursor.getLong(_cursorIndexOfServerSeq);
              }
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpProduct.updatedAt = null;
              } else {
                _tmpProduct.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
                _tmpProduct.updatedByDevice = null;
              } else {
                _tmpProduct.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
              }
              if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
                _tmpProduct.updatedByUser = null;
              } else {
                _tmpProduct.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
              }
              // A product with no link rows receives an empty list, never null.
              final ArrayList<ProductCategoryEntity> _tmpCategoriesCollection;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfProductId);
              _tmpCategoriesCollection = _collectionCategories.get(_tmpKey_1);
              _result = new ProductWithCategories(_tmpProduct,_tmpCategoriesCollection != null ? _tmpCategoriesCollection : new ArrayList<ProductCategoryEntity>());
            } else {
              // No live product in this book matched, so null is returned after the cursor is
              // closed and the statement released.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, arg2);
  }

  // Observable list of a book's live categories, each with its linked products.
  @Override
  public LiveData<List<CategoryWithProducts>> getAllCategoriesWithProductsSync(
      final String bookId) {
    final String _sql = "SELECT * FROM product_category WHERE book_id=? AND deleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    // Watches the cross-reference, products and category tables because a change to any of them
    // can change the result; true makes each run execute inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"product_category_cross_ref","products","product_category"}, true, new Callable<List<CategoryWithProducts>>() {
      // The bound _statement is reused for every re-run of call(). It is therefore handed to release()
      // only when this callable is finalized, never in call()'s finally block as the one-shot
      // queries do.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<CategoryWithProducts> call() throws Exception {
        // Each rerun opens its own transaction and reads the category rows and the joined products
        // together.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_url");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
            final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
            final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
            final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
            final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
            // One entry per category id; the product loader appends into these lists in place.
            final ArrayMap<String, ArrayList<ProductEntity>> _collectionProducts = new ArrayMap<String, ArrayList<ProductEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<ProductEntity> _tmpRelation = _collectionProducts.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<ProductEntity>();
                _collectionProducts.put(_tmpKey, _tmpRelation);
              }
            }
            // Rewinds after the key pass so the result loop below starts again from the first row.
            _cursor.moveToPosition(-1);
            // With no live categories the map is empty and this returns without running the join.
            __fetchRelationshipproductsAscomGarlazoDatabaseEntityProductEntity(_collectionProducts);
            final List<CategoryWithProducts> _result = new ArrayList<CategoryWithProducts>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CategoryWithProducts _item;
              final ProductCategoryEntity _tmpCategory;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpBookId;
              if (_cursor.isNull(_cursorIndexOfBookId)) {
                _tmpBookId = null;
              } else {
                _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpLogoUrl;
              if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
                _tmpLogoUrl = null;
              } else {
                _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
              }
              final int _tmpDeleted;
              _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
              _tmpCategory = new ProductCategoryEntity(_tmpId,_tmpBookId,_tmpName,_tmpLogoUrl,_tmpDeleted);
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCategory.createdAt = null;
              } else {
                _tmpCategory.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
                _tmpCategory.createdByDevice = null;
              } else {
                _tmpCategory.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
              }
              if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
                _tmpCategory.createdByUser = null;
              } else {
                _tmpCategory.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
              }
              if (_cursor.isNull(_cursorIndexOfDirty)) {
                _tmpCategory.dirty = null;
              } else {
                _tmpCategory.dirty = _cursor.getInt(_cursorIndexOfDirty);
              }
              if (_cursor.isNull(_cursorIndexOfServerSeq)) {
                _tmpCategory.serverSeq = null;
              } else {
                _tmpCategory.serverSeq = _cursor.getLong(_cursorIndexOfServerSeq);
              }
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpCategory.updatedAt = null;
              } else {
                _tmpCategory.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
                _tmpCategory.updatedByDevice = null;
              } else {
                _tmpCategory.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
              }
              if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
                _tmpCategory.updatedByUser = null;
              } else {
                _tmpCategory.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
              }
              final ArrayList<ProductEntity> _tmpProductsCollection;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              _tmpProductsCollection = _collectionProducts.get(_tmpKey_1);
              // A category with no linked products gets a fresh empty list.
              _item = new CategoryWithProducts(_tmpCategory,_tmpProductsCollection != null ? _tmpProductsCollection : new ArrayList<ProductEntity>());
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Observable single category with its products. When the category is missing or soft-deleted the
  // LiveData emits null, and it emits again whenever any of the three watched tables changes.
  @Override
  public LiveData<CategoryWithProducts> getCategoryWithProductsSync(final String bookId,
      final String categoryId) {
    final String _sql = "SELECT * FROM product_category WHERE book_id=? AND deleted=0 AND category_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    // The same three tables are watched as in the list form, because the loaded products depend on
    // both the junction table and the products table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"product_category_cross_ref","products","product_category"}, true, new Callable<CategoryWithProducts>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public CategoryWithProducts call() throws Exception {
        // Each rerun reads the category and its products within one transaction.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_url");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
            final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
            final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
            final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
            final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
            final ArrayMap<String, ArrayList<ProductEntity>> _collectionProducts = new ArrayMap<String, ArrayList<ProductEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<ProductEntity> _tmpRelation = _collectionProducts.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<ProductEntity>();
                _collectionProducts.put(_tmpKey, _tmpRelation);
              }
            }
            _cursor.moveToPosition(-1);
            // Fills the single category's list with its linked products.
            __fetchRelationshipproductsAscomGarlazoDatabaseEntityProductEntity(_collectionProducts);
            final CategoryWithProducts _result;
            if(_cursor.moveToFirst()) {
              final ProductCategoryEntity _tmpCategory;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpBookId;
              if (_cursor.isNull(_cursorIndexOfBookId)) {
                _tmpBookId = null;
              } else {
                _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpLogoUrl;
              if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
                _tmpLogoUrl = null;
              } else {
                _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
              }
              final int _tmpDeleted;
              _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
              _tmpCategory = new ProductCategoryEntity(_tmpId,_tmpBookId,_tmpName,_tmpLogoUrl,_tmpDeleted);
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCategory.createdAt = null;
              } else {
                _tmpCategory.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
                _tmpCategory.createdByDevice = null;
              } else {
                _tmpCategory.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
              }
              if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
                _tmpCategory.createdByUser = null;
              } else {
                _tmpCategory.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
              }
              if (_cursor.isNull(_cursorIndexOfDirty)) {
                _tmpCategory.dirty = null;
              } else {
                _tmpCategory.dirty = _cursor.getInt(_cursorIndexOfDirty);
              }
              if (_cursor.isNull(_cursorIndexOfServerSeq)) {
                _tmpCategory.serverSeq = null;
              } else {
                _tmpCategory.serverSeq = _cursor.getLong(_cursorIndexOfServerSeq);
              }
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpCategory.updatedAt = null;
              } else {
                _tmpCategory.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
                _tmpCategory.updatedByDevice = null;
              } else {
                _tmpCategory.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
              }
              if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
                _tmpCategory.updatedByUser = null;
              } else {
                _tmpCategory.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
              }
              final ArrayList<ProductEntity> _tmpProductsCollection;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              _tmpProductsCollection = _collectionProducts.get(_tmpKey_1);
              _result = new CategoryWithProducts(_tmpCategory,_tmpProductsCollection != null ? _tmpProductsCollection : new ArrayList<ProductEntity>());
            } else {
              // No matching live category: the emitted value is null.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Fills each list in _map with the categories linked to its product id, using one query over
  // product_category_cross_ref joined to product_category. Results land in the lists the caller
  // already holds, so nothing is returned. The join does not filter on deleted or book_id, so
  // soft-deleted links and categories are included.
  private void __fetchRelationshipproductCategoryAscomGarlazoDatabaseEntityProductCategoryEntity(
      final ArrayMap<String, ArrayList<ProductCategoryEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no parent rows; returning early avoids running an empty IN query.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Maps larger than the bind-parameter limit are split so no single query binds more
    // placeholders than that limit. Example: with a limit of 999 and 2,500 keys, three recursive
    // calls run with 999, 999 and 502 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<ProductCategoryEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<ProductCategoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk receives the same list objects as the caller's map, so categories loaded for
        // the chunk land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is loaded at once and replaced by a new map; no chunk exceeds the limit, so
        // the recursive call always takes the single-query path below.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipproductCategoryAscomGarlazoDatabaseEntityProductCategoryEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ProductCategoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Loads the leftover partial chunk; when the size is an exact multiple of the limit,
      // _tmpIndex is 0 here and nothing extra runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipproductCategoryAscomGarlazoDatabaseEntityProductCategoryEntity(_tmpInnerMap);
      }
      return;
    }
    // Columns are listed explicitly in a fixed order so the cursor positions below can be
    // hard-coded; the junction's product id comes last as the grouping key.
    StringBuilder _stringBuilder = new StringBuilder("SELECT `product_category`.`category_id` AS `category_id`,`product_category`.`book_id` AS `book_id`,`product_category`.`name` AS `name`,`product_category`.`logo_url` AS `logo_url`,`product_category`.`deleted` AS `deleted`,`product_category`.`created_at` AS `created_at`,`product_category`.`created_by_device` AS `created_by_device`,`product_category`.`created_by_user` AS `created_by_user`,`product_category`.`dirty` AS `dirty`,`product_category`.`server_seq` AS `server_seq`,`product_category`.`updated_at` AS `updated_at`,`product_category`.`updated_by_device` AS `updated_by_device`,`product_category`.`updated_by_user` AS `updated_by_user`,_junction.`product_id` FROM `product_category_cross_ref` AS _junction INNER JOIN `product_category` ON (_junction.`category_id` = `product_category`.`category_id`) WHERE _junction.`product_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The placeholder count equals the key count, because the join needs no other arguments.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order; for IN the order does not matter, and rows
    // are matched back by key, not position.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The third argument is false here; this cursor is read in a single forward pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // _junction.product_id
      final int _itemKeyIndex = 13;
      // Positions 0 to 12 follow the SELECT list above; adding or reordering a selected column
      // means renumbering these and the key index.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfBookId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfLogoUrl = 3;
      final int _cursorIndexOfDeleted = 4;
      final int _cursorIndexOfCreatedAt = 5;
      final int _cursorIndexOfCreatedByDevice = 6;
      final int _cursorIndexOfCreatedByUser = 7;
      final int _cursorIndexOfDirty = 8;
      final int _cursorIndexOfServerSeq = 9;
      final int _cursorIndexOfUpdatedAt = 10;
      final int _cursorIndexOfUpdatedByDevice = 11;
      final int _cursorIndexOfUpdatedByUser = 12;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // Each result row stands for one junction row; its product id picks the list to append to.
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<ProductCategoryEntity> _tmpRelation = _map.get(_tmpKey);
        // Rows whose product id has no list in the map are skipped.
        if (_tmpRelation != null) {
          final ProductCategoryEntity _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpBookId;
          if (_cursor.isNull(_cursorIndexOfBookId)) {
            _tmpBookId = null;
          } else {
            _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpLogoUrl;
          if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
            _tmpLogoUrl = null;
          } else {
            _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
          }
          final int _tmpDeleted;
          _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
          _item_1 = new ProductCategoryEntity(_tmpId,_tmpBookId,_tmpName,_tmpLogoUrl,_tmpDeleted);
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _item_1.createdAt = null;
          } else {
            _item_1.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
            _item_1.createdByDevice = null;
          } else {
            _item_1.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
          }
          if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
            _item_1.createdByUser = null;
          } else {
            _item_1.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
          }
          if (_cursor.isNull(_cursorIndexOfDirty)) {
            _item_1.dirty = null;
          } else {
            _item_1.dirty = _cursor.getInt(_cursorIndexOfDirty);
          }
          if (_cursor.isNull(_cursorIndexOfServerSeq)) {
            _item_1.serverSeq = null;
          } else {
            _item_1.serverSeq = _cursor.getLong(_cursorIndexOfServerSeq);
          }
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _item_1.updatedAt = null;
          } else {
            _item_1.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
            _item_1.updatedByDevice = null;
          } else {
            _item_1.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
          }
          if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
            _item_1.updatedByUser = null;
          } else {
            _item_1.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
          }
          // One entity is built per junction row, so a category linked to a product by two
          // junction rows appears twice in that product's list, and a category shared by two
          // products becomes two separate objects.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closed in finally so a mapping error part way through a batch still frees the cursor;
      // lists already appended to keep what they received.
      _cursor.close();
    }
  }

  // Counterpart of the category loader: fills each category id's list with the products linked
  // through product_category_cross_ref, joined to products. It applies no deleted or book_id
  // filter, so soft-deleted products and links are included.
  private void __fetchRelationshipproductsAscomGarlazoDatabaseEntityProductEntity(
      final ArrayMap<String, ArrayList<ProductEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Same chunking as the category loader: each batch holds at most the bind-parameter limit, and
    // batch maps share the caller's lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<ProductEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<ProductEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipproductsAscomGarlazoDatabaseEntityProductEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ProductEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipproductsAscomGarlazoDatabaseEntityProductEntity(_tmpInnerMap);
      }
      return;
    }
    // The 25 product columns occupy positions 0 to 24 in this fixed order, with the junction's
    // category id added at 25 as the grouping key.
    StringBuilder _stringBuilder = new StringBuilder("SELECT `products`.`unit_price` AS `unit_price`,`products`.`buying_price` AS `buying_price`,`products`.`stock` AS `stock`,`products`.`initial_stock` AS `initial_stock`,`products`.`minimum_stock` AS `minimum_stock`,`products`.`book_id` AS `book_id`,`products`.`measurement_id` AS `measurement_id`,`products`.`measurement_name` AS `measurement_name`,`products`.`deleted` AS `deleted`,`products`.`track_inventory` AS `track_inventory`,`products`.`category` AS `category`,`products`.`product_id` AS `product_id`,`products`.`name` AS `name`,`products`.`code` AS `code`,`products`.`has_updated_price` AS `has_updated_price`,`products`.`favourite` AS `favourite`,`products`.`is_imported_from_catalog` AS `is_imported_from_catalog`,`products`.`created_at` AS `created_at`,`products`.`created_by_device` AS `created_by_device`,`products`.`created_by_user` AS `created_by_user`,`products`.`dirty` AS `dirty`,`products`.`server_seq` AS `server_seq`,`products`.`updated_at` AS `updated_at`,`products`.`updated_by_device` AS `updated_by_device`,`products`.`updated_by_user` AS `updated_by_user`,_junction.`category_id` FROM `product_category_cross_ref` AS _junction INNER JOIN `products` ON (_junction.`product_id` = `products`.`product_id`) WHERE _junction.`category_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Read once, front to back, with the same false argument as the category loader.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // _junction.category_id
      final int _itemKeyIndex = 25;
      // These positions must stay aligned with the SELECT list above; the key column sits after
      // them at 25.
      final int _cursorIndexOfUnitPrice = 0;
      final int _cursorIndexOfBuyingPrice = 1;
      final int _cursorIndexOfStock = 2;
      final int _cursorIndexOfInitialStock = 3;
      final int _cursorIndexOfMinimumStock = 4;
      final int _cursorIndexOfBookId = 5;
      final int _cursorIndexOfMeasurementId = 6;
      final int _cursorIndexOfMeasurementName = 7;
      final int _cursorIndexOfDeleted = 8;
      final int _cursorIndexOfTrackInventory = 9;
      final int _cursorIndexOfCategory = 10;
      final int _cursorIndexOfProductId = 11;
      final int _cursorIndexOfName = 12;
      final int _cursorIndexOfCode = 13;
      final int _cursorIndexOfHasUpdatedPrice = 14;
      final int _cursorIndexOfFavourite = 15;
      final int _cursorIndexOfIsImportedFromCatalog = 16;
      final int _cursorIndexOfCreatedAt = 17;
      final int _cursorIndexOfCreatedByDevice = 18;
      final int _cursorIndexOfCreatedByUser = 19;
      final int _cursorIndexOfDirty = 20;
      final int _cursorIndexOfServerSeq = 21;
      final int _cursorIndexOfUpdatedAt = 22;
      final int _cursorIndexOfUpdatedByDevice = 23;
      final int _cursorIndexOfUpdatedByUser = 24;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<ProductEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ProductEntity _item_1;
          // Fields are assigned one by one onto a no-argument ProductEntity, mirroring the mapping
          // used for the products query itself.
          _item_1 = new ProductEntity();
          final Double _tmpUnitPrice;
          if (_cursor.isNull(_cursorIndexOfUnitPrice)) {
            _tmpUnitPrice = null;
          } else {
            _tmpUnitPrice = _cursor.getDouble(_cursorIndexOfUnitPrice);
          }
          _item_1.unitPrice = _tmpUnitPrice;
          final Double _tmpBuyingPrice;
          if (_cursor.isNull(_cursorIndexOfBuyingPrice)) {
            _tmpBuyingPrice = null;
          } else {
            _tmpBuyingPrice = _cursor.getDouble(_cursorIndexOfBuyingPrice);
          }
          _item_1.buyingPrice = _tmpBuyingPrice;
          final Double _tmpStock;
          if (_cursor.isNull(_cursorIndexOfStock)) {
            _tmpStock = null;
          } else {
            _tmpStock = _cursor.getDouble(_cursorIndexOfStock);
          }
          _item_1.stock = _tmpStock;
          final Double _tmpInitialStock;
          if (_cursor.isNull(_cursorIndexOfInitialStock)) {
            _tmpInitialStock = null;
          } else {
            _tmpInitialStock = _cursor.getDouble(_cursorIndexOfInitialStock);
          }
          _item_1.initialStock = _tmpInitialStock;
          final Integer _tmpMinimumStock;
          if (_cursor.isNull(_cursorIndexOfMinimumStock)) {
            _tmpMinimumStock = null;
          } else {
            _tmpMinimumStock = _cursor.getInt(_cursorIndexOfMinimumStock);
          }
          _item_1.minimumStock = _tmpMinimumStock;
          final String _tmpBookId;
          if (_cursor.isNull(_cursorIndexOfBookId)) {
            _tmpBookId = null;
          } else {
            _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
          }
          _item_1.bookId = _tmpBookId;
          final String _tmpMeasurementId;
          if (_cursor.isNull(_cursorIndexOfMeasurementId)) {
            _tmpMeasurementId = null;
          } else {
            _tmpMeasurementId = _cursor.getString(_cursorIndexOfMeasurementId);
          }
          _item_1.measurementId = _tmpMeasurementId;
          final String _tmpMeasurementName;
          if (_cursor.isNull(_cursorIndexOfMeasurementName)) {
            _tmpMeasurementName = null;
          } else {
            _tmpMeasurementName = _cursor.getString(_cursorIndexOfMeasurementName);
          }
          _item_1.measurementName = _tmpMeasurementName;
          final Integer _tmpDeleted;
          if (_cursor.isNull(_cursorIndexOfDeleted)) {
            _tmpDeleted = null;
          } else {
            _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
          }
          _item_1.deleted = _tmpDeleted;
          final Integer _tmpTrackInventory;
          if (_cursor.isNull(_cursorIndexOfTrackInventory)) {
            _tmpTrackInventory = null;
          } else {
            _tmpTrackInventory = _cursor.getInt(_cursorIndexOfTrackInventory);
          }
          _item_1.trackInventory = _tmpTrackInventory;
          final Integer _tmpCategory;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
          }
          _item_1.category = _tmpCategory;
          final String _tmpProductId;
          if (_cursor.isNull(_cursorIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
          }
          _item_1.productId = _tmpProductId;
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item_1.name = _tmpName;
          final String _tmpCode;
          if (_cursor.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
          }
          _item_1.code = _tmpCode;
          // Stored integers become booleans by comparison with zero, so any non-zero value reads
          // as true.
          final boolean _tmpHasUpdatedPrice;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfHasUpdatedPrice);
          _tmpHasUpdatedPrice = _tmp != 0;
          _item_1.hasUpdatedPrice = _tmpHasUpdatedPrice;
          final boolean _tmpFavourite;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
          _tmpFavourite = _tmp_1 != 0;
          _item_1.favourite = _tmpFavourite;
          final boolean _tmpIsImportedFromCatalog;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsImportedFromCatalog);
          _tmpIsImportedFromCatalog = _tmp_2 != 0;
          _item_1.isImportedFromCatalog = _tmpIsImportedFromCatalog;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _item_1.createdAt = null;
          } else {
            _item_1.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
            _item_1.createdByDevice = null;
          } else {
            _item_1.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
          }
          if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
            _item_1.createdByUser = null;
          } else {
            _item_1.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
          }
          if (_cursor.isNull(_cursorIndexOfDirty)) {
            _item_1.dirty = null;
          } else {
            _item_1.dirty = _cursor.getInt(_cursorIndexOfDirty);
          }
          if (_cursor.isNull(_cursorIndexOfServerSeq)) {
            _item_1.serverSeq = null;
          } else {
            _item_1.serverSeq = _cursor.getLong(_cursorIndexOfServerSeq);
          }
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _item_1.updatedAt = null;
          } else {
            _item_1.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
            _item_1.updatedByDevice = null;
          } else {
            _item_1.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
          }
          if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
            _item_1.updatedByUser = null;
          } else {
            _item_1.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
          }
          // Each junction row adds one product object, so a product linked twice to the same
          // category appears twice in that category's list.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list: every column in this class is read and written directly as a string,
  // number or boolean, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
