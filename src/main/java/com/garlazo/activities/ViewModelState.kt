/*
 * Empty marker interface used to type view model state.
 */
package com.garlazo.activities

interface ViewModelState
