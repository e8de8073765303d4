/*
 * Routes a click to one of five static UnduhLaporanBottomSheet handlers, chosen by the selector
 * given at construction: 0 download, 1 share, 2 Excel, 3 PDF, and any other value close. This lets
 * one class serve several buttons of the same sheet.
 */
package com.garlazo.activities.transactionreport;

import android.view.View;

public final class UnduhLaporanClickHandler implements View.OnClickListener {
    public final int selector;
    public final UnduhLaporanBottomSheet sheet;

    public UnduhLaporanClickHandler(UnduhLaporanBottomSheet sheet, int selector) {
        this.selector = selector;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        switch (selector) {
            case 0:
                UnduhLaporanBottomSheet.handleDownloadClick(sheet, v);
                return;
            case 1:
                UnduhLaporanBottomSheet.handleShareClick(sheet, v);
                return;
            case 2:
                UnduhLaporanBottomSheet.handleExcelSelected(sheet, v);
                return;
            case 3:
                UnduhLaporanBottomSheet.handlePdfSelected(sheet, v);
                return;
            // Any selector outside 0 to 3, negative values included, goes to handleCloseClick.
            default:
                UnduhLaporanBottomSheet.handleCloseClick(sheet, v);
                return;
        }
    }
}
