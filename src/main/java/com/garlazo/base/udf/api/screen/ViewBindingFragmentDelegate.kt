package com.garlazo.base.udf.api.screen

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the fragment's own view, or inflates the binding when it is used before the view exists
 * (like ViewBindingDialogFragmentDelegate), and drops it when the fragment's view is destroyed, so a view made again gets a new binding.
 */
class ViewBindingFragmentDelegate<F : Fragment, T : ViewBinding>(
    private val viewBindingClass: Class<T>,
    private val fragment: F
) : ReadOnlyProperty<F, T> {
    internal var viewBinding: T? = null

    init {
        fragment.lifecycle.addObserver(FragmentCreatedObserver(this))
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: F, property: KProperty<*>): T {
        viewBinding?.let { return it }
        // a fragment that inflates its own layout (named in its constructor) is bound to that view, the one that shows
        fragment.view?.let { return (viewBindingClass.getMethod("bind", View::class.java)(null, it) as T).also { viewBinding = it } }
        val inflate = viewBindingClass.getMethod("inflate", LayoutInflater::class.java)
        return (inflate(null, fragment.layoutInflater) as T).also { viewBinding = it }
    }

    /** Once the fragment exists, follows the owner of each view it makes. */
    private class FragmentCreatedObserver(private val delegate: ViewBindingFragmentDelegate<*, *>) : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            val fragment = delegate.fragment
            fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewOwner ->
                `ViewBindingFragmentDelegate$1`.onLifecycleOwnerChanged(delegate, viewOwner)
            }
        }
    }
}

/** Called with each new view owner of a delegate's fragment (also by ObserverDispatcher kind 24). */
object `ViewBindingFragmentDelegate$1` {
    @JvmStatic
    fun onLifecycleOwnerChanged(delegate: ViewBindingFragmentDelegate<*, *>, owner: LifecycleOwner?) {
        owner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                delegate.viewBinding = null
            }
        })
    }
}
