/*
 * Pairs a loading View that receives a List of SearchRecordEntity with a Presenter that fetches
 * hot keywords and also adds or clears location search records; only the fetch has a View
 * callback.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.ILoadView;

import com.mivilio.domain.store.SearchRecordEntity;

import java.util.List;

public interface HotSearchKeywordConstract {

    interface View extends ILoadView {

        void hotSearchKeywordsSuccess(List<SearchRecordEntity> keywords);

    }

    interface Presenter extends BasePresenter<View> {

        void getHotSearchKeywords();

        void addLocationSearchRecord(String keyword);

        void cleanLocationSearchRecord();

    }

}
