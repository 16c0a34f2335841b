package cn.mivilio.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.mivilio.server.Backend;
import cn.mivilio.user.modules.home.HomeFragment;
import cn.mivilio.user.modules.main.MainActivity;
import cn.mivilio.user.modules.main.MainFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * The start path: SplashActivity leads to MainActivity on MainFragment, whose home tab lists the
 * backend's shops.
 */
public class StartTest extends AppTest {

    @Test
    public void splashLeadsToTheFourTabsAndHomeShowsTheShops() {
        MainActivity activity = AppDriver.start();

        MainFragment main = activity.findFragment(MainFragment.class);
        assertNotNull(main);
        // The main tabs sit below the pager, whose pages hold tab layouts of their own.
        ViewGroup root = (ViewGroup) main.getView();
        TabLayout tabs = (TabLayout) root.getChildAt(root.getChildCount() - 1);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Each title is the tv_name text inside the tab's custom view, so a tab without one
            // fails here.
            titles.add(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_name)).getText().toString());
        }
        assertEquals("[首页, 周边, 订单, 我的]", titles.toString());
        ViewPager pager = (ViewPager) root.getChildAt(0);
        assertEquals(0, pager.getCurrentItem());

        HomeFragment home = main.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).map(f -> (HomeFragment) f).findFirst().get();
        RecyclerView list = home.getView().findViewById(R.id.recycler_view);
        AppDriver.waitFor("a shop of the backend on the home tab", () -> {
            // Each poll scrolls 400 px further, because texts reads only shown rows; waitFor runs
            // the looper between polls and fails after 10 s.
            list.scrollBy(0, 400);
            return AppDriver.texts(list).stream().anyMatch(text -> Backend.data().shops.stream()
                    .anyMatch(shop -> text.equals(shop.get("name").getAsString())));
        });
    }
}
