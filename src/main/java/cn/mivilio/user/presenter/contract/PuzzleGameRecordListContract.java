/*
 * Links an ILoadView that receives a List of UserGameRecordEntity with a Presenter, typed to it
 * through BasePresenter, whose getUserPuzzleGameList takes a boxed Integer user id.
 */
package cn.mivilio.user.presenter.contract;

import cn.mivilio.base.view.BasePresenter;
import cn.mivilio.base.view.ILoadView;

import com.mivilio.domain.puzzle.UserGameRecordEntity;

import java.util.List;

public interface PuzzleGameRecordListContract {


    //视图必须继承基本视图接口及实现ILoadView方法
    interface View extends ILoadView {
        //所有与视图界面相关的接口方法
        void getPuzzleGameRecordListSuccess(List<UserGameRecordEntity> puzzleGameRecordList);
    }

    //提供者接口
    interface Presenter extends BasePresenter<PuzzleGameRecordListContract.View> {
        //所有逻辑操作，禁止直接操作View界面
        void getUserPuzzleGameList(Integer userId);
    }

}
