package start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import stubs.backend.BackendServer;

/**
 * The README's start command: starts the backend replacement on this machine, then the app under Robolectric (the
 * app's host here) through {@link StartRun}, and exits. Arguments: [--offline] [--login id:password] [deep link URI];
 * --login signs in on the Login screen as a user would, and the start goes on to the screen that follows.
 */
public final class StartApp {
    public static void main(String[] args) throws Exception {
        boolean offline = false;
        String[] words = String.join(" ", args).trim().split("\\s+");
        for (int i = 0; i < words.length; i++) {
            String a = words[i];
            if (a.equals("--offline")) offline = true;
            else if (a.equals("--login") && i + 1 < words.length) System.setProperty("start.login", words[++i]);
            else if (!a.isEmpty()) System.setProperty("start.deepLink", a);
        }
        int port;
        if (offline) {
            java.net.ServerSocket s = new java.net.ServerSocket(0);
            port = s.getLocalPort();
            s.close();
        } else {
            port = BackendServer.start(Integer.getInteger("backend.port", 8089));
        }
        System.setProperty("dotst.server.url", "http://127.0.0.1:" + port + "/");
        Result result = new JUnitCore().run(StartRun.class);
        for (Failure f : result.getFailures()) f.getException().printStackTrace();
        if (!offline) BackendServer.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
