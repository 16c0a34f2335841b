/*
 * Shows one room's player records in a vertical list over a transparent background. The fragment
 * passes its room id to the injected presenter and shows the list the presenter returns. The
 * presenter's view is attached in processLogic and dropped in onDestroy.
 */
package cn.mivilio.user.modules.puzzle;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.base.view.TopBarType;
import cn.mivilio.user.R;
import cn.mivilio.user.presenter.contract.PuzzleGameRecordListContract;

import com.mivilio.domain.puzzle.UserGameRecordEntity;

import java.util.List;

import javax.inject.Inject;

public class UserPuzzleGameRecordFragment extends BaseFragment implements PuzzleGameRecordListContract.View {
    /**
     * Opens the fragment with its own enter and exit animations through startDontHideSelf.
     */
    public static void startDonHideoSelf(BaseFragment baseFragment, Integer roomId) {
        baseFragment.extraTransaction()
                .setCustomAnimations(R.anim.v_shadow_fragment_enter, 0, 0, R.anim.v_shadow_fragment_exit)
                .startDontHideSelf(UserPuzzleGameRecordFragment.newInstance(roomId));
    }

    /**
     * roomId is unboxed into the Bundle, so it must not be null.
     */
    public static UserPuzzleGameRecordFragment newInstance(Integer roomId) {
        Bundle args = new Bundle();
        args.putInt("roomId", roomId);
        UserPuzzleGameRecordFragment fragment = new UserPuzzleGameRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Filled by UserPuzzleGameRecordFragment_MembersInjector, which writes the field directly;
     * that is why it is not private.
     */
    @Inject
    PuzzleGameRecordListContract.Presenter mPuzzleGameRecordListPresenter;
    private Integer roomId;

    UserPuzzleGameRecordAdapter mAdapter;
    RecyclerView mRecyclerView;

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        mContentView.setBackgroundColor(Color.TRANSPARENT);
        mRecyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new UserPuzzleGameRecordAdapter(mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {
        // The close icon pops this fragment off the stack.
        findViewById(R.id.iv_close).setOnClickListener(v->pop());
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The view is attached before the request, so the result can reach
        // getPuzzleGameRecordListSuccess. Without arguments nothing is requested and the list
        // stays empty.
        mPuzzleGameRecordListPresenter.takeView(this);
        if( getArguments() != null ) {
            roomId = getArguments().getInt("roomId");
            mPuzzleGameRecordListPresenter.getUserPuzzleGameList(roomId);
        }
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_user_puzzle_game_record;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this fragment after destruction so the presenter stops delivering results to
        // it.
        mPuzzleGameRecordListPresenter.dropView();
    }

    @Override
    public void getPuzzleGameRecordListSuccess(List<UserGameRecordEntity> data) {
        // Replaces the adapter's data with the whole result each time.
        mAdapter.setData(data);
    }
}
