/*
 * Output formats a report can take: PDF or EXCEL.
 */
package com.garlazo.enums;

public enum ReportFileType {
    PDF, EXCEL
}
