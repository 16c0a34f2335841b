/*
 * Supplies a fixed list of top-up choices to the view; no request is made.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.user.presenter.contract.TopUpMoneyContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TopUpMoneyPresenter implements TopUpMoneyContract.Presenter {

   private TopUpMoneyContract.View mView;

   @Inject
   public TopUpMoneyPresenter() {
   }

   @Override
   public void takeView(TopUpMoneyContract.View view) {
      this.mView = view;
   }

   @Override
   public void dropView() {
      mView = null;
   }

   @Override
   public void getTopUpMoneyList() {
      if ( mView == null ) return;
      // Five amounts run from largest to smallest, and the custom entry comes last, at position
      // five.
      List<String> list = new ArrayList<>();
      list.add("200");
      list.add("100");
      list.add("50");
      list.add("30");
      list.add("10");
      list.add("自定义");
      mView.getTopUpMoeyListSuccess(list);
   }
}
