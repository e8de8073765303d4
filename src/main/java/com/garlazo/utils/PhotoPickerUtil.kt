/*
 * An empty singleton object that declares no members.
 */
package com.garlazo.utils

object PhotoPickerUtil
