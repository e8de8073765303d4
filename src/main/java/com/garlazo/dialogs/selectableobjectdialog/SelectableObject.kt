package com.garlazo.dialogs.selectableobjectdialog

abstract class SelectableObject {

    abstract var name: String?
    abstract val order: Int
    abstract val id: Int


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
