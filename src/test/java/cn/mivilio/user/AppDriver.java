package cn.mivilio.user;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.mivilio.server.Backend;
import cn.mivilio.user.modules.main.MainActivity;
import cn.mivilio.user.utils.LoginInfoHolder;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Drives the app as its host does: the backend stand-in, the start from SplashActivity, and the
 * main looper while replies come in on other threads.
 */
public final class AppDriver {

    private AppDriver() {
    }

    /** Starts the backend stand-in and points the app at it, before ApiClient is first used. */
    public static void pointAtBackend() {
        LoginInfoHolder.newInstance().saveBaseUrl(Backend.start());
    }

    /** Runs the main looper (its clock too) until the condition holds, for at most 10 s. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Launches SplashActivity and follows it to MainActivity. */
    public static MainActivity start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor("SplashActivity to finish", splash::isFinishing);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** The texts of the views on screen, in drawing order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        for (TextView textView : textViews(view)) texts.add(textView.getText().toString());
        return texts;
    }

    /** The shown text views that have a text, in drawing order. */
    public static List<TextView> textViews(View view) {
        List<TextView> found = new ArrayList<>();
        collect(view, found);
        return found;
    }

    private static void collect(View view, List<TextView> found) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) found.add((TextView) view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), found);
        }
    }
}
