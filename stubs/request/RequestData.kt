// Stands in for Ktor's HttpRequestData: its headers.
package request

import headers.Headers

class RequestData(private val headers: Headers) {
    fun getHeaders(): Headers = headers
}
