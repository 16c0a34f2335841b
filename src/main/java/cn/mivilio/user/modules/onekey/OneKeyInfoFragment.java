/*
 * Shows the user's current water and gas bindings for one-key ordering and lets them unbind either
 * kind or start a new binding. initView attaches the fragment to both presenters and shows
 * loading. processLogic requests the info, and pullOneKeyInfoSuccess keeps the entity and fills
 * the two forms, falling back to the empty layout when neither kind has a product. The title's
 * right action and the empty layout's retry button both open BindOneKeyTypeFragment as an overlay
 * with the stored entity. A confirmed unbind broadcasts a UserInfoEvent and pulls the info again,
 * so the screen redraws through the same path.
 */
package cn.mivilio.user.modules.onekey;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mivilio.base.utils.RxBus;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.base.widget.IOSAlertDialog;
import cn.mivilio.base.widget.LoadingAndRetryManager;
import cn.mivilio.base.widget.OnLoadingAndRetryListener;
import cn.mivilio.user.R;
import cn.mivilio.user.presenter.contract.OneKeyInfoContract;
import cn.mivilio.user.presenter.contract.UnbindOneKeyContract;
import cn.mivilio.user.utils.UserInfoHolder;

import com.mivilio.domain.account.UserInfoEvent;
import com.mivilio.domain.address.AddressEntity;
import com.mivilio.domain.order.OneKeyInfoEntity;
import com.mivilio.domain.product.ProductEntity;
import com.mivilio.domain.store.StoreInfoEntity;

import javax.inject.Inject;

public class OneKeyInfoFragment extends BaseFragment implements View.OnClickListener, OneKeyInfoContract.View, UnbindOneKeyContract.View {

    @Inject
    OneKeyInfoContract.Presenter mOneKeyInfoPresenter;

    @Inject
    UserInfoHolder mUserInfoHolder;

    @Inject
    UnbindOneKeyContract.Presenter mUnbindOneKeyPresenter;

    private Button btn_unbind_water;
    private Button btn_unbind_gas;

    private TextView tv_water_shop_name;
    private TextView tv_water_goods_name;
    private TextView tv_water_address;
    private TextView tv_gas_shop_name;
    private TextView tv_gas_goods_name;
    private TextView tv_gas_address;
    private LinearLayout ll_water_form;
    private LinearLayout ll_gas_form;
    /**
     * Holds the entity from the latest successful pull. It is null until the first pull succeeds,
     * and both bind entry points do nothing while it is null.
     */
    private OneKeyInfoEntity oneKeyInfoEntity;


    @Override
    public void onClickRightCtv() {
        super.onClickRightCtv();
        // The tap is ignored until info has loaded, because the bind overlay needs the entity to
        // decide which kinds to offer.
        if (oneKeyInfoEntity == null) {
            return;
        }
        // startDontHideSelf keeps this screen shown beneath the overlay. The four animation ids
        // are enter, exit, pop-enter and pop-exit, so only the overlay animates, both in and out,
        // and this screen stays still.
        extraTransaction()
                .setCustomAnimations(R.anim.v_shadow_fragment_enter, 0, 0, R.anim.v_shadow_fragment_exit)
                .startDontHideSelf(BindOneKeyTypeFragment.newInstance(oneKeyInfoEntity));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("送水送气");
        mTitleBar.setRightText("绑定");
        // Both presenters get this view before any request is made; onDestroy drops the same pair.
        mOneKeyInfoPresenter.takeView(this);
        mUnbindOneKeyPresenter.takeView(this);
        btn_unbind_water = findViewById(R.id.btn_unbind_water);
        btn_unbind_gas = findViewById(R.id.btn_unbind_gas);
        tv_water_shop_name = findViewById(R.id.tv_water_shop_name);
        tv_water_goods_name = findViewById(R.id.tv_water_goods_name);
        tv_water_address = findViewById(R.id.tv_water_address);
        tv_gas_shop_name = findViewById(R.id.tv_gas_shop_name);
        tv_gas_goods_name = findViewById(R.id.tv_gas_goods_name);
        tv_gas_address = findViewById(R.id.tv_gas_address);
        ll_water_form = findViewById(R.id.ll_water_form);
        ll_gas_form = findViewById(R.id.ll_gas_form);
        // Loading stays up until fitViews switches to the empty or content state.
        showLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mOneKeyInfoPresenter.dropView();
        mUnbindOneKeyPresenter.dropView();
    }

    @Override
    protected void setListener() {
        btn_unbind_water.setOnClickListener(this);
        btn_unbind_gas.setOnClickListener(this);
    }

    @Override
    protected boolean isInjectionLoadingLayout() {
        return true;
    }

