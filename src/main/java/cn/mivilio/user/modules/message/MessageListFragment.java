/*
 * Shows the message list with pull-to-refresh, paging and a clear-all action, handing every fetch
 * to the injected presenter. Each fetch passes an id cursor: 0 asks for the first page, and
 * load-more passes the id of the last loaded entity. The isLoading flag is set before each fetch
 * and reported through isShowLoading. It is true for the first load, a retry and a reload after
 * clearing, and false for refresh and paging. The presenter is attached in onLazyInitView, and the
 * first fetch starts in onEnterAnimationEnd.
 */
package cn.mivilio.user.modules.message;

import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.mivilio.base.adapter.BaseDivider;
import cn.mivilio.base.view.BaseListFragment;
import cn.mivilio.base.widget.IOSAlertDialog;
import cn.mivilio.user.R;
import cn.mivilio.user.presenter.contract.MessageListContract;

import com.mivilio.domain.message.MessageEntity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import javax.inject.Inject;

/**
 * 消息列表页面
 *
 */
public class MessageListFragment extends BaseListFragment<MessageEntity> implements MessageListContract.View {

    @Inject
    MessageListContract.Presenter mPresenter;

    /**
     * Starts true so the first fetch from onEnterAnimationEnd reports loading without any earlier
     * assignment.
     */
    private boolean isLoading = true;

    @Override
    protected void createAdapter() {
        mAdapter = new MessageAdapter(mRecyclerView);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        setTitle(getString(R.string.message_list));
        mTitleBar.setRightText(getString(R.string.clear));

        mPresenter.takeView(this);

        mRecyclerView.addItemDecoration(BaseDivider.newShapeDivider());
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);

        mPresenter.getMessageList(0);
    }

    @Override
    public void onClickRightCtv() {
        new IOSAlertDialog(getContext())
                .hideContent()
                .setTitle(getString(R.string.is_clear_message))
                .setOnOKClickListener(new IOSAlertDialog.OnOKClickListener() {
                    @Override
                    public void onOk(String content) {
                        mPresenter.clearMessages();
                    }
                })
                .show();
    }

    @Override
    public boolean isShowLoading() {
        return isLoading;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        isLoading = false;
        mPresenter.getMessageList(0);
    }

    @Override
    protected void onRetry() {
        isLoading = true;
        mPresenter.getMessageList(0);
    }

    @Override
    public void onLoadMore() {
        isLoading = false;
        // Relies on at least one loaded item, because the last entity's id is the cursor for the
        // next page.
        mPresenter.getMessageList(mAdapter.getLastItem().getId());
    }

    @Override
    public void clearMessagesSuccess() {
        isLoading = true;
        mPresenter.getMessageList(0);
    }
}
