/*
 * Marks the header row of the report list with tag 0, which ReportAdapter binds to the header
 * layout, and carries a placeholder model whose notes field getName returns.
 */
package com.garlazo.activities.transactionreport.adapter.dataholder;

import com.garlazo.activities.superclasses.DataHolder;
import com.garlazo.database.dto.ReportTranasctionModel;

public class ReportHeaderDataHolder  extends DataHolder {
    private final ReportTranasctionModel reportTranasctionModel;

    public ReportHeaderDataHolder() {
            this.reportTranasctionModel =  new ReportTranasctionModel("",
                "","","",0.0,0.0,"","","");
        setTag(0);
    }

    @Override
    public String getName(){ return this.reportTranasctionModel.notes; }

}
