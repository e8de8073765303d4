package com.garlazo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout

class KeepWithinParentBoundsScrollingBehavior : AppBarLayout.ScrollingViewBehavior {
    constructor() : super() {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        // don't bother continuing if the view isn't relevant
        if (dependency !is AppBarLayout) {
            // Dependencies other than the app bar get only the default handling.
            super.onDependentViewChanged(parent, child, dependency)
            return false
        }

        // limit the height of the view to the space left in the parent below the app bar
        val lp = child.layoutParams as CoordinatorLayout.LayoutParams
        // Caps the child to the parent's space below the app bar, e.g. parent 1920 minus bar 200
        // gives 1720.
        lp.height = parent.height - dependency.height
        // Reassigning the params makes the new height take effect on the next layout.
        child.layoutParams = lp

        super.onDependentViewChanged(parent, child, dependency)
        return false
    }
}
