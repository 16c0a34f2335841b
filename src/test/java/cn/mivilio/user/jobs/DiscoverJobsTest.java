package cn.mivilio.user.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.mivilio.server.Backend;
import cn.mivilio.user.AppDriver;
import cn.mivilio.user.AppTest;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.citypicker.CityPickerFragment;
import cn.mivilio.user.modules.freemeal.NearbyFreeMealsFragment;
import cn.mivilio.user.modules.home.HomeFragment;
import cn.mivilio.user.modules.main.MainFragment;
import cn.mivilio.user.modules.nearby.NearbyFragment;
import cn.mivilio.user.modules.store.InputSearchKeywordFragment;
import cn.mivilio.user.modules.store.RecycleBinFragment;
import cn.mivilio.user.modules.store.SearchStoreListFragment;
import cn.mivilio.user.modules.store.SearchStoreResultFragment;
import cn.mivilio.user.modules.store.ShopFragment;
import cn.mivilio.user.modules.store.StoreListFragment;
import cn.mivilio.user.modules.web.WebFragment;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.LocationDevice;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.google.gson.JsonObject;
import com.mivilio.domain.store.SortType;
import com.mivilio.domain.store.StoreInfoEntity;
import com.orhanobut.hawk.Hawk;
import com.youth.banner.Banner;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Discover jobs (J10–J15), from the home and nearby tabs. */
public class DiscoverJobsTest extends AppTest {
    private static final Predicate<JsonObject> SHENZHEN = shop -> adcode(shop).startsWith("4403");

    /** J10: the home feed names the located place, shows its grid and the best shops near it page by page, and opens a shop. */
    @Test
    public void homeFeedShowsTheLocatedPlaceAndItsShopsPageByPage() {
        HomeFragment home = home();
        AppDriver.waitForText(home.getView(), "深大地铁站");
        assertTrue(AppDriver.texts(home.getView()).containsAll(Arrays.asList("美食", "免费餐", "娱乐", "外卖", "煤气", "送水", "废品", "预订")));

        RecyclerView list = home.getView().findViewById(R.id.recycler_view);
        AppDriver.scrollToText(list, "优质商家");
        AppDriver.waitForText(list, best(SHENZHEN));
        // The worst rated shop of the city is on the second page; a third brings nothing more.
        String last = worst(SHENZHEN);
        scrollToLastPage(list);
        AppDriver.waitForText(list, last);
        // Its stars show its grade, under 4, not five full ones.
        assertEquals(3.9, ((RatingBar) OrderJobsTest.rowOf(list, last).findViewById(R.id.rb_grade)).getRating(), 0.01);
        AppDriver.click(list, last);
        assertShopOpens(home.getActivity(), last);
    }

    /** J11: the nearby tab pages through the located city's shops; the city picker offers the stand-in's cities and switches the list and its search. */
    @Test
    public void nearbyListsTheChosenCitysShops() {
        NearbyFragment nearby = AppDriver.startOnTab(1, NearbyFragment.class);
        AppDriver.waitForText(nearby.getView(), "深圳市");
        RecyclerView list = nearby.getView().findViewById(R.id.recycler_view);
        AppDriver.waitForText(list, "精品推荐");
        // Its advert of a shop opens that shop.
        bannerPage(list, "精品推荐", 0).performClick();
        assertShopOpens(nearby.getActivity(), "湘味小馆");
        backToMain(nearby.getActivity());
        scrollToLastPage(list);
        AppDriver.waitForText(list, "福田再生资源回收站");

        CityPickerFragment picker = openCityPicker(nearby);
        List<String> hot = Backend.data().cities.stream().filter(city -> city.has("hot"))
                .map(city -> city.get("name").getAsString()).collect(Collectors.toList());
        assertTrue(AppDriver.texts(picker.getView()).containsAll(hot));
        AppDriver.waitForText(picker.getView(), "当前：南山区");
        AppDriver.click(picker.getView(), "广州市");

        AppDriver.waitForScreen(nearby.getActivity(), MainFragment.class);
        AppDriver.waitForText(nearby.getView(), "广州市");
        List<String> guangzhou = Backend.data().shops.stream().filter(shop -> adcode(shop).startsWith("4401"))
                .map(DiscoverJobsTest::name).collect(Collectors.toList());
        AppDriver.waitForText(list, guangzhou.get(0));
        assertEquals(guangzhou, shopNames(list));

        // Its search looks around the chosen city too.
        AppDriver.click(nearby.getView(), R.id.btn_search);
        SearchStoreResultFragment result = search(AppDriver.waitForScreen(nearby.getActivity(), InputSearchKeywordFragment.class), "水");
        View overall = page(result, SortType.OVERALL).getView();
        AppDriver.waitForText(overall, guangzhou.get(0));
        assertEquals(guangzhou, shopNames(overall));
    }

