package com.garlazo.activities.stickers

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.garlazo.R
import com.garlazo.activities.home.data.LoadStickerListAsync
import com.garlazo.databinding.ActivityStickerMainBinding

/**
 * Sticker screen written from its callers: the POS notification opens it with the extra
 * `pos_target` set to true, and the profile tab opens it plainly. Neither waits for a result. It
 * shows its progress while LoadStickerListAsync reads the packs, which then open on
 * StickerPackDetailsActivity; the back icon closes it.
 */
class StickerMainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityStickerMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStickerMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.findViewById<View>(R.id.back_icon).setOnClickListener { finish() }
        LoadStickerListAsync(this).execute()
    }
}
