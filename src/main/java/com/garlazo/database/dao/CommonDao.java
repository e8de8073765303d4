/*
 * Declares a Room raw-query method that runs SQL built by the caller and returns an integer.
 */
package com.garlazo.database.dao;

import androidx.room.Dao;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

@Dao
public interface CommonDao {
    @RawQuery
    int updateDirtyFlag(SupportSQLiteQuery sqLiteQuery);
}
