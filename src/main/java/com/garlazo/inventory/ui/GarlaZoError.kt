package com.garlazo.inventory.ui

/**
 * Written for the build: the error that InventoryEvent.ShowError may carry, which no file defined.
 */
class GarlaZoError(message: String? = null) : Exception(message)
