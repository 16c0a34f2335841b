/*
 * Pairs a View that receives a List of time strings and supplies start and end times as longs with
 * a Presenter whose getTimeList takes an int day.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

import java.util.List;

public interface TimeListContract {

    //视图必须继承基本视图接口
    interface View extends BaseView {
        //所有与视图界面相关的接口方法
        void setTimeList(List<String> timeList);
        long startTime();

        long endTime();
    }

    //提供者接口
    interface Presenter extends BasePresenter<TimeListContract.View> {
        //所有逻辑操作，禁止直接操作View界面
        void getTimeList(int day);
    }

}
