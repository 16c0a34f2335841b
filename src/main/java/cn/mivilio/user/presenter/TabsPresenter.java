/*
 * Builds the ordered tab lists for several screens: the main screen, a store's detail page,
 * orders, a shop's comments, store search sort orders, coupon records, free-meal awards and a
 * user's videos. Each get method returns at once when no view is attached. Otherwise it creates a
 * fresh TabFragmentModel per tab, holding a title, a newly made fragment and, for the main tabs
 * only, an icon selector. It then hands the whole list to the view in a single setTabs call. Tab
 * order is the order of the add calls, so reordering them reorders the tabs.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.model.TabFragmentModel;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.coupon.CouponRecordListFragment;
import cn.mivilio.user.modules.freemeal.MineFreemealFragment;
import cn.mivilio.user.modules.home.HomeFragment;
import cn.mivilio.user.modules.mine.MineFragment;
import cn.mivilio.user.modules.nearby.NearbyFragment;
import cn.mivilio.user.modules.order.OrderFragment;
import cn.mivilio.user.modules.order.OrderListFragment;
import cn.mivilio.user.modules.puzzle.PuzzleGameFreemealRecordFragment;
import cn.mivilio.user.modules.store.CommentListFragment;
import cn.mivilio.user.modules.store.CouponInfoFragment;
import cn.mivilio.user.modules.store.FreeMealsFragment;
import cn.mivilio.user.modules.store.GoodsFragment;
import cn.mivilio.user.modules.store.GroupPurchaseFragment;
import cn.mivilio.user.modules.store.SearchStoreListFragment;
import cn.mivilio.user.modules.store.ShopInfoFragment;
import cn.mivilio.user.modules.video.UserVideoListFragment;
import cn.mivilio.user.presenter.contract.TabsContract;

import com.mivilio.domain.coupon.CouponPayStatus;
import com.mivilio.domain.order.OrderPageType;
import com.mivilio.domain.puzzle.AwardSource;
import com.mivilio.domain.store.SortType;
import com.mivilio.domain.store.StoreInfoEntity;
import com.mivilio.domain.store.StoreType;
import com.mivilio.domain.video.VideoState;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TabsPresenter implements TabsContract.Presenter {

   private TabsContract.View mView;

   @Inject
   public TabsPresenter() {
   }

   @Override
   public void getMainTabs() {
      if (mView == null) {
         return;
      }
      List<TabFragmentModel> list = new ArrayList<>();
      // The four main fragments are made with plain no-argument constructors, so none is given
      // data from here.
      list.add(new TabFragmentModel("首页", new HomeFragment(), R.drawable.selector_main_tab_home));
      list.add(new TabFragmentModel("周边", new NearbyFragment(), R.drawable.selector_main_tab_nearby));
      list.add(new TabFragmentModel("订单", new OrderFragment(), R.drawable.selector_main_tab_order));
      list.add(new TabFragmentModel("我的", new MineFragment(), R.drawable.selector_main_tab_mine));
      mView.setTabs(list);
   }

   @Override
   public void getStoreDetailsTabs(StoreInfoEntity store) {
      if (mView == null) {
         return;
      }
      // The store's raw type is mapped to a StoreType. Only ENTERTAINMENT and FOOD have their own
      // branches, so any other value, null included, takes the else branch.
      StoreType storeType = StoreType.getStoreType(store.getType());
      // The coupon-info tab always comes first and the shop-info tab always last. That gives four
      // tabs for entertainment and food stores and three for every other type.
      List<TabFragmentModel> list = new ArrayList<>();
      list.add(new TabFragmentModel("优惠信息", CouponInfoFragment.newInstance(store)));
      if ( storeType == StoreType.ENTERTAINMENT ){
         list.add(new TabFragmentModel("团购", GroupPurchaseFragment.newInstance(store)));
         list.add(new TabFragmentModel("限时免费", FreeMealsFragment.newInstance(store)));
      }else if ( storeType == StoreType.FOOD ){
         list.add(new TabFragmentModel("商品", GoodsFragment.newInstance(store)));
         list.add(new TabFragmentModel("免费餐", FreeMealsFragment.newInstance(store)));
      }else {
         list.add(new TabFragmentModel("商品", GoodsFragment.newInstance(store)));
      }
      list.add(new TabFragmentModel("商家", ShopInfoFragment.newInstance(store)));
      mView.setTabs(list);
   }

   @Override
   public void getOrderTabFragmentList() {
      if (null == mView) {return;}
      List<TabFragmentModel> list = new ArrayList<>();
      // Three order pages in fixed order, each titled with getZhName() of the same OrderPageType
      // its list fragment is built for.
      list.add(new TabFragmentModel(OrderPageType.ALL.getZhName(), OrderListFragment.newInstance(OrderPageType.ALL)));
      list.add(new TabFragmentModel(OrderPageType.REFUND.getZhName(), OrderListFragment.newInstance(OrderPageType.REFUND)));
      list.add(new TabFragmentModel(OrderPageType.EVAL.getZhName(), OrderListFragment.newInstance(OrderPageType.EVAL)));

      mView.setTabs(list);
   }

   @Override
   public void getCommentTabs(int shopId) {
      if (null == mView) {return;}
      List<TabFragmentModel> list = new ArrayList<>();
      // The two tabs share the shop id and differ only in the boolean passed to the fragment,
      // false for the first and true for the second.
      list.add(new TabFragmentModel("全部",CommentListFragment.newInstance(shopId,false)));
      list.add(new TabFragmentModel("有图",CommentListFragment.newInstance(shopId,true)));

      mView.setTabs(list);
   }

   @Override
   public void getSearchSortTypeTabs(StoreType storeType, String keyWord) {
      if (null == mView) {return;}
      List<TabFragmentModel> list = new ArrayList<>();
      // Four tabs sharing the same store type and keyword, differing only in SortType, in the
      // order OVERALL, SALE, PRICE, DISTANCE.
      list.add(new TabFragmentModel(SortType.OVERALL.getZhName(), SearchStoreListFragment.newInstance(SortType.OVERALL,storeType, keyWord)));
      list.add(new TabFragmentModel(SortType.SALE.getZhName(), SearchStoreListFragment.newInstance(SortType.SALE,storeType,keyWord)));
      list.add(new TabFragmentModel(SortType.PRICE.getZhName(), SearchStoreListFragment.newInstance(SortType.PRICE,storeType,keyWord)));
      list.add(new TabFragmentModel(SortType.DISTANCE.getZhName(), SearchStoreListFragment.newInstance(SortType.DISTANCE,storeType,keyWord)));

      mView.setTabs(list);
   }

   @Override
   public void getCouponRecordTabs() {
      if (mView == null) {return;}

      List<TabFragmentModel> list = new ArrayList<>();
      // Walks CouponPayStatus.values() in declaration order and skips only USED, so every other
      // status, including any added to the enum later, gets a tab. An enum of four statuses yields
      // three tabs.
      for (CouponPayStatus status : CouponPayStatus.values()) {
         if (status != CouponPayStatus.USED){
            list.add(new TabFragmentModel(status.getZhName(), CouponRecordListFragment.newInstance(status)));
         }
      }
      mView.setTabs(list);
   }

   @Override
   public void getFreemealAwardTabs() {
      if (mView == null) {return;}

      List<TabFragmentModel> list = new ArrayList<>();
      // Titles come from the AwardSource constants, but the fragments are built without them, so
      // each title and fragment are paired only by sitting on the same line.
      list.add(new TabFragmentModel(AwardSource.FREEMEAL.getZhNmae(), new MineFreemealFragment()));
      list.add(new TabFragmentModel(AwardSource.PUZZLE.getZhNmae(), new PuzzleGameFreemealRecordFragment()));
      mView.setTabs(list);
   }

   @Override
   public void getUserVideoTabs() {
      if (mView == null){return;}

      List<TabFragmentModel> list = new ArrayList<>();
      // Each video tab's fragment is built for the same VideoState its title is taken from, in the
      // order NORMAL, NO_AUDITED, NO_PASS.
      list.add(new TabFragmentModel(VideoState.NORMAL.getName(), UserVideoListFragment.newInstance(VideoState.NORMAL)));
      list.add(new TabFragmentModel(VideoState.NO_AUDITED.getName(), UserVideoListFragment.newInstance(VideoState.NO_AUDITED)));
      list.add(new TabFragmentModel(VideoState.NO_PASS.getName(), UserVideoListFragment.newInstance(VideoState.NO_PASS)));
      mView.setTabs(list);
   }

   @Override
   public void takeView(TabsContract.View view) {
      this.mView = view;
   }

   @Override
   public void dropView() {
      mView = null;
   }
}
