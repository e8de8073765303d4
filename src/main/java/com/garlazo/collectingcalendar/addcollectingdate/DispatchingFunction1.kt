/*
 * Routes one-argument callbacks to many unrelated handlers: view model and fragment event
 * handlers, onboarding form state reducers, toString renderers for collections and maps, a
 * one-shot boolean gate, bridges from coroutines to futures and tasks, and a guarded exception
 * copier. The receiver and kind are fixed at construction, and invoke is the only entry point, so
 * each instance acts as one fixed handler for its whole life. Kinds 3, 4, 12, 13, 15 and 18 build
 * the value they return, and kind 16 always throws. Most other kinds end in Unit or return
 * whatever the called method returns.
 */
package com.garlazo.collectingcalendar.addcollectingdate

import android.location.Location
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.garlazo.R
import com.garlazo.activities.referral.history.ReferralHistoryActivity
import com.garlazo.activities.referral.history.ReferralHistoryPresenter
import com.garlazo.activities.referral.history.ReferralHistoryViewModel
import com.garlazo.activities.transaction.ChangeTransactionCategoryBottomSheet
import com.garlazo.commonview.view.BukuTileView
import com.garlazo.contact.ui.ContactSearchFragment
import com.garlazo.data.risk.api.model.BusinessBlacklistedError
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.feature.onboarding.form.fragment.name.screen.OnBoardingBusinessNameFormState
import com.garlazo.feature.onboarding.form.fragment.name.screen.OnBoardingBusinessNameFormViewModel
import com.garlazo.inventory.ui.StockUnitViewModel
import com.garlazo.inventory.ui.measurement.StockUnitBottomSheet
import com.garlazo.lib.webview.WebviewEventHandler
import com.garlazo.payments.PaymentDownBottomSheet
import com.garlazo.payments.bottomsheet.PpobBillDetailsBottomSheet
import com.garlazo.payments.core.viewmodel.PaymentConfirmationViewModel
import com.garlazo.payments.pin.NewPaymentPinActivity
import com.garlazo.payments.pin.PaymentPinIntent
import com.garlazo.payments.ppob.base.model.PpobEvent
import com.garlazo.payments.qris.QrisDashboardFragment
import com.garlazo.payments.qris.QrisDashboardViewModel.Event
import com.garlazo.utils.DateTimeUtils
import com.garlazo.utils.InputUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.visibilityOf
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.android.gms.tasks.CancellationTokenSource
import java.util.concurrent.CompletableFuture
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

