package app.recycler

fun androidx.lifecycle.a0_2<OneShot>.postEvent(param: Any?) {
    // Each call posts a fresh OneShot for EventObserver to take.
    m(OneShot(param))
}
