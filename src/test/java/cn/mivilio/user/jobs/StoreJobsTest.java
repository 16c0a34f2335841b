/*
 * Drives the shop screen through AppDriver and checks what it shows against the Backend data and
 * against what Android or the share library recorded. Every test opens a shop with
 * OrderJobsTest.openShop, waits for and clicks the "商家" tab, then walks into child screens:
 * picture preview, licences, videos, share, dialler, address map, navigation chooser and the score
 * screen with its review lists. A child screen is reached by a click followed by waitForScreen,
 * and left with pop followed by waitForScreen on ShopFragment before the next click. The private
 * helpers read tab titles, find the comment list of a score tab, count rows without the footer and
 * find a shown row by its text.
 */
package cn.mivilio.user.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;

import cn.mivilio.server.Backend;
import cn.mivilio.user.AppDriver;
import cn.mivilio.user.AppTest;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.image.PreviewImagesFragment;
import cn.mivilio.user.modules.share.ShareFragment;
import cn.mivilio.user.modules.store.CommentListFragment;
import cn.mivilio.user.modules.store.LicenceFragment;
import cn.mivilio.user.modules.store.SelectedNavigationMapFragment;
import cn.mivilio.user.modules.store.ShopFragment;
import cn.mivilio.user.modules.store.ShopScoreFragment;
import cn.mivilio.user.modules.store.StoreAddressMapFragment;
import cn.mivilio.user.modules.video.ShopVideoListFragment;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Store jobs (J16, J17): a shop's tabs, its info page, map and navigation, share, call, and its reviews. */
public class StoreJobsTest extends AppTest {

    /** J16: the shop's info page with its photos, licences and videos link; share and call. */
    @Test
    public void shopInfoPage() {
        ShopFragment shop = OrderJobsTest.openShop(1);
        FragmentActivity activity = shop.getActivity();
        // The tab only exists once the shop's details have loaded, so waiting first keeps the
        // click from landing on a screen that is still empty.
        AppDriver.waitForText(shop.getView(), "商家");
        AppDriver.click(shop.getView(), "商家");
        // The opening hours mark the info page as filled, so the address assertion below does not
        // run against a half-loaded page.
        AppDriver.waitForText(shop.getView(), "09:00-22:00");
        assertTrue(AppDriver.texts(shop.getView()).contains("广东省深圳市南山区南山大道1001号1楼101"));
        // Position 1 is the second picture, so the preview's counter reads "2/3": a 1-based index
        // over the shop's three pictures.
        clickListItem(shop.getView(), R.id.rv_shop_pics, 1);
        PreviewImagesFragment preview = AppDriver.waitForScreen(activity, PreviewImagesFragment.class);
        AppDriver.waitForText(preview.getView(), "2/3");
        preview.pop();

        // pop is followed by a wait for ShopFragment so each next click goes to the shop page and
        // not to a screen that is still closing.
        AppDriver.waitForScreen(activity, ShopFragment.class);
        AppDriver.click(shop.getView(), "食品安全档案");
        LicenceFragment licence = AppDriver.waitForScreen(activity, LicenceFragment.class);
        // The licence list's adapter must hold exactly two items for this shop.
        assertEquals(2, ((RecyclerView) licence.getView().findViewById(R.id.rv_licenses)).getAdapter().getItemCount());
        licence.pop();
        AppDriver.waitForScreen(activity, ShopFragment.class);
        AppDriver.click(shop.getView(), "店铺视频");
        // The video list is only checked to open; its content is tested in VideoJobsTest.
        AppDriver.waitForScreen(activity, ShopVideoListFragment.class).pop();

        AppDriver.waitForScreen(activity, ShopFragment.class);
        AppDriver.click(shop.getView(), R.id.ib_share);
        ShareFragment share = AppDriver.waitForScreen(activity, ShareFragment.class);
        AppDriver.click(share.getView(), "微信");
        List<ShareAction> shares = ShareAction.getShares();
        // Only the most recent share is checked, so shares recorded earlier in the run do not
        // affect the result.
        ShareAction last = shares.get(shares.size() - 1);
        assertEquals(SHARE_MEDIA.WEIXIN, last.getPlatform());
        // The shared link is Backend.url() plus the shop page path, with shopId=1 matching the
        // shop opened above.
        assertEquals(Backend.url() + "v2/h5/shop/shop.html?shopId=1", last.getMedia().toUrl());
        assertEquals("我正在参加老街牛肉面的免单活动，速速点我一起参与吧", last.getMedia().getDescription());

        AppDriver.waitForScreen(activity, ShopFragment.class);
        AppDriver.click(shop.getView(), R.id.ib_call_shop_phone);
        // getNextStartedActivity hands over the next recorded intent and consumes it; ACTION_DIAL
        // opens the dialler with the number filled in rather than placing the call.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0755-26000001", dial.getDataString());
    }

