/*
 * Supplies values to a recent-payments fragment on demand, and the index given at construction
 * picks which value is produced. It returns Any?, so each caller casts the result. The branches
 * return the fragment's grandparent, the category argument, or a RecentItemAdapterNew whose
 * callbacks are wired to NewRecentFragmentAction. The last branch instead opens PaymentsActivity
 * for the "see all" flow and returns Unit.
 */
package com.garlazo.payments.ppob.base.view

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.garlazo.payments.PaymentsActivity
import com.garlazo.payments.ppob.base.adapter.RecentItemAdapterNew
import com.garlazo.session.SessionManager

class NewRecentFragmentProvider(
    private val fragment: NewRecentFragment,
    private val index: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                with(fragment) {
                    (parentFragment?.parentFragment as Fragment)
                }
            }
            1 -> {
                with(fragment) {
                    // Missing arguments or a missing key both give "".
                    arguments?.getString("category") ?: ""
                }
            }
            2 -> {
                with(fragment) {
                    // The "see all" click calls this provider with index 3, which lands in the
                    // else branch below. Action indexes 3, 4, 5 and 0 select reorder, contact
                    // picking, favourite deletion and onboarding.
                    RecentItemAdapterNew(
                        itemClickAction = NewRecentFragmentAction(fragment, 3),
                        seeAllClickAction = { NewRecentFragmentProvider(fragment, 3).invoke() },
                        addFavouriteAction = NewRecentFragmentAction(fragment, 4),
                        deleteFavouriteAction = NewRecentFragmentAction(fragment, 5),
                        onBoardingAction = NewRecentFragmentAction(fragment, 0)
                    )
                }
            }
            else -> {
                with(fragment) {
                    // The bundle travels whole under "key_bundle", and some of its values are also
                    // copied out as top-level extras.
                    val bundle = Bundle()
                    bundle.putString("bookId", SessionManager.getInstance().businessId)
                    bundle.putInt("paymentType", 5)
                    // Because customerId is empty, the blank check below never copies it, so it
                    // exists only inside the bundle.
                    bundle.putString("customerId", "")
                    bundle.putString("billerCode", arguments?.getString("biller_code"))
                    bundle.putString("category", filterKey)
                    // Without a context, as when the fragment is detached, nothing is launched,
                    // but Unit is still returned.
                    context?.let {
                        val intent = Intent(it, PaymentsActivity::class.java)
                        intent.putExtra("key_bundle", bundle)
                        // Only non-blank values are copied as separate extras
                        if (!bundle.getString("bookId").isNullOrBlank()) {
                            intent.putExtra("bookId", bundle.getString("bookId"))
                        }
                        if (!bundle.getString("customerId").isNullOrBlank()) {
                            intent.putExtra("customerId", bundle.getString("customerId"))
                        }
                        if (!bundle.getString("category").isNullOrBlank()) {
                            intent.putExtra("category", bundle.getString("category"))
                        }
                        // The default of -1 never applies, because paymentType is always put into
                        // the bundle above.
                        intent.putExtra("paymentType", bundle.getInt("paymentType", -1))
                        startActivity(intent)
                    }
                }
                Unit
            }
        }
    }
}
