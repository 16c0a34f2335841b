/*
 * Pairs a BaseView that is told addCommentSuccess with no data with a Presenter that takes a whole
 * AddCommentBody.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.BaseView;

import com.mivilio.domain.comment.AddCommentBody;

public interface AddCommentContract {

    interface View extends BaseView {

        void addCommentSuccess();

    }


    interface Presenter extends BasePresenter<View> {

        void addComment(AddCommentBody addCommentBody);

    }

}
