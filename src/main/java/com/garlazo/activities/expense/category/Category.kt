/*
 * Holds one selectable category: an id string, two name strings and a category type. The inherited
 * type field stays at 0 unless the five-argument constructor sets it. Selection code uses the
 * overridden members: name reads and writes category_name_id, getId hashes the id string, and
 * equals compares names. The companion Parceler writes the five fields in a fixed order, and
 * create reads them back in that same order through the five-argument constructor, so the two must
 * change together.
 */
package com.garlazo.activities.expense.category

import android.os.Parcel
import android.os.Parcelable

import com.garlazo.dialogs.selectableobjectdialog.SelectableObject

import kotlinx.parcelize.Parceler
import kotlinx.android.parcel.Parcelize

@Parcelize
class Category() : SelectableObject(), Parcelable {
    @kotlin.jvm.JvmField
    var id: String? = null
    @kotlin.jvm.JvmField
    var category_name_en: String? = null
    @kotlin.jvm.JvmField
    var category_name_id: String? = null
    @kotlin.jvm.JvmField
    var category_type = 0

    /**
     * Every construction path runs this first; only the five-argument constructor then replaces
     * the 0.
     */
    init {
        type = 0
    }

    constructor(id: String?, category_name_en: String?, category_name_id: String?) : this() {
        this.id = id
        this.category_name_en = category_name_en
        this.category_name_id = category_name_id
        type = 0
    }

    constructor(id: String?, category_name_en: String?, category_name_id: String?, category_type: Int) : this() {
        this.id = id
        this.category_name_en = category_name_en
        this.category_name_id = category_name_id
        this.category_type = category_type
        type = 0
    }

    constructor(id: String?, category_name_en: String?, category_name_id: String?, category_type: Int, type: Int) : this() {
        this.id = id
        this.category_name_en = category_name_en
        this.category_name_id = category_name_id
        this.category_type = category_type
        this.type = type
    }

    /**
     * Only the name (category_name_id) is compared, ignoring case, so "Food" equals "food"
     * whatever the ids are; if either name is null the result is false.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Category) {
            return false
        }
        val name = name
        val other_name = other.name
        return if (name != null && other_name != null) name.equals(other_name, ignoreCase = true) else false
    }

    /**
     * Integer id derived from the id string's hashCode; a null id gives 0.
     */
    override fun getId(): Int {
        return if (id != null) id.hashCode() else 0
    }

    override fun getIdString(): String? {
        return id
    }

    override val order: Int
        get() = 0

    /**
     * Backed by category_name_id, so setting name also changes what equals compares.
     */
    override var name: String?
        get() = category_name_id
        set(name) {
            category_name_id = name
        }

    fun setId(id: String?) {
        this.id = id
    }

    companion object : Parceler<Category> {
        override fun Category.write(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(category_name_en)
            parcel.writeString(category_name_id)
            parcel.writeInt(category_type)
            parcel.writeInt(type)
        }

        /**
         * Reads in the same order write used, and goes through the five-argument constructor so
         * the stored type comes back instead of being reset to 0.
         */
        override fun create(parcel: Parcel): Category {
            return Category(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt())
        }
    }
}
