/*
 * Shows a won award as an overlay with a transparent background. The header states how many
 * seconds the winning run took, the list offers the award's products, tapping a row checks it, and
 * confirm sends the award id and chosen product id to the presenter. The fragment pops on the
 * presenter's success callback or on cancel. The GameAwardEntity travels in the argument bundle
 * under its class simple name. setListener and processLogic dereference mAdapter, which only
 * initView creates, so initView must run first with arguments present.
 */
package cn.mivilio.user.modules.puzzle;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mivilio.base.adapter.OnRVItemClickListener;
import cn.mivilio.base.utils.SpanUtils;
import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.base.view.TopBarType;
import cn.mivilio.user.R;
import cn.mivilio.user.presenter.contract.SelectPuzzleGameProductContract;

import com.mivilio.domain.product.ProductEntity;
import com.mivilio.domain.puzzle.GameAwardEntity;

import javax.inject.Inject;

public class PuzzleGameAwardFragment
        extends BaseFragment implements SelectPuzzleGameProductContract.View {
    @BindView(R.id.tv_puzzle_info)
    TextView tvPuzzleInfo;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;


    @BindView(R.id.iv_sure)
    ImageView ivSure;
    @BindView(R.id.rv_puzzle)
    RecyclerView mRecyclerView;
    private GameAwardEntity mGameAwardEntity;
    private GameAwardProductAdapter mAdapter;
    @Inject
    SelectPuzzleGameProductContract.Presenter mSelectPuzzleGameProductPresenter;

    public static PuzzleGameAwardFragment newInstance(GameAwardEntity gameAwardEntity) {
        Bundle args = new Bundle();
        // The class simple name is the bundle key, so this writer and the two readers below stay
        // in step without a separate string constant.
        args.putSerializable(GameAwardEntity.class.getSimpleName(), gameAwardEntity);
        PuzzleGameAwardFragment fragment = new PuzzleGameAwardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /***
     * 启动这个Fragment
     *
     * @param startFragment
     */

    public static void startDonHideoSelf(BaseFragment startFragment, GameAwardEntity gameAwardEntity) {
        // Enter and pop-exit animations are custom, and the other two slots are 0.
        // startDontHideSelf keeps the starting fragment shown beneath this overlay's transparent
        // background.
        startFragment.extraTransaction()
                .setCustomAnimations(R.anim.v_shadow_fragment_enter, 0, 0, R.anim.v_shadow_fragment_exit)
                .startDontHideSelf(newInstance(gameAwardEntity));
    }
    @Override
    protected void initInjectView() {
        // tvPuzzleInfo, mRecyclerView and the click handler stay unset until this binding runs
        // against mContentView.
        ButterKnife.bind(this, mContentView);
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Swipe-back is off and the root is transparent, so the screen beneath stays visible and
        // the overlay closes only through its buttons or pop.
        setSwipeBackEnable(false);
        mContentView.setBackgroundColor(Color.TRANSPARENT);
        // Registers this fragment as the view whose onSelectedPuzzleGameProductSuccess the
        // presenter calls once a selection is accepted.
        mSelectPuzzleGameProductPresenter.takeView(this);
        if (getArguments() != null) {
            mGameAwardEntity = (GameAwardEntity) getArguments().getSerializable(GameAwardEntity.class.getSimpleName());
            mAdapter = new GameAwardProductAdapter(mRecyclerView);
            // The award duration is divided by 1000 as milliseconds and truncated to whole
            // seconds, so 45800 shows 45. The highlight colour applies to the segment just
            // appended before it, "1份".
            tvPuzzleInfo.setText(new SpanUtils()
                    .append("以")
                    .append(String.valueOf(mGameAwardEntity.getDuration().intValue() / 1000))
                    .append("秒获得第一名\n")
                    .append("可领取").append("1份").setForegroundColor(Color.parseColor("#FFEA01"))
                    .append("免单菜品").create());
            mRecyclerView.setAdapter(mAdapter);
            // When the product list is null the adapter stays empty, and getSelectedProduct
            // returns null, so confirm only shows the choose-a-dish prompt.
            if (mGameAwardEntity.getProductList() != null) {
                mAdapter.setData(mGameAwardEntity.getProductList());
            }
        }
    }

    @Override
    protected void setListener() {
        mAdapter.setOnRVItemClickListener(new OnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // The adapter holds the only copy of the selection; fillData uses it for the
                // marker and getSelectedProduct uses it on confirm.
                mAdapter.setCheckedPosition(position);
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Reads the same bundle key as initView and sets the same product list on the adapter
            // that initView created.
            mGameAwardEntity = (GameAwardEntity) getArguments().getSerializable(GameAwardEntity.class.getSimpleName());
            if (mGameAwardEntity.getProductList() != null) {
                mAdapter.setData(mGameAwardEntity.getProductList());
            }
        }
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_puzzle_game_award;
    }

    @OnClick({R.id.iv_cancel, R.id.iv_sure})
    public void onViewClicked(View view) {
        // Both buttons share this handler, so it dispatches on the clicked view's id.
        switch (view.getId()) {
            case R.id.iv_cancel:
                pop();
                break;
            case R.id.iv_sure:
                // Without an award entity there is no award id to send, so confirm does nothing.
                if (mGameAwardEntity == null) {
                    return;
                }
                ProductEntity product = mAdapter.getSelectedProduct();
                if (product == null) {
                    ToastUtil.show("请选择菜品");
                    return;
                }
                // The fragment is not popped here; it closes only when the presenter reports
                // success below.
                mSelectPuzzleGameProductPresenter.selectPuzzleGameProduct(mGameAwardEntity.getId(), product.getId());
                break;
        }
    }

    @Override
    public void onSelectedPuzzleGameProductSuccess() {
        ToastUtil.show("领取成功");
        pop();
    }
}