    /** J12: the search box offers hot keywords, keeps the searched word, pages through the matches, sorts them by price and opens a shop. */
    @Test
    public void searchByKeywordSortsPagesAndOpensAShop() {
        HomeFragment home = home();
        InputSearchKeywordFragment input = openSearch(home);
        AppDriver.waitForText(input.getView(), "热门搜索");
        AppDriver.waitForText(input.getView(), Backend.data().shops.stream().flatMap(shop -> goods(shop).stream())
                .max(Comparator.comparingInt(product -> product.get("saled").getAsInt())).map(DiscoverJobsTest::name).get());

        SearchStoreResultFragment result = search(input, "南山");
        assertEquals(Arrays.asList("南山"), Hawk.get("searchList"));
        View overall = page(result, SortType.OVERALL).getView();
        AppDriver.waitForText(overall, best(shop -> address(shop).contains("南山")));
        RecyclerView list = overall.findViewById(R.id.recycler_view);
        scrollToLastPage(list);
        AppDriver.waitForText(list, worst(shop -> address(shop).contains("南山")));

        AppDriver.click(result.getView(), "价格最低");
        View cheapest = page(result, SortType.PRICE).getView();
        AppDriver.waitForText(cheapest, "绿色回收站");
        assertEquals("绿色回收站", shopNames(cheapest).get(0));
        AppDriver.click(cheapest, "绿色回收站");
        assertShopOpens(home.getActivity(), "绿色回收站");
    }

    /** J13: the home grid's 美食 lists the food shops, best rated first, and opens one. */
    @Test
    public void foodGridListsFoodShops() {
        HomeFragment home = home();
        AppDriver.click(home.getView(), "美食");
        StoreListFragment stores = AppDriver.waitForScreen(home.getActivity(), StoreListFragment.class);
        AppDriver.waitForText(stores.getView(), "商家列表");
        AppDriver.waitForText(stores.getView(), best(shop -> type(shop).equals("FOOD")));
        assertEquals(Arrays.asList("老街牛肉面", "湘味小馆", "粤点茶餐厅"), shopNames(stores.getView()).subList(0, 3));
        AppDriver.click(stores.getView(), "湘味小馆");
        assertShopOpens(home.getActivity(), "湘味小馆");
    }

