package channeltalk

import app.listitem.TaggedListItem
import com.dordavel.channel.plugin.android.ChannelIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest

/** M1: the support chat button on Login boots the chat SDK and opens the chat on the Login page. */
class ChannelTalkSupportTest : AppTest() {
    @Test
    fun theLoginChatButtonBootsAndOpensTheChat() {
        start()
        tapId("logo_image")

        assertTrue(ChannelIO.isBooted())
        assertEquals("LOG_IN", ChannelIO::class.java.getDeclaredField("page").apply { isAccessible = true }.get(null))
    }

    @Test
    fun theItemDetailChatEntryOpensTheChatOnTheItemsPage() {
        startSignedIn()
        link("item?itemCode=I001")
        assertTrue(scrollItemDetailTo(TaggedListItem::class)) // the chat entry shows once the user has come to its place
        assertTrue(idleUntil { runCatching { view("chat") }.isSuccess })
        tapId("chat")

        assertEquals("ITEM_DETAIL_B001_I001", ChannelIO::class.java.getDeclaredField("page").apply { isAccessible = true }.get(null))
    }
}
