/*
 * Adapts several different callbacks to one (Any?) -> Any? function. Each instance stores an
 * integer kind and three untyped slots, and invoke casts the slots and its argument to the types
 * that kind expects before forwarding them. Most kinds hand off to a static method on another
 * class, while kinds 3 and 4 fill in a dialog builder or a receipt initializer inline. The meaning
 * of each slot changes with the kind, so whoever creates an instance must place values where that
 * kind's branch reads them.
 */
package com.garlazo.activities.profile.businessprofile

import com.garlazo.R
import android.content.Context
import com.garlazo.activities.bulktransaction.view.SwitchDispatchFunction
import com.garlazo.activities.expense.adapter.dataholder.ProductDataHolder
import com.garlazo.activities.expense.adapter.viewholder.ProductViewHolder
import com.garlazo.activities.expense.adapter.viewholder.ProductViewHolderEvent
import com.garlazo.activities.print.PaymentReceipt
import com.garlazo.database.entity.BankAccount
import com.garlazo.database.entity.BookEntity
import com.garlazo.databinding.ItemSellingProductBinding
import com.garlazo.dialogs.GenericConfirmationDialog
import com.garlazo.feature.login.password.screen.PasswordScreenState
import com.garlazo.feature.login.password.screen.PasswordScreenViewModel
import com.garlazo.payments.checkout.CheckoutActivityAction
import com.garlazo.payments.checkout.DialogLinkSpan
import com.garlazo.payments.checkout.PaymentCheckoutActivity
import com.garlazo.payments.core.view.PaymentStatusActivity
import com.garlazo.payments.core.view.PaymentStatusCallback
import com.garlazo.payments.core.view.receiverBankOf
import com.garlazo.payments.core.viewmodel.PaymentStatusViewModel
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.payments.data.model.PaymentReceiptDto
import com.garlazo.payments.data.model.QrisInfoSubset
import com.garlazo.session.User
import com.garlazo.utils.Utilities
import com.google.firebase.auth.AuthResult
import com.zoho.livechat.android.modules.conversations.ui.fragments.PrechatFormFragment
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.dao.ArticlesDao_Impl
import com.zoho.livechat.android.modules.knowledgebase.domain.entities.ArticleAction
import com.zoho.livechat.android.modules.messages.data.local.dao.MessagesDao_Impl
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import kotlin.jvm.internal.Ref

// One Function1 shared by several lambdas: [kind] selects the body, which receives the
// captured values together with the call argument.
class LambdaDispatcher : (Any?) -> Any? {
  /**
   * Branch selector read on every call to invoke; it is set once at construction and never
   * changes.
   */
  @JvmField val kind: Int
  /**
   * The target, extra and data slots hold captured values whose types depend on kind: for example
   * kind 1 reads extra as the fragment and target as a Context, while kind 0 reads extra as a
   * String.
   */
  @JvmField val target: Any?
  @JvmField val extra: Any?
  @JvmField val data: Any?

  constructor(target: PrechatFormFragment?, data: Channel.Department?, extra: String?) {
    // This constructor always yields kind 6, matching the types that the kind 6 branch casts
    // target, data and extra to.
    this.kind = 6
    this.target = target
    this.data = data
    this.extra = extra
  }

  /**
   * The two general constructors take the same four values in different orders, so a caller has to
   * follow the order of the overload it calls or the slots end up swapped.
   */
  constructor(extra: Any?, kind: Int, target: Any?, data: Any?) {
    this.kind = kind
    this.extra = extra
    this.target = target
    this.data = data
  }

  constructor(target: Any?, extra: String?, data: Any?, kind: Int) {
    this.kind = kind
    this.target = target
    this.extra = extra
    this.data = data
  }

