package app.actions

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
                val builder = input as GenericConfirmationDialog.Builder; val cb = callback
                builder.apply {
                    titleResId = 2131954278; messageResId = 2131954279
                    secondButtonTextResId = 2131951914; firstButtonTextResId = 2131952477
                    onFirstClick = { cb() }; onSecondClick = HomeStaticCallFunction(29) as () -> Unit
                }
                Unit
            }
            1 -> {
                val builder = input as GenericConfirmationDialog.Builder; val cb = callback
                builder.apply {
                    titleResId = 2131954275; messageResId = 2131954276
                    secondButtonTextResId = 2131951914; firstButtonTextResId = 2131952477
                    onFirstClick = { cb() }; onSecondClick = HomeStaticCallFunction(29) as () -> Unit
                }
                Unit
            }
            // The cast checks the input type and accepts null. The response itself is never read.
            2 -> { input as LocationSettingsResponse?; callback(); Unit }
            else -> callback()
        }
    }
}
