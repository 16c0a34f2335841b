package cn.mivilio.user;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.mivilio.server.Backend;
import cn.mivilio.user.modules.main.MainActivity;
import cn.mivilio.user.modules.main.MainFragment;
import cn.mivilio.user.utils.LoginInfoHolder;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mivilio.domain.account.LoginEntity;

import me.yokeyword.fragmentation.SupportFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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

    /** Logs the app in as an account of the stand-in, as a login reply would (its token kept by LoginInfoHolder). */
    public static JsonObject loginAs(JsonObject account) {
        JsonObject login = new JsonObject();
        login.addProperty("utoken", Backend.tokenOf(account));
        LoginInfoHolder.newInstance().login(new Gson().fromJson(login, LoginEntity.class));
        return account;
    }

    /** Logs the app in as a newly registered account of its own, for a test that changes the account. */
    public static JsonObject loginNewAccount() {
        return loginAs(Backend.newAccount());
    }

    /** Starts the app and switches MainFragment to a tab (0 home, 1 nearby, 2 orders, 3 mine); returns its page. */
    public static <T extends Fragment> T startOnTab(int index, Class<T> page) {
        MainActivity activity = start();
        MainFragment main = activity.findFragment(MainFragment.class);
        // The main tabs sit below the pager, whose pages hold tab layouts of their own.
        ViewGroup root = (ViewGroup) main.getView();
        TabLayout tabs = (TabLayout) root.getChildAt(root.getChildCount() - 1);
        tabs.getTabAt(index).select();
        idle();
        for (Fragment f : main.getChildFragmentManager().getFragments()) {
            if (page.isInstance(f)) return page.cast(f);
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    /** The screen on top of the activity's screen stack. */
    public static SupportFragment top(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof SupportFragment && fragments.get(i).isAdded()) return (SupportFragment) fragments.get(i);
        }
        return null;
    }

    /** Waits until a screen of the class is on top of the stack, and returns it with its view shown. */
    public static <T extends SupportFragment> T waitForScreen(FragmentActivity activity, Class<T> screen) {
        waitFor(screen.getSimpleName() + " on top (now " + top(activity) + ")",
                () -> screen.isInstance(top(activity)) && top(activity).getView() != null);
        idle();
        return screen.cast(top(activity));
    }

    /** Waits until a shown view below root has the text. */
    public static void waitForText(View root, String text) {
        waitFor("\"" + text + "\" in " + texts(root), () -> texts(root).contains(text));
    }

    /** Waits until a shown view below root has a text containing the part; returns that text. */
    public static String waitForTextContaining(View root, String part) {
        waitFor("a text with \"" + part + "\" in " + texts(root), () -> texts(root).stream().anyMatch(t -> t.contains(part)));
        return texts(root).stream().filter(t -> t.contains(part)).findFirst().get();
    }

    /** Clicks the shown view below root whose text or description is the text (or its nearest clickable parent). */
    public static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) fail("no view \"" + text + "\" in " + texts(root));
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    /** Clicks the view of an id below root. */
    public static void click(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull("no view " + root.getResources().getResourceEntryName(id), view);
        view.performClick();
        idle();
    }

    /** Types a text into the edit box of an id below root, replacing what it held. */
    public static void type(View root, int id, String text) {
        EditText edit = root.findViewById(id);
        assertNotNull("no edit box " + root.getResources().getResourceEntryName(id), edit);
        edit.setText(text);
        idle();
    }

    /** The text of the last toast shown, or null. */
    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until the last toast is the text. */
    public static void waitForToast(String text) {
        waitFor("toast \"" + text + "\" (last: " + lastToast() + ")", () -> text.equals(lastToast()));
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())
                || text.equals(String.valueOf(view.getContentDescription()))) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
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

    /** The window of the last dialog shown, to read and click in. */
    public static View lastDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog.getWindow().getDecorView();
    }
}
