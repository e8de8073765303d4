/*
 * Empty interface; it declares no members for implementations to provide.
 */
package com.garlazo.internal.config

interface ZohoCredentials
