/*
 * Lets an activity declare its binding as a delegated property: the first read inflates it by
 * reflection, and every later read returns that same object.
 */
package com.garlazo.base.udf.api.screen

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Inflates the activity's binding through its static inflate(LayoutInflater) on first use. */
class ViewBindingActivityDelegate<T : ViewBinding>(
    private val viewBindingClass: Class<T>,
    private val activity: Activity
) : ReadOnlyProperty<Activity, T> {
    private var viewBinding: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        viewBinding?.let { return it }
        val inflate = viewBindingClass.getMethod("inflate", LayoutInflater::class.java)
        // inflate is static, so the receiver passed is null; the binding is made with no parent,
        // and putting it on screen is left to the activity.
        return (inflate(null, activity.layoutInflater) as T).also { viewBinding = it }
    }
}
