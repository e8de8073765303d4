/*
 * Reads one value from an ErrorBottomSheet's argument bundle each time invoke runs. Kinds 0 to 2
 * read fixed keys, and any other kind reads "cta_text".
 */
package app.dispatch3

import com.garlazo.payments.widget.ErrorBottomSheet
import kotlin.jvm.functions.Function0

// Reads one of the ErrorBottomSheet's arguments, selected by [kind].
class ErrorBottomSheetArgs(
    val sheet: ErrorBottomSheet,
    val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            // Unlike the string branches, a missing bundle or key makes this non-null cast throw
            // instead of yielding null.
            0 -> sheet.getArguments()?.getSerializable("error_type") as ErrorBottomSheet.Companion.ApiErrorType
            1 -> sheet.getArguments()?.getString("message")
            2 -> sheet.getArguments()?.getString("error_title")
            else -> sheet.getArguments()?.getString("cta_text")
        }
    }
}
