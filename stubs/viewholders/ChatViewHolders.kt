// Stand-in for the Zoho SalesIQ chat screen's input, reply, feedback and timer view holders that ChatFragment imports from the package
// `viewholders` (chat SDK, not served): the screen only declares fields of these types, so they hold nothing.
package viewholders

class InputViewHolder

class ReplyViewHolder

class FeedbackViewHolder

class TimerViewHolder
