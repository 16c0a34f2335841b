/*
 * Lists the user's free-meal vouchers for one shop and lets the user pick one, pick none, or
 * activate an inactive one. The arguments carry the shop id and the voucher already chosen. The
 * list is requested once the enter animation ends, and each successful load refills the adapter
 * and re-marks that chosen voucher. A pick, including the explicit none choice, is broadcast on
 * RxBus as a SelectedFreeMealsEvent and the fragment then pops itself. Activation goes through a
 * second presenter, and its success triggers a fresh load so the new status appears.
 */
package cn.mivilio.user.modules.order;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.mivilio.base.utils.RxBus;
import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.base.widget.IOSAlertDialog;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.mine.InviteFragment;
import cn.mivilio.user.modules.order.adapter.SelectedFreeMealsAdapter;
import cn.mivilio.user.modules.store.ShopFragment;
import cn.mivilio.user.modules.web.WebFragment;
import cn.mivilio.user.presenter.contract.ActiveFreeMealContract;
import cn.mivilio.user.presenter.contract.FreeMealRecordListContract;
import cn.mivilio.user.utils.LoginInfoHolder;
import cn.mivilio.user.utils.ShoppingCart;
import cn.mivilio.user.utils.UserInfoHolder;

import com.mivilio.domain.freemeal.ActiveStatus;
import com.mivilio.domain.freemeal.FreeMealRecordEntity;
import com.mivilio.domain.order.SelectedFreeMealsEvent;

import java.util.List;

import javax.inject.Inject;

public class SelectedFreeMealsFragment extends BaseFragment implements FreeMealRecordListContract.View, ActiveFreeMealContract.View {

    @Inject
    FreeMealRecordListContract.Presenter mFreeMealRecordListPresenter;
    @Inject
    ActiveFreeMealContract.Presenter mActiveFreeMealPresenter;

    @Inject
    UserInfoHolder mUserInfoHolder;

    /**
     * Voucher that was already chosen when this screen opened. It may be null, and it is marked as
     * selected again after every list load.
     */
    private FreeMealRecordEntity mFreeMealRecordEntity;

