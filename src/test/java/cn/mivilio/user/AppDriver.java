package cn.mivilio.user;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import cn.mivilio.server.Backend;
import cn.mivilio.user.modules.main.MainActivity;
import cn.mivilio.user.modules.main.MainFragment;
import cn.mivilio.user.utils.LoginInfoHolder;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mivilio.domain.account.LoginEntity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import me.yokeyword.fragmentation.SupportFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/**
 * Drives the app as its host does: the backend stand-in, the start from SplashActivity, and the
 * main looper while replies come in on other threads.
 */
public final class AppDriver {

    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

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

    /** Creates, starts and resumes an activity as the host does, and keeps it to close when the test ends. */
    public static <T extends Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        STARTED.add(controller);
        return controller;
    }

    /**
     * Closes the activities the test launched, newest first, as the host does when the app goes away, so
     * that no countdown or reply of theirs runs on into the next test's application (for an @After).
     */
    public static void stopApp() {
        for (int i = STARTED.size() - 1; i >= 0; i--) STARTED.get(i).close();
        STARTED.clear();
    }

    /** Launches SplashActivity and follows it to MainActivity. */
    public static MainActivity start() {
        return start(null);
    }

    /** Launches SplashActivity by the intent that started it and follows it to MainActivity. */
    public static MainActivity start(Intent splashIntent) {
        startProviders();
        SplashActivity splash = launch(SplashActivity.class, splashIntent).get();
        waitFor("SplashActivity to finish", splash::isFinishing);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        return launch(MainActivity.class, next).get();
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
        return selectTab(start(), index, page);
    }

    /** Switches MainFragment to a tab (0 home, 1 nearby, 2 orders, 3 mine); returns its page. */
    public static <T extends Fragment> T selectTab(MainActivity activity, int index, Class<T> page) {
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

    /** Pulls a pull-to-refresh layout down and lets go, as a finger does (its spring-back animations off, as in UI tests). */
    public static void pullToRefresh(View layout) {
        PtrFrameLayout frame = (PtrFrameLayout) layout;
        frame.setDurationToClose(0);
        frame.setDurationToCloseHeader(0);
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 20; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, 10 + i * 30, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 210, MotionEvent.ACTION_UP, x, 610, 0));
    }

    /** Flings a list to its last row and waits until it rests (a list that loads more at its end starts loading). */
    public static void scrollToEnd(RecyclerView list) {
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        waitFor("the list to rest", () -> list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
    }

    /** Scrolls a list down half a screen at a time until a shown row has the text. */
    public static void scrollToText(RecyclerView list, String text) {
        scrollUntil(list, "\"" + text + "\" in the list " + texts(list), () -> texts(list).contains(text));
    }

    /** Scrolls a list down half a screen at a time until a view of the id is wholly shown; returns the view. */
    public static View scrollToId(RecyclerView list, int id) {
        scrollUntil(list, list.getResources().getResourceEntryName(id) + " in the list", () -> {
            View view = list.findViewById(id);
            Rect shown = new Rect();
            return view != null && view.isShown() && view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight();
        });
        return list.findViewById(id);
    }

    /** Scrolls a list down half a screen at a time until the condition holds. */
    public static void scrollUntil(RecyclerView list, String what, BooleanSupplier condition) {
        waitFor(what, () -> {
            if (condition.getAsBoolean()) return true;
            if (list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) list.smoothScrollBy(0, list.getHeight() / 2);
            return false;
        });
    }

    /** Saves a file of the bytes on the phone and lists it in its media store (a picture, or a video of the duration), as a camera would. */
    public static File addToPhone(Uri collection, String name, byte[] bytes, long durationMs) {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("DCIM"), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        if (!(ShadowContentResolver.getProvider(collection) instanceof PhoneMedia)) Robolectric.setupContentProvider(PhoneMedia.class, MediaStore.AUTHORITY);
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DATA, file.getPath());
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        row.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        row.put(MediaStore.Video.VideoColumns.DURATION, durationMs);
        RuntimeEnvironment.getApplication().getContentResolver().insert(collection, row);
        return file;
    }

    /** The phone's media store as the app reads it, paths included: the rows of each collection, newest first. */
    public static class PhoneMedia extends ContentProvider {
        private final Map<Uri, List<ContentValues>> rows = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            List<ContentValues> list = rows.getOrDefault(uri, new ArrayList<>());
            for (int i = list.size() - 1; i >= 0; i--) {
                Object[] values = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) values[c] = MediaStore.MediaColumns._ID.equals(projection[c]) ? i + 1 : list.get(i).get(projection[c]);
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.computeIfAbsent(uri, u -> new ArrayList<>()).add(values);
            return ContentUris.withAppendedId(uri, rows.get(uri).size());
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** In the open picture picker, taps the pictures at the positions, then its 确定 when it has one. */
    public static void pickPictures(int... positions) {
        Dialog picker = ShadowDialog.getLatestDialog();
        assertNotNull("no picture picker", picker);
        View root = picker.getWindow().getDecorView();
        List<View> grids = new ArrayList<>();
        collectOf(root, GridView.class, grids);
        GridView grid = (GridView) grids.get(0);
        for (int position : positions) grid.performItemClick(grid, position, position);
        idle();
        if (picker.isShowing()) click(root, waitForTextContaining(root, "确定"));
    }

    /** Swipes the lists below root up, half a list at a time (a list at its end loading more), until a shown view has the text. */
    public static void scrollTo(View root, String text) {
        for (int step = 0; step < 60 && !texts(root).contains(text); step++) {
            List<View> lists = new ArrayList<>();
            collectOf(root, RecyclerView.class, lists);
            for (View list : lists) ((RecyclerView) list).smoothScrollBy(0, Math.max(list.getHeight() / 2, 1));
            pause(50);
        }
        waitForText(root, text);
    }

    private static void collectOf(View view, Class<? extends View> type, List<View> found) {
        if (!view.isShown()) return;
        if (type.isInstance(view)) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectOf(((ViewGroup) view).getChildAt(i), type, found);
        }
    }

    /** Lets the app run for a while, its replies coming in, as a user who waits. */
    public static void pause(long ms) {
        long end = System.currentTimeMillis() + ms;
        waitFor("a pause", () -> System.currentTimeMillis() > end);
    }

    /** Clicks the view of the text in the dialog shown last. */
    public static void clickInDialog(String text) {
        click(lastDialog(), text);
    }

    /**
     * The host's part before the app runs: creates the content providers that the manifest declares,
     * FileProvider's roots taken anew from this run's folders (a new process, unlike the test JVM).
     */
    public static void startProviders() {
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
            PackageInfo app = RuntimeEnvironment.getApplication().getPackageManager()
                    .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PROVIDERS);
            for (ProviderInfo provider : app.providers) ShadowContentResolver.getProvider(Uri.parse("content://" + provider.authority));
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the app and opens a screen on MainFragment, for a test whose path to it another test covers. */
    public static <T extends SupportFragment> T startScreen(T screen) {
        MainActivity activity = start();
        activity.findFragment(MainFragment.class).start(screen);
        @SuppressWarnings("unchecked") Class<T> type = (Class<T>) screen.getClass();
        return waitForScreen(activity, type);
    }

    /** Puts count new pictures (small PNG files) in the phone's gallery, as MediaStore lists them, newest first; returns them. */
    public static List<File> galleryPictures(int count) {
        List<File> pictures = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
            image.setRGB(i, i, 0xFFFFFF);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", png);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            pictures.add(addToPhone(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "picture" + System.nanoTime() + ".png", png.toByteArray(), 0));
        }
        return pictures;
    }
}