  /**
   * The argument p1 is cast to a type that also depends on kind; a null or wrongly typed slot or
   * argument makes the cast throw instead of skipping the call.
   */
  override fun invoke(p1: Any?): Any? {
    // Kinds 0 to 10 are matched explicitly. Any other value falls to the ProductViewHolder branch.
    val result: Any? = when (kind) {
      2 -> PasswordScreenViewModel.applyFirebaseSignIn(target as AuthResult?, extra as String, data as String, p1 as PasswordScreenState)
      1 -> NgBusinessProfileFragment.onBusinessIdResolved(extra as NgBusinessProfileFragment, target as Context, data as Ref.ObjectRef<String>, p1 as String)
      0 -> CreateBusinessProfileActivity.onQrisInfoChanged(extra as String, target as BookEntity, data as CreateBusinessProfileActivity, p1 as QrisInfoSubset)
      3 -> {
                val builder = p1 as GenericConfirmationDialog.Builder
                builder.titleResId = R.string.lambda_dispatcher_builder
                builder.messageResId = R.string.lambda_dispatcher_message
                // A null account holder name becomes an empty string so the highlighted message
                // can still be built.
                val accountHolderName = (target as BankAccount).accountHolderName ?: ""
                // The message text comes from extra with the holder name passed for highlighting,
                // and the link span is given this same builder.
                builder.spannableMessage = Utilities.createHighlightedText(
                    extra as String,
                    accountHolderName,
                    DialogLinkSpan(builder)
                )
                builder.firstButtonTextResId = R.string.configurator_second_button
                builder.secondButtonTextResId = R.string.lambda_dispatcher_primary_button
                val activity = data as PaymentCheckoutActivity
                // Each button creates a new CheckoutActivityAction on the checkout activity with
                // its own code, 3 for the first button and 4 for the second, and runs it when
                // clicked.
                builder.onFirstClick = { CheckoutActivityAction(activity, 3).invoke() }
                builder.onSecondClick = { CheckoutActivityAction(activity, 4).invoke() }
                Unit
            }
      4 -> {
                val dto = p1 as PaymentReceipt.Initializer
                val activity = extra as PaymentStatusActivity
                // The book supplier, receiver bank and dto builder are set on the initializer in
                // this order; the dto builder captures the order response in target and the Double
                // held in data.
                dto.setBook(PaymentStatusCallback(activity, 0) as PaymentReceipt.Initializer.() -> BookEntity)
                dto.setReceiverBank(receiverBankOf(target as FinproOrderResponse))
                val bTask = SwitchDispatchFunction(29, target, data as Double) as PaymentReceipt.Initializer.() -> PaymentReceiptDto
                val viewModel: PaymentStatusViewModel = activity.viewModel
                // The user profile is requested from the activity's view model for the current
                // session user ID and passed along with the dto builder.
                dto.setDto(bTask, viewModel.getUserProfile(User.getUserId()))
                Unit
            }
      // Kinds 5 and 6 both route to the prechat form fragment, but kind 5 keeps the fragment in
      // extra and kind 6 keeps it in target, with the Boolean argument passed last.
      5 -> PrechatFormFragment.onQuestionAnswered(extra as PrechatFormFragment, target as Message, data as ArrayList<*>, p1 as Boolean)
      6 -> PrechatFormFragment.onDepartmentPicked(target as PrechatFormFragment, data as Channel.Department, extra as String, p1 as Boolean)
      // Kinds 7 to 10 forward the captured values and the continuation argument to the DAO
      // methods; kind 10 takes the DAO from extra rather than target.
      7 -> ArticlesDao_Impl.c(target as ArticlesDao_Impl, extra as String, data as ArticleAction, p1 as kotlin.coroutines.Continuation<*>)
      8 -> MessagesDao_Impl.b(target as MessagesDao_Impl, extra as String, data as List<*>, p1 as kotlin.coroutines.Continuation<*>)
      9 -> MessagesDao_Impl.a(target as MessagesDao_Impl, extra as String, data as String, p1 as kotlin.coroutines.Continuation<*>)
      10 -> MessagesDao_Impl.e(extra as MessagesDao_Impl, target as Pair<*, *>, data as Pair<*, *>, p1 as kotlin.coroutines.Continuation<*>)
      else -> ProductViewHolder.onSellingSelectionChanged(extra as (ProductDataHolder, ProductViewHolderEvent) -> Unit, target as ProductDataHolder, data as ItemSellingProductBinding, p1 as ProductDataHolder)
    }
    // Kinds 3 and 4 produce Unit, while the other kinds pass through whatever the forwarded call
    // returns.
    return if (result is Unit) kotlin.Unit else result
  }
}
