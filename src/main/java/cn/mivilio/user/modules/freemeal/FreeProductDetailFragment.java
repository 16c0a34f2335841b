/*
 * Shows one product of a free-meal offer as a dialog-style layer with no top bar. newInstance
 * packs the store, product and offer into the arguments bundle, processLogic reads them back into
 * the three fields, and fitView fills the image, name, quantity and price and reveals a button for
 * each nonzero room id. Room button clicks go through enterRoom, which opens the room activity for
 * a logged-in user and otherwise pushes the login screen. Tapping the big image opens a preview,
 * and tapping either outside area pops back.
 */
package cn.mivilio.user.modules.freemeal;

import android.os.Bundle;
import android.view.View;

import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.image.ImageLoader;
import cn.mivilio.base.view.BaseBindingFragment;
import cn.mivilio.base.view.TopBarType;
import cn.mivilio.user.R;
import cn.mivilio.user.databinding.FragmentFreeProductDetailBinding;
import cn.mivilio.user.modules.image.PreviewImagesFragment;
import cn.mivilio.user.modules.login.LoginFragment;
import cn.mivilio.user.utils.LoginInfoHolder;

import com.mivilio.domain.freemeal.FreeMealEntity;
import com.mivilio.domain.product.ProductEntity;
import com.mivilio.domain.store.StoreInfoEntity;

public class FreeProductDetailFragment extends BaseBindingFragment<FragmentFreeProductDetailBinding>
        implements View.OnClickListener  {

    private FreeMealEntity mFreeMealEntity;
    private ProductEntity product;
    private StoreInfoEntity mStoreInfoEntity;

    public FreeProductDetailFragment() {
    }

    /**
     * Each entity is stored under its class's simple name, so processLogic must read it back with
     * exactly the same key; putSerializable requires all three types to be Serializable.
     */
    public static FreeProductDetailFragment newInstance(StoreInfoEntity storeInfoEntity,ProductEntity product, FreeMealEntity freeMealEntity) {
        FreeProductDetailFragment fragment = new FreeProductDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(ProductEntity.class.getSimpleName(),product);
        args.putSerializable(FreeMealEntity.class.getSimpleName(), freeMealEntity);
        args.putSerializable(StoreInfoEntity.class.getSimpleName(), storeInfoEntity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        // The content view takes the dialog background colour instead of a page background, which
        // matches the top bar being set to None.
        mContentView.setBackgroundColor(getResources().getColor(R.color.color_dialog_bg));
    }

    @Override
    protected void setListener() {
        mBinding.btnRoom1.setOnClickListener(this);
        mBinding.btnRoom2.setOnClickListener(this);
        mBinding.btnRoom3.setOnClickListener(this);
        mBinding.ivBigImg.setOnClickListener(this);
        mBinding.vMainOutside.setOnClickListener(this);
        mBinding.vFormOutside.setOnClickListener(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Without arguments, fitView is skipped and all three fields stay null.
        if (getArguments() != null) {
            mFreeMealEntity = (FreeMealEntity) getArguments().getSerializable(FreeMealEntity.class.getSimpleName());
            product = (ProductEntity) getArguments().getSerializable(ProductEntity.class.getSimpleName());
            mStoreInfoEntity = (StoreInfoEntity) getArguments().getSerializable(StoreInfoEntity.class.getSimpleName());
            fitView();
        }
    }

    private void fitView() {
        // The image is drawn rounded with a radius argument of 6, and layer_default_img is the
        // placeholder.
        ImageLoader.getInstance().displayRoundImage(getContext(), product.getPictureUrl(),
                mBinding.ivBigImg, R.drawable.layer_default_img, 6);
        mBinding.tvGoodsName.setText(product.getName());
        // A product number of 3 shows as "数量3".
        mBinding.tvPraise.setText(String.format("数量%d", product.getNumber()));
        mBinding.tvPrice.setText(String.format("¥%s", StringUtil.getText(product.getPrice())));
        // A room id of 0 means that room is absent; this code only ever sets VISIBLE, so any
        // hiding of the buttons comes from the layout.
        if (mFreeMealEntity.getRoom1Id()!=0){
            mBinding.btnRoom1.setVisibility(View.VISIBLE);
        }
        if (mFreeMealEntity.getRoom2Id()!=0){
            mBinding.btnRoom2.setVisibility(View.VISIBLE);
        }
        if (mFreeMealEntity.getRoom3Id()!=0){
            mBinding.btnRoom3.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_room1:
                enterRoom(mFreeMealEntity.getRoom1Id());
                break;
            case R.id.btn_room2:
                enterRoom(mFreeMealEntity.getRoom2Id());
                break;
            case R.id.btn_room3:
                enterRoom(mFreeMealEntity.getRoom3Id());
                break;
            case R.id.iv_big_img:
                // The preview opens at index 0 with the single picture URL; only the enter and
                // pop-exit animations are set, and the other two are 0.
                if (product!=null){
                    extraTransaction().setCustomAnimations(
                            R.anim.v_shadow_fragment_enter,
                            0,
                            0,
                            R.anim.v_shadow_fragment_exit).start(PreviewImagesFragment.newInstance(0, product.getPictureUrl()));
                }
                break;
            case R.id.v_main_outside:
            case R.id.v_form_outside:
                // Pops only when a previous fragment exists, so if this fragment is the root,
                // outside taps do nothing.
                if (getPreFragment() != null) {
                    pop();
                }
                break;
        }
    }

    /**
     * The parameter carries whichever room id was clicked, not only room 1. Login is checked on
     * every click, and after the login screen is pushed nothing here reopens the room.
     */
    private void enterRoom(int room1Id) {
        if (LoginInfoHolder.newInstance().isUserLogin()) {
            startActivity(FreeMealRoomActivity.newIntent(getContext(),room1Id,mStoreInfoEntity));
        } else {
            start(new LoginFragment());
        }
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_free_product_detail;
    }

}
