/*
 * Shows the pre-chat form by placing a PrechatFormFragment, which gets the launching intent's
 * extras as arguments, in the layout's container. The fragment goes on the back stack, and a back
 * stack listener finishes the activity once no fragments remain.
 */
package com.zoho.livechat.android.modules.common.ui.activities

import android.os.Bundle
import com.zoho.livechat.android.databinding.ActivityPreChatFormBinding
import com.zoho.livechat.android.modules.conversations.ui.fragments.PrechatFormFragment
import com.zoho.livechat.android.ui.activities.SalesIQBaseActivity
import com.zoho.livechat.android.utils.LiveChatUtil

/**
 * Activity hosting the pre-chat form fragment.
 */
class PreChatFormActivity : SalesIQBaseActivity() {

    /**
     * Nullable backing field for the view binding; the non-null accessor below throws if read
     * before onCreate assigns it.
     */
    private var _binding: ActivityPreChatFormBinding? = null
    private val binding: ActivityPreChatFormBinding
        get() = _binding!!

    /**
     * Hides the keyboard and closes the activity directly instead of popping the fragment back
     * stack.
     */
    override fun onBackPressed() {
        LiveChatUtil.hideKeyboard(window?.decorView?.rootView)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDefaultStatusAndNavigationColor()

        _binding = ActivityPreChatFormBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Setup toolbar
        setSupportActionBar(binding.siqPreChatFormsToolbar)
        LiveChatUtil.applyFontForToolbarTitle(binding.siqPreChatFormsToolbar)

        // Configure action bar
        supportActionBar?.let { actionBar ->
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.setHomeButtonEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }

        // Close the activity once no fragments remain after a back stack change
        supportFragmentManager.addOnBackStackChangedListener {
            // Once the fragment is popped, the empty container is not left showing.
            if (supportFragmentManager.fragments.isEmpty()) {
                finish()
            }
        }

        // Initialize fragment
        supportFragmentManager.beginTransaction().apply {
            replace(
                binding.fragmentContainerView.id,
                PrechatFormFragment().apply {
                    // The intent extras are passed to the fragment unchanged.
                    arguments = intent.extras
                }, null
            )
            addToBackStack(null)
            // The commit goes through even after state is saved, though the transaction may then
            // be lost on restore.
            commitAllowingStateLoss()
        }
    }
}
