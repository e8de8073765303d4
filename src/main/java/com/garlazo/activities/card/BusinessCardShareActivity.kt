/*
 * Shows the current business's card in either the new or the old design and lets the user share it
 * or save it to Downloads. onCreate loads the business record, renders one of the two card views,
 * wires the three share buttons and hides those whose target app is missing. Each share button
 * logs an analytics event, saves the visible card view and passes the resulting task to
 * LayoutToImageHandler on the main thread. Saving asks for storage permission first when needed,
 * and a granted result resumes the save through onRequestPermissionsResult.
 */
package com.garlazo.activities.card

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.graphics.component1
import androidx.core.graphics.component2
import androidx.core.graphics.component3
import androidx.core.graphics.component4
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.AnalyticsHelper
import com.garlazo.R
import com.garlazo.activities.PermissionHelper
import com.garlazo.activities.card.newcard.BusinessCardDesign
import com.garlazo.activities.card.newcard.NewBusinessCardActivity
import com.garlazo.activities.card.preview.LayoutToImageHandler
import com.garlazo.activities.superclasses.AppActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.analytics.TalsanoAnalytics
import com.garlazo.constants.PermissionConst
import com.garlazo.database.entity.BookEntity
import com.garlazo.databinding.ActivityBusinessCardShareBinding
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.session.User
import com.garlazo.utils.ImageUtils
import com.garlazo.utils.PermissonUtil
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.ShareUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.isNotNullOrEmpty
import com.garlazo.utils.visibilityOf
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.material.snackbar.Snackbar
import java.io.File

@StabilityInferred(parameters = 8)
class BusinessCardShareActivity: AppActivity() {

    /**
     * Set in onCreate before any other method here reads it.
     */
    private lateinit var binding: ActivityBusinessCardShareBinding
    /**
     * Loaded in onCreate before either render method runs, since both read it.
     */
    lateinit var bookEntity: BookEntity
    /**
     * Only its presence matters: any non-empty value adds entry_point=homepage to share analytics.
     */
    private var from: String? = null
    /**
     * Read once when the activity is constructed; this same value chooses which card is shown, how
     * it is rendered and which view is captured when saving or sharing.
     */
    private var isNewBusinessCardEnabled = RemoteConfigUtils.NewBusinessCard.isEnabled()

    /**
     * FROM carries a string; NEW_CARD_DESIGN carries a serialized BusinessCardDesign and is
     * required whenever the new design is enabled.
     */
    companion object {
        const val FROM = "from"
        const val NEW_CARD_DESIGN = "NEW_CARD_DESIGN"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draws edge to edge, so the insets listener below pads the preview to keep it out from
        // under the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityBusinessCardShareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.previewImage) { view: View, windowInsets: WindowInsetsCompat ->
            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // For example, a 24px status bar and a 48px navigation bar give a top padding of 24
            // and a bottom padding of 48.
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            window.apply {
                WindowInsetsControllerCompat(this, decorView).setAppearanceLightStatusBars(true)
                WindowInsetsControllerCompat(this, decorView).setAppearanceLightNavigationBars(true)
            }
            // Returned unconsumed, so other views still receive the same insets.
            windowInsets
        }

        // The flag and its negation give the two card views opposite visibility.
        binding.cardWidget.visibility = (isNewBusinessCardEnabled).visibilityOf()
        binding.cardLayout.cardView.visibility = (!isNewBusinessCardEnabled).visibilityOf()

        // Must come before rendering, which reads bookEntity.
        bookEntity = businessRepository.getBusinessByIdSync(User.getBusinessId())

        if (isNewBusinessCardEnabled) renderNewDesignBusinessCard()
        else renderOldDesignBusinessCard()
        // Runs after rendering so the share buttons capture the already filled card view.
        setShareOptions()
        checkForWhatsappInstagram()
        binding.closeButton.setOnClickListener {
            onBackPressed()
        }
        binding.actionButton.setOnClickListener {
            AppAnalytics.trackConditionalEvent(true, true, true, "edit_business_card")
            // The flag is read again at click time to choose which editor opens.
            val intent: Intent = if (RemoteConfigUtils.NewBusinessCard.isEnabled()) Intent(this, NewBusinessCardActivity::class.java)
                else Intent(this, BusinessCardActivity::class.java)
            startActivity(intent)
            // Removes this screen, so leaving the editor does not return here.
            finish()
        }

