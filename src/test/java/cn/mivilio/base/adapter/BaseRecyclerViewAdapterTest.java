/*
 * Robolectric tests that bind a small String adapter to real RecyclerViews inside a started
 * Activity. Each test attaches the view with show, changes the data or clicks, then calls settle.
 * settle lets queued main-looper work such as layout passes and smooth-scroll frames run before
 * the asserts read child views. setUp initializes AppManager with the application before the
 * Activity is built.
 */
package cn.mivilio.base.adapter;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import cn.mivilio.base.R;
import cn.mivilio.base.utils.AppManager;
import cn.mivilio.base.widget.LoadingMoreRecyclerView;
import cn.mivilio.base.widget.XRecyclerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/**
 * Lists: the adapter's data and footers as shown, item and child clicks, and paging by scrolling
 * to the end.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseRecyclerViewAdapterTest {
    private Activity activity;

    @Before
    public void setUp() {
        AppManager.init((Application) RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void dataChangesShowInTheListAheadOfTheFooter() {
        RecyclerView recyclerView = show(new RecyclerView(activity));
        NameAdapter adapter = new NameAdapter(recyclerView);
        // The footer is only shown through the header-and-footer wrapper, so the RecyclerView gets
        // that wrapper, not the NameAdapter.
        recyclerView.setAdapter(adapter.getHeaderAndFooterAdapter());
        // Wrapped in an ArrayList because the test later removes an item, which a fixed-size
        // Arrays.asList list rejects with UnsupportedOperationException.
        List<String> cart = new ArrayList<>(Arrays.asList("面包", "牛奶"));
        adapter.setData(cart);
        View footer = new View(activity);
        adapter.addFooterView(footer);
        // Appends after the two items, so three names sit ahead of the footer.
        adapter.addMoreData(Collections.singletonList("鸡蛋"));
        settle();
        assertEquals("面包 牛奶 鸡蛋", names(recyclerView));
        // Children 0 to 2 are the three names, so the footer is child 3.
        assertSame(footer, recyclerView.getChildAt(3));

        // The adapter shows the caller's list itself, so a change to it shows on refresh.
        cart.remove("面包");
        // The list was changed directly, not through the adapter, so this refresh is what brings
        // the view up to date.
        adapter.notifyDataSetChangedWrapper();
        settle();
        assertEquals("牛奶 鸡蛋", names(recyclerView));
        assertEquals("鸡蛋", adapter.getLastItem());

        adapter.clear();
        settle();
        // After clear only the footer child remains, and getLastItem gives null instead of failing
        // on the empty list.
        assertEquals(1, recyclerView.getChildCount());
        assertNull(adapter.getLastItem());
    }

    @Test
    public void itemAndChildClicksReportTheListAndPosition() {
        RecyclerView recyclerView = show(new RecyclerView(activity));
        NameAdapter adapter = new NameAdapter(recyclerView);
        // The plain adapter is set here, with no wrapper, so child positions equal data positions.
        recyclerView.setAdapter(adapter);
        adapter.setData(new ArrayList<>(Arrays.asList("面包", "牛奶")));
        List<String> clicks = new ArrayList<>();
        adapter.setOnRVItemClickListener((parent, itemView, position) -> {
            assertSame(recyclerView, parent);
            clicks.add("item " + adapter.getItem(position));
        });
        // Records "child <position>" only for the tv_right_text view that fillData registers; any
        // other id records "?", which fails the final compare.
        adapter.setOnItemChildClickListener((parent, childView, position) -> clicks.add(childView.getId() == R.id.tv_right_text ? "child " + position : "?"));
        settle();

        // Clicking row 1 reports item 牛奶, and clicking row 0's right text reports child 0, in
        // click order.
        recyclerView.getChildAt(1).performClick();
        recyclerView.getChildAt(0).findViewById(R.id.tv_right_text).performClick();
        assertEquals(Arrays.asList("item 牛奶", "child 0"), clicks);
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageOnceUntilItCompletes() {
        LoadingMoreRecyclerView recyclerView = show(new LoadingMoreRecyclerView(activity));
        NameAdapter adapter = new NameAdapter(recyclerView);
        recyclerView.setAdapter(adapter);
        List<String> page = new ArrayList<>();
        // Thirty rows give the list a distance to scroll before its end is reached.
        for (int i = 0; i < 30; i++) page.add("店铺" + i);
        adapter.setData(page);
        // A one-element array lets the lambda count calls, since a local int can't be changed from
        // inside a lambda.
        int[] loads = {0};
        recyclerView.setOnLoadingListener(() -> loads[0]++);
        settle();

        scrollToEnd(recyclerView);
        // The state text is looked up among the list's children after the end is reached.
        TextView state = recyclerView.findViewById(R.id.tv_state);
        assertEquals(1, loads[0]);
        assertEquals("正在加载…", state.getText().toString());
        // Scrolling away and back while the first load is still running must not call the listener
        // again, so the count stays 1.
        recyclerView.scrollToPosition(0);
        scrollToEnd(recyclerView);
        assertEquals(1, loads[0]);

        // loadMoreComplete re-arms the trigger, so the next scroll to the end loads once more,
        // making 2.
        recyclerView.loadMoreComplete();
        scrollToEnd(recyclerView);
        assertEquals(2, loads[0]);

        // noMoreLoading changes the state text and stops further loads, so the count stays at 2
        // after another scroll.
        recyclerView.noMoreLoading();
        assertEquals("没有更多了", state.getText().toString());
        recyclerView.scrollToPosition(0);
        scrollToEnd(recyclerView);
        assertEquals(2, loads[0]);
    }

    /**
     * Smooth scrolling runs in animation frames on the main looper, so settle must follow before
     * the list has reached the end.
     */
    private static void scrollToEnd(RecyclerView recyclerView) {
        recyclerView.smoothScrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
        settle();
    }

    /**
     * Sets a layout manager before the view is attached, since a RecyclerView without one lays out
     * no children.
     */
    private <V extends RecyclerView> V show(V recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(recyclerView);
        return recyclerView;
    }

    /**
     * Reads tv_left_text from each child and skips children without it, such as the footer, then
     * joins with single spaces, e.g. "面包 牛奶 鸡蛋".
     */
    private static String names(RecyclerView recyclerView) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            TextView name = recyclerView.getChildAt(i).findViewById(R.id.tv_left_text);
            if (name != null) names.add(name.getText().toString());
        }
        return String.join(" ", names);
    }

    /**
     * Advances the main looper by two seconds of fake time, so posted layout and scroll work runs.
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Binds each String to tv_left_text and registers tv_right_text for child clicks; the click
     * test depends on that registration.
     */
    static class NameAdapter extends BaseRecyclerViewAdapter<String> {

        NameAdapter(RecyclerView recyclerView) {
            super(recyclerView, R.layout.view_item);
        }

        @Override
        protected void fillData(BaseViewHolderHelper helper, int position, String model) {
            helper.setText(R.id.tv_left_text, model);
            helper.setItemChildClickListener(R.id.tv_right_text);
        }
    }
}
