/*
 * Shows a one-key order confirmation overlay for a given store type and submits it as an order.
 * newInstance stores the StoreType in the arguments; processLogic reads it and asks the preview
 * presenter for a prepared order. oneKeyOrderPreviewSuccess keeps that order and shows the name,
 * phone, address, first goods name and a cash-on-delivery price line. Submitting writes the
 * remark, shop id, a zero coupon and the first goods' product id into the same order and passes it
 * to the create presenter. On success a toast is shown and the overlay closes.
 */
package cn.mivilio.user.modules.onekey;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.base.view.TopBarType;
import cn.mivilio.user.R;
import cn.mivilio.user.presenter.contract.CreateOrderContract;
import cn.mivilio.user.presenter.contract.OneKeyOrderPreviewContract;

import com.mivilio.domain.order.OrderEntity;
import com.mivilio.domain.product.ProductEntity;
import com.mivilio.domain.store.StoreType;

import javax.inject.Inject;

public class OneKeyOrderFragment extends BaseFragment implements View.OnClickListener, OneKeyOrderPreviewContract.View, CreateOrderContract.View {


    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_goods_label)
    TextView tvGoodsLabel;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_user_label)
    TextView tvUserLabel;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_mobile_label)
    TextView tvMobileLabel;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_address_label)
    TextView tvAddressLabel;
    @BindView(R.id.tv_address_info)
    TextView tvAddressInfo;
    @BindView(R.id.tv_pay_label)
    TextView tvPayLabel;
    @BindView(R.id.tv_pay_info)
    TextView tvPayInfo;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.rl_main_form)
    RelativeLayout rlMainForm;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Read from the arguments in processLogic; stays null when there are no arguments.
     */
    private StoreType mStoreType;
    /**
     * The preview order, which is later changed in place and sent as the new order.
     */
    private OrderEntity mOrderEntity;

    public static OneKeyOrderFragment newInstance(StoreType storeType) {
        Bundle args = new Bundle();
        // The key must match the one processLogic reads, the simple name of StoreType.
        args.putSerializable(StoreType.class.getSimpleName(), storeType);
        OneKeyOrderFragment fragment = new OneKeyOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mContentView.setBackgroundColor(getResources().getColor(R.color.color_dialog_bg));
        // Both presenters are attached here; onDestroy drops the same pair.
        mOneKeyOrderPreviewPresenter.takeView(this);
        mCreateOrderPresenter.takeView(this);
    }

    @Override
    protected void setListener() {
        ibBack.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Without arguments no preview is requested, so mOrderEntity stays null and submit does
        // nothing.
        if (getArguments() != null) {
            mStoreType = (StoreType) getArguments().getSerializable(StoreType.class.getSimpleName());
            mOneKeyOrderPreviewPresenter.oneKeyOrderPreview(mStoreType);
        }
    }

    @Override
    protected void initInjectView() {
        // The @BindView fields are null until this binding runs, and setListener dereferences
        // ibBack and btnSubmit.
        ButterKnife.bind(this, mContentView);
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_one_key_order;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // Submitting is ignored until a preview with goods has arrived.
                if (mOrderEntity == null || mOrderEntity.getGoodsList() == null || mOrderEntity.getGoodsList().isEmpty()) {
                    return;
                }
                mOrderEntity.setRemark(StringUtil.getText(etRemark.getText().toString().trim()));
                // The shop id and the product id are copied out of the nested shop and product
                // objects into plain id fields, and no coupon is applied.
                mOrderEntity.setShopId(mOrderEntity.getShop().getId());
                mOrderEntity.setCouponId(0);
                // Only the first goods entry is filled in; the check above makes sure one exists.
                mOrderEntity.getGoodsList().get(0).setProductId(mOrderEntity.getGoodsList().get(0).getProduct().getId());
                mCreateOrderPresenter.createOrder(mOrderEntity);
                break;
            case R.id.ib_back:
                pop();
                break;
        }
    }

    @Override
    public void oneKeyOrderPreviewSuccess(OrderEntity mOrderEntity) {
        // Stored before the goods check, so the order is kept even when its goods list is null or
        // empty; submitting then ignores it.
        this.mOrderEntity = mOrderEntity;
        tvUserName.setText(StringUtil.getText(mOrderEntity.getName()));
        // The two address parts are joined with no separator before being passed through
        // StringUtil.getText.
        tvAddressInfo.setText(StringUtil.getText(mOrderEntity.getAddress() + mOrderEntity.getAddress2()));
        tvMobile.setText(StringUtil.getText(mOrderEntity.getTel()));
        if (mOrderEntity.getGoodsList() == null || mOrderEntity.getGoodsList().isEmpty()) {
            return;
        }
        ProductEntity goodsEntity = mOrderEntity.getGoodsList().get(0).getProduct();
        tvGoodsName.setText(StringUtil.getText(goodsEntity.getName()));
        // The price fills the %s after a tab and a currency sign; for example, a price of "12"
        // shows as "货到付款\t￥12元".
        tvPayInfo.setText(String.format("货到付款\t￥%s元", StringUtil.getText(goodsEntity.getPrice())));
    }

    @Inject
    OneKeyOrderPreviewContract.Presenter mOneKeyOrderPreviewPresenter;

    @Inject
    CreateOrderContract.Presenter mCreateOrderPresenter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        mOneKeyOrderPreviewPresenter.dropView();
        mCreateOrderPresenter.dropView();
    }

    @Override
    public void createOrderSuccess(OrderEntity mOrderEntity) {
        // The toast is shown and then the overlay is popped; the order entity is not cleared.
        ToastUtil.show("下单成功");
        pop();
    }
}
