package com.garlazo.base_android.ui

import android.view.View
import androidx.databinding.BindingAdapter

/** The data binding adapter for a view's visibility: shown when true, gone otherwise. */
@BindingAdapter("visible")
fun setVisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}
