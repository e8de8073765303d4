/*
 * Shows a tutorial overlay: a translucent mask with a hole cut around a target view, plus a card
 * with title, message, button, step dots and an optional image, placed above or below the hole.
 * The companion's build functions create a Builder, which sets defaults, paint, handler, the
 * inflated binding and the layout listener. They then apply each setting, build the Shape from the
 * target and attach the widget, which posts a delayed show. Drawing needs ready set and a measured
 * size: onDraw paints the mask into a cached bitmap and lets the shape clear its area. Touches and
 * dismiss report to OnboardingWidgetListener; dismiss then animates the view out.
 */
package com.garlazo.tutor.view

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.os.Handler
import android.text.Html
import android.text.Spanned
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.garlazo.databinding.WidgetOnboardingBinding
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.tutor.MaterialIntroConfiguration
import com.garlazo.tutor.animation.AnimationFactory
import com.garlazo.tutor.shape.Circle
import com.garlazo.tutor.shape.Focus
import com.garlazo.tutor.shape.FocusGravity
import com.garlazo.tutor.shape.Location
import com.garlazo.tutor.shape.Rect
import com.garlazo.tutor.shape.RoundedRect
import com.garlazo.tutor.shape.Shape
import com.garlazo.tutor.shape.ShapeType
import com.garlazo.tutor.target.Target
import com.garlazo.tutor.target.ViewTarget
import com.garlazo.utils.visibilityOf

/**
 * Overlay that draws nothing until ready is true and takes its bitmap size from onMeasure. Most
 * fields are written by the companion's apply helpers or by Builder init rather than by public
 * setters, so build is the usual entry point.
 */
class OnboardingWidget(context: Context) : RelativeLayout(context) {
    /**
     * Inflated in Builder init; every setter below touches it, so none of them may run before the
     * Builder has finished.
     */
    private lateinit var layoutInfoBinding: WidgetOnboardingBinding
    /**
     * Created in Builder init on the constructing thread; attachTo and the layout listener both
     * use it with !!.
     */
    internal var handler: Handler? = null
    /**
     * Uses the CLEAR transfer mode, so whatever the shape draws with it erases the mask instead of
     * adding colour.
     */
    private var paint: Paint? = null
    private var maskColor = 0
    /**
     * Wait before the first DelayedShowRunnable in attachTo; build copies its delay argument here.
     */
    private var delayMillis: Long = 0
    /**
     * Offscreen buffer sized viewWidth x viewHeight at the first draw; the canvas field below
     * draws into it.
     */
    private var bitmap: Bitmap? = null
    private var canvas: Canvas? = null
    private var padding = 0 // internal padding, between view and circle
    /**
     * Wraps the highlighted view; the shape constructors in build read it, and touch handling
     * presses or clicks its view.
     */
    private var target: Target? = null
    private var viewWidth = 0
    private var viewHeight = 0
    /**
     * Receives dismissal and target-tap callbacks; touch handling dereferences it with !!, while
     * dismiss tolerates null.
     */
    internal var listener: OnboardingWidgetListener? = null
    /**
     * Geometry of the highlighted area; onDraw, touch handling, the layout listener and
     * refreshInfoLayout all dereference it with !!, so it must be set before the widget is
     * attached.
     */
    internal var shape: Shape? = null
    private var shapeType: ShapeType? = null
    /**
     * Passed back unchanged on every listener callback.
     */
    var usageId: String? = null
        private set
    private var textColor = 0
    private var dismissOnTouch = false
    private var focusType: Focus? = null
    private var focusGravity: FocusGravity? = null
    /**
     * Gate for onDraw; attachTo sets it only after adding the view to a parent.
     */
    private var ready = false
    private var autoStart = false
    private var performClick = false
    private var animationDuration: Long = 0
    /**
     * Becomes true in refreshInfoLayout; after that, the layout listener no longer posts a show or
     * unregisters.
     */
    internal var infoLaidOut = false
    /**
     * When true, the layout listener posts a show once the target has a position; build always
     * sets it.
     */
    internal var showOnLayout = false
    /**
     * Makes a tap inside the shape count as completing the step; build always enables it.
     */
    private var nextOnTargetTap = false
    private var targetViewList: List<Target>? = null
    private var imageResource: Int? = null
    /**
     * Compared against indicator positions; it must be at least 1 for the shape to be cut out of
     * the mask.
     */
    private var currentStep = 0
    /**
     * Number of step dots; 1 or less leaves every indicator untouched and forces the title visible
     * instead.
     */
    private var maxSteps = 0

