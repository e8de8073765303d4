/*
 * Draws a capture guide over the camera preview: a frame bitmap, plus a dark full-screen layer
 * with a see-through hole cut out in the shape of a mask bitmap. setCameraType chooses the frame
 * and mask pair from a document type string, then works out the mask's size and on-screen offset
 * from display metrics. It stores these in the public image fields and invalidates the view.
 * onDraw places both bitmaps at that same offset, so the frame and the hole line up. Until
 * setCameraType is called, both bitmaps are null and nothing is drawn.
 */
package com.garlazo.lib.webview.camera.overlay

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat

import com.garlazo.lib.webview.R

class OverlayView(context: Context?, attrs: AttributeSet?) :
    View(context, attrs) {

    /**
     * Fallback top inset in dp, used when the theme does not resolve actionBarSize.
     */
    private val toolbarHeightDp = 60
    /**
     * Height in dp kept free at the bottom when centring the taller guides.
     */
    private val bottomReserveDp = 165

    private var frameBitmap: Bitmap? = null
    private var maskBitmap: Bitmap? = null
    /**
     * Offset and size of the mask in pixels, written by setCameraType. They are public and
     * mutable.
     */
    var topImage = 0
    var leftImage = 0
    var widthImage = 0
    var heightImage = 0
    /** Whether the frame overlay is on screen; capture waits while it is hidden. */
    val isImageVisible: Boolean
        get() = visibility == VISIBLE
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    /**
     * The frame is drawn first and the dark layer over it, so the frame shows only through the
     * hole or where the dark colour is translucent.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        frameBitmap?.let {
            canvas.drawBitmap(it, leftImage.toFloat(), topImage.toFloat(), paint)

        }
        maskBitmap?.let {
            val metrics = context.resources.displayMetrics
            // A full-screen bitmap is allocated on every draw, sized from display metrics rather
            // than the view's bounds. The !! throws if the mask's config is null.
            val screenBitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, it.config!!)
            val holeCanvas = Canvas(screenBitmap)

            holeCanvas.drawBitmap(it, leftImage.toFloat(), topImage.toFloat(), paint)
            // SRC_OUT keeps the colour only where the mask left the bitmap transparent and clears
            // it where the mask is opaque, which turns the mask shape into a hole.
            holeCanvas.drawColor(ContextCompat.getColor(context, R.color.kyc_dark), PorterDuff.Mode.SRC_OUT)

            canvas.drawBitmap(screenBitmap, 0f, 0f, paint)
        }
    }


    /**
     * Several types share a pair: KTP, NPWP and BPJS use the outline frame, and the four store,
     * inventory and family types use the square. Any other string, SELFIE_WITH_KTP included, gets
     * file and mask.
     */
    fun setCameraType(type: String) {
        when (type) {
            "KTP" -> {
                frameBitmap = BitmapFactory.decodeResource(resources,  R.drawable.outline_killer)
                maskBitmap =  BitmapFactory.decodeResource(resources,  R.drawable.inner_killer)}
            "NPWP" -> {
                frameBitmap = BitmapFactory.decodeResource(resources,  R.drawable.outline_killer)
                maskBitmap =BitmapFactory.decodeResource(resources,  R.drawable.inner_killer)}
            "BPJS" -> {
                frameBitmap = BitmapFactory.decodeResource(resources,  R.drawable.outline_killer)
                maskBitmap =BitmapFactory.decodeResource(resources, R.drawable.inner_killer)}
            "BANK" -> {
                frameBitmap = BitmapFactory.decodeResource(resources,  R.drawable.killer_square)
                maskBitmap = BitmapFactory.decodeResource(resources,  R.drawable.square_hole)}
            "PHYSICAL_VISIT_STORE" -> {
                frameBitmap = BitmapFactory.decodeResource(resources,  R.drawable.killer_square)
                maskBitmap = BitmapFactory.decodeResource(resources,  R.drawable.square_hole)}
            "KYB_STORE" -> {
                frameBitmap = BitmapFactory.decodeResource(resources,  R.drawable.killer_square)
                maskBitmap = BitmapFactory.decodeResource(resources,  R.drawable.square_hole)}
            "KYB_INVENTORY" -> {
                frameBitmap = BitmapFactory.decodeResource(resources,  R.drawable.killer_square)
                maskBitmap = BitmapFactory.decodeResource(resources,  R.drawable.square_hole)}
            "FAMILY_PHOTO" -> {
                frameBitmap = BitmapFactory.decodeResource(resources,  R.drawable.killer_square)
                maskBitmap = BitmapFactory.decodeResource(resources,  R.drawable.square_hole)}
            else -> {
                frameBitmap = BitmapFactory.decodeResource(resources, R.drawable.file)
                maskBitmap =BitmapFactory.decodeResource(resources, R.drawable.mask)
            }
        }
        maskBitmap?.let {
            val metrics = context.resources.displayMetrics
            val screenWidth = metrics.widthPixels
            val screenHeight = metrics.heightPixels

            widthImage = it.width
            heightImage = it.height
            // Centres the mask horizontally. Example: screen width 1080 and mask width 800 give a
            // left offset of 140.
            leftImage = screenWidth / 2 - it.width / 2

            when (type) {
                "FAMILY_PHOTO", "KYB_INVENTORY", "KYB_STORE", "PHYSICAL_VISIT_STORE" -> {
                    val imageHeight = it.height

                    // Center the frame in the area between the action bar and the bottom controls
                    val topInset = run {
                        val tv = TypedValue()
                        // Uses the theme's action bar height converted to pixels, or 60dp times
                        // density if the attribute does not resolve.
                        if (context.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                            TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
                        } else {
                            (toolbarHeightDp * metrics.density).toInt()
                        }
                    }
                    val bottomInset = run {
                        (bottomReserveDp * metrics.density).toInt()
                    }

                    // Example: height 2340, top inset 154, density 2.75 (bottom 453) gives usable
                    // 1733. A 1000px mask then sits at 154 + 866 - 500 = 520. A mask taller than
                    // usable is pinned to the top inset.
                    val usableHeight = screenHeight - topInset - bottomInset
                    topImage = if (imageHeight <= usableHeight) {
                        topInset + (usableHeight / 2 - imageHeight / 2)
                    } else {
                        topInset
                    }
                }
                "SELFIE_WITH_KTP" -> {
                    // Centres the mask at three eighths of the screen height. Example: height 1600
                    // and mask 400 give 600 - 200 = 400.
                    topImage = (screenHeight * 3 / 8) - (it.height / 2)
                }
                else -> {
                    // Centres the mask on the line one third down the screen.
                    topImage = screenHeight / 3 - it.height / 2
                }
            }
        }

        invalidate()
    }
}
