/*
 * Class-only marker for the annotation processor, kept in source only.
 */
package com.garlazo.stealth

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class Stealth
