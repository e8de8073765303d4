// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.ui.RequestLogDialog (chat SDK, not served): the dialog that lists the
// chat's request logs, one row each, with a send and a cancel button that go to the given listener.
package com.zoho.livechat.android.ui

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import dialogs.DialogUtil

class RequestLogDialog(activity: Activity?, listener: DialogInterface.OnClickListener) {
    val context: Context = activity ?: throw IllegalStateException("No screen to show the request logs on")
    var logs: ArrayList<String> = ArrayList()
    val dialog: AlertDialog = DialogUtil.createAlertDialogBuilder(context)
        .setTitle(R.string.livechat_requestlog_title)
        .setPositiveButton(R.string.livechat_requestlog_positive_button, listener)
        .setNegativeButton(R.string.livechat_requestlog_negative_button, listener)
        .create()
    lateinit var containerLayout: RelativeLayout
    lateinit var recyclerView: RecyclerView

    inner class LogAdapter : RecyclerView.Adapter<LogAdapter.LogViewHolder>() {
        inner class LogViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogViewHolder =
            LogViewHolder(TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })

        override fun onBindViewHolder(holder: LogViewHolder, position: Int) {
            holder.textView.text = logs[position]
        }

        override fun getItemCount(): Int = logs.size
    }

    /** Takes [logs] and lays them out in the dialog's list. */
    fun init(logs: ArrayList<String>) {
        this.logs = logs
        containerLayout = RelativeLayout(context)
        recyclerView = RecyclerView(context)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = LogAdapter()
        containerLayout.addView(recyclerView, RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
        dialog.setView(containerLayout)
    }

    fun showDialog() {
        dialog.show()
    }
}
