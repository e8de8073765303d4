/*
 * Report kinds by subject: customers, cash transactions, utang transactions, or a single customer.
 */
package com.garlazo.enums;

public enum  ReportType {
    CUSTOMER_REPORT, CASH_TRANSACTION_REPORT, UTANG_TRANSACTION_REPORT, SINGLE_CUSTOMER_REPORT
}
