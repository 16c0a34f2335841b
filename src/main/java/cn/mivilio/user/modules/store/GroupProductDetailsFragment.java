/*
 * Shows one product of a store, loading both the store and the product from the fragment arguments
 * once the enter animation ends and filling the bound views with them. The title bar's right
 * button opens a share sheet whose text depends on whether the store is free. Tapping the address
 * opens a map, while the phone button first asks the presenter to record a count click for the
 * product and only dials the store after the presenter calls back onCountClickSuccess. The
 * presenter is attached in initView and detached in onDestroy, so every callback falls between
 * those two calls.
 */
package cn.mivilio.user.modules.store;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import cn.mivilio.base.utils.IntentUtil;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.image.ImageLoader;
import cn.mivilio.base.view.BaseBindingFragment;
import cn.mivilio.user.R;
import cn.mivilio.user.databinding.FragmentGroupProductDetailsBinding;
import cn.mivilio.user.modules.share.ShareFragment;
import cn.mivilio.user.presenter.contract.ProductCountClickContract;

import com.mivilio.domain.product.ProductEntity;
import com.mivilio.domain.store.StoreInfoEntity;

import javax.inject.Inject;

public class GroupProductDetailsFragment extends BaseBindingFragment<FragmentGroupProductDetailsBinding> implements View.OnClickListener,
        ProductCountClickContract.View {

    /**
     * Set by the members injector before initView runs; initView attaches this fragment as the
     * presenter's view and onDestroy detaches it.
     */
    @Inject
    ProductCountClickContract.Presenter mProductCountClickPresenter;
    /**
     * Both entities stay null until onEnterAnimationEnd reads them, which is why the share and
     * click handlers check the store first.
     */
    private ProductEntity mProductEntity;
    private StoreInfoEntity mStoreInfoEntity;

    /**
     * The argument keys are the entities' simple class names, and onEnterAnimationEnd reads them
     * back with the same keys.
     */
    public static GroupProductDetailsFragment newInstance(StoreInfoEntity storeInfoEntity, ProductEntity productEntity) {
        Bundle args = new Bundle();
        args.putSerializable(StoreInfoEntity.class.getSimpleName(), storeInfoEntity);
        args.putSerializable(ProductEntity.class.getSimpleName(), productEntity);
        GroupProductDetailsFragment fragment = new GroupProductDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTitleBar.setRightDrawable(R.mipmap.ic_goods_list_style_share);
        // Attaching here, before setListener wires the buttons, means the presenter has a view
        // before any count click can reach it.
        mProductCountClickPresenter.takeView(this);
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // The entities are read from the arguments here rather than in initView, so the views stay
        // empty until the enter animation has finished.
        if (getArguments() != null) {
            mStoreInfoEntity = (StoreInfoEntity) getArguments().getSerializable(StoreInfoEntity.class.getSimpleName());
            mProductEntity = (ProductEntity) getArguments().getSerializable(ProductEntity.class.getSimpleName());

            // Loads the product picture into the image view as a rounded image.
            ImageLoader.getInstance().displayRoundImage(getContext(), mProductEntity.getPictureUrl(), mBinding.ivProductPic, 8);
            mBinding.tvProductName.setText(StringUtil.getText(mProductEntity.getName()));
            mBinding.tvAddress.setText(StringUtil.getText(mStoreInfoEntity.getAddress()) + StringUtil.getText(mStoreInfoEntity.getAddress2()));
            // Shows the higher of the 7-day and 30-day averages, and a tie falls to the 30-day
            // value. Progress is the average times 20, truncated: 4.5 gives 90, and 4.37 gives 87.
            if (mStoreInfoEntity.getLast7DaysAvg() > mStoreInfoEntity.getLast30DaysAvg()) {
                mBinding.tvGrade.setText(String.valueOf(mStoreInfoEntity.getLast7DaysAvg()));
                int i = (int) (mStoreInfoEntity.getLast7DaysAvg() * 20);
                mBinding.rbGrade.setProgress(i);
            } else {
                mBinding.tvGrade.setText(String.valueOf(mStoreInfoEntity.getLast30DaysAvg()));
                int i = (int) (mStoreInfoEntity.getLast30DaysAvg() * 20);
                mBinding.rbGrade.setProgress(i);
            }
            // Both formats insert the value after a fixed label: order count 12 becomes the label
            // followed by 12.
            mBinding.tvOrderCount.setText(String.format("已兑换%d",mStoreInfoEntity.getOrderCount()));
            mBinding.tvShopNote.setText(String.format("公告信息%s", StringUtil.getText(mStoreInfoEntity.getDescription())));
            mBinding.tvGoodsDesc.setText(StringUtil.getText(mProductEntity.getDescription()));
            mBinding.tvName.setText(StringUtil.getText(mStoreInfoEntity.getName()));
            mBinding.tvAddress.setText(StringUtil.getText(mStoreInfoEntity.getAddress()) + StringUtil.getText(mStoreInfoEntity.getAddress2()));
            mBinding.tvPrice.setText(String.format("￥%s", StringUtil.getText(mProductEntity.getPrice())));
            // ORs the strike-through flag into the existing paint flags, so the flags already set
            // are kept and the original price is crossed out.
            mBinding.tvOriginalPrice.getPaint().setFlags(mBinding.tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            mBinding.tvOriginalPrice.setText(String.format("￥%s", StringUtil.getText(mProductEntity.getOriginalPrice())));
        }
    }

    @Override
    protected void setListener() {
        mBinding.btnTel.setOnClickListener(this);
        mBinding.llAddressInfo.setOnClickListener(this);
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_group_product_details;
    }

    @Override
    public void onClickRightCtv() {
        shareShop();
    }

    /**
     * 分享店铺
     */
    public void shareShop() {
        // Nothing can be shared until onEnterAnimationEnd has read the store.
        if (mStoreInfoEntity == null) return;

        String shareText = "";
        // isFree picks between two texts, and both embed the store name.
        if (!mStoreInfoEntity.isFree()) {
            shareText = "我在" + mStoreInfoEntity.getName() + "等着你";
        } else {
            shareText = "我正在参加" + mStoreInfoEntity.getName() + "的免单活动，速速点我一起参与吧";
        }

        // Opens the share fragment on top of this one, passing the store's two links, its name,
        // the chosen text and its logo, with animations set for the first and last slots and zero
        // for the middle two.
        extraTransaction().setCustomAnimations(R.anim.v_shadow_fragment_enter
                , 0
                , 0
                , R.anim.v_shadow_fragment_exit
        ).startDontHideSelf(ShareFragment.newInstance(mStoreInfoEntity.getAppShopLink(), mStoreInfoEntity.getWxAppShopLink(),
                mStoreInfoEntity.getName(), shareText, mStoreInfoEntity.getLogoUrl()));
    }

    @Override
    public void onClick(View v) {
        // The id of the clicked view selects the action, and any other id does nothing.
        switch (v.getId()) {
            case R.id.ll_address_info: {
                if (mStoreInfoEntity != null)
                    start(StoreAddressMapFragment.newInstance(mStoreInfoEntity));
            }
            break;
            case R.id.btn_tel: {
                // No call is placed here: the presenter records a click for the product id, and
                // the dial happens in onCountClickSuccess.
                if (mStoreInfoEntity != null)
                    mProductCountClickPresenter.onCountClick(mProductEntity.getId());
            }
            break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the view from the presenter after the base teardown, ending the pairing begun
        // in initView.
        mProductCountClickPresenter.dropView();
    }

    @Override
    public void onCountClickSuccess() {
        // Runs only as the presenter's success callback, building the dial intent from the store's
        // phone number.
        startActivity(IntentUtil.getCallUpIntent(mStoreInfoEntity.getTel()));
    }
}
