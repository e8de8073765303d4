/*
 * Calls e() on one section of the fragment's binding, chosen by step number: steps 0 and 1 both
 * use firstSection, and every other value, negatives included, uses secondSection.
 */
package com.garlazo.payments.qris

class QrisStepRunnable(
    private val qrisDetailsFragment: QrisDetailsFragment,
    private val currentStep: Int
) : Runnable {
    override fun run() {
        if (currentStep == 0) {
            qrisDetailsFragment.binding.firstSection.e()
        } else if (currentStep == 1) {
            qrisDetailsFragment.binding.firstSection.e()
        } else {
            qrisDetailsFragment.binding.secondSection.e()
        }

    }

}
