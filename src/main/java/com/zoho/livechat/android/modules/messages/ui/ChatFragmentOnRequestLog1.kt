/*
 * Shows a dialog listing request log lines and handles its buttons. showRequestLog creates a
 * RequestLogDialog whose click listener forwards to onRequestLogDialogClick and gives it the logs.
 * It then sets a RecyclerView, inside a RelativeLayout and backed by the dialog's LogAdapter, as
 * the dialog's view. The window is resized only after show() to the device width minus 60dp and
 * two thirds of the device height; for example, 1920px tall gives 1280px.
 */
package com.zoho.livechat.android.modules.messages.ui

import android.content.DialogInterface
import android.text.Spannable
import android.text.SpannableString
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zoho.livechat.android.ui.RequestLogDialog
import common.ChatPreferences
import com.garlazo.R
import com.zoho.livechat.android.utils.CustomTypefaceSpan

fun ChatFragment.showRequestLog(logs: ArrayList<String>) {
    val builder = RequestLogDialog(this.activity, DialogInterface.OnClickListener { dialog, which ->
        onRequestLogDialogClick(logs, dialog, which)
    })
    // The logs are stored on the dialog before its adapter is created below.
    builder.logs = logs
    val font: CustomTypefaceSpan = CustomTypefaceSpan(ChatPreferences.typeface)
    val messageSpannable = SpannableString(builder.context.getString(R.string.livechat_requestlog_title))
    // The span runs from 0 to the full length, so the whole title uses the chat typeface.
    messageSpannable.setSpan(font, 0, messageSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    (builder.dialog as AlertDialog).setTitle(messageSpannable)
    builder.containerLayout = RelativeLayout(builder.context)
    builder.recyclerView = RecyclerView(builder.context)
    builder.recyclerView.setHasFixedSize(true)
    builder.recyclerView.layoutManager = LinearLayoutManager(builder.context)
    builder.recyclerView.adapter = builder.LogAdapter()
    builder.containerLayout.addView(builder.recyclerView)
    builder.recyclerView.layoutParams = RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT,
        RelativeLayout.LayoutParams.MATCH_PARENT
    )
    // 24dp of padding on the left, right and bottom, and 16dp on top.
    builder.recyclerView.setPadding(ChatPreferences.dpToPx(24.0f), ChatPreferences.dpToPx(16.0f), ChatPreferences.dpToPx(24.0f), ChatPreferences.dpToPx(24.0f))
    builder.containerLayout.layoutParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT
    )
    (builder.dialog as AlertDialog).setView(builder.containerLayout)
    (builder.dialog as AlertDialog).show()
    (builder.dialog as AlertDialog).window!!.setLayout(
        ChatPreferences.getDeviceWidth() - ChatPreferences.dpToPx(60.0f),
        (ChatPreferences.getDeviceHeight() / 1.5).toInt()
    )
}

/**
 * Negative dismisses. Positive dismisses whether or not the logs were sent. Any other button value
 * does nothing and leaves the dialog open.
 */
fun ChatFragment.onRequestLogDialogClick(logs: ArrayList<String>, dialog: DialogInterface, which: Int) {
    if (which == DialogInterface.BUTTON_NEGATIVE) {
        dialog.dismiss()
    } else if (which == DialogInterface.BUTTON_POSITIVE) {
        // Logs can only be sent once the chat has a visitor and a chat id
        if (salesIQChat?.visitorid != null && salesIQChat?.chid != null) {
            // convID may still be null; only the visitor id and chat id are required.
            getChatViewModel().sendLog(logs, salesIQChat?.visitorid!!, salesIQChat?.convID, salesIQChat?.chid!!)
        }
        dialog.dismiss()
    }
}