        if (intent.hasExtra(FROM)) {
            from = intent.getStringExtra(FROM)
        }

        binding.optionsContainer.setOnClickListener {
            // A permission request is made only when storage permission is missing and the SDK is
            // M or newer. Otherwise the card is saved at once and the snackbar is shown.
            if (!PermissonUtil.hasStoragePermission() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // No save happens on this path; it waits for the permission result.
                PermissionHelper.requestCardSharePermissions(this,  PermissionConst.storagePermissions)
            } else {
                downloadBusinessCard()
                // Shown as soon as downloadBusinessCard returns.
                Snackbar.make(it, "File berhasil diunduh", Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Each missing package hides its button with GONE, which also frees its space; the other share
     * option is never hidden here.
     */
    private fun checkForWhatsappInstagram() {
        if (!ShareUtils.isPackageInstalled(
                "com.whatsapp",
                packageManager
            )
        ) {
            binding.thirdOption.root.visibility = View.GONE
        }

        if (!ShareUtils.isPackageInstalled(
                "com.instagram.android",
                packageManager
            )
        ) {
            binding.shareInstagram.root.visibility = View.GONE
        }
    }

    /**
     * Saves the visible card view, then opens the fixed file Downloads/business_card.png through
     * the app's FileProvider. If no app can view the image, nothing happens.
     */
    private fun downloadBusinessCard() {
        val cardView: View = if (isNewBusinessCardEnabled) binding.cardWidget
            else binding.cardLayout.cardView
        // Passes true, where every share button passes false.
        ImageUtils.saveViewToDisk(cardView, true)
        val imagePath = ImageUtils.getUriForFile(
            File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "business_card.png"
            )
        )
        val intent = Intent(Intent.ACTION_VIEW)
        // The read grant lets the viewing app open the content URI.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION
        intent.setDataAndType(imagePath, "image/*")
        try {
            startActivity(intent)
        } catch (ignored: ActivityNotFoundException) {
            // no app available to open the image
        }
    }

    private fun renderNewDesignBusinessCard() {
        binding.tvShareName.setTextView("Hi, ${bookEntity.businessOwnerName}", "")
        // The cast is to a non-null type, so this fails if the extra is absent.
        val design = intent.getSerializableExtra(NEW_CARD_DESIGN) as BusinessCardDesign
        binding.cardWidget.setData(bookEntity, design)
    }

    private fun renderOldDesignBusinessCard() {
        // Empty fields hide their whole container; the text views below then fall back to label
        // strings, so an empty phone hides phoneContainer and phone shows nomor_telepon.
        if (Utility.isEmptyString(bookEntity.businessOwnerName)) binding.cardLayout.ownerContainer.visibility = View.GONE
        if (Utility.isEmptyString(bookEntity.businessPhone)) binding.cardLayout.phoneContainer.visibility = View.GONE
        if (Utility.isEmptyString(bookEntity.businessEmail)) binding.cardLayout.emailContainer.visibility = View.GONE
        if (Utility.isEmptyString(bookEntity.businessAddress))  binding.cardLayout.addressContainer.visibility = View.GONE

        // The stored BIZ_CARD_TEMPLATE value is used as a drawable resource id, with the default
        // card drawable when none is stored.
        binding.cardLayout.cardBackground.setBackgroundResource(
            FeaturePrefManager.getInstance().preferences.getInt("BIZ_CARD_TEMPLATE",
                R.drawable.ic_biz_card_default
            )
        )
        binding.tvShareName.setTextView("Hi, ${bookEntity.businessOwnerName}", "")
        binding.cardLayout.name.setTextView(bookEntity.businessName, getString(R.string.nama_bisnis))
        binding.cardLayout.phone.setTextView(Utility.normalizePhoneNumber(bookEntity.businessPhone), getString(R.string.nomor_telepon))
        // Without a tagline the caption keeps whatever text the layout gives it.
        if (!bookEntity.businessTagLine.isNullOrEmpty()) {
            binding.cardLayout.caption.setTextView(bookEntity.businessTagLine, "")
        }

        binding.cardLayout.owner.setTextView(bookEntity.businessOwnerName, getString(R.string.nama_pemilik))
        binding.cardLayout.email.setTextView(bookEntity.businessEmail, getString(R.string.email))
        binding.cardLayout.address.setTextView(bookEntity.businessAddress, getString(R.string.alamat))
    }

    /**
     * All three buttons follow the same steps: build props with shared_via, add entry_point when
     * from is set, log share_business_card_dialog, then save the card and continue on the main
     * thread with a LayoutToImageHandler. They differ only in the handler's package argument and
     * two flags. For example, with from set, a WhatsApp tap logs shared_via=whatsapp and
     * entry_point=homepage.
     */
    private fun setShareOptions() {
        val cardView: View = if (isNewBusinessCardEnabled) binding.cardWidget
            else binding.cardLayout.cardView
        // Instagram sets an image on the button, while the other two set a background.
        binding.shareInstagram.button.apply {
            setImageResource(R.drawable.ic_instagram)
            binding.shareInstagram.textView.text = "Instagram"
            setOnClickListener {
                val propBuilder = AnalyticsHelper.propsOf("shared_via", "instagram")
                if (from.isNotNullOrEmpty()) {
                    propBuilder.putValue("entry_point", "homepage")
                }
                AppAnalytics.logEventWithProps("share_business_card_dialog", propBuilder, true, true)
                ImageUtils.saveViewToDisk(cardView, false).continueWith(
                    TaskExecutors.MAIN_THREAD,
                    LayoutToImageHandler(this@BusinessCardShareActivity, "", null, false, true)
                )
            }
        }
        binding.thirdOption.apply {
            button.setBackgroundResource(R.drawable.ic_whatsapp)
            textView.text = getString(R.string.whatsapp)
            button.setOnClickListener {
                val propBuilder = AnalyticsHelper.propsOf("shared_via", "whatsapp")
                if (from.isNotNullOrEmpty()) {
                    propBuilder.putValue("entry_point", "homepage")
                }
                AppAnalytics.logEventWithProps("share_business_card_dialog", propBuilder, true, true)
                ImageUtils.saveViewToDisk(cardView, false).continueWith(
                    TaskExecutors.MAIN_THREAD,
                    LayoutToImageHandler(this@BusinessCardShareActivity, "com.whatsapp", null, true, false)
                )
            }
        }
        binding.secondOption.apply {
            button.setBackgroundResource(R.drawable.form_share)
            textView.text = getString(R.string.other_share)
            button.setOnClickListener {
                val propBuilder = AnalyticsHelper.propsOf("shared_via", "other")
                if (from.isNotNullOrEmpty()) {
                    propBuilder.putValue("entry_point", "homepage")
                }
                AppAnalytics.logEventWithProps("share_business_card_dialog", propBuilder, true, true)
                // Only the general share option triggers this survey before saving.
                TalsanoAnalytics.triggerSurvey(this@BusinessCardShareActivity, "business_card_share_preview")
                ImageUtils.saveViewToDisk(cardView, false).continueWith(
                    TaskExecutors.MAIN_THREAD,
                    LayoutToImageHandler(this@BusinessCardShareActivity, "", null, false, false)
                )
            }
        }
    }

    /**
     * Shows string unless Utility.isEmptyString judges it empty, in which case emptyMsg is shown;
     * a null email therefore shows the email label.
     */
    private fun TextView.setTextView(string: String?, emptyMsg: String) {
        if (!Utility.isEmptyString(string)) {
            this.text = string
        } else {
            this.text = emptyMsg
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only request code 331 is acted on, and only the first grant result is checked.
        if (requestCode == 331) {
            val allPermissionGranted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            if (!allPermissionGranted) {
                // A denial ends here with no save and no message.
                return
            } else {
                // Unlike the click path, no snackbar follows a save started from here.
                downloadBusinessCard()
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // Fires on every resume, including the first display and each return from a share target.
        TalsanoAnalytics.triggerSurvey(this, "save_business_card")

        // Reads the same extra as onCreate again.
        if (intent.hasExtra(FROM)) {
            from = intent.getStringExtra(FROM)
        }
    }
}
