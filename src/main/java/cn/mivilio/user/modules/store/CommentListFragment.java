/*
 * Shows a paged list of one shop's comments, optionally only those with pictures, loaded through
 * StoreCommentContract.Presenter. onLazyInitView attaches the presenter and schedules the first
 * request 600 ms later on the injected Handler. Refresh resets pageNo to 1 and load-more
 * increments it. onDestroy cancels any pending first load and detaches the presenter. Image taps
 * open a preview through the parent ShopScoreFragment, and store info from the presenter is sent
 * on RxBus as a CommentHeaderEvent.
 */
package cn.mivilio.user.modules.store;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;

import cn.mivilio.base.utils.RxBus;
import cn.mivilio.base.view.BaseListFragment;
import cn.mivilio.base.view.TopBarType;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.image.PreviewImagesFragment;
import cn.mivilio.user.modules.store.adapter.CommentAdapter;
import cn.mivilio.user.presenter.contract.StoreCommentContract;

import com.mivilio.domain.comment.CommentEntity;
import com.mivilio.domain.store.CommentHeaderEvent;
import com.mivilio.domain.store.StoreInfoEntity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import javax.inject.Inject;

public class CommentListFragment extends BaseListFragment<CommentEntity> implements StoreCommentContract.View,
        CommentAdapter.OnImageClickListener {

    /**
     * shopId and onlyPicture keep their defaults of 0 and false until mFirstLoad reads the
     * arguments; onRefresh and onLoadMore send whatever values they hold.
     */
    private boolean onlyPicture;

    private int shopId;
    @Inject
    StoreCommentContract.Presenter mStoreCommentPresenter;
    /**
     * True only until the first refresh or load-more; isShowLoading reports it, so later requests
     * ask for no loading layout.
     */
    private boolean isShowing = true;
    @Inject
    Handler mHandler;
    private Runnable mFirstLoad;
    /**
     * Page numbers start at 1: the first load and each refresh request page 1, and each load-more
     * moves to the next page.
     */
    private int pageNo = 1;

    public static CommentListFragment newInstance(int shopId, boolean onlyPicture) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("onlyPicture", onlyPicture);
        bundle.putInt("shopId", shopId);
        CommentListFragment fragment = new CommentListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected boolean isInjectionLoadingLayout() {
        return true;
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }


    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        setSwipeBackEnable(false);
        mStoreCommentPresenter.takeView(this);
        // The arguments are read when the runnable runs, not when it is created.
        mFirstLoad = () -> {
            if (getArguments() != null) {
                shopId = getArguments().getInt("shopId");
                onlyPicture = getArguments().getBoolean("onlyPicture");
                pageNo = 1;
                mStoreCommentPresenter.getStoreCommentList(shopId, pageNo, onlyPicture);
            }
        };
        // The 600 ms delay defers the first request; onDestroy removes this runnable if it has not
        // run yet.
        mHandler.postDelayed(mFirstLoad, 600);
    }

    @Override
    protected void setListener() {
        super.setListener();
        ((CommentAdapter) mAdapter).setOnImageClickListener(this);
    }

    @Override
    public boolean isShowLoading() {
        return isShowing;
    }

    @Override
    protected void createAdapter() {
        this.mAdapter = new CommentAdapter(mRecyclerView);
    }


    @Override
    public void onRefresh(PtrFrameLayout mPtrFrame) {
        isShowing = false;
        pageNo = 1;
        mStoreCommentPresenter.getStoreCommentList(shopId, pageNo, onlyPicture);
    }


    @Override
    public void onLoadMore() {
        isShowing = false;
        // Incremented before the request, so after page 1 a load-more asks for page 2, and a
        // refresh goes back to 1.
        pageNo++;
        mStoreCommentPresenter.getStoreCommentList(shopId, pageNo, onlyPicture);
    }

    @Override
    public void getStoreInfoSuccess(StoreInfoEntity stores) {
        RxBus.send(new CommentHeaderEvent(stores));
    }

    @Override
    public void onClickImage(List<String> urls, int index) {
        // Copies the URLs into an array, the type PreviewImagesFragment.newInstance takes, keeping
        // their order so index still points at the tapped image.
        String[] images = new String[urls.size()];
        for (int i = 0; i < urls.size(); i++) {
            images[i] = urls.get(i);
        }
        // The preview opens only when the parent is a ShopScoreFragment; under any other parent
        // the tap does nothing.
        if (getParentFragment() instanceof ShopScoreFragment) {
            ((ShopScoreFragment) getParentFragment()).extraTransaction().
                    setCustomAnimations(R.anim.v_shadow_fragment_enter,
                            0,
                            0,
                            R.anim.v_shadow_fragment_exit).start(PreviewImagesFragment.newInstance(index, images));
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // mFirstLoad is null if onLazyInitView never ran; otherwise its pending post is cancelled
        // so it cannot query the presenter after destroy.
        if (mFirstLoad != null) {
            mHandler.removeCallbacks(mFirstLoad);
        }
        mStoreCommentPresenter.dropView();
    }
}
