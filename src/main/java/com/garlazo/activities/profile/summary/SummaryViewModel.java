/*
 * Immutable value holder for a summary, made of two integer counts and two double totals. equals
 * and hashCode cover all four fields.
 */
package com.garlazo.activities.profile.summary;

public class SummaryViewModel {
    /**
     * credit and debit are part of equals and hashCode, but unlike the totals they have no getters
     * here.
     */
    private final int credit;
    private final int debit;
    private final double totalCredit;
    private final double totalDebit;

    public SummaryViewModel(int credit, int debit, double totalCredit, double totalDebit) {
        this.credit = credit;
        this.debit = debit;
        this.totalCredit = totalCredit;
        this.totalDebit = totalDebit;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SummaryViewModel)) {
            return false;
        }
        SummaryViewModel summaryViewModel = (SummaryViewModel) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // the bit-based hashing below, so equal objects get equal hashes.
        return this.credit == summaryViewModel.credit && this.debit == summaryViewModel.debit && Double.compare(this.totalCredit, summaryViewModel.totalCredit) == 0 && Double.compare(this.totalDebit, summaryViewModel.totalDebit) == 0;
    }

    public double getTotalCredit() {
        return this.totalCredit;
    }

    public double getTotalDebit() {
        return this.totalDebit;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multipliers 31 and 961, which is 31 squared. Each double is
        // reduced to an int by XORing the upper and lower 32 bits of its bit pattern, the same
        // reduction Double.hashCode uses.
        int i = ((this.credit * 31) + this.debit) * 961;
        long doubleToLongBits = Double.doubleToLongBits(this.totalCredit);
        int i2 = (i + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31;
        long doubleToLongBits2 = Double.doubleToLongBits(this.totalDebit);
        return i2 + ((int) ((doubleToLongBits2 >>> 32) ^ doubleToLongBits2));
    }
}
