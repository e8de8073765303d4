/*
 * Hosts the business profile editing screen in a window that draws edge to edge. onCreate reads
 * the book id extra and, on first creation only, adds EditUserBusinessProfileFragment for that id
 * into main_container. setupView pads the root view by the system bar insets so content is not
 * drawn under them. createIntent builds the launch intent and puts the id under the same key that
 * onCreate reads.
 */
package com.garlazo.activities.profile.businessprofile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.garlazo.activities.onboarding.form.DetailedBusinessFormViewModel
import com.garlazo.activities.profile.update.EditUserBusinessProfileFragment
import com.garlazo.activities.superclasses.BaseActivity
import com.garlazo.databinding.ActivityUserBusinessProfileBinding
import com.garlazo.ui_component.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BusinessProfileNativeActivity: Hilt_BusinessProfileNativeActivity() {
    private lateinit var binding: ActivityUserBusinessProfileBinding
    private val businessFormViewModel: DetailedBusinessFormViewModel by viewModels()
    /**
     * Stays empty when the intent lacks BOOK_ID or holds a null string under it.
     */
    private var bookId: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Without the extra no fragment is added, so the container stays empty.
        if (intent.hasExtra(BOOK_ID)) {
            bookId = intent.getStringExtra(BOOK_ID) ?: ""
            // On recreation the fragment manager restores the fragment added earlier, so adding it
            // again would stack a duplicate.
            if (savedInstanceState == null) {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(
                    R.id.main_container,
                    EditUserBusinessProfileFragment.instance(bookId)
                )
                transaction.commit()
            }
        }
    }

    override fun setViewBinding() {
        binding = ActivityUserBusinessProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun subscribeState() {}
    override fun setupView() {
        // Pad the root view by the system bar insets since the window draws edge to edge
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
            // Returns the insets without consuming them, so child views can still read them.
            windowInsets
        }
    }

    companion object {
        /**
         * This key is "book_id", while the success fragment stores its id under "BOOK_ID".
         */
        val BOOK_ID = "book_id"

        fun createIntent(origin: Context?, bookId: String): Intent =
            Intent(origin, BusinessProfileNativeActivity::class.java).apply {
                putExtra(BOOK_ID, bookId)
            }
    }
}
