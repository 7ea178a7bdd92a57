// Stand-in for Google datatransport's runtime: a factory whose transports log what they are given, and the schedule callback.
package transport

import android.util.Log
import transportapi.Encoding
import transportapi.Event
import transportapi.Transport
import transportapi.TransportFactory

class TransportFactoryImpl : TransportFactory {
    fun getTransport(name: String, encoding: Encoding, transformer: Any): Transport = object : Transport {
        override fun schedule(event: Event, callback: ScheduleCallback) {
            Log.d("TransportRuntime", "$name (${encoding.name}): ${event.payload}")
            callback.onSchedule(null)
        }
    }
}

class ScheduleCallback(val kind: Int) {
    fun onSchedule(error: Exception?) {
        if (error != null) Log.e("TransportRuntime", "schedule failed", error)
    }
}
