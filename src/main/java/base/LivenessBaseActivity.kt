package base

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding

/**
 * Base screen of the liveness library's capture flow (written from CameraAutoCaptureActivity, its
 * only subclass): binds the layout that createBinding sets, then runs initViews.
 */
abstract class LivenessBaseActivity<B : ViewDataBinding> : AppCompatActivity() {

    lateinit var binding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createBinding()
        initViews()
    }

    abstract fun createBinding(): B

    abstract fun initViews()

    abstract fun onShowLoading()

    abstract fun onHideLoading()

    /** colorAccent must parse with Color.parseColor, e.g. "#1A2B3C"; it tints the status bar. */
    fun setThemeColor(colorAccent: String) {
        window.statusBarColor = Color.parseColor(colorAccent)
    }
}
