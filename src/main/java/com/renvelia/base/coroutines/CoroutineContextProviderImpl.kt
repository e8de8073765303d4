/*
 * Holds the Main, IO and Default dispatchers. Each one is wrapped in lazy, so it is fetched from
 * Dispatchers only when its value is first read.
 */
package com.renvelia.base.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

class CoroutineContextProviderImpl : CoroutineContextProvider {
    /**
     * Dispatchers.Main needs a platform main dispatcher, and this lookup waits until first use.
     */
    val mainDispatcher: Lazy<MainCoroutineDispatcher> = lazy { Dispatchers.Main }
    val ioDispatcher: Lazy<CoroutineDispatcher> = lazy { Dispatchers.IO }
    val defaultDispatcher: Lazy<CoroutineDispatcher> = lazy { Dispatchers.Default }
}
