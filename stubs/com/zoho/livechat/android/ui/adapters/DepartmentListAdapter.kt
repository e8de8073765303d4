// Stand-in for the Zoho SalesIQ department list adapter that the chat screen uses, minified there as
// com.zoho.livechat.android.ui.adapters.h_2 (chat SDK, not served; no class under another name does this): one row per department, showing its name.
package com.zoho.livechat.android.ui.adapters

import android.content.Context
import android.widget.ArrayAdapter
import com.zoho.livechat.android.models.Department

class DepartmentListAdapter(context: Context?, departments: List<Department>) :
    ArrayAdapter<Department>(context!!, android.R.layout.simple_list_item_1, departments)
