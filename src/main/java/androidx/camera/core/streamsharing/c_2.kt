/*
 * Adapts one object to about ten callback interfaces for camera config, Firebase Remote Config,
 * Volley, dialogs, chips, menus, window insets and transitions, so that one small instance can be
 * registered wherever a lambda-like listener is needed. Each callback casts the untyped target and
 * payload to the types it expects and then forwards them, usually to a static helper on the owning
 * screen or class. The tag is read only by onCheckedChanged, onApplyWindowInsets and then(Task),
 * where it picks the branch. A wrong pairing of tag, target and payload at construction fails with
 * a ClassCastException when the callback first fires.
 */
package androidx.camera.core.streamsharing

import android.app.Dialog
import android.graphics.Typeface
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.camera.core.impl.Config
import androidx.core.os.CancellationSignal
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.transition.Transition
import androidx.work.Data
import com.android.volley.Response
import com.garlazo.activities.customer.transactiondetail.CustomerTransactionDetailActivity
import com.garlazo.activities.customer.transactiondetail.TransactionDetailExpandedActivity
import com.garlazo.activities.expense.IncomeExpenseTab
import com.garlazo.activities.expense.category.CategoryDescriptionActivity
import com.garlazo.activities.expense.detail.CashTransactionDetailActivity
import com.garlazo.activities.inventory.detail.InventoryHistoryDetailActivity
import com.garlazo.activities.productcategory.view.ProductCategoryViewHolder
import com.garlazo.activities.selfreminder.SetSelfReminderActivity
import com.garlazo.database.entity.ProductCategoryEntity
import com.garlazo.database.repository.ReferralRepository
import com.garlazo.dialogs.selectableobjectdialog.SelectableObject
import com.garlazo.dialogs.selectableobjectdialog.SelectableObjectDialog
import com.garlazo.dialogs.selectableobjectdialog.addnewdialog.AddNewSelectableObjectDialog
import com.garlazo.dialogs.selectableobjectdialog.alreadyexistdialog.AlreadyExistDialog
import com.garlazo.payments.checkout.PaymentCheckoutActivity
import com.garlazo.payments.data.model.PaymentCategoryItem
import com.garlazo.session.AccountingDataSyncWorker
import com.garlazo.utils.EdgeToEdgeUtils
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import java.util.Date
import java.util.HashMap
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Instances are built for one callback role each, so the target and payload types depend on which
 * interface method will be called and, for the multi-use methods, on the tag.
 */
