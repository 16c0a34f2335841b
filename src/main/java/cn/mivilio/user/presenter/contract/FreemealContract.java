/*
 * Binds a paged-list View of JoinRecordEntity, which also receives a List of FreeMealRecordResult,
 * to a Presenter whose getFreemealList takes only a byTab flag and no page number.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.ILoadPageListDataView;

import com.mivilio.domain.freemeal.FreeMealRecordResult;
import com.mivilio.domain.freemeal.JoinRecordEntity;

import java.util.List;

public interface FreemealContract {

    interface View extends ILoadPageListDataView<JoinRecordEntity> {

        void getFreemealSuccess(List<FreeMealRecordResult> freeMealRecords);

    }

    interface Presenter extends BasePresenter<View> {

        void getFreemealList(boolean byTab);

    }

}
