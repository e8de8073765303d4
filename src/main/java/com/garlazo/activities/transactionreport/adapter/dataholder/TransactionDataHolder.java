/*
 * Wraps one ReportTranasctionModel as a list row with tag 1, which is the type ReportAdapter binds
 * as a transaction and casts back to this class. Each getter reads the wrapped model's field when
 * it is called. The holder keeps no copies, so it shows any later change made to the same model
 * object.
 */
package com.garlazo.activities.transactionreport.adapter.dataholder;

import com.garlazo.activities.superclasses.DataHolder;
import com.garlazo.database.dto.ReportTranasctionModel;

public class TransactionDataHolder extends DataHolder {

    private final ReportTranasctionModel reportTranasctionModel;

    public TransactionDataHolder(ReportTranasctionModel reportTranasctionModel) {
        this.reportTranasctionModel = reportTranasctionModel;
        setTag(1);
    }

    public final String getTransactionId() {
        return this.reportTranasctionModel.transactionId;
    }

    public final String getCashTransactionId() {
        return this.reportTranasctionModel.cashTransactionId;
    }

    public final String getCashCategoryId() {
        return this.reportTranasctionModel.cashCategoryId;
    }

    public final String getCustomerId() {
        return this.reportTranasctionModel.customerId;
    }

    public final String getCustomerName() {
        return this.reportTranasctionModel.customerName;
    }

    public final String getTransactionDescription() {
        return this.reportTranasctionModel.notes;
    }

    public final double getTransactionAmount() {
        return this.reportTranasctionModel.amount;
    }


    public final String getTransactionDate() {
        return this.reportTranasctionModel.date;
    }

    @Override
    public String getName() {
        // getName uses the notes field, which is the same value getTransactionDescription returns.
        return this.getTransactionDescription();
    }

    public ReportTranasctionModel getReportTranasctionModel() {
        return this.reportTranasctionModel;
    }
}
