/*
 * Shows a panel for choosing one product's specs within a store and changing how many of that
 * choice are in the cart. The store and product come in through the arguments; processLogic then
 * fills the spec list, picture and name. Each add or minus tap hands the presenter a copy of the
 * product that carries only the currently selected specs. setAddMinusGoodsForm is the one refresh
 * path: it is rerun after each tap, on each spec-label selection, on fillDataComplete and on every
 * ChangeShoppingCartEvent from RxBus. It redraws the count, the button state, the chosen labels
 * and the price.
 */
package cn.mivilio.user.modules.store;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.mivilio.base.utils.RxBus;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.image.ImageLoader;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.base.view.TopBarType;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.store.adapter.ProductSpecsAdapter;
import cn.mivilio.user.presenter.contract.ShoppingCartContract;
import cn.mivilio.user.utils.ShoppingCart;

import com.mivilio.domain.order.ChangeShoppingCartEvent;
import com.mivilio.domain.product.ProductEntity;
import com.mivilio.domain.product.ProductLabelEntity;
import com.mivilio.domain.product.SpecVEntity;
import com.mivilio.domain.store.StoreInfoEntity;
import com.mivilio.domain.upload.ImageStyle;

import javax.inject.Inject;

/**
 * 选择商品规格
 */

public class GoodsChoiceSpecFragment extends BaseFragment implements View.OnClickListener, ShoppingCartContract.View,ProductSpecsAdapter.OnProductLabelListener{

