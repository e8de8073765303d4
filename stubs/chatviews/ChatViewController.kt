// Stand-in for the Zoho SalesIQ chat view controller that ChatFragment imports as chatviews.ChatViewController (chat SDK, not served): the screen only declares a field of this type, so it holds nothing.
package chatviews

class ChatViewController
