/*
 * Pairs a View with a no-argument addSuggestSuccess callback and a Presenter whose addSuggest
 * takes content and mobile strings plus a List of image strings.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

import java.util.List;

public interface SuggestAddContract {

    //视图必须继承基本视图接口
    interface View extends BaseView {
        //所有与视图界面相关的接口方法
        void addSuggestSuccess();
    }

    //提供者接口
    interface Presenter extends BasePresenter<SuggestAddContract.View> {
        //所有逻辑操作，禁止直接操作View界面
        void addSuggest(String content, String mobile, List<String> images);
    }

}
