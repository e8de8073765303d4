/*
 * Supplies the lists of cash-in and cash-out categories and looks up a category by id within the
 * list for a transaction direction. For each direction it picks either a list built from remote
 * configuration or a fixed built-in list, based on a stored "is_new_user" flag. All four lists are
 * static and built once when the class is initialized. Each remote-config list adds a default
 * entry first, then parses a JSON array, and on any exception parses a backup key instead. Cash-in
 * entries carry type 1 and cash-out entries -1, and stored category entities can also be converted
 * into Category objects.
 */
package com.garlazo.activities.expense.category;


import com.garlazo.bulk.CashTransactionType;
import com.garlazo.database.entity.CashCategoryEntity;
import com.garlazo.preference.FeaturePrefManager;
import com.garlazo.utils.RemoteConfigUtils;
import com.garlazo.utils.Utility;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import com.google.gson.Gson;

public final class CategoryUtil implements CategoryUtility {
    /**
     * Positive values mark incoming money and negative values outgoing money, matching the type
     * each built-in list assigns. The _CST pair holds the same values.
     */
    public static int CATEGORY_TYPE_IN = 1;
    public static int CATEGORY_TYPE_IN_CST = 1;
    public static int CATEGORY_TYPE_OUT = -1;
    public static int CATEGORY_TYPE_OUT_CST = -1;
    /**
     * Built once at class initialization, so only the remote config values present at that moment
     * are used. Later config changes do not alter this list for the life of the process.
     */
    public static final List<Category> cashInCategoriesNew = new ArrayList<Category>() {
        {
            // Added ahead of any parsed entries, so this default sits at index 0 whenever the list
            // builds.
            add(new Category("cashIn", "Cash In", "Penjualan", 1));
            try {
                // Parses the remote JSON as data-layer Category objects. Each one is then copied
                // into this list's Category type, with its category name used for both name
                // arguments and type 1.
                List<com.garlazo.activities.expense.data.Category> list = (List) new GsonBuilder().create().fromJson(RemoteConfigUtils.SelectCategory.getCreditCategoriesJson(), new TypeToken<List<com.garlazo.activities.expense.data.Category>>() {
                }.getType());
                for (int i = 0; i < list.size(); i++) {
                    com.garlazo.activities.expense.data.Category category = list.get(i);
                    add(new Category(category.getCategoryId(), category.getCategoryName(), category.getCategoryName(), 1));
                }
            } catch (Exception e) {
                // Fall back to the bundled backup category list
                for (com.garlazo.activities.expense.data.Category category2 : (List<com.garlazo.activities.expense.data.Category>) new Gson().fromJson(RemoteConfigUtils.getString("category_transaction_credit_new_back_up"), new TypeToken<List<com.garlazo.activities.expense.data.Category>>() {
                }.getType())) {
                    // Reached on any exception in the try block. Entries already added there are
                    // kept, and the backup entries are appended after them.
                    add(new Category(category2.getCategoryId(), category2.getCategoryName(), category2.getCategoryName(), 1));
                }
            }
        }
    };
    /**
     * Mirrors the cash-in list for debit categories, with a "cashOut" default first and type -1 on
     * every entry.
     */
    public static final List<Category> cashOutCategoriesNew = new ArrayList<Category>() {
        {
            add(new Category("cashOut", "Cash Out", "Pengeluaran", -1));
            try {
                List<com.garlazo.activities.expense.data.Category> list = (List) new GsonBuilder().create().fromJson(RemoteConfigUtils.SelectCategory.getDebitCategoriesJson(), new TypeToken<List<com.garlazo.activities.expense.data.Category>>() {
                }.getType());
                for (int i = 0; i < list.size(); i++) {
                    com.garlazo.activities.expense.data.Category category = list.get(i);
                    add(new Category(category.getCategoryId(), category.getCategoryName(), category.getCategoryName(), -1));
                }
            } catch (Exception e) {
                // Fall back to the bundled backup category list
                for (com.garlazo.activities.expense.data.Category category2 : (List<com.garlazo.activities.expense.data.Category>) new Gson().fromJson(RemoteConfigUtils.getString("category_transaction_debit_new_back_up"), new TypeToken<List<com.garlazo.activities.expense.data.Category>>() {
                }.getType())) {
                    add(new Category(category2.getCategoryId(), category2.getCategoryName(), category2.getCategoryName(), -1));
                }
            }
        }
    };
    /**
     * Fixed list used when the "is_new_user" flag is false or absent. Its ids are literals and do
     * not depend on remote configuration.
     */
    public static final List<Category> cashInCategoriesOld = new ArrayList<Category>() {
        {
            add(new Category("sales", "Sales", "Pemasukan", 1));
            add(new Category("modal", "Capital", "Modal", 1));
            add(new Category("bonus", "Bonus", "Bonus", 1));
            add(new Category("packetData", "Packet Date", "Paket Data", 1));
            add(new Category("tokenListrik", "Token Listrik", "Token Listrik", 1));
            add(new Category("pulsa", "Pulsa", "Pulsa", 1));
            add(new Category("internet", "Internet", "Internet", 1));
            add(new Category("rokok", "Cigarette", "Rokok", 1));
            add(new Category("Kopi", "Coffee", "Kopi", 1));
            add(new Category("PDAM", "PDAM", "PDAM", 1));
            add(new Category("debtPaymentIn", "Debt Payment", "Pembayaran utang", 1));
            add(new Category("lending", "Lending", "Pinjaman", 1));
            add(new Category("holidayGift", "Holiday Gift", "THR", 1));
            // "cashIn" also appears here, so a lookup of that default id succeeds in both the old
            // and the new cash-in lists.
            add(new Category("cashIn", "Cash In", "Penjualan", 1));
            add(new Category("pos", "Pos", "Kasir", 1));
        }
    };
    public static final List<Category> cashOutCategoriesOld = new ArrayList<Category>() {
        {
            add(new Category("rent", "Rent", "Sewa", -1));
            add(new Category("belipulsa", "Beli Pulsa", "Beli Pulsa", -1));
            add(new Category("electricity", "Electricity", "Bayar Listrik", -1));
            add(new Category("family", "Family", "Keluarga", -1));
            add(new Category("installment", "Installment", "Cicilan", -1));
            add(new Category("renovation", "Renovation", "Renovasi", -1));
            add(new Category("restock", "Restock", "Beli Stok", -1));
            add(new Category("debtPaymentOut", "Debt Payment", "Bayar utang", -1));
            // "cashOut" is present here as in the new list, so the default debit id resolves for
            // old and new users alike.
            add(new Category("cashOut", "Cash Out", "Pengeluaran", -1));
        }
    };

