/*
 * A function object that always returns the fragment passed to its constructor.
 */
package com.garlazo.activities.profile

import androidx.fragment.app.Fragment

class ProfileTabViewModelsDefault6(val fragment: Fragment
                                    ) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment;
    }
}
