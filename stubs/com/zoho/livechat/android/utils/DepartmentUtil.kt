// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.utils.DepartmentUtil (chat SDK, not served): the portal's departments,
// which the chat service sends: the chat service stand-in has one, online, that every chat goes to.
package com.zoho.livechat.android.utils

import com.zoho.livechat.android.models.Department

object DepartmentUtil {
    /** The departments the chat service listed for the portal. */
    private val departments = mutableListOf(Department("1", "Customer Support", true))

    /** The departments a chat may go to; [onlyAvailable] keeps only those with an operator online. */
    @JvmStatic
    fun getDepartments(onlyAvailable: Boolean): List<Department> =
        departments.filter { !onlyAvailable || it.isAvailable }

    @JvmStatic
    fun getDepartment(id: String?): Department? = departments.firstOrNull { it.id == id }

    /** The department with [id], or an unavailable one under that id when the portal lists none. */
    @JvmStatic
    fun getDepartmentEntity(id: String?): Department = getDepartment(id) ?: Department(id, null, false)
}
