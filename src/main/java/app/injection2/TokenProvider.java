package app.injection2;

public abstract class TokenProvider implements se.c_2 {
  public static String provideToken(LiveStreamingWebViewFactory stateHolder) {
    // The live id of stateHolder becomes the String dependency, which is provider 0.
    return se.b_2.e(stateHolder.getLiveId());
  }
}
