/*
 * Checks that EventPageStore takes its state from actions sent on a shared ActionBus. The state
 * starts at Loading, OnReady moves it to Standard with the URL, and Error moves it to Error with
 * the failure. After dispose() the next OnReady leaves the Error state in place. Three values were
 * observed in all, so the action sent after dispose emitted nothing.
 */
package jp.ralvebex.android.dailystyling.ui.event.flux

import app.dispatch.ActionBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class EventPageStoreTest {

    @Test
    fun storeReducesTheActionsDispatchedOnTheBusUntilDisposed() {
        val bus = ActionBus()
        val store = EventPageStore(bus)
        val seen = store.stateObservable.test()
        assertEquals(EventPageState.Situation.Loading, store.state.situation)

        bus.dispatch(EventPageAction.OnReady("https://example.test/event"))
        assertEquals(EventPageState.Situation.Standard("https://example.test/event"), store.state.situation)

        val failure = IllegalStateException("boom")
        bus.dispatch(EventPageAction.Error(failure))
        assertEquals(EventPageState.Situation.Error(failure), store.state.situation)

        store.dispose()
        bus.dispatch(EventPageAction.OnReady("https://example.test/other"))
        assertTrue(store.state.situation is EventPageState.Situation.Error)
        assertEquals(3, seen.valueCount())
    }
}
