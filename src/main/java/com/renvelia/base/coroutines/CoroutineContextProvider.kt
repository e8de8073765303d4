/*
 * Declares an empty interface that CoroutineContextProviderImpl implements.
 */
package com.renvelia.base.coroutines

interface CoroutineContextProvider