    @BindView(R.id.btn_submit_specs)
    Button btnSubmitSpecs;
    @BindView(R.id.tv_goods_number)
    TextView tvGoodsNumber;
    @BindView(R.id.ib_goods_minus)
    ImageButton ibGoodsMinus;
    @BindView(R.id.ib_goods_add)
    ImageButton ibGoodsAdd;
    @BindView(R.id.rl_add_minus_goods_form)
    RelativeLayout rlAddMinusGoodsForm;
    @BindView(R.id.rl_button_form)
    RelativeLayout rlButtonForm;
    @BindView(R.id.iv_goods_pic)
    ImageView ivGoodsPic;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_selected_specs)
    TextView tvGoodsSelectedSpecs;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.rl_goods_info_form)
    RelativeLayout rlGoodsInfoForm;
    @BindView(R.id.rv_specs)
    RecyclerView rvSpecs;
    @BindView(R.id.rl_specs_info_form)
    RelativeLayout rlSpecsInfoForm;
    @BindView(R.id.v_main_out_side1)
    View vMainOutSide1;
    @BindView(R.id.rl_main_form)
    RelativeLayout rlMainForm;
    @BindView(R.id.v_main_outside)
    View vMainOutside;

    /**
     * Store read from the arguments; its id is passed to every cart call and lookup, and isSingle
     * is passed when adding.
     */
    StoreInfoEntity mStoreInfoEntity;
    private ProductEntity mProductEntity;
    /**
     * Set by the members injector; attached to this view in initView and detached in onDestroy.
     */
    @Inject
    ShoppingCartContract.Presenter mShoppingCartPresenter;
    private ProductSpecsAdapter mProductSpecsAdapter;


    public GoodsChoiceSpecFragment() {
    }

    /**
     * Both entities are stored as Serializable under their class simple names, the same keys
     * processLogic reads them back with.
     */
    public static GoodsChoiceSpecFragment newInstance(StoreInfoEntity storeInfoEntity, ProductEntity productEntity) {
        GoodsChoiceSpecFragment fragment = new GoodsChoiceSpecFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(StoreInfoEntity.class.getSimpleName(), storeInfoEntity);
        bundle.putSerializable(ProductEntity.class.getSimpleName(), productEntity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_goods_choice_spec;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mContentView.setBackgroundColor(getResources().getColor(R.color.color_dialog_bg));
        rvSpecs.setLayoutManager(new LinearLayoutManager(getContext()));
        // setListener registers the label listener on this adapter and processLogic fills it, so
        // both need the adapter created here.
        mProductSpecsAdapter = new ProductSpecsAdapter(rvSpecs);
        rvSpecs.setAdapter(mProductSpecsAdapter);
        // Attaches this fragment as the presenter's view, paired with dropView in onDestroy.
        mShoppingCartPresenter.takeView(this);
    }

    @Override
    protected void setListener() {
        vMainOutside.setOnClickListener(this);
        vMainOutSide1.setOnClickListener(this);
        btnSubmitSpecs.setOnClickListener(this);
        ibGoodsAdd.setOnClickListener(this);
        ibGoodsMinus.setOnClickListener(this);
        mProductSpecsAdapter.setOnProductLabelListener(this);

        // The subscription is tied to the fragment's lifecycle, and any cart change event reruns
        // the refresh so the count and price follow changes made elsewhere.
        RxBus.toObservableAndBindToLifecycle(ChangeShoppingCartEvent.class, this)
                .subscribe(event -> setAddMinusGoodsForm());
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

        if (getArguments() != null) {
            mStoreInfoEntity = (StoreInfoEntity) getArguments().getSerializable(StoreInfoEntity.class.getSimpleName());
            mProductEntity = (ProductEntity) getArguments().getSerializable(ProductEntity.class.getSimpleName());
            // When the product has no spec list, the adapter is left without data.
            if(mProductEntity.getSpecV1List() !=null){
                mProductSpecsAdapter.setData(mProductEntity.getSpecV1List());
            }
            // Appends "@" and the ImageStyle.scale200 value to the picture URL before loading it
            // as a rounded image.
            ImageLoader.getInstance().displayRoundImage(getContext(),mProductEntity.getPictureUrl()+"@"+ImageStyle.scale200.getVal(),ivGoodsPic);
            tvGoodsName.setText(StringUtil.getText(mProductEntity.getName()));
        }

    }

    @Override
    protected void initInjectView() {
        ButterKnife.bind(this, mContentView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mShoppingCartPresenter.dropView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Submit and add share this branch: both add one copy with the selected specs, and the
            // refresh then swaps the submit button for the add/minus form once the count is above
            // 0.
            case R.id.btn_submit_specs:
            case R.id.ib_goods_add:
                mShoppingCartPresenter.addProductToCart(mStoreInfoEntity.getId(),this.cloneProductEntity(),mStoreInfoEntity.isSingle());
                //加一个
                setAddMinusGoodsForm();
                break;
            // Removes one copy with the selected specs; if the count drops to 0, the refresh
            // brings back the submit button.
            case R.id.ib_goods_minus:
                //减一个
                mShoppingCartPresenter.minusProductToCart(mStoreInfoEntity.getId(),this.cloneProductEntity());
                setAddMinusGoodsForm();
                break;
            // Taps on either view outside the panel close the fragment.
            case R.id.v_main_out_side1:
            case R.id.v_main_outside:
                this.pop();
                break;
        }
    }

    /**
     * 克隆商品并设置当前选中的规格，不修改原商品
     */
    private ProductEntity cloneProductEntity(){
        // A copy is used so that setting the selected specs below never changes mProductEntity,
        // which keeps the full spec list for the adapter.
        ProductEntity clone = (ProductEntity)mProductEntity.clone();
        //赋值规格
        clone.setSpecV1List(mProductSpecsAdapter.getSelectedSpecVEntityList());
        return clone;
    }

    /**
     * Recomputes the whole panel from the cart for the current spec selection; for example, a
     * count of 2 shows "2" with the add/minus form, while 0 shows the submit button instead.
     */
    private void setAddMinusGoodsForm(){
        ProductEntity clone = this.cloneProductEntity();
        //获取商品数量
        int number = mShoppingCartPresenter.getGoodsNumber(mStoreInfoEntity.getId(), clone);
        tvGoodsNumber.setText(String.valueOf(number));
        if (number > 0){
            btnSubmitSpecs.setVisibility(View.GONE);
            rlAddMinusGoodsForm.setVisibility(View.VISIBLE);
        }else{
            btnSubmitSpecs.setVisibility(View.VISIBLE);
            rlAddMinusGoodsForm.setVisibility(View.GONE);
        }
        // Builds "已选: " followed by each selected label and two spaces, so labels A and B give
        // "已选: A  B  "; specs whose item list is null add nothing.
        StringBuffer buffer = new StringBuffer("已选: ");
        for (SpecVEntity specV1Entity : clone.getSpecV1List()) {
            if (specV1Entity.getItemList() == null){
                continue;
            }
            for (ProductLabelEntity productLabelEntity : specV1Entity.getItemList()) {
                buffer.append(productLabelEntity.getLabel()).append("  ");
            }
        }
        tvGoodsSelectedSpecs.setText(buffer.toString());
        // Looks up the cart entry matching the copy and shows its price with a ￥ prefix.
        ProductEntity addProductEntity = ShoppingCart.newInstance().getProductEntity(mStoreInfoEntity.getId(),clone);
        tvTotalPrice.setText(String.format("￥%s",StringUtil.getText(ShoppingCart.newInstance().getProductPrice(addProductEntity))));
    }

    //数据填充完毕
    @Override
    public void fillDataComplete() {
        setAddMinusGoodsForm();
    }

    //选中规格标签后刷新
    @Override
    public void onSelectedProductLabel(int position) {
        setAddMinusGoodsForm();
    }
}
