/*
 * A selectable business category with an integer id and two name strings, where equality depends
 * on the id alone. The inherited name property reads and writes only category_name_id, and order
 * is fixed at -1. Every constructor except the id-only one and the typed one sets type to 0.
 */
package com.garlazo.dialogs.businessselector

import com.garlazo.dialogs.selectableobjectdialog.SelectableObject

class BusinessType : SelectableObject {
    @JvmField
    var id = 0

    override fun getId(): Int = id
    @JvmField
    var category_name_id: String? = null
    @JvmField
    var category_name_en: String? = null

    constructor() {
        type = 0
    }

    /**
     * Matching ids make two objects equal even if their names differ, and any non-BusinessType
     * compares unequal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is BusinessType) {
            other.id == id
        } else false
    }

    override var name: String?
        get() = category_name_id
        set(name) {
            // category_name_en is never changed through name.
            category_name_id = name
        }

    override val order: Int
        get() = -1

    /**
     * Does not assign type.
     */
    constructor(id: Int) {
        this.id = id
    }

    constructor(id: Int, categoryNameId: String?, categoryNameEn: String?) {
        this.id = id
        category_name_id = categoryNameId
        category_name_en = categoryNameEn
        type = 0
    }

    /**
     * The single name fills both category_name_id and category_name_en.
     */
    constructor(id: Int, categoryName: String?) {
        this.id = id
        category_name_id = categoryName
        category_name_en = categoryName
        type = 0
    }

    constructor(id: Int, categoryName: String?, type: Int) {
        this.id = id
        category_name_id = categoryName
        this.type = type
    }
}
