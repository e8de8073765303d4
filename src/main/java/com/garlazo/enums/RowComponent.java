/*
 * Row kinds CONTACT, CUSTOMER, EMPTY and SELECTED_BUSINESS, with no data attached.
 */
package com.garlazo.enums;

public enum RowComponent {
    CONTACT,
    CUSTOMER,
    EMPTY,
    SELECTED_BUSINESS
}
