/*
 * Shows a swipeable pager of marketing story cards, either status or poster style, whose text the
 * user edits and then shares as an image. The type comes from the launch intent in setupView, and
 * subscribeState passes it to the view model, so setupView must run first. Each template list the
 * view model emits goes through onListLoaded, which sizes the pager, refreshes the adapter and
 * fills the three inputs. Each text watcher re-finds the card for selectedIndex and copies its
 * input into one of that card's text views. The share button renders that same card to an image
 * and hands it to ShareLayoutImage.
 */
package com.garlazo.activities.marketing

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewpager.widget.ViewPager
import com.garlazo.R
import com.garlazo.activities.referral.share.ReferralUploadReceiver
import com.garlazo.databinding.ActivityMarketingBinding
import com.garlazo.share.ShareLayoutImage
import com.garlazo.utils.ImageUtils
import com.garlazo.utils.boldSubstring
import com.garlazo.utils.dpToPx
import com.garlazo.utils.getScreenWidth
import com.google.android.gms.tasks.TaskExecutors
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class MarketingActivity : Hilt_MarketingActivity() {

    /**
     * Supplied through Hilt and scoped to this activity, so it keeps its loaded list across
     * configuration changes.
     */
    private val viewModel: MarketingViewModel by viewModels()
    private lateinit var binding: ActivityMarketingBinding
    /**
     * Set to an empty list in setupView and replaced on each emission; the watchers and the share
     * click do nothing while it is empty.
     */
    private lateinit var marketingStoryTemplates: List<MarketingStoryTemplate>
    private var pagerAdapter: MarketingStatusPagerAdapter? = null
    /**
     * Pager position of the template being edited; onPageSelected updates it and onListLoaded
     * clamps it.
     */
    private var selectedIndex: Int = 0
    /**
     * Cached view of the currently selected card, refreshed by updateStoryCardView before every
     * edit and share; null when no pager child carries the matching tag.
     */
    private var selectedStoryCard: View? = null
    private var marketingType: MarketingType = MarketingType.STATUS

    override fun setViewBinding() {
        // Turning off decor fitting draws content behind the system bars, which is why
        // setupWindowInsets pads the toolbar and root by hand.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityMarketingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setupView() {
        // Both lookups read the same extra; a missing extra falls back to STATUS.
        val type = intent.extras?.getString(MARKETING_TYPE)
            ?: intent.getStringExtra(MARKETING_TYPE)
            ?: MarketingType.STATUS.name
        // Upper-casing accepts any case, so "poster" maps to POSTER, while a name outside the enum
        // makes valueOf throw IllegalArgumentException.
        marketingType = MarketingType.valueOf(type.uppercase(Locale.getDefault()))

        setupWindowInsets()
        binding.toolbar.title = when (marketingType) {
            MarketingType.STATUS -> getString(R.string.marketing_status_title)
            MarketingType.POSTER -> getString(R.string.marketing_poster_title)
        }
        setUpToolbarWithHomeUp(binding.toolbar)
        // Builds a label from a string resource and bolds the size and ratio phrases inside it,
        // each phrase matching the chosen type.
        val label = when (marketingType) {
            MarketingType.STATUS -> SpannableStringBuilder(getString(R.string.marketing_card_status_label)).apply {
                boldSubstring(
                    "750 x 1334px",
                    false
                )
                boldSubstring(
                    "rasio 16:9",
                    false
                )
            }

            MarketingType.POSTER -> SpannableStringBuilder(getString(R.string.marketing_card_poster_label)).apply {
                boldSubstring(
                    "800 x 800px",
                    false
                )
                boldSubstring("rasio 1:1", false)
            }
        }
        binding.titleText.text = label
        val icon = when (marketingType) {
            MarketingType.STATUS -> R.drawable.ic_status
            MarketingType.POSTER -> R.drawable.ic_poster_label
        }
        binding.titleText.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
        marketingStoryTemplates = emptyList()

        // The adapter starts with an empty list and only receives real templates later, through
        // updateSocialMediaStoriesCards in onListLoaded.
        pagerAdapter = MarketingStatusPagerAdapter(
            this,
            marketingStoryTemplates,
            bookName = viewModel.getCurrentBook().bookName ?: "",
            marketingType = marketingType
        )

        binding.thirdInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The card is looked up again on every change because the pager may have recycled
                // or rebuilt views since the last edit.
                if (::marketingStoryTemplates.isInitialized && marketingStoryTemplates.isNotEmpty()) {
                    updateStoryCardView()
                    selectedStoryCard?.findViewById<AppCompatTextView>(R.id.title_text)?.text =
                        s.toString()
                }

            }
        })

        binding.secondInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val updateText = s.toString()
                if (::marketingStoryTemplates.isInitialized && marketingStoryTemplates.isNotEmpty()) {
                    val newLineCount = updateText.count { it == '\n' }
                    // Drop the last typed character once the text reaches three line breaks
                    if (newLineCount >= 3) {
                        // Example: typing a third newline into "a\nb\nc" gives "a\nb\nc\n";
                        // cutting the last character restores "a\nb\nc", and setText runs this
                        // watcher again with two newlines, which then updates the card.
                        val text = updateText.substring(startIndex = 0, endIndex = updateText.length - 1)
                        binding.secondInput.setText(text)
                        return
                    }
                    updateStoryCardView()
                    selectedStoryCard?.findViewById<AppCompatTextView>(R.id.detail_text)?.text =
                        updateText
                }
            }
        })

        binding.firstInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (::marketingStoryTemplates.isInitialized && marketingStoryTemplates.isNotEmpty()) {
                    updateStoryCardView()
                    selectedStoryCard?.findViewById<AppCompatTextView>(R.id.footer_text)?.text = s.toString()
                }
            }
        })

        val pagerSelectedListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Writing the template's texts into the inputs fires the three watchers, which copy
            // those texts onto the newly selected card.
            override fun onPageSelected(position: Int) {
                selectedIndex = position
                val marketingStoryTemplate = marketingStoryTemplates[position]
                binding.thirdInput.setText(marketingStoryTemplate.title_text)
                binding.secondInput.setText(marketingStoryTemplate.detail_text)
                binding.firstInput.setText(marketingStoryTemplate.footer_text)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }
        binding.pager.addOnPageChangeListener(pagerSelectedListener)
        binding.button.setOnClickListener { onShareClicked(this, it) }

    }

    override fun subscribeState() {
        // Must run after setupView, since it uses the marketingType that setupView reads from the
        // intent.
        viewModel.init(marketingType)
        viewModel.socialMediaStories.observe(this) { onListLoaded(it) }

    }

    /**
     * Runs on every emission, so the adapter, padding and indicator are applied again each time.
     */
    internal fun onListLoaded(templates: List<MarketingStoryTemplate>) {
        marketingStoryTemplates = templates
        val width = getScreenWidth(this)
        // Example: on a 1080px-wide screen the gap between pages is 54px and the side padding is
        // 162px on each side. With clipToPadding off, the neighbouring cards show in that padding.
        val pageMargin = (width * 0.05).toInt()
        val horizontalMargin = (width * 0.15).toInt()
        binding.pager.apply {
            adapter = pagerAdapter
            clipToPadding = false
            setPadding(horizontalMargin, 0, horizontalMargin, 0)
            setPageMargin(pageMargin)

            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Fixes the pager at 420dp tall, converted to pixels for the current density.
            layoutParams.height = 420.dpToPx()

            requestLayout()
        }
        binding.indicator.setViewPager(binding.pager)
        pagerAdapter?.updateSocialMediaStoriesCards(templates)
        // selectedIndex survives re-emissions, so it is kept within the new list.
        if (templates.isEmpty()) return
        // Example: if selectedIndex was 4 and the new list has 3 items, it becomes 2.
        selectedIndex = selectedIndex.coerceAtMost(templates.lastIndex)
        val socialMediaStoryTemplate = templates[selectedIndex]
        binding.thirdInput.setText(socialMediaStoryTemplate.title_text)
        binding.secondInput.setText(socialMediaStoryTemplate.detail_text)
        binding.firstInput.setText(socialMediaStoryTemplate.footer_text)
    }

    private fun setupWindowInsets() {
        // Applies the system-bar insets: the toolbar gets the top inset and the root gets the
        // left, right and bottom ones. The original insets are returned unconsumed, so child views
        // can still read them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            binding.toolbar.setPadding(
                binding.toolbar.paddingLeft,
                insets.top,
                binding.toolbar.paddingRight,
                binding.toolbar.paddingBottom
            )

            view.setPadding(
                insets.left,
                view.paddingTop,
                insets.right,
                insets.bottom
            )

            // Update system bar icon appearance
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
            // Status bar icons are drawn light, for a dark bar, and navigation bar icons dark, for
            // a light bar; this is set again on every insets pass.
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = true

            windowInsets
        }
    }

    private fun generateAndShareViewImage() {
        try {
            val image = ImageUtils.saveLayoutConvertedImage(selectedStoryCard, false)
            val referralSharedIntent = Intent(this, ReferralUploadReceiver::class.java)
            // From Android 12 on, a PendingIntent must state its mutability, so FLAG_MUTABLE is
            // added there. Request code 0 with FLAG_UPDATE_CURRENT makes every share reuse one
            // PendingIntent for ReferralUploadReceiver.
            val sharePendingIntent =
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                    PendingIntent.getBroadcast(
                        this,
                        0,
                        referralSharedIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                    )
                } else {
                    PendingIntent.getBroadcast(
                        this,
                        0,
                        referralSharedIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                }
            val listener =
                ShareLayoutImage(
                    "Thanks Sample Team for making this easy to copy-pase!",
                    this,
                    sharePendingIntent
                )
            // The continuation runs on the main thread when the image task finishes, so
            // ShareLayoutImage also receives task failures. The catch block only covers exceptions
            // thrown while the task and intents are being set up.
            image.continueWith(TaskExecutors.MAIN_THREAD, listener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateStoryCardView() {
        // Finds the pager child whose tag equals the selected template's story_id. Cards without
        // that tag, or pages not currently attached, give null.
        selectedStoryCard =
            binding.pager.findViewWithTag(marketingStoryTemplates[selectedIndex].story_id)
    }

    companion object {
        private const val MARKETING_TYPE = "marketing_type"

        /** The share button's click (ViewClickDispatcher kind 27). */
        @JvmStatic
        fun onShareClicked(activity: MarketingActivity, view: View) = with(activity) {
            if (activity::marketingStoryTemplates.isInitialized && marketingStoryTemplates.isNotEmpty()) {
                binding.pager.currentItem
                updateStoryCardView()
                generateAndShareViewImage()
            }
        }

        /**
         * Stores the enum name, which setupView turns back into a MarketingType with valueOf.
         */
        fun createIntent(context: Context, marketType: MarketingType): Intent {
            return Intent(context, MarketingActivity::class.java)
                .putExtra(MARKETING_TYPE, marketType.name)
        }
    }
}
