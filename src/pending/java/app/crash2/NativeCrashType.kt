package app.crash2

import app.events.CrashType

/** Crash type reported for crashes in native code. */
internal class NativeCrashType(override val value: String = "native_app_crashed") : CrashType
