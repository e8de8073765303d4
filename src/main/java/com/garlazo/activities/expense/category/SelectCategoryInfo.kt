/*
 * Shows a plain screen whose toolbar has an up button, drawn edge to edge behind the system bars.
 * setViewBinding inflates the binding. setupView then shows it, sets up the toolbar and attaches
 * an insets listener that adds the bar sizes back as padding. setupView reads binding, so it must
 * run after setViewBinding or the lateinit access throws.
 */
package com.garlazo.activities.expense.category

import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import com.garlazo.activities.superclasses.BaseActivity
import com.garlazo.databinding.SelectCategoryInfoBinding

class SelectCategoryInfo : BaseActivity() {

    /**
     * Assigned only in setViewBinding; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SelectCategoryInfoBinding

    override fun setViewBinding() {
        // Stops the window from fitting content inside the system bars, so the listener in
        // setupWindowInsets must supply that padding itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = SelectCategoryInfoBinding.inflate(layoutInflater)
    }

    /**
     * Left empty because this screen observes no state.
     */
    override fun subscribeState() {
    }

    override fun setupView() {
        setContentView(binding.root)
        setupWindowInsets()
        setUpToolbarWithHomeUp(binding.toolbar)
    }

    // Pads the toolbar below the status bar and the root by the remaining system bar insets.
    private fun setupWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            val system = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.toolbar.apply {
                // Only the top inset goes to the toolbar, so its background still extends under
                // the status bar.
                updatePadding(top = system.top)
            }
            val windowInsetsControllerCompat = WindowInsetsControllerCompat(window, window.decorView)
            // False asks for light status bar icons, meant to sit on a dark toolbar.
            windowInsetsControllerCompat.setAppearanceLightStatusBars(false)
            // The top is left out here because the toolbar already absorbs it; adding it to the
            // root too would double the gap.
            binding.root.updatePadding(left = system.left, right = system.right, bottom = system.bottom)
            // True asks for dark navigation bar icons. Both appearance calls run again on every
            // insets pass.
            WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightNavigationBars(true)
            // Returns the insets unconsumed, so child views still receive them.
            windowInsets
        }
    }
}
