/*
 * Empty marker interface used to type view model events.
 */
package com.garlazo.activities

interface ViewModelEvent
