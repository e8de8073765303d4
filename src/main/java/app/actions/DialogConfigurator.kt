/*
 * Adapts a stored no-argument callback into a one-argument function, with which deciding how input
 * is used. Cases 0 and 1 fill a GenericConfirmationDialog.Builder passed as input so that its
 * first button runs the callback. Case 2 checks input as a LocationSettingsResponse, runs the
 * callback and returns Unit, while any other value returns the callback's own result.
 */
package app.actions

import com.garlazo.R
import com.garlazo.activities.homepage.view.HomeStaticCallFunction
import com.garlazo.dialogs.GenericConfirmationDialog
import com.google.android.gms.location.LocationSettingsResponse

class DialogConfigurator(
    val callback: () -> Any?,
    val which: Int,
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        return when (which) {
            // Branches 0 and 1 differ only in the title and message resources. The button texts and
            // the second-click handler are the same.
            0 -> {
                // cb is captured so that the click lambda calls the stored callback; wrapping it
                // drops that callback's result.
                val builder = input as GenericConfirmationDialog.Builder; val cb = callback
                builder.apply {
                    titleResId = R.string.configurator_title_2; messageResId = R.string.configurator_message_2
                    secondButtonTextResId = R.string.configurator_second_button; firstButtonTextResId = R.string.configurator_first_button
                    // The cast throws if the object is not a Function0, and this happens while the
                    // builder is filled, not on click.
                    onFirstClick = { cb() }; onSecondClick = HomeStaticCallFunction(29) as () -> Unit
                }
                Unit
            }
            1 -> {
                val builder = input as GenericConfirmationDialog.Builder; val cb = callback
                builder.apply {
                    titleResId = R.string.configurator_title; messageResId = R.string.configurator_message
                    secondButtonTextResId = R.string.configurator_second_button; firstButtonTextResId = R.string.configurator_first_button
                    onFirstClick = { cb() }; onSecondClick = HomeStaticCallFunction(29) as () -> Unit
                }
                Unit
            }
            // The cast only checks the type and lets null pass; the callback's result is replaced
            // by Unit.
            2 -> { input as LocationSettingsResponse?; callback(); Unit }
            else -> callback()
        }
    }
}
