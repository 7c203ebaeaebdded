package fenvatro

import com.dordavel.channel.plugin.android.ChannelIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest

/** M1: the support chat button on Login boots the chat SDK and opens the chat on the Login page. */
class FenvaTroSupportTest : AppTest() {
    @Test
    fun theLoginChatButtonBootsAndOpensTheChat() {
        start()
        tapId("logo_image")

        assertTrue(ChannelIO.isBooted())
        assertEquals("LOG_IN", ChannelIO::class.java.getDeclaredField("page").apply { isAccessible = true }.get(null))
    }
}
