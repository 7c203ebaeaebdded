package channeltalk;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;

/**
 * Static setters that LoginComponent calls to fill ChannelTalkSupport's injected fields, one per field.
 */
public abstract class ChannelTalkInjector {
    public static void injectAnalyticsTracker(ChannelTalkSupport instance, AnalyticsTracker value) {
        instance.tracker = value;
    }
}
