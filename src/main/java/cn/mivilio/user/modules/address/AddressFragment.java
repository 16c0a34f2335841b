/*
 * Shows the user's address list, which the presenter loads for shopId, and in select mode lets the
 * user pick an in-range address to return. Arguments are read in onLazyInitView, the first load
 * runs after the enter animation ends, and RxBus events of type AddressEvent and
 * UpdateAddressEvent trigger reloads. The title-bar action opens AddNewAddressFragment in add
 * mode, and each row's edit button opens it in edit mode.
 */
package cn.mivilio.user.modules.address;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.mivilio.base.adapter.BaseDivider;
import cn.mivilio.base.utils.RxBus;
import cn.mivilio.base.view.BaseListFragment;
import cn.mivilio.user.R;
import cn.mivilio.user.presenter.contract.AddressContract;

import com.mivilio.domain.address.AddressEntity;
import com.mivilio.domain.address.UpdateAddressEvent;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

/**
 * Description: 地址列表
 */

public class AddressFragment extends BaseListFragment<AddressEntity> implements AddressContract.View, AddressAdapter.AddressListener {
    private static final String SELECT_MODE = "selectMode";
    private static final String ADDRESS_ID = "addressId";
    private static final String PARAM_SHOP_ID = "param_shop_id";


    //选择模式
    public static final int SELECT_MODE_FLAG = 1;

    /**
     * An addressId of -1 means no preselected address, so select mode then selects the first
     * loaded row.
     */
    private int shopId = 0;
    private int selectMode = 0;
    private int addressId = -1;

    /**
     * Returned by isShowLoading. Refresh and load-more clear it and retry sets it, so the loading
     * view shows for the first load and for retries.
     */
    private boolean isLoading = true;

    @Inject
    AddressContract.Presenter mPresenter;


    @Override
    protected void createAdapter() {
        mAdapter = new AddressAdapter(mRecyclerView);
    }

    public static AddressFragment newInstance(int shopId, int selectMode, int addressId) {
        AddressFragment addressFragment = new AddressFragment();
        Bundle args = new Bundle();
        args.putInt(PARAM_SHOP_ID, shopId);
        args.putInt(SELECT_MODE, selectMode);
        args.putInt(ADDRESS_ID, addressId);
        addressFragment.setArguments(args);
        return addressFragment;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        setTitle(getString(R.string.my_address));
        mTitleBar.setRightText(getString(R.string.add_address));
        mPresenter.takeView(this);
        mRecyclerView.addItemDecoration(BaseDivider.newShapeDivider());
        initRxBus();

        // Without arguments the defaults stay: shopId 0, browse mode and no preselected id.
        if (getArguments() != null) {
            shopId = getArguments().getInt(PARAM_SHOP_ID);
            selectMode = getArguments().getInt(SELECT_MODE);
            addressId = getArguments().getInt(ADDRESS_ID);
        }
    }

    @SuppressLint("CheckResult")
    private void initRxBus() {
        RxBus.toObservableAndBindToLifecycle(AddressEvent.class, this).subscribe(new Consumer<AddressEvent>() {
            @Override
            public void accept(AddressEvent addressEvent) throws Exception {
                // Every AddressEvent reloads the list, including the deletion notice and the one
                // this fragment posts on selection.
                mPresenter.getAddressList(shopId);
            }
        });
        ((AddressAdapter) mAdapter).setAddressListener(this);
    }

    @Override
    public void onRefreshDataToUI(List<AddressEntity> list) {
        super.onRefreshDataToUI(list);
        // Example: addressId -1 with row ids 5 and 9 selects 5, while an empty list keeps -1 so no
        // row matches; this runs after the base class has taken the new list.
        if (selectMode == SELECT_MODE_FLAG) {
            ((AddressAdapter) mAdapter).setSelectedMode(SELECT_MODE_FLAG);
            ((AddressAdapter) mAdapter).setSelected(addressId == -1 && !list.isEmpty() ? list.get(0).getId() : addressId);
        }
    }

    @Override
    @SuppressLint("CheckResult")
    protected void setListener() {
        super.setListener();
        // An UpdateAddressEvent after an add or an edit reloads through onRefresh with no frame,
        // which also turns off the loading view.
        RxBus.toObservableAndBindToLifecycle(UpdateAddressEvent.class, this).subscribe(updateAddressEvent -> onRefresh(null));
    }

    @Override
    public void onClickRightCtv() {
        super.onClickRightCtv();
        // A null argument opens the editor in add mode.
        start(AddNewAddressFragment.newInstance(null));
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // The first load waits until the enter animation has finished.
        mPresenter.getAddressList(shopId);

    }


    @Override
    public boolean isShowLoading() {
        return isLoading;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        isLoading = false;
        mPresenter.getAddressList(shopId);
    }

    @Override
    protected void onRetry() {
        isLoading = true;
        mPresenter.getAddressList(shopId);
    }

    @Override
    public void onLoadMore() {
        isLoading = false;

    }

    @Override
    public void modifyAddress(AddressEntity addressEntity) {
        start(AddNewAddressFragment.newInstance(addressEntity));
    }

    @Override
    public void onItemAddress(AddressEntity addressEntity) {
        // A row tap acts only when the list was opened for a shop (shopId above 0) and the address
        // is in range; it then posts the entity, marks it selected and closes the list.
        if (shopId > 0) {//点击地址
            if (addressEntity.isWithinRange()) {
                RxBus.send(new AddressEvent(addressEntity));
                ((AddressAdapter) mAdapter).setSelected(addressEntity.getId());
                pop();
            }
        }
    }
}
