/*
 * Row models for a list: each subclass fixes an integer tag in its constructor, and each returns a
 * display name. The three placeholder rows carry no data and return a single space as their name.
 * The day and category rows wrap a DailySummary and pass its name, income and expense strings
 * through.
 */
package com.garlazo.activities.superclasses;

import com.garlazo.activities.expense.adapter.model.DailySummary;

public abstract class DataHolder {
    /**
     * Tells row kinds apart; each subclass sets a different value and nothing changes it
     * afterwards.
     */
    private int tag;

    /**
     * Public and mutable, so any caller can flip a row's selected state directly.
     */
    public boolean isChecked = false;

    public final int getTag() {
        return this.tag;
    }

    public final void setTag(int tag) {
        this.tag = tag;
    }

    public abstract String getName();

    public static final class NoFilterResultRowHolder extends DataHolder {
        public NoFilterResultRowHolder() {
            setTag(77);
        }

        @Override
        public String getName() {
            return " ";
        }
    }

    public static final class LastRowHolder extends DataHolder {
        public LastRowHolder() {
            setTag(8);
        }

        @Override
        public String getName() {
            return " ";
        }
    }

    public static final class NoResultRowHolder extends DataHolder {
        public NoResultRowHolder() {
            setTag(7);
        }

        @Override
        public String getName() {
            return " ";
        }
    }

    public static final class DayDataHolder extends DataHolder {
        private final DailySummary daily;

        public DayDataHolder(DailySummary daily) {
            this.daily = daily;
            setTag(4);
        }

        public final DailySummary getCash() {
            return this.daily;
        }

        public String getExpense() {
            return this.daily.getExpense();
        }

        public String getIncome() {
            return this.daily.getIncome();
        }

        @Override
        public String getName() {
            return this.daily.getName();
        }
    }

    public static final class CategoryRowHolder extends DataHolder {
        private final DailySummary daily;

        public CategoryRowHolder(DailySummary daily) {
            this.daily = daily;
            setTag(5);
        }

        public final DailySummary getCash() {
            return this.daily;
        }

        public String getExpense() {
            return this.daily.getExpense();
        }

        public Double getExpenseDbl() {
            // Parses the expense string on each call, so a non-numeric value throws
            // NumberFormatException and a null value throws NullPointerException.
            return Double.valueOf(daily.getExpense());
        }

        public String getIncome() {
            return this.daily.getIncome();
        }

        public Double getIncomeDbl() {
            // Same parsing as getExpenseDbl, with the same failures, applied to the income string.
            return Double.valueOf(daily.getIncome());
        }

        @Override
        public String getName() {
            return this.daily.getName();
        }
    }
}