    /**
     * Raw HTML kept so dismiss can report which message was shown; Builder initialises it to an
     * empty string.
     */
    private var textViewInfoHtml: String? = null

    private fun setTextViewInfo(textViewInfo: CharSequence) {
        layoutInfoBinding.messageText.text = textViewInfo
    }

    private fun setHeaderText(infoText: CharSequence) {
        layoutInfoBinding.titleText.text = infoText
        // Empty text hides the title; non-empty text does not make it visible again, which
        // refreshInfoLayout only does when maxSteps is 1 or less.
        if (infoText.isEmpty()) {
            layoutInfoBinding.titleText.visibility = View.GONE
        }
    }

    private fun setButtonText(infoText: CharSequence) {
        layoutInfoBinding.actionButton.text = infoText
        // The button appears only for non-blank text; otherwise it keeps the visibility set by the
        // inflated layout.
        if (infoText.isNotBlank()) {
            layoutInfoBinding.actionButton.visibility = View.VISIBLE
        }
    }

    private fun setTextViewInfoHtml(htmlText: String) {
        textViewInfoHtml = htmlText
        // The parsed Spanned is displayed, but only the raw string is stored, and dismiss later
        // reports that string.
        layoutInfoBinding.messageText.text = Html.fromHtml(htmlText)
    }

    private fun setHtmlTextViewInfo(htmlTextViewInfo: Spanned) {
        layoutInfoBinding.messageText.text = htmlTextViewInfo
    }

