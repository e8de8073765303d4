// Stand-in for Zoho SalesIQ's chat window view holder that ChatFragment imports as chatui.ChatViewHolder (chat SDK, not served): the views of layout siq_fragment_chat that the chat screen reads and sets.
// Where the screen's code names one view several ways, its callers are pointed at one name: messageEditText (msgEditText, messageInput,
// inputEditText, editText), recyclerView (messagesList, chatRecyclerView), slideToCancelLayout (swipeView), recordTimerText (timerTextView,
// recordDurationText), inputLayout (messageInputLayout, inputContainer), recordButton (audioRecordButton), reopenLayout (reopenGroup),
// reopenButton (reopenChatButtonText), emptyLayout (emptyStateView), conversationLayout (messagesContainer), queuePositionTextView
// (chatQueueStatus, queueBannerText), bannerView (connectedBanner), setBannerText (setAttenderName), rootView (parentView), attachmentButton (attachButton).
package chatui

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R

class ChatViewHolder(val rootView: View) {
    val themeBackground: View = rootView.findViewById(R.id.siq_chat_theme_background)
    val conversationLayout: View = rootView.findViewById(R.id.siq_chat_conversation_layout)
    val emptyLayout: View = rootView.findViewById(R.id.siq_chat_empty_layout)
    val recyclerView: RecyclerView = rootView.findViewById(R.id.siq_chat_recyclerview)
    val typingView: View = rootView.findViewById(R.id.siq_chat_typing_view)
    val separatorView: View = rootView.findViewById(R.id.siq_chat_separator)
    val bannerView: TextView = rootView.findViewById(R.id.siq_chat_banner)
    val queueLayout: View = rootView.findViewById(R.id.siq_chat_queue_layout)
    val queuePositionTextView: TextView = rootView.findViewById(R.id.siq_chat_queue_position)
    val networkStatusLayout: View = rootView.findViewById(R.id.siq_chat_network_status)
    val offlineMessageView: TextView = rootView.findViewById(R.id.siq_offline_message)
    val advertiseBadge: View = rootView.findViewById(R.id.siq_chat_advertise_badge)
    val advertiseClose: View = rootView.findViewById(R.id.siq_chat_advertise_close)
    val handOffBar: View = rootView.findViewById(R.id.siq_chat_handoff_bar)
    val handOffLayout: View = rootView.findViewById(R.id.siq_chat_handoff_layout)
    val handOffTextView: TextView = rootView.findViewById(R.id.siq_chat_handoff_text)
    val handOffAckView: TextView = rootView.findViewById(R.id.siq_chat_handoff_ack)
    val handOffButton: View = rootView.findViewById(R.id.siq_chat_handoff_button)
    val timerLayout: View = rootView.findViewById(R.id.siq_chat_timer_layout)
    val timerText: TextView = rootView.findViewById(R.id.siq_chat_timer_text)
    val endChatTimerLayout: View = rootView.findViewById(R.id.siq_chat_endchat_timer_layout)
    val waitingTimerLayout: View = rootView.findViewById(R.id.siq_chat_waiting_timer_layout)
    val reopenLayout: View = rootView.findViewById(R.id.siq_chat_reopen_layout)
    val reopenButton: View = rootView.findViewById(R.id.siq_chat_reopen_button)
    val notice: View = rootView.findViewById(R.id.siq_chat_notice)
    val inputLayout: View = rootView.findViewById(R.id.siq_chat_input_layout)
    val messageEditText: EditText = rootView.findViewById(R.id.siq_chat_message_edittext)
    val attachmentButton: View = rootView.findViewById(R.id.siq_chat_attachment_button)
    val attachmentIcon: ImageView = rootView.findViewById(R.id.siq_chat_attachment_icon)
    val sendButton: View = rootView.findViewById(R.id.siq_chat_send_button)
    val actionButton: ImageView = rootView.findViewById(R.id.siq_chat_action_icon)
    val recordingLayout: View = rootView.findViewById(R.id.siq_chat_recording_layout)
    val recordIcon: ImageView = rootView.findViewById(R.id.siq_chat_record_icon)
    val recordTimerText: TextView = rootView.findViewById(R.id.siq_chat_record_timer)
    val audioVisualizerLayout: View = rootView.findViewById(R.id.siq_chat_audio_visualizer)
    val slideToCancelLayout: View = rootView.findViewById(R.id.siq_chat_slide_to_cancel)
    val recordButton: View = rootView.findViewById(R.id.siq_chat_record_button)

    /** The banner names who the chat is connected to. */
    fun setBannerText(name: String) {
        bannerView.text = name
    }
}
