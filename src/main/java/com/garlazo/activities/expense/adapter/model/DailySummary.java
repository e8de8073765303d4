/*
 * Holds one summary row: a name, expense and income amounts kept as strings, an id and a type,
 * with an optional buying price and transaction count. Each of the three constructors fills a
 * different subset, and any field it skips keeps its default.
 */
package com.garlazo.activities.expense.adapter.model;

public final class DailySummary {
    /**
     * Stays "0" unless the constructor that takes a buying price is used.
     */
    private String buyingPrice = "0";
    private final String expense;
    private final String income;
    private final String id;
    private final String name;
    private final int type;
    /**
     * Public and writable, so callers can change it after construction. Otherwise only the
     * constructor that takes an int count sets it.
     */
    public int trxCount = 0;

    public DailySummary(String name, String expense, String income, String id, int type) {
        this.name = name;
        // A null expense or income becomes "0", both here and in the count constructor, so the
        // getters return "0" for missing amounts.
        this.expense = expense == null ? "0" : expense;
        this.income = income == null ? "0" : income;
        this.id = id;
        this.type = type;
    }

    public DailySummary(String name, String expense, String income, String buyingPrice, String id, int type) {
        this.name = name;
        // This constructor stores expense and income as given, so a null stays null, and it leaves
        // trxCount at 0.
        this.expense = expense;
        this.income = income;
        this.id = id;
        this.type = type;
        this.buyingPrice = buyingPrice;
    }

    public String getBuyingPrice() {
        return this.buyingPrice;
    }

    public String getExpense() {
        return this.expense;
    }

    public String getId() {
        return this.id;
    }

    public String getIncome() {
        return this.income;
    }

    public String getName() {
        return this.name;
    }

    public int getTrxCount() {
        return this.trxCount;
    }

    public int getType() {
        return this.type;
    }

    /**
     * Same as the five-argument constructor plus a transaction count. The buying price keeps its
     * "0" default.
     */
    public DailySummary(String name, int trxCount, String expense, String income, String id, int type) {
        this.name = name;
        this.trxCount = trxCount;
        this.expense = expense == null ? "0" : expense;
        this.income = income == null ? "0" : income;
        this.id = id;
        this.type = type;
    }
}
