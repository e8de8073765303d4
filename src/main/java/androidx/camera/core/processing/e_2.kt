/*
 * Holds several single-callback handlers in one class, and each interface method reads owner,
 * second and third as different types, so whoever constructs an instance must pass objects that
 * fit the interface it will be used through. The chip handler stores the picked payment category,
 * refreshes the submit button and bolds the chosen chip. The save handler rejects a name that
 * matches an existing item and otherwise reports the new one. Only the task continuation reads
 * kind: kind 6 decides whether fetched remote config gets activated, and any other value opens a
 * realtime HTTP connection once both installation tasks have succeeded.
 */
package androidx.camera.core.processing

import android.graphics.Typeface
import android.util.Log
import android.view.View
import androidx.camera.core.l
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.garlazo.activities.geolocation.view.BusinessAddressActivity
import com.garlazo.databinding.ActivityPaymentInputBinding
import com.garlazo.dialogs.selectableobjectdialog.SelectableObject
import com.garlazo.dialogs.selectableobjectdialog.SelectableObjectDialog
import com.garlazo.dialogs.selectableobjectdialog.addnewdialog.AddNewSelectableObjectDialog
import com.garlazo.dialogs.selectableobjectdialog.alreadyexistdialog.AlreadyExistDialog
import com.garlazo.payments.core.view.PaymentInputPageActivity
import com.garlazo.payments.data.model.PaymentCategoryItem
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.firebase.installations.InstallationTokenResult
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.a_2
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

/**
 * Several single-method callbacks sharing one class; [kind] picks the behaviour where more than one
 * use shares an interface.
 */
