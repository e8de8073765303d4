// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.ViewBotCardImageActivity (chat SDK, not served): a bot card's image full
// screen under its sender's name. A remote image would come from the chat service, so only a local file or content uri shows.
package com.zoho.livechat.android

import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity

class ViewBotCardImageActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("IMAGEDNAME")
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        val uri = intent.getStringExtra("IMAGEURI")?.let { Uri.parse(it) }
        if (uri != null && (uri.scheme == "file" || uri.scheme == "content")) {
            imageView.setImageURI(uri)
        }
        setContentView(imageView)
    }
}