    /** J14: the recycling map shows the stations around the phone, a tapped one's card, and its call button dials it. */
    @Test
    public void recyclingMapShowsStationsAndDialsOne() {
        HomeFragment home = home();
        AppDriver.click(home.getView(), "废品");
        RecycleBinFragment map = AppDriver.waitForScreen(home.getActivity(), RecycleBinFragment.class);
        Marker station = waitForMarker(map, "绿色回收站");
        tap(map, station);
        View card = map.getView().findViewById(R.id.rl_store_info);
        assertTrue(card.isShown());
        JsonObject shop = shop("绿色回收站");
        assertEquals("RECYCLE", type(shop));
        AppDriver.waitForText(card, "地址：" + address(shop));
        AppDriver.click(card, "电话：" + shop.get("tel").getAsString());
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + shop.get("tel").getAsString(), dial.getData().toString());
    }

    /** J15: the home grid's 免费餐 lists the food shops with free meals and opens one. */
    @Test
    public void freeMealGridListsShopsWithFreeMeals() {
        HomeFragment home = home();
        AppDriver.click(home.getView(), "免费餐");
        NearbyFreeMealsFragment free = AppDriver.waitForScreen(home.getActivity(), NearbyFreeMealsFragment.class);
        AppDriver.waitForText(free.getView(), "附近活动");
        List<String> expected = Backend.data().shops.stream()
                .filter(shop -> type(shop).equals("FOOD") && flag(shop, "free"))
                .map(DiscoverJobsTest::name).collect(Collectors.toList());
        AppDriver.waitForText(free.getView(), expected.get(0));
        assertEquals(expected, shopNames(free.getView()));
        AppDriver.click(free.getView(), expected.get(0));
        assertShopOpens(home.getActivity(), expected.get(0));
    }

    // ---- rules, branches and error paths

    /** J10: pulling the feed down reloads it from the stand-in; tapping the address locates the phone again and names the new place, or its region when no place is near. */
    @Test
    public void homeReloadsOnPullAndOnTappingTheAddress() {
        HomeFragment home = home();
        RecyclerView list = home.getView().findViewById(R.id.recycler_view);
        JsonObject escape = shop("极速密室逃脱");
        double grade = escape.get("last7DaysAvg").getAsDouble();
        try {
            escape.addProperty("last7DaysAvg", 5.0);
            AppDriver.pullToRefresh(home.getView().findViewById(R.id.refresh_layout));
            AppDriver.scrollToText(list, "优质商家");
            AppDriver.waitFor("the best shop first", () -> "极速密室逃脱".equals(shopAfter(list, "优质商家")));
        } finally {
            escape.addProperty("last7DaysAvg", grade);
        }

        AMapLocation before = LocationDevice.locate();
        try {
            LocationDevice.setPosition(22.531500, 114.059100);
            AppDriver.click(home.getView(), R.id.tv_address);
            AppDriver.waitForText(home.getView(), "深圳会展中心");
            // No place within 200 m: the region of the nearest stands in.
            LocationDevice.setPosition(22.550000, 114.000000);
            AppDriver.click(home.getView(), R.id.tv_address);
            AppDriver.waitForText(home.getView(), "广东省深圳市南山区");
        } finally {
            LocationDevice.setPosition(before.getLatitude(), before.getLongitude());
        }
    }

    /** J10: a banner of a shop opens the shop, one of a web page opens the page, one without an action does nothing. */
    @Test
    public void homeAdvertsOpenTheirShopOrWebPage() {
        HomeFragment home = home();
        RecyclerView list = home.getView().findViewById(R.id.recycler_view);
        AppDriver.waitForText(list, "优惠专区");
        bannerPage(list, "优惠专区", 0).performClick();
        assertShopOpens(home.getActivity(), "老街牛肉面");
        backToMain(home.getActivity());

        AppDriver.scrollToText(list, "全城热销");
        bannerPage(list, "全城热销", 0).performClick();
        AppDriver.idle();
        assertTrue(AppDriver.top(home.getActivity()) instanceof MainFragment);
        bannerPage(list, "全城热销", 1).performClick();
        WebFragment web = AppDriver.waitForScreen(home.getActivity(), WebFragment.class);
        AppDriver.waitForText(web.getView(), "幸运值说明");
        assertEquals(Backend.url() + "v2/h5/agreement/agreement_luckyValue.html",
                shadowOf((WebView) web.getView().findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /** J10: a best seller and a shop taking bookings open their shops. */
    @Test
    public void homeSectionsOpenTheirShops() {
        HomeFragment home = home();
        RecyclerView list = home.getView().findViewById(R.id.recycler_view);
        for (String section : new String[]{"全城热销", "预约商家"}) {
            AppDriver.scrollUntil(list, "a shop in " + section, () -> shopAfter(list, section) != null);
            TextView shop = shopViewAfter(list, section);
            String name = shop.getText().toString();
            AppDriver.click((View) shop.getParent(), name);
            assertShopOpens(home.getActivity(), name);
            backToMain(home.getActivity());
        }
    }

    /** J11: a district lists its shops nearest first; the picker's search finds a city by name; a city without shops shows the tip. */
    @Test
    public void cityPickerChoosesDistrictsAndSearchedCities() {
        NearbyFragment nearby = AppDriver.startOnTab(1, NearbyFragment.class);
        RecyclerView list = nearby.getView().findViewById(R.id.recycler_view);
        AppDriver.waitForText(list, "精品推荐");
        AppDriver.click(openCityPicker(nearby).getView(), "福田区");
        AppDriver.waitForText(nearby.getView(), "福田区");
        AppDriver.waitFor("the shops nearest 福田区", () -> !shopNames(list).isEmpty() && shopNames(list).get(0).equals("福田烧腊饭店"));

        CityPickerFragment picker = openCityPicker(nearby);
        AppDriver.type(picker.getView(), R.id.et_search, "杭");
        AppDriver.waitFor("only 杭州市", () -> AppDriver.texts(picker.getView()).contains("杭州市")
                && !AppDriver.texts(picker.getView()).contains("广州市"));
        AppDriver.click(picker.getView(), "杭州市");
        AppDriver.waitForText(nearby.getView(), "杭州市");
        AppDriver.waitForText(list, "附近商家正在开店中～");
        assertTrue(Backend.data().shops.stream().noneMatch(shop -> adcode(shop).startsWith("3301")));
    }

    /** J12: the sort tabs order the same matches by orders, lowest price and distance. */
    @Test
    public void sortTabsOrderTheMatchesByTheirMeasure() {
        SearchStoreResultFragment result = search(openSearch(home()), "18.9L");
        // 天河水站 sells it too, but in 广州, out of reach.
        List<JsonObject> matches = Backend.data().shops.stream()
                .filter(shop -> goods(shop).stream().anyMatch(product -> name(product).contains("18.9L")) && SHENZHEN.test(shop))
                .collect(Collectors.toList());
        assertEquals(order(matches, Comparator.comparingInt(shop -> -shop.get("orderCount").getAsInt())), tab(result, "销量最高", SortType.SALE));
        assertEquals(order(matches, Comparator.comparingDouble(shop -> goods(shop).stream()
                .mapToDouble(product -> product.get("price").getAsDouble()).min().getAsDouble())), tab(result, "价格最低", SortType.PRICE));
        LatLng phone = new LatLng(LocationDevice.locate().getLatitude(), LocationDevice.locate().getLongitude());
        assertEquals(order(matches, Comparator.comparingDouble(shop -> AMapUtils.calculateLineDistance(phone, latLng(shop)))),
                tab(result, "距离最近", SortType.DISTANCE));
    }

    /** J12: the history keeps the 15 newest distinct searched words, newest first, not empty ones nor tapped tags, until cleared. */
    @Test
    public void searchHistoryKeepsTheFifteenNewestWords() {
        HomeFragment home = home();
        InputSearchKeywordFragment input = openSearch(home);
        SearchStoreResultFragment result = search(input, "南山");
        List<String> words = new ArrayList<>();
        for (int i = 1; i <= 15; i++) {
            words.add(0, "词" + i);
            researchOn(result, "词" + i);
        }
        AppDriver.waitForText(page(result, SortType.OVERALL).getView(), "没有找到相关结果");
        researchOn(result, "词3");
        researchOn(result, "");
        assertEquals(words, Hawk.get("searchList"));

        home.getActivity().onBackPressed();
        AppDriver.waitForScreen(home.getActivity(), InputSearchKeywordFragment.class);
        AppDriver.waitFor("the history " + words, () -> {
            List<String> texts = AppDriver.texts(input.getView());
            return texts.contains("搜索记录") && words.equals(texts.subList(texts.indexOf("搜索记录") + 2, texts.size()));
        });
        AppDriver.click(input.getView(), "卤蛋");
        AppDriver.waitForScreen(home.getActivity(), SearchStoreResultFragment.class);
        assertEquals(words, Hawk.get("searchList"));

        home.getActivity().onBackPressed();
        AppDriver.waitForScreen(home.getActivity(), InputSearchKeywordFragment.class);
        AppDriver.click(input.getView(), "清除");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.waitFor("the history gone", () -> !AppDriver.texts(input.getView()).contains("搜索记录"));
        assertNull(Hawk.get("searchList"));
    }

    /** J13: 预订 lists the food shops taking bookings, 外卖 those that also deliver, with their order counts. */
    @Test
    public void bookingAndTakeoutListTheFoodShopsOfferingThem() {
        HomeFragment home = home();
        List<String> booking = Backend.data().shops.stream().filter(shop -> type(shop).equals("FOOD") && flag(shop, "allowBook"))
                .map(DiscoverJobsTest::name).collect(Collectors.toList());
        assertEquals(booking, gridList(home, "预订"));
        backToMain(home.getActivity());
        assertEquals(booking, gridList(home, "外卖"));
        assertTrue(AppDriver.texts(AppDriver.top(home.getActivity()).getView()).contains("订单量" + shop("老街牛肉面").get("orderCount")));
    }

    /** J13: 娱乐, 送水 and 煤气 (no default shop) search the stand-in's shops of their type near the phone. */
    @Test
    public void entertainmentWaterAndGasSearchTheirType() {
        HomeFragment home = home();
        assertEquals(Arrays.asList("星光KTV", "极速密室逃脱", "欢乐桌游吧"), gridSearch(home, "娱乐"));
        backToMain(home.getActivity());
        // 天河水站 is in 广州, too far away.
        assertEquals(Arrays.asList("清泉水站", "山泉送水"), gridSearch(home, "送水"));
        backToMain(home.getActivity());
        assertEquals(Arrays.asList("南山燃气服务站", "粤安燃气"), gridSearch(home, "煤气"));
    }

    /** J14: panning the map more than 5 km searches around its new centre; the card closes. */
    @Test
    public void recyclingMapSearchesAgainAfterAFarPan() {
        HomeFragment home = home();
        AppDriver.click(home.getView(), "废品");
        RecycleBinFragment map = AppDriver.waitForScreen(home.getActivity(), RecycleBinFragment.class);
        tap(map, waitForMarker(map, "绿色回收站"));
        View card = map.getView().findViewById(R.id.rl_store_info);
        AppDriver.click(card, R.id.iv_close);
        assertTrue(!card.isShown());

        JsonObject futian = shop("福田再生资源回收站");
        AMap aMap = ((TextureMapView) map.getView().findViewById(R.id.map_view)).getMap();
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng(futian), 15));
        waitForMarker(map, "福田再生资源回收站");
        assertEquals("RECYCLE", type(futian));
    }

    /** J13, J15: the home free-meal card opens its shop, the free entertainment list and the food search. */
    @Test
    public void freeMealCardOpensItsShopAndLists() {
        HomeFragment home = home();
        RecyclerView list = home.getView().findViewById(R.id.recycler_view);
        AppDriver.scrollToId(list, R.id.iv_free_meal_food1).performClick();
        StoreListFragment free = AppDriver.waitForScreen(home.getActivity(), StoreListFragment.class);
        AppDriver.waitForText(free.getView(), "星光KTV");
        assertEquals(Arrays.asList("星光KTV"), shopNames(free.getView()));
        backToMain(home.getActivity());

        AppDriver.scrollToId(list, R.id.iv_free_meal_food2).performClick();
        SearchStoreResultFragment food = AppDriver.waitForScreen(home.getActivity(), SearchStoreResultFragment.class);
        AppDriver.waitForText(page(food, SortType.OVERALL).getView(), "老街牛肉面");
        assertTrue(shopNames(page(food, SortType.OVERALL).getView()).stream().allMatch(name -> type(shop(name)).equals("FOOD")));
        backToMain(home.getActivity());

        AppDriver.scrollToId(list, R.id.iv_free_meal_img).performClick();
        assertShopOpens(home.getActivity(), soonestFreeMealShop());
    }

    // ---- helpers

    private static HomeFragment home() {
        HomeFragment home = AppDriver.startOnTab(0, HomeFragment.class);
        AppDriver.waitForText(home.getView(), "废品");
        return home;
    }

    private static InputSearchKeywordFragment openSearch(HomeFragment home) {
        AppDriver.click(home.getView(), R.id.btn_search);
        return AppDriver.waitForScreen(home.getActivity(), InputSearchKeywordFragment.class);
    }

    private static SearchStoreResultFragment search(InputSearchKeywordFragment input, String keyword) {
        AppDriver.type(input.getView(), R.id.et_search_content, keyword);
        AppDriver.click(input.getView(), R.id.btn_search);
        return AppDriver.waitForScreen(input.getActivity(), SearchStoreResultFragment.class);
    }

    private static CityPickerFragment openCityPicker(NearbyFragment nearby) {
        AppDriver.click(nearby.getView(), R.id.tv_city);
        CityPickerFragment picker = AppDriver.waitForScreen(nearby.getActivity(), CityPickerFragment.class);
        AppDriver.waitForTextContaining(picker.getView(), "当前：");
        return picker;
    }

    /** The list page of a sort on the result screen. */
    private static SearchStoreListFragment page(SearchStoreResultFragment result, SortType sort) {
        AppDriver.waitFor("the " + sort + " tab", () -> find(result, sort) != null);
        return find(result, sort);
    }

    private static SearchStoreListFragment find(SearchStoreResultFragment result, SortType sort) {
        for (Fragment f : result.getChildFragmentManager().getFragments()) {
            if (f instanceof SearchStoreListFragment && ((SearchStoreListFragment) f).getSortType() == sort && f.getView() != null) {
                return (SearchStoreListFragment) f;
            }
        }
        return null;
    }

    private static void assertShopOpens(FragmentActivity activity, String name) {
        ShopFragment shop = AppDriver.waitForScreen(activity, ShopFragment.class);
        AppDriver.waitForText(shop.getView(), name);
    }

    /** Scrolls a paged list to its end until it says there is no more. */
    private static void scrollToLastPage(RecyclerView list) {
        AppDriver.waitFor("the last page", () -> {
            AppDriver.scrollToEnd(list);
            return AppDriver.texts(list).contains("没有更多了");
        });
    }

    /** Presses back, as the user does, to the main tabs. */
    private static void backToMain(FragmentActivity activity) {
        activity.onBackPressed();
        AppDriver.waitForScreen(activity, MainFragment.class);
    }

    /** Searches again from the result screen's own box. */
    private static void researchOn(SearchStoreResultFragment result, String keyword) {
        AppDriver.type(result.getView(), R.id.et_search_content, keyword);
        AppDriver.click(result.getView(), R.id.btn_search);
    }

    /** Opens a home grid entry that lists shops and returns the names it lists. */
    private static List<String> gridList(HomeFragment home, String entry) {
        AppDriver.click(home.getView(), entry);
        StoreListFragment stores = AppDriver.waitForScreen(home.getActivity(), StoreListFragment.class);
        AppDriver.waitFor("the shops of " + entry, () -> !shopNames(stores.getView()).isEmpty());
        return shopNames(stores.getView());
    }

    /** Opens a home grid entry that searches shops and returns the names of its overall tab. */
    private static List<String> gridSearch(HomeFragment home, String entry) {
        AppDriver.click(home.getView(), entry);
        SearchStoreResultFragment result = AppDriver.waitForScreen(home.getActivity(), SearchStoreResultFragment.class);
        View overall = page(result, SortType.OVERALL).getView();
        AppDriver.waitFor("the shops of " + entry, () -> !shopNames(overall).isEmpty());
        return allShopNames(overall.findViewById(R.id.recycler_view));
    }

    /** The names of the stand-in's shops in a list, read while scrolling it to its end. */
    private static List<String> allShopNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        AppDriver.waitFor("the end of the list", () -> {
            for (String name : shopNames(list)) {
                if (!names.contains(name)) names.add(name);
            }
            if (list.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) return false;
            if (!list.canScrollVertically(1)) return true;
            list.smoothScrollBy(0, list.getHeight() / 2);
            return false;
        });
        return names;
    }

    /** The shop whose daily free meal starts next, as the home card shows it. */
    private static String soonestFreeMealShop() {
        int now = LocalTime.now().toSecondOfDay();
        JsonObject soonest = Collections.min(Backend.data().freemeals, Comparator.comparingInt(freemeal ->
                Math.floorMod(LocalTime.parse(freemeal.get("time").getAsString()).toSecondOfDay() - now - 1, 86400)));
        int shopId = soonest.get("shopId").getAsInt();
        return name(Backend.data().shops.stream().filter(shop -> shop.get("id").getAsInt() == shopId).findFirst().get());
    }

    /** The first shop listed below a section title. */
    private static String shopAfter(RecyclerView list, String title) {
        TextView shop = shopViewAfter(list, title);
        return shop == null ? null : shop.getText().toString();
    }

    private static TextView shopViewAfter(RecyclerView list, String title) {
        List<TextView> views = AppDriver.textViews(list);
        List<String> names = shopNames(list);
        boolean below = false;
        for (TextView view : views) {
            if (below && names.contains(view.getText().toString())) return view;
            below |= view.getText().toString().equals(title);
        }
        return null;
    }

    /** Opens a sort tab of the result screen and returns the names it lists. */
    private static List<String> tab(SearchStoreResultFragment result, String title, SortType sort) {
        AppDriver.click(result.getView(), title);
        View page = page(result, sort).getView();
        AppDriver.waitFor("the shops of " + title, () -> !shopNames(page).isEmpty());
        return allShopNames(page.findViewById(R.id.recycler_view));
    }

    private static List<String> order(List<JsonObject> shops, Comparator<JsonObject> by) {
        return shops.stream().sorted(by).map(DiscoverJobsTest::name).collect(Collectors.toList());
    }

    private static List<JsonObject> goods(JsonObject shop) {
        List<JsonObject> goods = new ArrayList<>();
        shop.getAsJsonArray("sortList").forEach(sort -> sort.getAsJsonObject().getAsJsonArray("productList")
                .forEach(product -> goods.add(product.getAsJsonObject())));
        return goods;
    }

    private static LatLng latLng(JsonObject shop) {
        String[] at = shop.get("location").getAsString().split(",");
        return new LatLng(Double.parseDouble(at[0]), Double.parseDouble(at[1]));
    }

    /** Turns the banner just above a title to a page and returns the page shown. */
    private static View bannerPage(RecyclerView list, String titleBelow, int page) {
        int[] at = new int[2];
        AppDriver.textViews(list).stream().filter(t -> t.getText().toString().equals(titleBelow)).findFirst().get().getLocationOnScreen(at);
        Banner above = null;
        int aboveY = Integer.MIN_VALUE;
        for (Banner banner : banners(list, new ArrayList<>())) {
            int[] b = new int[2];
            banner.getLocationOnScreen(b);
            if (b[1] < at[1] && b[1] > aboveY) {
                above = banner;
                aboveY = b[1];
            }
        }
        ViewPager pager = (ViewPager) above.getChildAt(0);
        pager.setCurrentItem(page, false);
        AppDriver.idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        throw new AssertionError("no page " + page);
    }

    private static List<Banner> banners(View view, List<Banner> found) {
        if (view instanceof Banner) found.add((Banner) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) banners(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    /** The names of the stand-in's shops shown below root, in order. */
    private static List<String> shopNames(View root) {
        List<String> names = Backend.data().shops.stream().map(DiscoverJobsTest::name).collect(Collectors.toList());
        return AppDriver.texts(root).stream().filter(names::contains).collect(Collectors.toList());
    }

    private static JsonObject shop(String name) {
        return Backend.data().shops.stream().filter(shop -> name(shop).equals(name)).findFirst().get();
    }

    /** The best (or worst) rated of the stand-in's shops that pass the filter, by the better of its two grades. */
    private static String best(Predicate<JsonObject> filter) {
        return rated(filter).get(0);
    }

    private static String worst(Predicate<JsonObject> filter) {
        List<String> rated = rated(filter);
        return rated.get(rated.size() - 1);
    }

    private static List<String> rated(Predicate<JsonObject> filter) {
        List<JsonObject> shops = new ArrayList<>(Backend.data().shops);
        shops.removeIf(filter.negate());
        shops.sort(Comparator.comparingDouble(shop -> -Math.max(shop.get("last7DaysAvg").getAsDouble(),
                shop.get("last30DaysAvg").getAsDouble())));
        return shops.stream().map(DiscoverJobsTest::name).collect(Collectors.toList());
    }

    private static String name(JsonObject shop) {
        return shop.get("name").getAsString();
    }

    private static String type(JsonObject shop) {
        return shop.get("type").getAsString();
    }

    private static String adcode(JsonObject shop) {
        return shop.get("adcode").getAsString();
    }

    private static boolean flag(JsonObject shop, String key) {
        return shop.has(key) && shop.get(key).getAsBoolean();
    }

    private static String address(JsonObject shop) {
        return shop.get("address").getAsString();
    }

    /** Waits until the map shows the marker of a station. */
    private static Marker waitForMarker(RecycleBinFragment map, String name) {
        AMap aMap = ((TextureMapView) map.getView().findViewById(R.id.map_view)).getMap();
        AppDriver.waitFor("the marker of " + name, () -> marker(aMap, name) != null);
        return marker(aMap, name);
    }

    private static Marker marker(AMap aMap, String name) {
        for (Marker marker : aMap.getMapScreenMarkers()) {
            if (marker.getObject() instanceof StoreInfoEntity && name.equals(((StoreInfoEntity) marker.getObject()).getName())) {
                return marker;
            }
        }
        return null;
    }

    /** Taps the map just above a marker's point, on its icon. */
    private static void tap(RecycleBinFragment map, Marker marker) {
        TextureMapView view = map.getView().findViewById(R.id.map_view);
        Point point = view.getMap().getProjection().toScreenLocation(marker.getPosition());
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, point.x, point.y - 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, point.x, point.y - 2, 0));
        AppDriver.idle();
    }
}
