// Stand-in for the Zoho SalesIQ confirmation contract that the image viewer imports as contracts.ConfirmationContract (chat SDK, not served): plain; the SDK's confirmation screen is not here, so the answer is "not confirmed" at once and nothing is deleted.
package contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class ConfirmationContract : ActivityResultContract<String, Boolean>() {
    override fun createIntent(context: Context, input: String): Intent = Intent()

    override fun getSynchronousResult(context: Context, input: String): SynchronousResult<Boolean> = SynchronousResult(false)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = false
}
