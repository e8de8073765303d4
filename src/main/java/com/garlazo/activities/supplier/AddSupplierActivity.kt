/*
 * Lets the user add a new supplier, or edit an existing one when the launching intent carries a
 * "supplierId" extra. When adding, the user types or imports a phone number, the first button
 * sends it to the view model for verification, and a successful reply fills in the store name and
 * link and unlocks saving. When editing, the view model loads the supplier and the phone and
 * country fields are locked. Every request goes through viewModel.submitEvent and comes back as a
 * one-shot State handled in subscribeState. Many handlers check whether pbProgress is GONE, so
 * showing it while a request is in flight also changes how the text watchers behave.
 */
package com.garlazo.activities.supplier

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.Observer
import androidx.loader.content.CursorLoader
import com.garlazo.R
import com.garlazo.activities.supplier.model.AddSupplierRequestBody
import com.garlazo.activities.supplier.model.EditSupplierRequestBody
import com.garlazo.activities.supplier.model.GetSupplierResponse
import com.garlazo.activities.supplier.model.VerifyPhoneNumberResponseBody
import com.garlazo.constants.PermissionConst
import com.garlazo.databinding.ActivityAddSupplierBinding
import com.garlazo.dialogs.contact.ContactPermissionBottomSheetDialog
import com.garlazo.utils.NotificationUtils
import com.garlazo.utils.PermissonUtil
import com.garlazo.utils.setGone
import com.garlazo.utils.orZero
import com.garlazo.utils.isFalseOrNull
import com.garlazo.utils.isNotNullOrEmpty
import com.garlazo.utils.setVisible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddSupplierActivity : Hilt_AddSupplierActivity(), ContactPermissionBottomSheetDialog.ContactPermissionSheetListener{
    /**
     * Shared view model that carries out the verify, load, add and edit requests; results come
     * back through its state LiveData.
     */
    private val viewModel by viewModels<AddSupplierViewModel>()
    /**
     * Set in setViewBinding; onCreate uses it right after super.onCreate, so the base class must
     * already have created it by then, or the lateinit access throws.
     */
    private lateinit var binding : ActivityAddSupplierBinding

    private var isEditSupplier = false
    private var isFromContactList = false
    private var isTokokoVerified = false
    /**
     * Both ids come from a successful verify response and are sent with the add request, as empty
     * strings if verification never succeeded.
     */
    private var newSupplierId : String? = null
    private var supplierStoreId : String? = null
    /**
     * Non-null only in edit mode. It stops the verify button from being enabled and makes the save
     * button send an edit instead of an add.
     */
    var oldSupplierId : String? = null

    companion object {
        /**
         * Request code that ties openContactIntent to the matching check in onActivityResult.
         */
        const val PICK_CONTACT = 4321
    }

    override fun setViewBinding() {
        binding = ActivityAddSupplierBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * The decor stops fitting system windows in onCreate, so the bar insets are applied by hand:
     * the top inset goes to the back button layout if it exists, and the side and bottom insets go
     * to the view passed in.
     */
    internal fun onApplyInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        binding.root.findViewById<View>(R.id.backButtonLayout)?.let {
            it.updatePadding(top = insets.top)
        }
        view.updatePadding(
            left = insets.left,
            right = insets.right,
            bottom = insets.bottom
        )
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets
    }

    override fun setupView() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets -> onApplyInsets(view, windowInsets) }
        addTextWatchers()
        initClickListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate so the window is edge-to-edge before the content view is
        // set.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        // Saving stays disabled until a verify reply or a text watcher calls toggleSaveBtn with
        // valid input.
        binding.secondButton.isEnabled = false
        if(intent.hasExtra("supplierId")) {
            // has extra means supplier is being edited
            binding.etStoreName.isEnabled = false
            binding.etShopLink.isEnabled = false
            oldSupplierId = intent.getStringExtra("supplierId") ?: ""
            isEditSupplier = true
            // oldSupplierId can't be null here because of the elvis fallback, so toString yields
            // the id itself or an empty string.
            viewModel.submitEvent(AddSupplierViewModel.Event.GetSupplierDetails(oldSupplierId.toString()))
            // The progress bar stays visible until the details arrive. While it is visible, the
            // phone and country watchers skip their reset branch, so filling those fields from the
            // loaded data does not wipe the form.
            binding.pbProgress.visibility = View.VISIBLE
            binding.countryPicker.isEnabled = false
            binding.countryPicker.setCcpClickable(false)
        }else{
            // brand new supplier is being added
            binding.etStoreName.isEnabled = false
            binding.etShopLink.isEnabled = false
            // The shop link starts out holding the string resource used as the link prefix; verify
            // responses and loaded details build on the same prefix.
            val countryCode = getString(R.string.init_tokoko_domain)
            binding.etShopLink.setText(countryCode)
            binding.ibImportContact.setImageDrawable(AppCompatResources.getDrawable(binding.ibImportContact.context,R.drawable.ic_input_clear))
            isEditSupplier = false
            binding.pbProgress.setGone()
        }
    }

    override fun subscribeState() {
        // getContentIfNotHandled makes each state fire only once, so an observer that attaches
        // again after a rotation does not replay a finished add or edit and finish the screen
        // twice.
        viewModel.state.observe(this, Observer {wrapper ->
            wrapper?.getContentIfNotHandled()?.let {
                when(it){
                    is AddSupplierViewModel.State.OnSupplierAdded -> handleResponseForAddSupplier(it.result)
                    is AddSupplierViewModel.State.OnPhoneNumberVerified -> handleResponseForVerifyPhoneNumber(it.responseBody)
                    is AddSupplierViewModel.State.ShowSupplierDetails -> handleResponseForShowSupplierDetails(it.response)
                    is AddSupplierViewModel.State.OnSupplierEdited -> handleResponseForEditSupplier(it.result)
                }
            }
        })
    }

    private fun addTextWatchers() {
        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Any edit to the phone number throws away the previous verification: the name and
            // link are locked again, the link goes back to its prefix and the check icon is
            // hidden. For example, typing 8 digits such as 81234567 enables verify, but only when
            // not editing. The reset only runs when no request is in progress.
            override fun afterTextChanged(s: Editable?) {
                if(binding.pbProgress.visibility == View.GONE) {
                    binding.etStoreName.isEnabled = false
                    binding.etShopLink.isEnabled = false
                    binding.firstButton.isEnabled = (s?.length.orZero() >= 8 && oldSupplierId == null)
                    binding.ibLinkVerified.setGone()
                    val countryCode = getString(R.string.init_tokoko_domain)
                    binding.etShopLink.setText(countryCode)
                    binding.ibImportContact.setImageDrawable(AppCompatResources.getDrawable(binding.ibImportContact.context,R.drawable.ic_input_clear))
                }
                toggleSaveBtn()
            }
        })

        binding.etShopLink.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                toggleSaveBtn()
            }
        })

        binding.etStoreName.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                toggleSaveBtn()
            }
        })

        binding.etShopLinkSecond.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                toggleSaveBtn()
            }
        })

        // Changing the country code also makes the verified number stale. Unlike the phone
        // watcher, it leaves the link text as it is.
        binding.countryPicker.getTextView_selectedCountry().addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if(binding.pbProgress.visibility == View.GONE) {
                    binding.etStoreName.isEnabled = false
                    binding.etShopLink.isEnabled = false
                    binding.firstButton.isEnabled = (binding.etPhoneNumber.text.toString().length >= 8 && oldSupplierId  == null)
                    binding.ibLinkVerified.setGone()
                    binding.ibImportContact.setImageDrawable(AppCompatResources.getDrawable(binding.ibImportContact.context,R.drawable.ic_input_clear))
                }
                toggleSaveBtn()
            }
        })
    }

    /**
     * A null response means verification failed. The name and link become editable so the user can
     * enter them by hand, a warning is shown and saving is disabled. A non-null response fills in
     * the store data, locks those fields and enables saving.
     */
    private fun handleResponseForVerifyPhoneNumber(response: VerifyPhoneNumberResponseBody?) {
        if(response == null) {
            binding.etStoreName.setEnabled(true)
            binding.etShopLink.setEnabled(true)
            val countryCode = getString(R.string.init_tokoko_domain)
            binding.etShopLink.setText(countryCode)
            binding.ibLinkVerified.setGone()
            binding.ibImportContact.setImageDrawable(AppCompatResources.getDrawable(binding.ibImportContact.context,R.drawable.ic_input_clear))
            binding.tvWarning.setVisible()
            binding.tvSucces.setGone()
            binding.tvWarning.addRightImage(AppCompatResources.getDrawable(binding.tvWarning.context,R.drawable.ic_alert_error))
            isTokokoVerified = false
            // Setting the link text above triggers toggleSaveBtn while the progress bar is still
            // visible, which disables the button. These explicit assignments come after that and
            // decide the final state.
            binding.secondButton.isEnabled = false
        } else {
            supplierStoreId = response.supplierStoreId
            newSupplierId = response.supplierId
            binding.ibLinkVerified.setVisible()
            binding.ibImportContact.setImageDrawable(AppCompatResources.getDrawable(binding.ibImportContact.context,R.drawable.ic_input_clear_color))
            binding.etStoreName.setText(response.storeName)
            // Builds the link as the prefix, then the fixed host, then the storeLink returned in
            // the response.
            binding.etShopLink.setText("${getString(R.string.init_tokoko_domain)}tokoko.id/${response.storeLink}")
            binding.etStoreName.setEnabled(false)
            binding.etShopLink.setEnabled(false)
            binding.tvSucces.setVisible()
            binding.tvWarning.setGone()
            binding.tvSucces.addRightImage(AppCompatResources.getDrawable(binding.tvWarning.context,R.drawable.ic_alert_check))
            isTokokoVerified = true
            binding.secondButton.isEnabled = true
        }
        // The progress bar is hidden last, so the text changes above don't run the phone watcher's
        // reset branch.
        binding.pbProgress.setGone()
    }

    /**
     * Null and false are handled the same way: a generic error toast is shown and the screen is
     * closed. True shows a success toast and goes back.
     */
    private fun handleResponseForAddSupplier(result: Boolean?) {
        when(result) {
            null -> {
                NotificationUtils.showColoredToast(
                    "Terjadi kesalahan pada sistem, silakan coba lagi nanti",
                    this,
                    com.garlazo.ui_component.R.color.green5,
                    com.garlazo.ui_component.R.color.green40
                )
                finish()
            }

            false -> {
                NotificationUtils.showColoredToast(
                    "Terjadi kesalahan pada sistem, silakan coba lagi nanti",
                    this,
                    com.garlazo.ui_component.R.color.green5,
                    com.garlazo.ui_component.R.color.green40
                )
                finish()
            }

            true -> {
                NotificationUtils.showColoredToast(
                    "Supplier berhasil ditambahkan",
                    this,
                    com.garlazo.ui_component.R.color.green5,
                    com.garlazo.ui_component.R.color.green40
                )
                onBackPressed()
            }
        }
        binding.pbProgress.setGone()
    }

    /**
     * The phone number can never be edited in edit mode. If the supplier was verified, its name
     * and link stay locked; if not, they can be edited and the import button is hidden.
     */
    private fun handleResponseForShowSupplierDetails(response: GetSupplierResponse?) {
        binding.etPhoneNumber.setEnabled(false)
        if(response != null) {
            if(response.tokokoVerified.isFalseOrNull()) {
                binding.etStoreName.setEnabled(true)
                binding.etShopLink.setEnabled(true)
                binding.ibLinkVerified.setGone()
                binding.ibImportContact.setGone()
                isTokokoVerified = false
            } else {
                binding.etStoreName.setEnabled(false)
                binding.etShopLink.setEnabled(false)
                binding.ibLinkVerified.setVisible()
                binding.ibImportContact.setImageDrawable(AppCompatResources.getDrawable(binding.ibImportContact.context,R.drawable.ic_input_clear_color))
                isTokokoVerified = true
            }
            // These setText calls run while pbProgress is still visible, so the phone and country
            // watchers don't reset the fields being filled in.
            binding.countryPicker.getTextView_selectedCountry().setText(response.countryCode)
            binding.etPhoneNumber.setText(response.phoneNumber)
            binding.etStoreName.setText(response.storeName)
            val tokoko = getString(R.string.init_tokoko_domain)
            // Drops the first 8 characters of the first stored link and puts the prefix in front.
            // For example, a stored link 20 characters long gives prefix plus its last 12
            // characters. If there is no link, tokokoUrl is null and the text ends in "null".
            val tokokoUrl = response.storeLinks?.getOrNull(0)?.substring(8, response.storeLinks?.getOrNull(0)?.length.orZero())
            binding.etShopLink.setText("$tokoko$tokokoUrl")
            // The second link field is shown only when the list has exactly two entries and the
            // second is non-null. Its visibility later decides whether the edit request sends that
            // link or null.
            if(response.storeLinks?.size == 2 && response.storeLinks?.getOrNull(1) != null) {
                binding.etShopLinkSecond.isEnabled = true
                binding.etShopLinkSecond.setVisible()
                binding.tvShopLinkSecond.setVisible()
                val tokokoText2 = "$tokoko${response.storeLinks?.getOrNull(1)?.substring(8, response.storeLinks?.getOrNull(1)?.length.orZero())}"
                binding.etShopLinkSecond.setText(tokokoText2)
            } else {
                binding.tvShopLinkSecond.setGone()
                binding.etShopLinkSecond.setGone()
            }

        }
        binding.pbProgress.setGone()
    }

    /**
     * A successful edit closes the screen without a toast. Failures show the same generic error
     * toast as adding.
     */
    private fun handleResponseForEditSupplier(result : Boolean?) {
        when(result) {
            null -> {
                NotificationUtils.showColoredToast(
                    "Terjadi kesalahan pada sistem, silakan coba lagi nanti",
                    this,
                    com.garlazo.ui_component.R.color.green5,
                    com.garlazo.ui_component.R.color.green40
                )
                finish()
            }

            false -> {
                NotificationUtils.showColoredToast(
                    "Terjadi kesalahan pada sistem, silakan coba lagi nanti",
                    this,
                    com.garlazo.ui_component.R.color.green5,
                    com.garlazo.ui_component.R.color.green40
                )
                finish()
            }

            true -> {
                finish()
            }
        }
        binding.pbProgress.setGone()
    }

    private fun initClickListeners() {
        binding.avatarImage.setOnClickListener{
            onBackPressed()
        }

        // Contact import is offered only when adding. The permission sheet reports back through
        // allowPermission.
        binding.ibImportContact.setOnClickListener{
            val oldSupplierId = this.oldSupplierId
            if(oldSupplierId == null || oldSupplierId.isEmpty()){
                val contactBottomSheet = ContactPermissionBottomSheetDialog.newInstance("add_supplier_page")
                contactBottomSheet.show(supportFragmentManager, "contactPermission");
            }
        }

        binding.firstButton.setOnClickListener{
            // Enabled is checked again here, since the click listener does not check it on its
            // own.
            if(it.isEnabled) {
                binding.pbProgress.visibility = View.VISIBLE
                // The number sent for verification is the selected country code text joined
                // directly to the typed digits.
                viewModel.submitEvent(AddSupplierViewModel.Event.VerifyPhoneNumber("${binding.countryPicker.textView_selectedCountry.text}${binding.etPhoneNumber.text}"))
            }
        }

        binding.secondButton.setOnClickListener{
            if(it.isEnabled) {
                binding.pbProgress.visibility = View.VISIBLE
                // Edit mode sends name, the optional second link, the verified flag and the main
                // link, together with the existing id. Add mode sends the full form plus the ids
                // from verification.
                if(oldSupplierId.isNotNullOrEmpty()){
                    viewModel.submitEvent(
                        AddSupplierViewModel.Event.EditSupplier(
                            EditSupplierRequestBody(
                                binding.etStoreName.text.toString(),
                                if(binding.etShopLinkSecond.isVisible) binding.etShopLinkSecond.text.toString() else null,
                                isTokokoVerified,
                                binding.etShopLink.text.toString()
                            ),oldSupplierId)
                    )
                } else {
                    viewModel.submitEvent(
                        AddSupplierViewModel.Event.AddSupplier(
                            AddSupplierRequestBody(
                                storeName = binding.etStoreName.text.toString(),
                                storeLink = binding.etShopLink.text.toString(),
                                phoneNumber = binding.etPhoneNumber.text.toString(),
                                isTokokoVerified = isTokokoVerified,
                                supplierStoreId = supplierStoreId ?: "",
                                supplierId = newSupplierId ?: "",
                                countryCode = binding.countryPicker.textView_selectedCountry.text.toString()
                            )
                        )
                    )
                }
            }
        }
    }

    private fun openContactIntent(){
        val intent = Intent(
            Intent.ACTION_PICK,
            ContactsContract.Contacts.CONTENT_URI
        )
        // Narrowing the type to phone entries means the returned URI points to a phone row, which
        // is why onActivityResult can read the NUMBER column directly.
        intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        this.startActivityForResult(intent, PICK_CONTACT)
    }

    fun toggleSaveBtn(){
        binding.secondButton.isEnabled =  binding.etShopLink.text?.length.orZero() > 8 &&
                binding.pbProgress.visibility == View.GONE && binding.etStoreName.text.toString().isNotEmpty() && Patterns.WEB_URL.matcher(binding.etShopLink.text.toString()).matches()
    }

    /**
     * Called by the permission sheet. If the contacts permission is missing it asks for it with
     * request code 323; otherwise it opens the picker right away.
     */
    override fun allowPermission() {
        if(!PermissonUtil.hasContactsPermission()){
            ActivityCompat.requestPermissions(
                this,
                PermissionConst.contactPermissions, 323
            );
        }else{
            this.openContactIntent()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The picker opens only when the request code matches the one used in allowPermission and
        // the first permission was granted. A denial, or an empty result from a cancelled dialog,
        // does nothing.
        if(requestCode == 323
            && grantResults.isNotEmpty()
            && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ){
            this.openContactIntent()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, or a result without data, leaves the form unchanged.
        if(requestCode == PICK_CONTACT && resultCode == Activity.RESULT_OK && data != null){
            val uri: Uri? = data.data
            if(uri !=  null){
                val cursoursLoader: CursorLoader = CursorLoader(this, uri, null, null, null, null)
                // loadInBackground runs the query on the calling thread and returns the cursor
                // directly.
                val cursor : Cursor? = cursoursLoader.loadInBackground()
                if (cursor?.moveToFirst() == true) {
                    val phone = cursor.getString(
                        cursor.getColumnIndex(
                            ContactsContract.CommonDataKinds.Phone.NUMBER
                        )
                    )
                    // Setting the number triggers the phone watcher, which clears any earlier
                    // verification and enables verify if the number has at least 8 characters.
                    binding.etPhoneNumber.setText(phone)
                }
                // The cursor is closed whether or not a row was read. A null cursor is skipped by
                // the safe call.
                cursor?.close()
            }
            this.isFromContactList = true
        }
    }
}
