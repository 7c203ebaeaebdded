package app.crash2

import app.events.Event

/** Represents a crash caused by native code in the application. */
private class NativeCrashEvent(values: Map<*, *>) : Event(
    type = NativeCrashType(),
    values = values
)
