/*
 * A nameless list entry with id -1 and order 0 whose type picks the view holder. The two shared
 * instances cover types 2 and 3.
 */
package com.garlazo.dialogs.selectableobjectdialog

class SelectableObjectSeparator(type: Int) : SelectableObject() {

    override var name: String?
        set(value) {}
        get() = null

    override fun getId(): Int = -1

    override val order: Int
        get() = 0

    init {
        this.type = type
    }

    companion object {
        @JvmField val typeTwoSeparator = SelectableObjectSeparator(2)
        @JvmField val typeThreeSeparator = SelectableObjectSeparator(3)
    }

}
