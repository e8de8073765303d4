/*
 * Hosts the add-product flow. On creation it lays the window out edge-to-edge, wires two click
 * listeners, and adds an AddProductFragment for the book id taken from the launching intent into
 * the container view.
 */
package com.garlazo.inventory.ui.product

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import com.garlazo.R
import com.garlazo.activities.profile.businessprofile.ProfileCallbackDispatcher
import com.garlazo.databinding.AddProductActivityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddProductActivity : Hilt_AddProductActivity() {

    lateinit var binding: AddProductActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content now draws behind the system bars, so insets have to be applied by hand; that is
        // why an inset listener is set on the coordinator layout.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(R.layout.add_product_activity)
        binding = AddProductActivityBinding.inflate(layoutInflater)
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.coordinatorLayout,
            ProfileCallbackDispatcher(13)
        )

        setContentView(binding.root)
        binding.appImageView.setOnClickListener(
            AddProductBackClickListener(
                this,
                0
            )
        )
        binding.imageView.setOnClickListener(
            AddProductBackClickListener(
                this,
                1
            )
        )
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        // A missing extras bundle or a missing "book_id" key yields an empty id rather than null.
        val bookId = intent.extras?.getString("book_id") ?: ""
        transaction.add(
            com.garlazo.ui_component.R.id.container,
            AddProductFragment.newInstance(bookId, null, false),
            null,
        )
        transaction.commit()
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
