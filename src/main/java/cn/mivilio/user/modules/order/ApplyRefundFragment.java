/*
 * Screen for applying a refund on an order. Refund reasons come from the presenter and fill a
 * RecyclerView, and the user picks one. Picking a reason of type 1 reveals a free-text box whose
 * length counter updates as the user types. Submit sends the order id and the resolved reason text
 * to the presenter. On success the screen shows a toast, posts an OrderEvent on RxBus and pops
 * itself. setListener relies on initView having already looked up the views and created the
 * adapter.
 */
package cn.mivilio.user.modules.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.mivilio.base.adapter.OnRVItemClickListener;
import cn.mivilio.base.utils.RxBus;
import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.order.adapter.RefundReasonAdapter;
import cn.mivilio.user.presenter.contract.ApplyRefundContract;

import com.mivilio.domain.order.OrderEvent;
import com.mivilio.domain.refund.RefundReason;

import java.util.List;

import javax.inject.Inject;

public class ApplyRefundFragment extends BaseFragment implements View.OnClickListener, ApplyRefundContract.View, OnRVItemClickListener, TextWatcher {
    /**
     * Holds the reason list and the selected position; getCurrentPosition returns -1 while nothing
     * is selected.
     */
    RefundReasonAdapter mAdapter;
    @Inject
    ApplyRefundContract.Presenter mApplyRefundPresenter;
    private RecyclerView mRecyclerView;
    private Button mBtnPost;
    private View mFlReason;
    private EditText mEtReason;
    private TextView mTvNum;
    /**
     * Read from the fragment arguments in initView; it stays 0 if there are no arguments.
     */
    private int orderId;

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_apply_refund;
    }

    /**
     * Puts the order id in the arguments Bundle under "orderId" rather than in a field, so
     * initView can read it back from getArguments.
     */
    public static ApplyRefundFragment newInstance(int orderId) {
        Bundle bundle = new Bundle();
        bundle.putInt("orderId", orderId);
        ApplyRefundFragment befragment = new ApplyRefundFragment();
        befragment.setArguments(bundle);
        return befragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Attaches this view before processLogic asks the presenter for reasons, so the presenter
        // has a view to deliver the list to.
        mApplyRefundPresenter.takeView(this);
        setTitle(getString(R.string.refund_reason));
        if (getArguments() != null) {
            orderId = getArguments().getInt("orderId");
        }
        mRecyclerView = findViewById(R.id.recycler_view);
        mBtnPost = findViewById(R.id.btn_post);
        mFlReason = findViewById(R.id.fl_reason);
        mEtReason = findViewById(R.id.et_reason);
        mTvNum = findViewById(R.id.tv_num);
        final LinearLayoutManager llm = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(llm);
        // The adapter is created here, and setListener and all the callbacks below use it.
        mAdapter = new RefundReasonAdapter(mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {
        mBtnPost.setOnClickListener(this);
        mAdapter.setOnRVItemClickListener(this);
        mEtReason.addTextChangedListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_post:
                // Stops the submit with a toast while no reason is selected, so the presenter is
                // never called with position -1.
                if (mAdapter.getCurrentPosition() == -1) {
                    ToastUtil.show(R.string.choose_refund_reason);
                    return;
                }
                mApplyRefundPresenter.applyRefund(orderId, reason());
                break;
        }
    }

    /**
     * Resolves the text to submit: null when nothing is selected, the preset reason text when the
     * selected item has type 0, and otherwise the free-text input with surrounding spaces trimmed,
     * e.g. "  broken  " becomes "broken".
     */
    public String reason() {
        if (mAdapter.getCurrentPosition() == -1) {
            return null;
        }
        if (mAdapter != null && mAdapter.getSelected() != null) {
            if (mAdapter.getSelected().getType() == 0) {
                return mAdapter.getSelected().getReason();
            }
        }
        // This can return an empty string if the input box is blank.
        return mEtReason.getText().toString().trim();
    }

    @Override
    public void getRefundReasonList(List<RefundReason> refundReasonList) {
        mAdapter.setData(refundReasonList);
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View view, int position) {
        // Marks the tapped row as selected before reading it, so reason() and the submit check see
        // the new position.
        mAdapter.selected(position);
        RefundReason refundReason = mAdapter.getItem(position);
        // Only type 1 shows the free-text box; every other type hides it.
        if (refundReason.getType() == 1) {
            mFlReason.setVisibility(View.VISIBLE);
        } else {
            mFlReason.setVisibility(View.GONE);
        }
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Starts loading the reasons; the result arrives later through getRefundReasonList.
        mApplyRefundPresenter.getRefundReason();
    }

    @Override
    public void applyRefundSuccess() {
        ToastUtil.show(R.string.submit_successfully);
        // Posts an OrderEvent on RxBus for its subscribers before the screen is popped.
        RxBus.send(new OrderEvent());
        pop();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Shows the current input length over 200, e.g. 37 characters display as "37/200".
        mTvNum.setText(String.format("%d/200", s.length()));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
