/*
 * Holds one inventory history entry for display: its timestamp, transaction id, operation type,
 * stock before and after, and price text, all filled through setters. The operation type string
 * drives two display labels: a title for each known operation, and a caption that tells stock
 * changes apart from buy or sell price changes. The constructor tags the holder with 11 through
 * the DataHolder superclass.
 */
package com.garlazo.activities.inventory.model;

import com.garlazo.activities.superclasses.DataHolder;
import com.garlazo.database.entity.InventoryOperationType;

import java.text.SimpleDateFormat;

public class InventoryHistoryData extends DataHolder {

    /**
     * Read as milliseconds since the epoch by getReadableTimeStr.
     */
    private long dateTime;
    private String transactionId;
    private String operationType;
    private Double currentStock;
    private Double updateStock;
    private String hargaValue;
    private int minStock;
    private String name;
    private String stok;
    /**
     * Also 11, the same value the constructor passes to setTag.
     */
    public int tag = 11;

    public InventoryHistoryData() {
        setTag(11);
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    /**
     * Boxes the millis into a Long because DateFormat.format(Object) accepts a Number and reads it
     * as milliseconds since the epoch. A new SimpleDateFormat is built on every call with the
     * default locale and time zone, giving day, full month name, year and 24-hour time.
     */
    public String getReadableTimeStr() {
        Long tsLong = this.dateTime;
        return new SimpleDateFormat("dd MMMM yyyy, HH:mm").format(tsLong);
    }

    public String getHargaValue() {
        return hargaValue;
    }

    public void setHargaValue(String hargaValue) {
        this.hargaValue = hargaValue;
    }

    /**
     * Compares operationType with enum constant names ignoring case, so "add_stock" matches
     * ADD_STOCK. Any other value yields an empty string. operationType must be non-null here,
     * since equalsIgnoreCase is called on it.
     */
    @Override
    public String getName() {
        String titleText = "";
        if (operationType.equalsIgnoreCase(InventoryOperationType.ADD_STOCK.name())) {
            titleText = "Penambahan Stok";
        } else if (operationType.equalsIgnoreCase(InventoryOperationType.REMOVE_STOCK.name())) {
            titleText = "Pengurangan Stok";
        } else if (operationType.equalsIgnoreCase(InventoryOperationType.SALE_TRANSACTION.name())) {
            titleText = "Penjualan";
        } else if (operationType.equalsIgnoreCase(InventoryOperationType.EXPENSE_TRANSACTION.name())) {
            titleText = "Pembelian";
        } else if (operationType.equalsIgnoreCase(InventoryOperationType.PERUBAHAN_HARGA_BELI.name())) {
            titleText = "Perubahan Harga Beli";
        } else if (operationType.equalsIgnoreCase(InventoryOperationType.PERUBAHAN_HARGA_JUAL.name())) {
            titleText = "Perubahan Harga Jual";
        }
        return titleText;
    }

    /**
     * Caption for the value column: "Stok" unless the type is one of the two price-change
     * operations. The same non-null requirement as getName applies.
     */
    public String getStok() {
        String text = "Stok";
        if (operationType.equalsIgnoreCase(InventoryOperationType.PERUBAHAN_HARGA_BELI.name())) {
            text = "Harga Beli";
        } else if (operationType.equalsIgnoreCase(InventoryOperationType.PERUBAHAN_HARGA_JUAL.name())) {
            text = "Harga Jual";
        }
        return text;
    }

    public Double getCurrentStock() {
        return currentStock;
    }

    public void setCurrentStock(Double currentStock) {
        this.currentStock = currentStock;
    }

    public Double getUpdateStock() {
        return updateStock;
    }

    public void setUpdateStock(Double updateStock) {
        this.updateStock = updateStock;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStok(String stok) {
        this.stok = stok;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setMinStock(int minStock) {
        this.minStock = minStock;
    }

    public int getMinStock() {
        return minStock;
    }

    public String getTransactionId() {
        return transactionId;
    }
}