    /**
     * Builds the fragment with its arguments. The voucher is stored under its class's simple name,
     * the same key initView reads back.
     */
    public static SelectedFreeMealsFragment newInstance(int shopId, FreeMealRecordEntity freeMealRecordEntity) {

        Bundle args = new Bundle();
        args.putInt("shopId", shopId);
        args.putSerializable(FreeMealRecordEntity.class.getSimpleName(), freeMealRecordEntity);
        SelectedFreeMealsFragment fragment = new SelectedFreeMealsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_selected_free_meals;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("免单券");

        mActiveFreeMealPresenter.takeView(this);

        mTitleBar.setRightText("说明");

        // Without arguments, shopId stays 0 and no voucher is preselected.
        if (getArguments() != null) {
            shopId = getArguments().getInt("shopId");
            mFreeMealRecordEntity = (FreeMealRecordEntity) getArguments().getSerializable(FreeMealRecordEntity.class.getSimpleName());
        }

        tvSelected = findViewById(R.id.tv_selected);

        mRecyclerView = findViewById(R.id.recycler_view);

        mAdapter = new SelectedFreeMealsAdapter(mRecyclerView, shopId);
        mRecyclerView.setAdapter(mAdapter);

        // The list presenter is attached only after the adapter exists, since its success callback
        // writes straight into mAdapter.
        mFreeMealRecordListPresenter.takeView(this);
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // Loading waits for the enter animation to finish. The same request is repeated after each
        // successful activation.
        mFreeMealRecordListPresenter.getFreeMealRecords(shopId);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {
        // Choosing no voucher switches this row's icon to the selected state and clears the
        // adapter selection. A null event then tells listeners that no voucher applies, and the
        // screen closes.
        findViewById(R.id.tv_selected).setOnClickListener(v -> {
            if (mAdapter != null) {
                tvSelected.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_free_voucher_selected, 0);
                mAdapter.setSelected(null);

                RxBus.send(new SelectedFreeMealsEvent(null));
                pop();
            }
        });

        // Taps act only on vouchers of this shop whose free product is already in the cart for
        // this shop; any other tap does nothing. This registration needs mAdapter, which initView
        // creates.
        mAdapter.setOnRVItemClickListener((parent, view, position) -> {
            if (mAdapter.getItem(position).getShop().getId() == shopId) {

                if (ShoppingCart.newInstance().isExist(shopId, mAdapter.getItem(position).getFreemealProduct())) {
                    // An active voucher is chosen at once: the none row gets its normal icon, the
                    // selection is broadcast and the screen closes.
                    if (mAdapter.getItem(position).getActiveStatus().equals(ActiveStatus.ACTIVE.getVal())) {
                        tvSelected.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_free_voucher_normal, 0);
                        mAdapter.setSelected(mAdapter.getItem(position));

                        RxBus.send(new SelectedFreeMealsEvent(mAdapter.getSelected()));
                        pop();
                    } else {
                        // An inactive voucher needs an exchange value of at least 4. With 4 or
                        // more, a dialog asks the user to confirm activation. Otherwise the dialog
                        // shows the shortfall and offers the invite screen; for example, a value
                        // of 1 shows 4 - 1 = 3.
                        if (mUserInfoHolder.getUser().getExchangeValue() >= 4) {
                            new IOSAlertDialog(getContext())
                                    .setTitle(getString(R.string.is_active_free_meal))
                                    .hideContent()
                                    .setOnOKClickListener(dialog ->
                                            mActiveFreeMealPresenter.activeFreeMealContract(mAdapter.getItem(position).getFreemealId()))
                                    .show();
                        } else {
                            new IOSAlertDialog(getContext())
                                    .setTitle(getString(R.string.exchange_insufficient))
                                    .setMessage(String.format(getString(R.string.content_friends), 4 - mUserInfoHolder.getUser().getExchangeValue()))
                                    .hideContent()
                                    .setSureText(getString(R.string.goto_Invitation))
                                    .setOnOKClickListener(dialog -> start(new InviteFragment()))
                                    .show();
                        }
                    }
                }
            }
        });

        // Taps on the tv_state child open the page of that voucher's shop; other child ids are
        // ignored.
        mAdapter.setOnItemChildClickListener((parent, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_state:     // 商家详情
                    start(ShopFragment.newInstance(mAdapter.getItem(position).getShop().getId()));
                    break;
            }
        });
    }

    /**
     * Shop whose vouchers are listed, read from the arguments in initView.
     */
    int shopId;

    /**
     * Set in initView; the click handlers in setListener depend on it.
     */
    TextView tvSelected;

    private RecyclerView mRecyclerView;

    /**
     * Created in initView with the shop id. Every listener and presenter callback in this fragment
     * works through it.
     */
    SelectedFreeMealsAdapter mAdapter;

    @Override
    public void onClickRightCtv() {
        // Opens the explanation page. Its address is the base URL followed by the agreement path,
        // with the coupon name filled into the %s.
        start(WebFragment.newInstance(String.format(LoginInfoHolder.newInstance().getBaseUrl() + "/h5/agreement/agreement_%s.html", "coupon"), "免单券说明"));    // 免单券说明
    }

    @Override
    public boolean isShowLoading() {
        return true;
    }

    @Override
    protected boolean isInjectionLoadingLayout() {
        return true;
    }

    @Override
    public void freeMealCardListSuccess(List<FreeMealRecordEntity> freeMealRecordEntities) {
        // The preselected voucher is applied after the data, so the new list shows it marked.
        mAdapter.setData(freeMealRecordEntities);
        mAdapter.setSelected(mFreeMealRecordEntity);
    }

    @Override
    public void activeFreeMealContractSuccess(int freeMealId) {
        ToastUtil.show("激活成功");
        // Reloads so the activated voucher shows its new status, after which another tap can
        // choose it.
        mFreeMealRecordListPresenter.getFreeMealRecords(shopId);
    }
}
