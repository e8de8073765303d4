/*
 * Groups the backup request bodies that carry lists of books, customers or transactions.
 */
package com.garlazo.api.model;

import com.garlazo.database.entity.BookEntity;
import com.garlazo.database.entity.CustomerEntity;
import com.garlazo.database.entity.TransactionEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelRepository {

    public static class BooksBackupRequest {
        public List<BookEntity> books;
    }

    public static class CustomerBackupRequest {
        public List<CustomerEntity> customers;

        /**
         * Gson writes this field as "book_id", while the transaction request's bookId keeps its
         * Java name.
         */
        @SerializedName("book_id")
        public String bookId;
    }

    public static class TransactionBackupRequest {
        public List<TransactionEntity> transactions;

        public String bookId;
    }
}
