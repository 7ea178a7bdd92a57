// Stand-in for androidx.webkit's JavaScriptReplyProxyImpl.
package webcompat

class ReplyProxy(val boundary: Any)
