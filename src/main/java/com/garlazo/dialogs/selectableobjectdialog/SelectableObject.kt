package com.garlazo.dialogs.selectableobjectdialog

abstract class SelectableObject {

    abstract var name: String?
    abstract val order: Int
    abstract fun getId(): Int


    /**
     * View holder type of this object.
     */
    var type = 0

    /**
     * [getName] use this string as a string value of this object
     */
    override fun toString(): String {
        return name ?: ""
    }

    /**
     * Defaults to name, so it can be null where toString gives empty text.
     */
    open fun getIdString(): String? {
        return name
    }

}

/**
 * Reads the numeric id; a subclass whose own id property has another type (Category) keeps it.
 */
val SelectableObject.id: Int
    get() = getId()