    @Override
    protected void setLoadingAndRetryManager(Object targetView) {
        // The retry and empty layouts are both routed to onRetryEvent, so the empty layout's retry
        // button opens the bind overlay instead of reloading. The empty state uses its own layout.
        mLoadingManager = LoadingAndRetryManager.generate(targetView, new OnLoadingAndRetryListener() {
            @Override
            public void setRetryEvent(View retryView) {
                OneKeyInfoFragment.this.onRetryEvent(retryView);
            }

            @Override
            public void setEmptyEvent(View emptyView) {
                OneKeyInfoFragment.this.onRetryEvent(emptyView);
            }

            @Override
            public int generateEmptyLayoutId() {
                return R.layout.layout_not_data_one_key_info;
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // First pull of the bindings; UnbindOneKeySuccess repeats it after each unbind.
        mOneKeyInfoPresenter.pullOneKeyInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_unbind_gas:
                // Unbinding runs only after the dialog's OK. The kind is passed as a plain string
                // spelled like the StoreType constants, "COALGAS" here and "WATER" below.
                new IOSAlertDialog(getContext())
                        .setTitle(getString(R.string.unbind_gas))
                        .hideContent()
                        .setOnOKClickListener(view -> mUnbindOneKeyPresenter.UnbindOneKey("COALGAS"))
                        .show();
                break;
            case R.id.btn_unbind_water:
                new IOSAlertDialog(getContext())
                        .setTitle(getString(R.string.unbind_water))
                        .hideContent()
                        .setOnOKClickListener(view -> mUnbindOneKeyPresenter.UnbindOneKey("WATER"))
                        .show();
                break;
        }
    }

    @Override
    protected void onRetryEvent(View view) {
        //直接点击绑定
        view.findViewById(R.id.id_btn_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (oneKeyInfoEntity == null) {
                    return;
                }
                extraTransaction()
                        .setCustomAnimations(R.anim.v_shadow_fragment_enter, 0, 0, R.anim.v_shadow_fragment_exit)
                        .startDontHideSelf(BindOneKeyTypeFragment.newInstance(oneKeyInfoEntity));
            }
        });
    }

    @Override
    public void pullOneKeyInfoSuccess(OneKeyInfoEntity mOneKeyInfoEntity) {
        // Kept so that both bind entry points pass the latest bindings to the overlay.
        this.oneKeyInfoEntity = mOneKeyInfoEntity;
        fitViews(mOneKeyInfoEntity);
    }

    @SuppressLint("SetTextI18n")
    private void fitViews(OneKeyInfoEntity mOneKeyInfoEntity) {
        ProductEntity defaultCoalgasProduct = mOneKeyInfoEntity.getDefaultCoalgasProduct();
        ProductEntity defaultWaterProduct = mOneKeyInfoEntity.getDefaultWaterProduct();
        AddressEntity defaultCoalgasAddress = mOneKeyInfoEntity.getDefaultCoalgasAddress();
        StoreInfoEntity defaultCoalgasShop = mOneKeyInfoEntity.getDefaultCoalgasShop();
        AddressEntity defaultWaterAddress = mOneKeyInfoEntity.getDefaultWaterAddress();
        StoreInfoEntity defaultWaterShop = mOneKeyInfoEntity.getDefaultWaterShop();
        // Starts from the empty state with both forms hidden. Each bound kind then shows its form
        // and switches to content, so the empty layout stays only when neither kind is bound.
        // Example: gas bound, water not, gives the gas form, content shown and the bind action
        // kept.
        showEmpty();
        ll_gas_form.setVisibility(View.GONE);
        ll_water_form.setVisibility(View.GONE);
        // The bind action is cleared only when both kinds have a named product, since the overlay
        // would then offer no button.
        if (defaultCoalgasProduct != null && !TextUtils.isEmpty(defaultCoalgasProduct.getName())
                && defaultWaterProduct != null && !TextUtils.isEmpty(defaultWaterProduct.getName())) {
            mTitleBar.setRightText("");
        } else {
            mTitleBar.setRightText("绑定");
        }
        if (defaultCoalgasProduct != null && !TextUtils.isEmpty(defaultCoalgasProduct.getName())) {
            ll_gas_form.setVisibility(View.VISIBLE);
            showContent();
            tv_gas_goods_name.setText(defaultCoalgasProduct.getName());
            tv_gas_shop_name.setText(defaultCoalgasShop.getName());
            // The address line is address followed by address2 with no separator.
            tv_gas_address.setText(defaultCoalgasAddress.getAddress() + defaultCoalgasAddress.getAddress2());
        }
        if (defaultWaterProduct != null && !TextUtils.isEmpty(defaultWaterProduct.getName())) {
            ll_water_form.setVisibility(View.VISIBLE);
            showContent();
            tv_water_goods_name.setText(defaultWaterProduct.getName());
            tv_water_shop_name.setText(defaultWaterShop.getName());
            tv_water_address.setText(defaultWaterAddress.getAddress() + defaultWaterAddress.getAddress2());
        }
    }

    @Override
    public void UnbindOneKeySuccess() {
        // The event goes out on the RxBus for subscribers to UserInfoEvent. The re-pull redraws
        // this screen, which may now fall back to the empty state.
        RxBus.send(new UserInfoEvent());
        mOneKeyInfoPresenter.pullOneKeyInfo();
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_one_key_info;
    }
}
