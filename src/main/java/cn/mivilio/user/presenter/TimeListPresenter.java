/*
 * Builds the list of selectable clock times from the view's start to its end, stepping by interval
 * minutes, and hands the list to the view.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.utils.CalendarUtil;
import cn.mivilio.user.presenter.contract.TimeListContract;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class TimeListPresenter implements TimeListContract.Presenter {

   private TimeListContract.View mView;

   @Inject
   public TimeListPresenter() {
   }

   @Override
   public void takeView(TimeListContract.View view) {
      this.mView = view;
   }

   @Override
   public void dropView() {
      this.mView = null;
   }

   @Override
   public void getTimeList(int interval) {
      if (null == mView){return;}
      List<String> list = new ArrayList<>();
      long startLong;
      long endLong;
      // A start or end of 0 counts as unset and falls back to today's bounds from CalendarUtil. A
      // start after the end also resets the end to today's last time.
      if ( mView.startTime() == 0 ){
         startLong = CalendarUtil.getTodayZeroTimeInMillis();
      }else{
         startLong = mView.startTime();
      }
      if ( mView.endTime() == 0 ){
         endLong = CalendarUtil.getTodayLastTimeInMillis();
      }else {
         endLong = mView.endTime();
      }
      if ( mView.startTime() > mView.endTime() ) {
         endLong = CalendarUtil.getTodayLastTimeInMillis();
      }

      long intervalMillis = interval * 60 *1000;

      // The end itself is excluded. Example: with start 9:00, end 11:00 and interval 30,
      // intervalMillis is 1,800,000 and the list holds entries for 9:00, 9:30, 10:00 and 10:30.
      while ( endLong > startLong ){

         list.add(CalendarUtil.formatHourMinute(new Date(startLong)));

         Logger.e(CalendarUtil.formatHourMinute(new Date(startLong)));
         startLong += intervalMillis;
      }

      mView.setTimeList(list);
   }
}
