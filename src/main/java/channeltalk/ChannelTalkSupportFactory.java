package channeltalk;

/**
 * Creates the ChannelTalkSupport that LoginComponent and ItemDetailFragmentComponent then fill through
 * ChannelTalkInjector.
 */
public final class ChannelTalkSupportFactory {
    private ChannelTalkSupportFactory() {
    }

    public static ChannelTalkSupport newInstance() {
        return new ChannelTalkSupport();
    }
}
