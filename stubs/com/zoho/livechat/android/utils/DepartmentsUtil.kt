// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.utils.DepartmentsUtil (chat SDK, not served): the department list under the name the chat screen's form path uses.
package com.zoho.livechat.android.utils

import com.zoho.livechat.android.models.Department

object DepartmentsUtil {
    @JvmStatic
    fun getDepartments(onlyAvailable: Boolean): List<Department> = DepartmentUtil.getDepartments(onlyAvailable)
}
