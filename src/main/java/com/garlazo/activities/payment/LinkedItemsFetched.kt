package com.garlazo.activities.payment

/**
 * Emits an event telling that the linked items at [adapterPos] have been fetched.
 */
internal suspend fun PaymentTabViewModel.emitLinkedItemsFetched(adapterPos: Int) {
    // The event carries only the adapter position, not the fetched items.
    _event.setValue(PaymentTabViewModel.Event.LinkedItemsFetched(adapterPos))
}
