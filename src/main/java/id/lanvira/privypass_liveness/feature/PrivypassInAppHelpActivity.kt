package id.lanvira.privypass_liveness.feature

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.garlazo.R

/**
 * The liveness flow's help screen, opened from the boarding screen's foot note: a plain page with
 * the help text. The caller's debug flag travels with it as an extra.
 */
class PrivypassInAppHelpActivity : AppCompatActivity() {

    var isEnableDebug = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isEnableDebug = intent.getBooleanExtra(KEY_ENABLE_DEBUG, false)
        val padding = (16 * resources.displayMetrics.density).toInt()
        setContentView(TextView(this).apply {
            setPadding(padding, padding, padding, padding)
            setText(R.string.privypass_in_app_help)
        })
    }

    companion object {
        private const val KEY_ENABLE_DEBUG = "key_enable_debug"

        /** Started from an application context, so the screen opens in a new task. */
        fun startActivity(context: Context, isEnableDebug: Boolean) {
            context.startActivity(
                Intent(context, PrivypassInAppHelpActivity::class.java)
                    .putExtra(KEY_ENABLE_DEBUG, isEnableDebug)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
