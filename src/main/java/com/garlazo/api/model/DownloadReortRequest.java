/*
 * Request body for the Excel download endpoint: report and file type, sort field and direction,
 * start and end dates as strings, and a free-form JSON payload.
 */
package com.garlazo.api.model;

import com.garlazo.enums.ReportFileType;
import com.garlazo.enums.ReportType;
import com.google.gson.JsonObject;

import kotlinx.android.parcel.Parcelize;

@Parcelize
public class DownloadReortRequest {

    public ReportType reportType;
    public ReportFileType reportFileType;
    public String sortBy;
    public String sortDirection;
    public String startDate;
    public String endDate;
    public JsonObject reportJsonPayloadDto;
}