    private fun setTextViewInfoSize(textViewInfoSize: Int) {
        // The size is taken in scaled pixels, so it follows the user's font scale.
        layoutInfoBinding.messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textViewInfoSize.toFloat())
    }

    private fun setColorTextViewInfo(colorTextViewInfo: Int) {
        textColor = colorTextViewInfo
        layoutInfoBinding.messageText.setTextColor(colorTextViewInfo)
    }

    private fun setSendAnalyticsOnDismiss(send: Boolean) {
    }

    private fun setCloseIconVisibility(hideCloseIcon: Boolean) {
        // The flag is inverted: true hides imageFirst.
        val closeIconVisibility = visibilityOf(!hideCloseIcon)
        layoutInfoBinding.imageFirst.visibility = closeIconVisibility
    }

    private fun setStepsLocation(location: Location) {
        // Only BOTTOM changes anything; TOP keeps the constraints from the inflated layout.
        if (location == Location.BOTTOM) {
            val constraintSet = ConstraintSet()
            constraintSet.apply {
                // clone copies the current constraints, so the two connects below replace only
                // constraintLayout's vertical constraints before applyTo writes them back.
                clone(layoutInfoBinding.innerLayout)
                // Tying top to top and bottom to bottom of skipView lines the view up vertically
                // with it.
                connect(com.garlazo.R.id.constraintLayout, ConstraintSet.TOP, com.garlazo.R.id.skipView, ConstraintSet.TOP, 0)
                connect(com.garlazo.R.id.constraintLayout, ConstraintSet.BOTTOM, com.garlazo.R.id.skipView, ConstraintSet.BOTTOM, 0)
                applyTo(layoutInfoBinding.innerLayout)
            }
        }
    }

    private fun setMaskColor(maskColor: Int) {
        this.maskColor = maskColor
    }

    private fun setPadding(padding: Int) {
        this.padding = padding
    }

    private fun setReady(isReady: Boolean) {
        ready = isReady
    }

    private fun setTargetViewList(target: List<Target>) {
        targetViewList = target
    }


    /**
     * Creates the widget and gives it defaults, paint, handler, inflated binding and listeners;
     * the companion's apply helpers then configure the exposed widget.
     */
    class Builder(activity: Activity) {
        val widget: OnboardingWidget = OnboardingWidget(activity)

        init {
            widget.currentStep = 1
            widget.maxSteps = 1
            widget.textViewInfoHtml = ""
            val topLocation = Location.TOP

            widget.setWillNotDraw(false) // Allows draw() to be called
            widget.visibility = View.INVISIBLE

            // Default values
            widget.maskColor = 0xb8000000.toInt()
            widget.delayMillis = 0
            // Duration handed to AnimationFactory.animateOut in dismiss.
            widget.animationDuration = 700
            // Default padding handed to every Shape constructor in build.
            widget.padding = 10
            widget.textColor = Color.BLACK
            widget.focusType = Focus.ALL
            widget.focusGravity = FocusGravity.CENTER
            widget.shapeType = ShapeType.CIRCLE
            widget.ready = false
            widget.autoStart = true
            widget.dismissOnTouch = false
            widget.nextOnTargetTap = false
            widget.infoLaidOut = false
            widget.showOnLayout = false
            widget.performClick = false

            // Setup handler and paint
            widget.handler = Handler()
            widget.paint = Paint()
            widget.paint?.apply {
                color = Color.WHITE
            }
            // With CLEAR, every pixel the shape draws becomes fully transparent in the bitmap,
            // which cuts the hole in the mask.
            widget.paint?.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            // Anti-aliasing smooths the edge of the hole.
            widget.paint?.flags = Paint.ANTI_ALIAS_FLAG
            // Inflated without a parent; refreshInfoLayout later adds contentLayout to the widget
            // itself.
            val binding = WidgetOnboardingBinding.inflate(LayoutInflater.from(activity))
            widget.layoutInfoBinding = binding

            // Set info view
            binding.messageText.setTextColor(widget.textColor)

            // The second argument tells the shared listener class whether the action button (0) or
            // imageFirst (1) was clicked.
            widget.layoutInfoBinding.actionButton.setOnClickListener(OnboardingButtonClickListener(widget, 0))
            widget.layoutInfoBinding.imageFirst.setOnClickListener(OnboardingButtonClickListener(widget, 1))
            // Registered before attachment; it only fires once the widget is in a window and has
            // been laid out.
            widget.viewTreeObserver.addOnGlobalLayoutListener(OnboardingGlobalLayoutListener(widget))
        }
    }

    /**
     * Method used to configure the widget using a MaterialIntroConfiguration instance
     *
     * @param configuration sequence configuration
     */
    fun setConfiguration(configuration: MaterialIntroConfiguration?) {
        if (configuration != null) {
            maskColor = 0
            delayMillis = 0
            autoStart = false
            dismissOnTouch = false
            textColor = 0
            focusType = null
            focusGravity = null
        }
    }

    /**
     * Redraws the whole overlay on each pass: clear the cached bitmap, fill it with maskColor, let
     * the shape cut its area with the CLEAR paint, then copy the bitmap to the view at the origin.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Nothing to draw yet
        if (!ready) {
            return
        }

        try {
            // A size of zero or less means onMeasure has not produced a usable size;
            // Bitmap.createBitmap would throw on it, so the overlay dismisses itself instead.
            if (viewWidth <= 0 || viewHeight <= 0) {
                dismiss() // Dismiss to avoid exception
                return
            }
        } catch (e: java.lang.Exception) {
            // If dismiss throws, the view is removed from its parent directly.
            e.printStackTrace()

            // Application is in bad state, bye!!
            if (parent != null) {
                (parent as ViewGroup).removeView(this)
            }
            return
        }

        // Cache bitmap for further reuse
        if (bitmap == null) {
            bitmap?.recycle()
            // Allocated only on the first drawn frame, at the viewWidth x viewHeight current then,
            // and reused for every later frame.
            bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888)
            this.canvas = Canvas(bitmap!!)
        }

        // Clear canvas
        this.canvas!!.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

        // Draw the mask
        this.canvas!!.drawColor(maskColor)

        // With a step of 0 or below, the mask is drawn with no hole.
        if (currentStep >= 1) {
            // Draw the shape
            shape!!.draw(this.canvas, paint, padding)
        }

        // Draw view to main canvas
        canvas.drawBitmap(bitmap!!, 0f, 0f, null)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The measured size drives both the bitmap and refreshInfoLayout's choice between placing
        // the card above or below the target.
        viewWidth = measuredWidth
        viewHeight = measuredHeight
    }

    /**
     * Handles DOWN and UP itself, and the hit test against the shape runs for every event, so the
     * shape must be set. On UP, a tap inside the shape with nextOnTargetTap tells the listener and
     * dismisses as completed; otherwise dismissOnTouch dismisses as an outside tap. The
     * performClick branch is separate, so with both enabled a single UP both dismisses and clicks
     * the target.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val xPos = event.x
        val yPos = event.y

        val isInsideShape = shape!!.isTouchOnFocus(xPos, yPos)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The pressed state gives the target view touch feedback while the finger is down.
                if (isInsideShape && performClick) {
                    target!!.getView().isPressed = true
                    target!!.getView().invalidate()
                }

                // Returning true for DOWN is what makes this view receive the matching UP.
                return true
            }
            MotionEvent.ACTION_UP -> {
                if (isInsideShape && nextOnTargetTap) {
                    // true marks the tap as one on the target.
                    listener!!.onOnboardingButtonClicked(usageId, true)

                    // The positional true is isCompleted, not isTargetClicked.
                    dismiss(true)
                } else if (dismissOnTouch) {
                    // Any UP outside the shape, or inside it while nextOnTargetTap is off, lands
                    // here.
                    dismiss(isOnboardingOutside = true)
                }

                if (isInsideShape && performClick) {
                    // Forwards the tap to the real view, then turns pressed on and off so its
                    // pressed look redraws.
                    target!!.getView().performClick()
                    target!!.getView().isPressed = true
                    target!!.getView().invalidate()
                    target!!.getView().isPressed = false
                    target!!.getView().invalidate()
                }

                return true
            }
        }

        // MOVE, CANCEL and other actions fall back to RelativeLayout's default handling.
        return super.onTouchEvent(event)
    }

    /**
     * Dismiss this view
     */
    fun dismiss(isCompleted: Boolean = false, isTargetClicked: Boolean = false, isOnboardingOutside: Boolean = false) {
        // The listener hears first, with usageId and the raw HTML, before the exit animation
        // starts; a null listener just skips the callback.
        listener?.onOnboardingDismiss(usageId, textViewInfoHtml, isCompleted, isTargetClicked, isOnboardingOutside)

        AnimationFactory.animateOut(
            this,
            animationDuration,
            OnboardingViewRemovalListener(this)
        )
    }

    /**
     * Colours one step dot and its divider: gray while currentStep is below stepNumber, primary
     * once reached. For example, currentStep 2 with maxSteps 3 turns step 2 primary and step 3
     * gray. Every call also reveals imageSecond.
     */
    fun updateStepIndicator(stepNumber: Int, imageView: ImageView, divider: View) {
        layoutInfoBinding.imageSecond.visibility = View.VISIBLE
        val grayColor = ContextCompat.getColor(context, com.garlazo.ui_component.R.color.black_20)
        val colorPrimaryColor = ContextCompat.getColor(context, com.garlazo.ui_component.R.color.colorPrimary)
        imageView.visibility = View.VISIBLE
        divider.visibility = View.VISIBLE
        if (currentStep < stepNumber) {
            imageView.setImageResource(com.garlazo.R.drawable.ic_circle_color_gray)
            divider.setBackgroundColor(grayColor)
        } else {
            imageView.setImageResource(com.garlazo.R.drawable.ic_circle_color_primary)
            divider.setBackgroundColor(colorPrimaryColor)
        }
    }

    /**
     * Attach the view to root layout and start operation
     */
    fun attachTo(activity: Activity, rootView: ViewGroup? = null) {
        // If disable_onBoarding_tutorial is true, nothing happens: the widget is returned but
        // never added or marked ready, and no show is posted.
        val preferences = FeaturePrefManager.getInstance()
        if (!preferences.preferences.getBoolean("disable_onBoarding_tutorial", false)) {
            if (rootView != null) {
                // With no rootView the overlay is added to the window's decor view, so it covers
                // the whole window.
                rootView.addView(this)
            } else {
                (activity.window.decorView as ViewGroup).addView(this)
            }

            // Set after addView, so the first draw after attachment paints the mask.
            ready = true

            // buildInternal routes a 200 delay here; the 1 distinguishes this call from the layout
            // listener's 0.
            handler!!.postDelayed(DelayedShowRunnable(this, 1), this.delayMillis)
        }
    }

    /**
     * Callbacks the host implements; usageId arrives exactly as it was passed to build.
     */
    interface OnboardingWidgetListener {
        /**
         * Triggered when this view is dismissed
         */
        fun onOnboardingDismiss(usageId: String?, htmlText: String?, isCompleted: Boolean, isTargetClicked: Boolean, isOnboardingOutside: Boolean)

        /**
         * target is true when the call comes from a tap inside the highlighted shape.
         */
        fun onOnboardingButtonClicked(usageId: String?, target: Boolean)
    }

    /**
     * Private apply helpers write the widget's private state; build calls them in a fixed order.
     */
    companion object {
        private fun applyTextViewInfoHtml(widget: OnboardingWidget, textViewInfoHtml: String) {
            widget.setTextViewInfoHtml(textViewInfoHtml)
        }

        private fun applyTarget(widget: OnboardingWidget, target: ViewTarget) {
            widget.target = target
        }

        private fun applyListener(
            widget: OnboardingWidget,
            listener: OnboardingWidgetListener
        ) {
            widget.listener = listener
        }

        private fun applyUsageId(widget: OnboardingWidget, usageId: String?) {
            widget.usageId = usageId
        }

        private fun applyImageResource(widget: OnboardingWidget, imageResource: Int?) {
            widget.imageResource = imageResource
        }

        private fun applyHeaderText(widget: OnboardingWidget, headerText: String) {
            widget.setHeaderText(headerText)
        }

        private fun applyButtonText(widget: OnboardingWidget, buttonText: String) {
            widget.setButtonText(buttonText)
        }

        private fun applySendAnalyticsOnDismiss(
            widget: OnboardingWidget,
            sendAnalyticsOnDismiss: Boolean
        ) {
            widget.setSendAnalyticsOnDismiss(sendAnalyticsOnDismiss)
        }

        private fun applyCloseIconVisibility(
            widget: OnboardingWidget,
            hideCloseIcon: Boolean
        ) {
            widget.setCloseIconVisibility(hideCloseIcon)
        }

        private fun applyStepsLocation(
            widget: OnboardingWidget,
            onboardingLocation: Location
        ) {
            widget.setStepsLocation(onboardingLocation)
        }

        private fun applyPerformClick(widget: OnboardingWidget, performClick: Boolean) {
            widget.performClick = performClick
        }

        private fun applyMaxSteps(widget: OnboardingWidget, maxSteps: Int) {
            widget.maxSteps = maxSteps
        }

        private fun applyCurrentStep(widget: OnboardingWidget, currentStep: Int) {
            widget.currentStep = currentStep
        }

        private fun applyFocusType(
            widget: OnboardingWidget,
            focusType: Focus
        ) {
            widget.focusType = focusType
        }

        private fun applyFocusGravity(
            widget: OnboardingWidget,
            focusGravity: FocusGravity
        ) {
            widget.focusGravity = focusGravity
        }

        /**
         * Widened to Long for Handler.postDelayed.
         */
        private fun applyDelay(widget: OnboardingWidget, delayMillis: Int) {
            widget.delayMillis = delayMillis.toLong()
        }

        private fun applyShapeType(widget: OnboardingWidget, shapeType: ShapeType) {
            widget.shapeType = shapeType
        }

        private fun applyShape(widget: OnboardingWidget, shape: Shape) {
            widget.shape = shape
        }

        /**
         * This helper and applyNextOnTargetTap only switch their behaviour on; neither can turn it
         * off.
         */
        private fun applyDismissOnTouch(widget: OnboardingWidget) {
            widget.dismissOnTouch = true
        }

        private fun applyNextOnTargetTap(widget: OnboardingWidget) {
            widget.nextOnTargetTap = true
        }

        /**
         * Places the info card above or below the target, depending on which half of the view the
         * shape's point lies in, fills in the step dots and image, then adds the card as a child.
         * It reads viewHeight and the shape's point and height, so measurement and shape
         * recalculation must come first.
         */
        internal fun refreshInfoLayout(widget: OnboardingWidget) {
            widget.infoLaidOut = true

            // Detach the info layout from any previous parent before adding it again
            if (widget.layoutInfoBinding.contentLayout.parent != null) {
                (widget.layoutInfoBinding.contentLayout.parent as ViewGroup).removeView(widget.layoutInfoBinding.contentLayout)
            }

            // Full-size params; only the top or bottom margin set below moves the card.
            val rp: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )

            // Get perfect coordinates
            val target: Shape? = widget.shape

            // A point above the middle puts the card below the target. With viewHeight 2000, point
            // y 300 and shape height 100, the layout is reversed and the top margin is 300 + 50 =
            // 350.
            val reverseLayout = target!!.getPoint().y < widget.viewHeight / 2
            if (reverseLayout) {
                // Top (reverse layout)
                widget.layoutInfoBinding.contentLayout.gravity = Gravity.TOP
                rp.setMargins(0, target.getPoint().y + target.getHeight() / 2, 0, 0)

            } else {
                // Bottom
                widget.layoutInfoBinding.contentLayout.gravity = Gravity.BOTTOM
                // The bottom margin is viewHeight - (y + h/2) + h, since h*2/2 equals h in integer
                // arithmetic. With viewHeight 2000, y 1500 and h 100, that is 2000 - 1550 + 100 =
                // 550.
                rp.setMargins(
                    0,
                    0,
                    0,
                    widget.viewHeight - (target.getPoint().y + target.getHeight() / 2) + target.getHeight() * 2 / 2
                )
            }
            // Indicators are filled from step 4 down: maxSteps 3 updates dots 3 and 2 and leaves
            // imageFifth and divider3 as inflated, while any maxSteps above 4 acts like 4.
            if (widget.maxSteps >= 4) {
                widget.updateStepIndicator(4, widget.layoutInfoBinding.imageFifth, widget.layoutInfoBinding.divider3)
            }
            if (widget.maxSteps >= 3) {
                widget.updateStepIndicator(3, widget.layoutInfoBinding.imageFourth, widget.layoutInfoBinding.divider2)
            }
            if (widget.maxSteps >= 2) {
                widget.updateStepIndicator(2, widget.layoutInfoBinding.imageThird, widget.layoutInfoBinding.divider1)
            }
            // Single-step tutorials force the title visible, even after setHeaderText hid it for
            // empty text.
            if (widget.maxSteps <= 1) {
                widget.layoutInfoBinding.titleText.visibility = View.VISIBLE
            }
            // imageSixth shows the supplied drawable, or is removed from the layout when none was
            // given.
            if (widget.imageResource != null) {
                widget.layoutInfoBinding.imageSixth.setImageResource(widget.imageResource!!)
            } else {
                widget.layoutInfoBinding.imageSixth.visibility = View.GONE
            }
            // Add layout to container
            widget.layoutInfoBinding.contentLayout.layoutParams = rp

            widget.layoutInfoBinding.contentLayout.postInvalidate()

            // addView throws if the child still has a parent; the detach at the top of this method
            // prevents that when it runs again.
            widget.addView(widget.layoutInfoBinding.contentLayout)
            widget.layoutInfoBinding.contentLayout.visibility = View.VISIBLE
        }

        /**
         * Fixed-delay path used by buildWithDefaults, createInstance and show; isAutoClose stays
         * true, so taps outside the shape dismiss.
         */
        fun buildInternal(
            activity: Activity,
            listener: OnboardingWidgetListener,
            usageId: String?,
            targetView: View,
            imageResource: Int?,
            headerText: String,
            infoText: String,
            buttonText: String,
            focusGravity: FocusGravity,
            shapeType: ShapeType,
            currentStep: Int,
            maxSteps: Int,
            sendAnalyticsOnDismiss: Boolean,
            hideCloseIcon: Boolean,
        ): OnboardingWidget {
            // Uses a 200 ms show delay and trackAnalytics false; performClick, rootView,
            // closeIconHidden and stepsLocation keep their defaults.
            return build(activity, listener, usageId, targetView, imageResource, headerText, infoText, buttonText, focusGravity, shapeType, currentStep, maxSteps, false, sendAnalyticsOnDismiss, 200, hideCloseIcon = hideCloseIcon)
        }

        /**
         * The full configuration path. Target, focusType, focusGravity and padding must be on the
         * widget before the Shape is built, because the constructors read them, and attachTo runs
         * last so everything is in place before the show is posted. Focus is always MINIMUM and
         * taps on the target always advance, whatever the caller passes.
         */
        fun build(
            activity: Activity,
            listener: OnboardingWidgetListener,
            usageId: String?,
            targetView: View,
            imageResource: Int?,
            headerText: String,
            infoText: String,
            buttonText: String,
            focusGravity: FocusGravity,
            shapeType: ShapeType,
            currentStep: Int,
            maxSteps: Int,
            trackAnalytics: Boolean, // not used
            sendAnalyticsOnDismiss: Boolean,
            delay: Int,
            closeIconHidden: Boolean = false, // not used
            performClick: Boolean = false,
            rootView: ViewGroup? = null,
            stepsLocation: Location = Location.TOP,
            hideCloseIcon: Boolean = false,
            isAutoClose: Boolean = true,
        ): OnboardingWidget {
            // Builder init has already applied defaults; the calls below override some of them.
            val builder = OnboardingWidget.Builder(activity)
            applyButtonText(builder.widget, buttonText)
            applyHeaderText(builder.widget, headerText)
            applyMaxSteps(builder.widget, maxSteps)
            applyUsageId(builder.widget, usageId)
            applyCurrentStep(builder.widget, currentStep)
            applyFocusType(builder.widget, Focus.MINIMUM)
            applyFocusGravity(builder.widget, focusGravity)
            applyDelay(builder.widget, delay) // ms
            applyShapeType(builder.widget, shapeType)
            // Without isAutoClose, an UP outside the shape triggers no dismissal.
            if (isAutoClose) applyDismissOnTouch(builder.widget)
            applyNextOnTargetTap(builder.widget)
            builder.widget.autoStart = true
            applyPerformClick(builder.widget, performClick)
            // Lets the layout listener post the show once the target has a position.
            builder.widget.showOnLayout = true
            applyTextViewInfoHtml(builder.widget, infoText)

            // Wraps the caller's view; the shape built below takes it from the widget's target
            // field.
            val target = ViewTarget()
            target.view = targetView
            applyTarget(builder.widget, target)
            applyListener(builder.widget, listener)
            applyImageResource(builder.widget, imageResource)
            applySendAnalyticsOnDismiss(builder.widget, sendAnalyticsOnDismiss)
            applyStepsLocation(builder.widget, stepsLocation)
            applyCloseIconVisibility(builder.widget, hideCloseIcon)

            // shapeType picks the geometry: CIRCLE fixes its centre and radius now, ROUND_RECT
            // copies the target's rectangle, RECTANGLE_FULL passes 0 and 0 as its last two
            // arguments, and any other type gets 50 and 4.
            val shape = when (shapeType) {
                ShapeType.CIRCLE -> {
                    val circle = Circle(builder.widget.target, builder.widget.focusType, builder.widget.focusGravity, builder.widget.padding)
                    circle.circlePoint = circle.getFocusPoint()
                    circle.calculateRadius(builder.widget.padding)
                    circle
                }
                ShapeType.ROUND_RECT -> {
                    val round = RoundedRect(builder.widget.target, builder.widget.focusType, builder.widget.focusGravity, builder.widget.padding)
                    val rect = RectF()
                    // set copies the values into a RectF that the shape holds as its own.
                    rect.set(round.target.getRect())
                    round.rect = rect
                    round
                }
                ShapeType.RECTANGLE_FULL -> {
                    val rectangle = Rect(builder.widget.target, builder.widget.focusType, builder.widget.focusGravity, builder.widget.padding, 0, 0)
                    rectangle
                }
                else ->Rect(builder.widget.target, builder.widget.focusType, builder.widget.focusGravity, builder.widget.padding, 50, 4)
            }
            applyShape(builder.widget, shape)
            builder.widget.attachTo(activity, rootView)
            // Returned even when attachTo skipped attaching because of the preference.
            return builder.widget
        }

        /**
         * With the defaults, the overlay is step 1 of 1 with the close icon visible, and
         * sendAnalyticsOnDismiss is true.
         */
        fun buildWithDefaults(
            activity: Activity,
            listener: OnboardingWidgetListener,
            usageId: String?,
            targetView: View,
            imageResource: Int?,
            headerText: String,
            infoText: String,
            buttonText: String,
            focusGravity: FocusGravity,
            shapeType: ShapeType,
            currentStep: Int = 1,
            maxSteps: Int = 1,
            sendAnalyticsOnDismiss: Boolean = true,
        ): OnboardingWidget {
            return buildInternal(
                activity,
                listener,
                usageId,
                targetView,
                imageResource,
                headerText,
                infoText,
                buttonText,
                focusGravity,
                shapeType,
                currentStep,
                maxSteps,
                sendAnalyticsOnDismiss,
                false
            )
        }

        /** The name other callers use for [buildInternal]. */
        fun createInstance(
            activity: Activity, listener: OnboardingWidgetListener, usageId: String?, targetView: View, imageResource: Int?,
            headerText: String, infoText: String, buttonText: String, focusGravity: FocusGravity, shapeType: ShapeType,
            currentStep: Int, maxSteps: Int, sendAnalyticsOnDismiss: Boolean, hideCloseIcon: Boolean,
        ): OnboardingWidget = buildInternal(activity, listener, usageId, targetView, imageResource, headerText, infoText,
            buttonText, focusGravity, shapeType, currentStep, maxSteps, sendAnalyticsOnDismiss, hideCloseIcon)

        /** The same as [createInstance], under the name some callers use. */
        fun show(
            activity: Activity, listener: OnboardingWidgetListener, usageId: String?, targetView: View, imageResource: Int?,
            headerText: String, infoText: String, buttonText: String, focusGravity: FocusGravity, shapeType: ShapeType,
            currentStep: Int, maxSteps: Int, sendAnalyticsOnDismiss: Boolean, hideCloseIcon: Boolean,
        ): OnboardingWidget = buildInternal(activity, listener, usageId, targetView, imageResource, headerText, infoText,
            buttonText, focusGravity, shapeType, currentStep, maxSteps, sendAnalyticsOnDismiss, hideCloseIcon)

        /** The name other callers use for [build] with every argument given. */
        fun createInstance(
            activity: Activity, listener: OnboardingWidgetListener, usageId: String?, targetView: View, imageResource: Int?,
            headerText: String, infoText: String, buttonText: String, focusGravity: FocusGravity, shapeType: ShapeType,
            currentStep: Int, maxSteps: Int, trackAnalytics: Boolean, sendAnalyticsOnDismiss: Boolean, delay: Int,
            closeIconHidden: Boolean, performClick: Boolean, rootView: ViewGroup?, stepsLocation: Location, hideCloseIcon: Boolean,
        ): OnboardingWidget = build(activity, listener, usageId, targetView, imageResource, headerText, infoText, buttonText,
            focusGravity, shapeType, currentStep, maxSteps, trackAnalytics, sendAnalyticsOnDismiss, delay, closeIconHidden,
            performClick, rootView, stepsLocation, hideCloseIcon)
    }
}