    /**
     * Maps each stored entity to a Category using its cashCategoryId, its name for both name
     * arguments, and its type unboxed, so a null type throws NullPointerException. Empty input
     * yields an empty list, and the result is a new list that the caller may modify.
     */
    public static List<Category> convertToCategory(List<CashCategoryEntity> list) {
        ArrayList<Category> arrayList = new ArrayList<>();
        for (CashCategoryEntity cashCategoryEntity : list) {
            Category category = new Category(cashCategoryEntity.cashCategoryId, cashCategoryEntity.name, cashCategoryEntity.name, cashCategoryEntity.type.intValue());
            arrayList.add(category);
        }
        return arrayList;
    }

    public static final List<Category> getCashInCategories() {
        // The flag is read on every call, so changing it changes which prebuilt list is returned,
        // but neither list is rebuilt.
        return FeaturePrefManager.getInstance().preferences.getBoolean("is_new_user", false) ? cashInCategoriesNew : cashInCategoriesOld;
    }

    public static final List<Category> getCashOutCategories() {
        return FeaturePrefManager.getInstance().preferences.getBoolean("is_new_user", false) ? cashOutCategoriesNew : cashOutCategoriesOld;
    }

    @Override // com.garlazo.activities.expense.category.CategoryUtility
    public Category getCategoryIfExists(@NotNull String categoryId, CashTransactionType cashTransactionType) {
        // CREDIT selects the cash-in list, and any other value, including null, selects cash-out.
        // For example, an old user's id "rent" with DEBIT returns the Rent entry, while the same
        // id with CREDIT returns null.
        List<Category> categories = cashTransactionType == CashTransactionType.CREDIT ? getCashInCategories() : getCashOutCategories();
        for (Category category : categories) {
            // The first match in list order wins. If nothing matches, the method falls through to
            // return null.
            if (Utility.areStringsEqual(categoryId, category.id)) {
                return category;
            }
        }
        return null;
    }
}
