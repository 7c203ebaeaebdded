/*
 * Supplies the live id string from getLiveId, rejecting null through checkNotNullFromProvides.
 */
package app.injection2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TokenProvider implements Factory {
  public static String provideToken(LiveStreamingWebViewFactory stateHolder) {
    return Preconditions.checkNotNullFromProvides(stateHolder.getLiveId());
  }
}