@Suppress("UNCHECKED_CAST")
class c_2(val tag: Int, val target: Any?, val payload: Any?) :
  CancellationSignal.OnCancelListener,
  Config.OptionMatcher,
  OnApplyWindowInsetsListener,
  ChipGroup.OnCheckedChangeListener,
  PopupMenu.OnMenuItemClickListener,
  ReferralRepository.OnPointsAddedCallback,
  AddNewSelectableObjectDialog.OnSaveListener,
  Response.Listener<JSONObject>,
  SuccessContinuation<Void?, ConfigContainer>,
  Continuation<Any?, Any?> {

  // Stores the outcome of a finished config fetch in the metadata client.
  private fun recordFetchResult(task: Task<*>): Any {
    val fetchHandler = target as ConfigFetchHandler
    // The fetch time comes from the payload and is stored as epoch milliseconds only when the task
    // succeeds.
    val fetchTime = payload as Date
    if (task.isSuccessful) {
      val metadataClient = fetchHandler.g
      // Locking on this shared object keeps this write from interleaving with other code that
      // locks the same object.
      synchronized(metadataClient.b) {
        metadataClient.a.edit()
          .putInt("last_fetch_status", -1)
          .putLong("last_fetch_time_in_millis", fetchTime.time)
          .apply()
      }
    } else {
      val exception = task.exception
      // A failed task without an exception leaves the stored status untouched.
      if (exception != null) {
        if (exception is FirebaseRemoteConfigFetchThrottledException) {
          fetchHandler.g.g()
        } else {
          fetchHandler.g.f()
        }
      }
    }
    // Returning the same task lets the continuation chain pass the original result through
    // unchanged.
    return task
  }

  fun onResponseReceived(body: JSONObject?) {
    // The ObjectRef is shared with the code that built this listener, so the sync handler can
    // change a value that the caller reads afterwards.
    AccountingDataSyncWorker.onSyncResponse(target as Data, payload as Ref.ObjectRef<Any?>, body)
  }

  override fun onResponse(response: JSONObject?) {
    onResponseReceived(response)
  }

  override fun onSave(input: String) {
    val addNewDialog: Dialog = payload as AddNewSelectableObjectDialog
    val selectableDialog = target as SelectableObjectDialog

    // Names are compared after trimming every character up to ' ' (spaces and control characters)
    // and ignoring case, so an input of " Rent " matches an item named "rent"; items with a null
    // name never match.
    for (selectableObject in selectableDialog.items as List<SelectableObject>) {
      val itemName = selectableObject.name
      if (itemName == null ||
          !input.trim { it <= ' ' }.equals(itemName.trim { it <= ' ' }, ignoreCase = true)) {
        continue
      }
      try {
        // The warning dialog is created before the add dialog is dismissed, so a constructor
        // failure leaves the add dialog open; any exception is only logged.
        val alreadyExistDialog: Dialog = AlreadyExistDialog(selectableDialog.context)
        addNewDialog.dismiss()
        alreadyExistDialog.show()
      } catch (e: Exception) {
        Log.e("SelectableObjectDialog", "Exception", e)
      }

      // On any match the method returns, even after a logged failure, so a duplicate is never
      // reported as a new object.
      return
    }

    // Reached only when no existing item matched the trimmed input.
    selectableDialog.objectClickListener.onNewObjectAdded(selectableDialog, input)
  }

  override fun onPointsAdded() {
    ReferralRepository.addCardCompletionPoints(target as ReferralRepository, payload as String)
  }

  override fun onCheckedChanged(group: ChipGroup, checkedId: Int) {
    // Tag 5 belongs to the income and expense tab; every other tag is treated as the payment
    // checkout screen.
    when (this.tag) {
      5 -> IncomeExpenseTab.onChipChecked(target as IncomeExpenseTab, payload as View, group, checkedId)
      else -> {
        // ChipGroup reports -1 when the selection is cleared, and in that case nothing changes.
        if (checkedId != -1) {
          val activity = target as PaymentCheckoutActivity
          // The checked id is used as a list index, so chip ids must match category positions,
          // e.g. id 2 selects the third PaymentCategoryItem.
          activity.viewModel.setPaymentCategory((payload as List<*>)[checkedId] as PaymentCategoryItem)
          // All chips are reset to the normal typeface first so that only the checked one ends up
          // bold.
          for (child in group.children) {
            (child as Chip).typeface = Typeface.DEFAULT
          }
          val checkedChip: TextView? = group.getChildAt(group.checkedChipId) as Chip?
          if (checkedChip != null) {
            checkedChip.typeface = Typeface.DEFAULT_BOLD
          }
          // Choosing a category clears the separate-category option and un-bolds it.
          activity.binding.paymentCategoryLayout.separateCategoryOption.isChecked = false
          activity.binding.paymentCategoryLayout.separateCategoryOption.typeface = Typeface.DEFAULT
        }
      }
    }
  }

  /**
   * The transition is cancelled before the payload's run() is invoked.
   */
  override fun onCancel() {
    (target as Transition).cancel()
    (payload as androidx.fragment.app.e_2).run()
  }

  override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    // Argument order differs by tag: for 6, 8 and 10 the target is the toolbar or view and the
    // payload is the activity.
    return when (this.tag) {
      3 ->
          CustomerTransactionDetailActivity.handleWindowInsets(
              target as CustomerTransactionDetailActivity, payload as View, view, insets)
      4 ->
          TransactionDetailExpandedActivity.handleWindowInsets(
              target as TransactionDetailExpandedActivity, payload as View, view, insets)
      6 ->
          CategoryDescriptionActivity.handleWindowInsets(
              target as Toolbar, payload as CategoryDescriptionActivity, view, insets)
      7 ->
          CashTransactionDetailActivity.handleWindowInsets(
              target as CashTransactionDetailActivity, payload as View, view, insets)
      8 ->
          InventoryHistoryDetailActivity.handleWindowInsets(
              target as View, payload as InventoryHistoryDetailActivity, view, insets)
      10 ->
          SetSelfReminderActivity.handleWindowInsets(
              target as Toolbar, payload as SetSelfReminderActivity, view, insets)
      else -> {
        // 7 = system bars, 8 = IME
        val systemBarInsets = insets.getInsets(7)
        val imeInsets = insets.getInsets(8)
        val toolbar = target as Toolbar
        EdgeToEdgeUtils.applyTopInset(systemBarInsets.top, toolbar)
        val contentView = payload as View
        // The bottom padding takes the larger of the system bar and keyboard insets, e.g. a 48px
        // bar and a 300px keyboard give 300, keeping content above the keyboard.
        val bottom = Math.max(systemBarInsets.bottom, imeInsets.bottom)
        // Top padding stays 0 because the top inset has already been applied to the toolbar.
        contentView.setPadding(systemBarInsets.left, 0, systemBarInsets.right, bottom)
        // The insets are returned unconsumed, so child views still receive them.
        insets
      }
    }
  }

  override fun onMenuItemClick(item: MenuItem): Boolean {
    return ProductCategoryViewHolder.onMenuItemClicked(
        target as Function1<ProductCategoryEntity, Unit>, payload as ProductCategoryEntity, item)
  }

  override fun then(input: Void?): Task<ConfigContainer> {
    val cacheClient = target as ConfigCacheClient
    val container = payload as ConfigContainer
    // The cached task field is swapped under the cache client's own monitor, so other code that
    // locks that client sees either the old task or the new one.
    synchronized(cacheClient) {
      cacheClient.c = Tasks.forResult(container)
    }
    // The caller gets a separate completed task that holds the same container that was just
    // cached.
    return Tasks.forResult(container)
  }

  override fun then(task: Task<Any?>): Any? {
    when (this.tag) {
      // Tag 27 passes the incoming task, 0L and the header map from the payload to the handler's b
      // method, and that result becomes the continuation's result.
      27 -> {
        val customHeaders = payload as HashMap<String, String>
        return (target as ConfigFetchHandler).b(task as Task<ConfigContainer>, 0L, customHeaders)
      }
      // 28; the other kinds' branch (Remote Config realtime internals, nothing constructs it) is removed.
      else -> {
        recordFetchResult(task)
        return task
      }
    }
  }
}
