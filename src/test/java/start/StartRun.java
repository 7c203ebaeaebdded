/*
 * Everything this run does is set by system properties: start.deepLink picks the launch intent,
 * start.seconds sets how long each wait lasts, start.login fills the Login form, and
 * start.screenshot names the PNG. The order matters. The first wait comes before the form is
 * looked up, so the screen that follows the splash is showing by then. The screenshot and text
 * dump come after the last wait, so they show the settled screen. Nothing is asserted, so the run
 * fails only if a step throws.
 */
package start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import app.databinding.LoginBinding;
import java.io.File;
import java.io.FileOutputStream;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Run by {@link StartApp}, not by the test suite: creates the real application, launches MainActivity (with the deep
 * link in system property start.deepLink, if any), lets the splash run to the first screen, then writes a screenshot
 * of the window (start.screenshot, default target/start.png) and prints the texts shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowDotStApplication.class, ShadowFirebaseAnalytics.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {

    @Test
    public void start() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        String deepLink = System.getProperty("start.deepLink");
        // With a deep link, the launch uses ACTION_VIEW with that URI as its data instead of a
        // plain ACTION_MAIN launch; setClass then aims either intent at MainActivity.
        if (deepLink != null) intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
        intent.setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        // setup() takes the activity through create, start, resume and visible, so its window has
        // a decor view to draw later.
        Activity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle(Long.getLong("start.seconds", 8));
        String login = System.getProperty("start.login");
        if (login != null) {
            LoginBinding form = DataBindingUtil.findBinding(activity.findViewById(R.id.password));
            form.emailInput.setText(login.substring(0, login.indexOf(':')));
            form.passwordInput.setText(login.substring(login.indexOf(':') + 1));
            form.loginButton.performClick();
            idle(Long.getLong("start.seconds", 8));
        }
        View root = activity.getWindow().getDecorView();
        // Width and height come from the layout done during setup and the waits; if the decor view
        // is still 0 wide or high, createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("start.screenshot", "target/start.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " " + describeFragments(activity));
        printTexts(root);
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    // Waits by the wall clock, not the looper's clock. Every 50 ms it runs whatever the main
    // looper has queued, so work that background threads post back to the main thread gets
    // handled; 8 seconds gives at most 160 passes.
    private static void idle(long seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    // Lists the activity's top-level fragments by simple class name, each followed by its own
    // child fragments marked with '/', e.g. "A /B /C D"; a plain Activity gives an empty string.
    private static String describeFragments(Activity activity) {
        if (!(activity instanceof androidx.fragment.app.FragmentActivity)) return "";
        StringBuilder s = new StringBuilder();
        for (androidx.fragment.app.Fragment f :
                ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            s.append(f.getClass().getSimpleName()).append(' ');
            // getChildFragmentManager throws for a fragment that is not attached, so children are
            // read only from added fragments.
            if (f.isAdded()) {
                for (androidx.fragment.app.Fragment c : f.getChildFragmentManager().getFragments()) {
                    s.append('/').append(c.getClass().getSimpleName()).append(' ');
                }
            }
        }
        return s.toString().trim();
    }

    // Walks the view tree depth first, in child order, and prints each visible text. A view that
    // is not VISIBLE hides its whole subtree, and blank or whitespace-only texts are left out.
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) System.out.println("  text: " + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