/** Runs one of several callbacks, chosen by [kind], with [receiver] as its bound object. */
class DispatchingFunction1(
    private val receiver: Any,
    private val kind: Int,
) :
    Function1<Any?, Any?> {
    /**
     * Each kind casts receiver and args to fixed types, so pairing a kind with the wrong objects
     * throws ClassCastException. Kinds 0 to 21 are listed explicitly (but for 11 and 14), and any
     * other value falls through to the category change dialog.
     */
    override fun invoke(args: Any?): Any? {
        // The when is an expression, so the last value of each branch is what invoke returns;
        // branches that only have side effects end in an explicit Unit.
        return when(kind) {
            // Because of generic erasure, the cast checks only that args is a List; a wrong
            // element type fails later, when an element is used, not here.
            0 -> (receiver as AddCollectingDateViewModel).onCustomersLoaded(args as List<CustomerEntity>)
            1 -> {
                val view = receiver as BukuTileView
                // The argument is negated, so true shows the BNPL entry point and false hides it.
                view.hideBnplEntryPoint = !(args as Boolean)
                // With no tile content the flag still changes, but the stored list and the adapter
                // keep their old items.
                val bodyBlock = view.tileContent
                if (bodyBlock != null) {
                    // Nulls from the filter are dropped before storing, so finalItemList and the
                    // adapter hold the same null-free list.
                    val contents = view.filterList(bodyBlock).filterNotNull()
                    view.finalItemList = contents
                    // If no adapter exists yet, only finalItemList is updated, and the adapter is
                    // not told.
                    val tileAdapter = view.adapter
                    if (tileAdapter != null) {
                        tileAdapter.items = contents
                        // notifyDataSetChanged rebinds every row, since the whole list was
                        // replaced rather than edited in place.
                        tileAdapter.notifyDataSetChanged()
                    }
                }
                Unit
            }
            2 -> (receiver as ContactSearchFragment).onQueryChanged(args as String)
            // The name form's format check reducer: the field error lists the characters to avoid.
            3 -> (args as OnBoardingBusinessNameFormState).copy(
                businessNameErrorMessage = (receiver as OnBoardingBusinessNameFormViewModel).lector.literate(
                    R.string.please_avoid_these_characters,
                    "(^$*.[]{}()?-\"!#%&/\\,><':;|_~`) 😃"
                )
            )
            // The blacklist check reducer: the field error is the server's message.
            4 -> (args as OnBoardingBusinessNameFormState).copy(businessNameErrorMessage = (receiver as BusinessBlacklistedError).message)
            5 -> {
                (receiver as StockUnitBottomSheet).viewModel.unitClicked(args as String)
                Unit
            }
            // A null location is skipped, and the handler is not called at all.
            6 -> {
                (args as Location?)?.let { (receiver as WebviewEventHandler).invoke(it) }
                Unit
            }
            7 -> {
                // Any object other than a RefreshFavourite event is ignored, and the branch just
                // returns Unit.
                if (args is PpobEvent.RefreshFavourite) {
                    (receiver as PpobBillDetailsBottomSheet).apply {
                        // The toast shows for every refresh event, whether or not the favourite
                        // state actually changes.
                        Toast.makeText(
                            context,
                            args.message,
                            Toast.LENGTH_LONG
                        ).show()
                        // Only a positive refresh resets the favourite: the listener is told, the
                        // favourite details on the order's customer profile are cleared, and the
                        // non-favourite view is shown.
                        if ((args as PpobEvent.RefreshFavourite).refreshFavourite) {
                            listener?.onBillDetailsAction()
                            // The safe-call chain means nothing is cleared when there is no order
                            // response or customer profile.
                            orderResponse?.customerProfile?.favouriteDetails = null
                            showNonFavouriteView()
                        }
                    }
                }
                Unit
            }
            8 -> (receiver as PaymentConfirmationViewModel).onDebouncedNoteChanged(args as String)
            9 -> {
                val otpText = args as String
                // Only a code of exactly four characters triggers verification: "123" and "12345"
                // do nothing, while "1234" sends OnVerifyOTP("1234").
                if (otpText.length == 4) {
                    (receiver as NewPaymentPinActivity).run {
                        InputUtils.hideKeyboardForActivity(this)
                        viewModel.onEventReceived(PaymentPinIntent.OnVerifyOTP(otpText))
                    }
                }
                Unit
            }
            10 ->  {
                // Event types other than the five handled here fall through with no effect.
                when (args) {
                    is Event.UpdateData -> {
                        val response = args.qrisDashboardResponse
                        // binding is forced non-null, so the fragment's view must still exist when
                        // UpdateData arrives; otherwise this throws NullPointerException.
                        val binding = (receiver as QrisDashboardFragment).binding!!

                        val startDate = args.startDate
                        val endDate = args.endDate
                        // Equal start and end dates show a single "dd MMM yyyy" date; different
                        // dates are both formatted and placed into the date range string.
                        if (startDate == endDate) {
                            binding.labelFour.text = DateTimeUtils.formatDateIndonesian(
                                startDate,
                                "dd MMM yyyy"
                            )
                        } else {
                            binding.labelFour.text =
                                receiver.getString(
                                    R.string.date_range_x_to_y,
                                    DateTimeUtils.formatDateIndonesian(
                                        startDate,
                                        "dd MMM yyyy"
                                    ),
                                    DateTimeUtils.formatDateIndonesian(
                                        endDate,
                                        "dd MMM yyyy"
                                    )
                                )
                        }

                        // labelTwo and titleText both show the disbursed amount; when
                        // disbursedPayments is missing, null is passed to formatCurrencyOrZero.
                        val labelTwo =
                            Utility.formatCurrencyOrZero(response.disbursedPayments?.transactionAmount)


                        binding.labelTwo.text = labelTwo
                        val disbursedAmount =
                            Utility.formatCurrencyOrZero(response.disbursedPayments?.transactionAmount)

                        binding.titleText.text = disbursedAmount
                        // The percentage is placed into a format pattern read from resources; a
                        // missing percentage is passed as null.
                        binding.subtitleText.text = String.format(
                            receiver.getString(R.string.fd_details_container_percentage),
                            response.disbursedPayments?.percentage
                        )
                        binding.labelOne.text =
                            receiver.getString(
                                R.string.fd_disbursed_transaction_count,
                                response.disbursedPayments?.transactionCount
                            )

                        // The to-be-disbursed side fills the value fields in the same way that the
                        // disbursed side fills the label and subtitle fields.
                        val valueOne = String.format(
                            receiver.getString(R.string.fd_details_container_percentage),
                            response.toBeDisbursedPayments?.percentage
                        )
                        binding.valueOne.text = valueOne

                        binding.valueTwo.text =
                            receiver.getString(
                                R.string.fd_disbursed_transaction_count,
                                response.toBeDisbursedPayments?.transactionCount
                            )

                        // The total incoming amount is shown only here and plays no part in the
                        // chart.
                        val valueThree = Utility.formatCurrencyOrZero(response.totalIncomingPayments?.transactionAmount)
                        binding.valueThree.text = valueThree


                        val valueFive = Utility.formatCurrencyOrZero(response.toBeDisbursedPayments?.transactionAmount)
                        binding.valueFive.text = valueFive
                        // The to-be-disbursed amount appears twice, in valueFive and in labelFive.
                        binding.labelFive.text = valueFive
                        // Entries are added to-be-disbursed first and disbursed second, and a
                        // missing percentage adds no entry, so the list holds zero to two slices.
                        val data: MutableList<PieEntry> = ArrayList()
                        response.toBeDisbursedPayments?.percentage?.toDouble()
                            ?.toFloat()
                            ?.let { PieEntry(it) }
                            ?.let { data.add(it) }
                        response.disbursedPayments?.percentage?.toDouble()
                            ?.toFloat()
                            ?.let { PieEntry(it) }
                            ?.let { data.add(it) }
                        // isSeeded becomes true if any slice is non-zero: percentages 0 and 0
                        // leave it false, while 0 and 25 make it true.
                        var isSeeded = false
                        val percentageList = data
                        if (percentageList.isNotEmpty()) {
                            for (percentage in percentageList) {
                                if (percentage.y != 0f) {
                                    isSeeded = true
                                    break
                                }
                            }
                        }
                        val chart = binding.chart

                        // A chart is drawn only when some slice is non-zero; otherwise the old
                        // data is cleared, so slices from an earlier period do not stay on screen.
                        if (isSeeded) {
                            val pieDataSet =
                                PieDataSet(
                                    data,
                                    ""
                                )
                            // Colours pair with entries by position, so the first slice is green
                            // and the second red; if only the disbursed percentage is present, it
                            // becomes the first slice and so is green.
                            val colors = intArrayOf(
                                ContextCompat.getColor(receiver.requireContext(), R.color.green),
                                ContextCompat.getColor(receiver.requireContext(), R.color.red)
                            )
                            val colorList = ArrayList<Int>()
                            for (color in colors) {
                                colorList.add(color)
                            }
                            pieDataSet.colors = colorList
                            // Slice values, legend, description, entry labels, tap highlighting
                            // and rotation are all turned off, so the pie shows only coloured
                            // slices while the numbers appear in the text fields.
                            pieDataSet.setDrawValues(false)
                            val pieData =
                                PieData(pieDataSet)
                            chart.data = pieData
                            chart.legend.isEnabled = false
                            chart.description.isEnabled = false
                            chart.setHighlightPerTapEnabled(false)
                            chart.setRotationEnabled(false)
                            chart.setDrawEntryLabels(false)
                            chart.invalidate()
                        } else {
                            // Reset the chart to its empty state
                            chart.clear()
                            chart.invalidate()
                        }
                        // The progress bar is hidden only after every field and the chart have
                        // been filled.
                        binding.progressBar.visibility = visibilityOf(false)
                    }

                    is Event.ApiError -> {
                        (receiver as QrisDashboardFragment).binding!!.apply {
                            // On an API error the spinner is hidden, and a PaymentDownBottomSheet
                            // with the message and the server-error flag is shown through the
                            // child fragment manager under a fixed tag.
                            progressBar.visibility = visibilityOf(false)
                            val errorMessage = args.message
                            val isServerError = args.isServerError
                            PaymentDownBottomSheet.newInstance(
                                errorMessage,
                                isServerError
                            ).show(
                                receiver.childFragmentManager,
                                "PaymentDownBottomSheet"
                            )
                        }
                    }

                    is Event.ShowProgress -> {
                        (receiver as QrisDashboardFragment).binding!!.apply {
                            // ShowProgress only shows the spinner; UpdateData or ApiError is what
                            // hides it again.
                            progressBar.visibility = visibilityOf(true)
                        }
                    }

                    is Event.UpdateDateFilterTitle -> {
                        (receiver as QrisDashboardFragment).binding!!.apply {
                            labelThree.text = args.dateFilter.label
                        }
                    }

                    is Event.EnableNextButton -> (receiver as QrisDashboardFragment).binding!!.apply {
                        val shouldEnable = args.shouldEnableNext

                        val imageView = logoImage
                        imageView.isEnabled = shouldEnable
                        // A disabled logo is also dimmed to 0.3 alpha, so its state can be seen.
                        imageView.alpha = if (shouldEnable) 1f else 0.3f
                    }
                }
                Unit
            }
            // Renders one collection element, writing a placeholder when the element is the
            // collection itself, so the collection's toString does not call itself without end.
            12 -> if (args === receiver) "(this Collection)" else args.toString()
            13 -> {
                val entry = args as Map.Entry<*, *>
                // Builds "key=value", replacing any self reference: an entry "a" whose value is
                // the map itself renders as "a=(this Map)".
                StringBuilder().apply {
                    append(if (entry.key === receiver) "(this Map)" else entry.key)
                    append('=')
                    append(if (entry.value === receiver) "(this Map)" else entry.value)
                }.toString()
            }
            15 -> {
                val ref = receiver as Ref.BooleanRef
                // Lets every non-null argument pass and rejects only the first null seen: inputs
                // null, "a", null give false, true, true, and the flag stays set afterwards.
                if (!ref.element && args == null) {
                    ref.element = true
                    false
                } else {
                    true
                }
            }
            // Always throws, whatever the argument.
            16 -> throw NullPointerException()
            // Job.asCompletableFuture's completion handler: Unit on success, else the cause.
            17 -> {
                val future = receiver as CompletableFuture<Unit>
                // A null cause means the job completed normally.
                val cause = args as Throwable?
                if (cause == null) future.complete(Unit) else future.completeExceptionally(cause)
                Unit
            }
            // The exception constructor's safe wrapper: the copy is kept only when its message is
            // the original's or the original's toString, and a failing constructor gives null.
            18 -> {
                // The block builds a copy of the exception and may throw, which runCatching turns
                // into null.
                val block = receiver as Function1<Throwable, Throwable>
                val e = args as Throwable
                runCatching {
                    val result = block(e)
                    // If the original has message "boom" and the copy's message is also "boom",
                    // the copy is kept; a copy with a null message fails both checks, so null is
                    // returned.
                    if (e.message != result.message && result.message != e.toString()) null else result
                }.getOrNull()
            }
            // Task await's cancellation handler: cancelling the coroutine cancels the task's token.
            19 -> {
                // The cause is only cast and never read, so every cancellation cancels the token
                // in the same way.
                args as Throwable?
                (receiver as CancellationTokenSource).cancel()
                Unit
            }
            // The activity lays out its views from each new view model it receives.
            20 -> (receiver as ReferralHistoryActivity).setupViewBasedOnViewModel(args as ReferralHistoryViewModel)
            // The presenter remembers the last emitted state.
            21 -> {
                (receiver as ReferralHistoryPresenter).currentData = args as ReferralHistoryViewModel
                Unit
            }
            else -> (receiver as ChangeTransactionCategoryBottomSheet).showCategoryChangeDialog(args as String)
        }
    }
}
