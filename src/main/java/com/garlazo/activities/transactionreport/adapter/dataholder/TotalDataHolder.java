/*
 * Mutable pair of credit and debit totals, stored as text that is already formatted, so whoever
 * builds it formats the numbers first and readers show the strings unchanged.
 */
package com.garlazo.activities.transactionreport.adapter.dataholder;

public class TotalDataHolder {
    private String totalCredits;
    private String totalDebits;

    public TotalDataHolder(String totalCredits, String totalDebits) {
        this.totalCredits = totalCredits;
        this.totalDebits = totalDebits;
    }

    public String getTotalCredits() {
        return this.totalCredits;
    }

    public String getTotalDebits() {
        return this.totalDebits;
    }

    public void setTotalCredits(String totalCredits) {
        this.totalCredits = totalCredits;
    }

    public void setTotalDebits(String totalDebits) {
        this.totalDebits = totalDebits;
    }
}