    /** J16 rules: the address map offers navigation; apps not installed give their message; Baidu gets the point converted by the geoconv stand-in. */
    @Test
    public void navigationToTheShop() {
        ShopFragment shop = OrderJobsTest.openShop(1);
        FragmentActivity activity = shop.getActivity();
        AppDriver.waitForText(shop.getView(), "商家");
        AppDriver.click(shop.getView(), "商家");
        // Tapping the address line on the info tab is what opens the address map.
        AppDriver.click(shop.getView(), "广东省深圳市南山区南山大道1001号1楼101");
        StoreAddressMapFragment map = AppDriver.waitForScreen(activity, StoreAddressMapFragment.class);
        // Waiting for a marker ensures the map has placed the shop before navigation is offered.
        AppDriver.waitFor("the shop's marker", () -> map.getMap().getMapScreenMarkers().size() > 0);
        AppDriver.click(map.getView(), "导航");
        SelectedNavigationMapFragment navigation = AppDriver.waitForScreen(activity, SelectedNavigationMapFragment.class);
        // With no map package installed, each choice only shows its "请下载安装…" toast and starts
        // nothing.
        AppDriver.click(navigation.getView(), "百度地图");
        AppDriver.waitForToast("请下载安装百度地图");
        AppDriver.click(navigation.getView(), "高德地图");
        AppDriver.waitForToast("请下载安装高德地图");

        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        // Registering a package named com.baidu.BaiduMap in Robolectric's package manager makes
        // the app treat that navigation app as installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(baidu);
        // Clearing the recorded intents means the wait below can only be satisfied by an intent
        // started by the next click.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AppDriver.click(navigation.getView(), "百度地图");
        AppDriver.waitFor("Baidu's navigation", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        String uri = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString();
        // The coordinates sit between "latlng:" (7 characters, hence + 7) and the first '|'; for
        // "…latlng:22.547,113.941|…" the split yields ["22.547", "113.941"]. This relies on no '|'
        // coming before the coordinates.
        String[] latLng = uri.substring(uri.indexOf("latlng:") + 7, uri.indexOf('|')).split(",");
        // BD-09 lies about 0.006° north and 0.0065° east of the shop's GCJ-02 point 22.541203,113.935128.
        assertEquals(22.541203 + 0.006, Double.parseDouble(latLng[0]), 0.001);
        // The 0.001° tolerance means a longitude between 113.940628 and 113.942628 passes, centred
        // on 113.935128 + 0.0065 = 113.941628.
        assertEquals(113.935128 + 0.0065, Double.parseDouble(latLng[1]), 0.001);
    }

    /** J16 rules: the tabs follow the store type; an entertainment venue's info page has no score. */
    @Test
    public void tabsFollowTheStoreType() {
        // Shop 15 is the entertainment venue; it gets four tabs, including 团购 and 限时免费.
        ShopFragment venue = OrderJobsTest.openShop(15);
        assertEquals("[优惠信息, 团购, 限时免费, 商家]", tabs(venue));
        List<String> header = AppDriver.texts(venue.getView().findViewById(R.id.rl_desc));
        // Passing the header texts as the message prints them if the name or score is missing.
        assertTrue(header.toString(), header.contains("星光KTV") && header.contains("4.7"));
        RatingBar stars = venue.getView().findViewById(R.id.rb_grade);
        // isShown is true only when the bar and all its ancestors are visible, so a hidden header
        // would fail here.
        assertTrue(stars.isShown());
        assertEquals(4.7f, stars.getRating(), 0.01f);
        AppDriver.click(venue.getView(), "商家");
        // The late-night hours confirm the venue's info page has loaded; without this wait the
        // assertFalse below could pass on an empty page.
        AppDriver.waitForText(venue.getView(), "12:00-02:00");
        assertFalse(AppDriver.texts(venue.getView()).contains("店铺评分"));
        // Shop 6 is another store type and shows three tabs, with 商品 in place of the venue's 团购
        // and 限时免费.
        assertEquals("[优惠信息, 商品, 商家]", tabs(OrderJobsTest.openShop(6)));
    }

    /** J17: the reviews, all and those with pictures, a second page, and a picture previewed. */
    @Test
    public void shopReviews() {
        ShopFragment shop = OrderJobsTest.openShop(1);
        FragmentActivity activity = shop.getActivity();
        AppDriver.waitForText(shop.getView(), "商家");
        AppDriver.click(shop.getView(), "商家");
        AppDriver.click(shop.getView(), "店铺评分");
        ShopScoreFragment score = AppDriver.waitForScreen(activity, ShopScoreFragment.class);
        // The score, a review and a shop reply ("感谢支持…") all have to appear before the lists are
        // counted.
        AppDriver.waitForText(score.getView(), "4.8");
        AppDriver.waitForText(score.getView(), "汤头浓郁，牛肉给得很足");
        AppDriver.waitForText(score.getView(), "感谢支持，欢迎再来！");
        RecyclerView all = list(score, false);
        // Ten comments fill the first page, which the adapter holds as 11 items because of the
        // footer.
        AppDriver.waitFor("the first page", () -> countOf(all) == 10);
        // Scrolling to the last adapter position, the footer, reaches the end of the list and
        // starts loading the next page; that page adds two more comments, for 12.
        all.smoothScrollToPosition(all.getAdapter().getItemCount() - 1);
        AppDriver.waitFor("the second page", () -> countOf(all) == 12);

        AppDriver.click(score.getView(), "有图");
        // list(score, true) picks the page whose "onlyPicture" argument is true, which is the 有图
        // tab.
        RecyclerView pictures = list(score, true);
        AppDriver.waitFor("the reviews with pictures", () -> countOf(pictures) == 3);
        AppDriver.waitForText(score.getView(), "面很劲道，下次还来");
        // findRow only searches rows that are laid out, so the text wait above is needed to bring
        // the row in before it is looked for.
        RecyclerView strip = findRow(pictures, "面很劲道，下次还来").findViewById(R.id.recycler_view);
        // Position 1 of the row's picture strip is its second picture, so the preview reads "2/2"
        // for a review with two pictures.
        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppDriver.idle();
        PreviewImagesFragment preview = AppDriver.waitForScreen(activity, PreviewImagesFragment.class);
        AppDriver.waitForText(preview.getView(), "2/2");
    }

    /** J17 rule: a shop without reviews shows the empty view. */
    @Test
    public void shopWithoutReviews() {
        // Shop 2 has a score (4.5) but no reviews, so the score screen loads and its list falls
        // back to the empty view "暂无数据".
        ShopFragment shop = OrderJobsTest.openShop(2);
        AppDriver.waitForText(shop.getView(), "商家");
        AppDriver.click(shop.getView(), "商家");
        AppDriver.click(shop.getView(), "店铺评分");
        ShopScoreFragment score = AppDriver.waitForScreen(shop.getActivity(), ShopScoreFragment.class);
        AppDriver.waitForText(score.getView(), "4.5");
        AppDriver.waitForText(score.getView(), "暂无数据");
    }

    // ---- helpers

    /** Clicks the item at a position of the list of an id below root. */
    static void clickListItem(View root, int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        // findViewHolderForAdapterPosition stays null until the item is bound and laid out, so the
        // wait covers loading, and the position must fall within the shown part of the list.
        AppDriver.waitFor("item " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The click's work is left to settle before the caller waits for the next screen.
        AppDriver.idle();
    }

    /** The titles of a shop's tabs once its details are in. */
    private static String tabs(ShopFragment shop) {
        // The tab count is only final once the details are in, and "商家" appears at that point.
        AppDriver.waitForText(shop.getView(), "商家");
        TabLayout tabs = shop.getView().findViewById(R.id.tab_layout);
        StringBuilder titles = new StringBuilder();
        // The separator goes before every title except the first, so tabs A and B give "[A, B]",
        // the same form as List.toString, which the literals in the tests use.
        for (int i = 0; i < tabs.getTabCount(); i++) titles.append(i == 0 ? "" : ", ").append(tabs.getTabAt(i).getText());
        return "[" + titles + "]";
    }

    /** The comment list of the tab (all or with pictures) of the score screen. */
    private static RecyclerView list(ShopScoreFragment score, boolean onlyPicture) {
        // The comment lists are child fragments of the score screen; the all and with-pictures
        // pages differ only by their "onlyPicture" argument, which Bundle.getBoolean reads as
        // false when it is absent.
        for (Fragment page : score.getChildFragmentManager().getFragments()) {
            if (page instanceof CommentListFragment && page.getArguments().getBoolean("onlyPicture") == onlyPicture) {
                // A page fragment can be attached before its view is created, so the view is
                // waited for before the list is looked up.
                AppDriver.waitFor("the comment list", () -> page.getView() != null);
                return page.getView().findViewById(R.id.recycler_view);
            }
        }
        throw new AssertionError("no comment list");
    }

    /** The comments a list holds (its loading footer left out). */
    private static int countOf(RecyclerView list) {
        // The last adapter item is the loading footer, so 11 items count as 10 comments and a list
        // with only the footer counts as 0.
        return list.getAdapter().getItemCount() - 1;
    }

    /** The shown row of a list that holds the text. */
    private static View findRow(RecyclerView list, String text) {
        // Only children that are currently laid out are searched, and the first row holding the
        // text is returned.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row \"" + text + "\"");
    }
}