class e_2(
    @JvmField val owner: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) :
    OnApplyWindowInsetsListener,
    AddNewSelectableObjectDialog.OnSaveListener,
    ChipGroup.OnCheckedChangeListener,
    Continuation<Any?, Any?> {

    override fun onCheckedChanged(group: ChipGroup, checkedId: Int) {
        // ChipGroup reports -1 when the selection is cleared, so clearing changes nothing here.
        if (checkedId != -1) {
            val paymentInputPageActivity = owner as PaymentInputPageActivity
            val paymentNewCategories = second as List<PaymentCategoryItem>
            val binding = third as ActivityPaymentInputBinding
            // The checked chip id doubles as the index into the category list.
            paymentInputPageActivity.viewModel.setPaymentCategory(paymentNewCategories[checkedId])
            // The button is enabled exactly when checkDisableButton returns false for the amount
            // currently typed.
            binding.submitButton.setEnabled(!paymentInputPageActivity.viewModel.checkDisableButton(binding.amountInput.getNumberValue()))
            // Every chip is reset to the regular typeface before the checked one is bolded, so the
            // previous selection never stays bold; if no child sits at the checked id's position,
            // nothing is bolded.
            val count = group.childCount
            for (i in 0 until count) {
                val child = group.getChildAt(i)
                (child as Chip).setTypeface(Typeface.DEFAULT)
            }
            (group.getChildAt(group.checkedChipId) as Chip?)?.setTypeface(Typeface.DEFAULT_BOLD)
            // The separate chip in the paymentCategories binding is unchecked and un-bolded so
            // that only the group selection looks chosen.
            binding.paymentCategories.chip.setChecked(false)
            binding.paymentCategories.chip.setTypeface(Typeface.DEFAULT)
        }
    }

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        // Delegates entirely to the activity's static helper, passing owner and second as views
        // and third as the activity.
        return BusinessAddressActivity.applyWindowInsets(
            owner as View?,
            second as View?,
            third as BusinessAddressActivity?,
            v,
            insets,
        )
    }

    override fun onSave(input: String?) {
        var dialog: AlreadyExistDialog
        val itemObject = second as AddNewSelectableObjectDialog?
        val dialogInstance = owner as SelectableObjectDialog
        // Matching trims characters up to space from both ends and ignores case: input " Rent "
        // and existing "rent" both become "rent", so the duplicate dialog is shown. Items with a
        // null name are skipped.
        for (item in dialogInstance.items as List<SelectableObject>) {
            val name = item.name
            if (name == null || !input!!.trim { it <= ' ' }.equals(name.trim { it <= ' ' }, ignoreCase = true)) {
                continue
            }
            // A failure while dismissing or showing is only logged; the method still returns, so a
            // duplicate is never saved.
            try {
                dialog = AlreadyExistDialog(dialogInstance.context)
                itemObject!!.dismiss()
                dialog.show()
            } catch (ex: Exception) {
                Log.e("SelectableObjectDialog", "Exception", ex)
            }
            return
        }
        // Reached only when no existing name matched; third goes to the listener unchanged.
        dialogInstance.objectClickListener.onNewObjectSaved(
            dialogInstance,
            input,
            third as SelectableObject?,
        )
    }

    override fun then(task: Task<Any?>): Any? {
        // Any kind other than 6 takes the realtime-connection branch.
        when (kind) {
            6 -> {
                val firebaseRemoteConfig = owner as FirebaseRemoteConfig
                val fetchedTask = second as Task<*>
                // A failed or empty fetch resolves to false, and nothing is activated.
                return if (!fetchedTask.isSuccessful || fetchedTask.result == null) {
                    Tasks.forResult(false)
                } else {
                    val fetchedContainer: ConfigContainer
                    fetchedContainer = fetchedTask.result as ConfigContainer
                    val activatedTask = third as Task<*>
                    val currentContainer: ConfigContainer?
                    currentContainer = if (!activatedTask.isSuccessful) {
                        null
                    } else {
                        activatedTask.result as ConfigContainer?
                    }
                    // Equal c values on both containers mean there is nothing new, so the result
                    // is false without calling d.e.
                    if (currentContainer != null && fetchedContainer.c.equals(currentContainer.c)) {
                        Tasks.forResult(false)
                    } else {
                        // The continuation runs a_2 on the executor held in b once d.e's task
                        // finishes.
                        firebaseRemoteConfig.d.e(fetchedContainer)
                            .continueWith(
                                firebaseRemoteConfig.b,
                                a_2(firebaseRemoteConfig),
                            )
                    }
                }
            }

            else -> {
                val configRealtimeHttpClient = owner as ConfigRealtimeHttpClient
                val currentFirebaseInstallationsTask = second as Task<*>
                // The token task is checked before the ID task, so when both fail only the token
                // failure is reported.
                return if (!currentFirebaseInstallationsTask.isSuccessful) {
                    Tasks.forException<String>(
                        FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for config update listener connection.", currentFirebaseInstallationsTask.exception),
                    )
                } else {
                    val installationIdTask = third as Task<*>
                    if (!installationIdTask.isSuccessful) {
                        Tasks.forException<String>(
                            FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for config update listener connection.", installationIdTask.exception),
                        )
                    } else {
                        val url: URL?
                        try {
                            url = try {
                                // The connection URL comes from the string that c returns for l.
                                URL(configRealtimeHttpClient.c(configRealtimeHttpClient.l))
                            } catch (malformedUrlException: MalformedURLException) {
                                Log.e("FirebaseRemoteConfig", "URL is malformed")
                                null
                            }
                            val httpURLConnection = url!!.openConnection() as HttpURLConnection
                            val installationTokenResult = currentFirebaseInstallationsTask.result as InstallationTokenResult
                            // The installation ID and auth token are read from the two succeeded
                            // tasks and handed to j together with the connection.
                            configRealtimeHttpClient.j(httpURLConnection, installationIdTask.result as String?, installationTokenResult.token)
                            return Tasks.forResult(httpURLConnection)
                        } catch (ioException: IOException) {
                            return Tasks.forException<String>(
                                FirebaseRemoteConfigClientException("Failed to open HTTP stream connection", ioException),
                            )
                        }
                    }
                }
            }
        }
    }
}
