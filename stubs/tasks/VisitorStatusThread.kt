// Stand-in for the Zoho SalesIQ request that the chat screen imports as tasks.VisitorStatusThread (chat SDK, not served): it would
// ask the chat service for the visitor's chat status; with no chat service nothing comes back and the stored chat stays as it is.
package tasks

class VisitorStatusThread(val visitorId: String?, val refresh: Boolean) : Thread()
