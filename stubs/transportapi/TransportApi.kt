// Stand-in for Google datatransport's API: TransportFactory, Transport, Encoding, Event, Priority.
package transportapi

import transport.ScheduleCallback

interface TransportFactory

interface Transport {
    fun schedule(event: Event, callback: ScheduleCallback)
}

class Encoding(val name: String)

class Event(val payload: Any?, val priority: Priority)

enum class Priority { DEFAULT, HIGHEST }
