/*
 * Supplies the CreationExtras for a view model scoped to the host activity; a producer passed in
 * by the caller takes priority.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisFragment: Fragment
) : () -> CreationExtras {
    /**
     * requireActivity throws if the fragment is not attached, so this may run only after
     * attachment.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: thisFragment.requireActivity().defaultViewModelCreationExtras
}
