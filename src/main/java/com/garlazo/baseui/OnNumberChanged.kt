/*
 * Declares OnNumberChanged, an interface with no members.
 */
package com.garlazo.baseui

interface OnNumberChanged
