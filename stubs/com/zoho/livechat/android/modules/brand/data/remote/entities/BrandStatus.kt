// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.brand.data.remote.entities.BrandStatus (chat SDK, not served): the presence of a portal's components and departments.
package com.zoho.livechat.android.modules.brand.data.remote.entities

data class BrandStatus(val components: List<Component>? = null) {
    data class Component(val departments: List<Department?>? = null) {
        data class Department(
            val displayName: String? = null,
            val engaged: Boolean? = null,
            val id: String? = null,
            val name: String? = null,
            val online: Boolean? = null,
            val operators: List<String>? = null,
        )
    }
}
