/*
 * Builds a new value from context on each invoke, chosen by kind: 0 gives the category adapter, 1
 * gives the ZohoLiveChat.e result, and any other kind inflates a new DormeLixOtpBinding.
 */
package com.garlazo.activities.productcategory.view

import android.content.Context
import android.view.LayoutInflater
import com.garlazo.databinding.DormeLixOtpBinding
import com.zoho.livechat.android.ZohoLiveChat

/**
 * Supplies a value built from [context]; [kind] selects what is built.
 */
class ContextSupplier(val context: Context, val kind: Int): Function0<Any?> {
  override fun invoke(): Any? {
    return when(kind) {
      0 ->  {
        ProductCategoryFilterView.createCategoryAdapter(context)
      }
      1 ->  {
        ZohoLiveChat.e(context)
      }
      else ->  {
        DormeLixOtpBinding.inflate(LayoutInflater.from(context))
      }
    }
  }
}
