package com.renvelia.base

/**
 * getData is nullable, so callers must handle a module that returns no data.
 */
interface IModule {
    /**
     * Initialize the module
     */
    fun initialize()

    /**
     * Name of module
     */
    fun name(): String

    /**
     * Data of the module
     */
    fun getData(): Pair<Key, Any>?

    /**
     * Result of module
     */
    fun getResult(): Result<Any>
}
