package com.garlazo.activities.expense

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The vertical layout manager of the cash tab's transaction list.
 */
class WrapContentLinearLayoutManager(context: Context?) : LinearLayoutManager(context)
