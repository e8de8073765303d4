/*
 * Keeps the generic type InvoiceDataBlock so Gson can deserialize JSON into it.
 */
package com.garlazo.activities.expense.detail

import com.garlazo.activities.print.InvoiceDataBlock
import com.google.gson.reflect.TypeToken

internal class InvoiceDataBlockToken : TypeToken<InvoiceDataBlock>()
