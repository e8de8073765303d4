// Stand-in for the Zoho SalesIQ request that the chat screen imports as tasks.AppConfigThread (chat SDK, not served): it would
// fetch the portal's app settings from the chat service; with no chat service it fetches nothing and the stored settings stay.
package tasks

class AppConfigThread(val appId: String?) : Thread()
