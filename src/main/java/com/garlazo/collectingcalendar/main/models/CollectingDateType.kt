/*
 * Marks whether a calendar row carries user data or is a separator, which CollectingDateSeparator
 * sets.
 */
package com.garlazo.collectingcalendar.main.models

enum class CollectingDateType { DATA, SEPARATOR }
