/*
 * Calls setClearDrawable on one input of a vehicle-tax binding each time text changes, with the
 * index choosing the input. Indexes 0 to 3 pick the sixth, third, second and fifth inputs, and any
 * other index picks the fourth.
 */
package com.garlazo.payments.ppob.base.view

import com.garlazo.databinding.FragmentVehicleTaxBinding

class VehicleTaxBindingClearAction(
    private val binding: FragmentVehicleTaxBinding,
    private val index: Int
) : Function1<String, Unit> {

    /**
     * The text argument is never read, so every call only refreshes the chosen input's clear icon.
     */
    override fun invoke(it: String) {
        when (index) {
            0 -> {
                with(binding) {
                    sixthInput.setClearDrawable()
                }
            }
            1 -> {
                with(binding) {
                    thirdInput.setClearDrawable()
                }
            }
            2 -> {
                with(binding) {
                    secondInput.setClearDrawable()
                }
            }
            3 -> {
                with(binding) {
                    fifthInput.setClearDrawable()
                }
            }
            else -> {
                with(binding) {
                    fourthInput.setClearDrawable()
                }
            }
        }
    }
}
