package com.garlazo.activities.payment

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument producer that returns the same fragment it was built with on every call.
 */
class FragmentOwnerProducer(
    private val viewModelsFragment: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {
    /**
     * Invoke the function represented by this object.
     *
     * @return The object created as the result of the lambda function.
     */
    override fun invoke(): Fragment = viewModelsFragment
}
