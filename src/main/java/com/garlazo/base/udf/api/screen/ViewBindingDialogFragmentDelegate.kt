/*
 * Property delegate that inflates a view binding for a dialog fragment on first read and then
 * caches that binding.
 */
package com.garlazo.base.udf.api.screen

import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ViewBindingDialogFragmentDelegate<T : ViewBinding>(
    private val viewBindingClass: Class<T>,
    private val fragment: DialogFragment
) : ReadOnlyProperty<DialogFragment, T> {
    /**
     * Null until the first read, then holds the binding that every later getValue returns.
     */
    private var viewBinding: T? = null
    /**
     * thisRef is ignored; the fragment passed to the constructor supplies the layout inflater.
     */
    override fun getValue(thisRef: DialogFragment, property: KProperty<*>): T {
        if (viewBinding != null) {
            return viewBinding as T
        }
        // Inflate the binding reflectively through its generated static inflate(LayoutInflater)
        val createViewBinding = viewBindingClass.getMethod("inflate", LayoutInflater::class.java)
        // The receiver is null because inflate is static, so the call needs no instance.
        return (createViewBinding(null, fragment.layoutInflater) as T).also {
            viewBinding = it
        }
    }
}
