/*
 * Shows the detail of one free-meal record. The arguments carry either "freemealId" or "id".
 * initView attaches the presenter and requests the record by "id" when it is nonzero, otherwise by
 * "freemealId". The presenter answers through getFreeMealRecordDetailSuccess, which runs initData
 * to fill the shop, product, QR code, dates, statuses, grouped code, usage scope and rules.
 * initData also stores the record in entity, which the share action and the shop-row tap read
 * later; the explanation action needs no record. The presenter is detached again in onDestroy.
 */
package cn.mivilio.user.modules.freemeal;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.image.ImageLoader;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.share.ShareFragment;
import cn.mivilio.user.modules.store.ShopFragment;
import cn.mivilio.user.modules.web.WebFragment;
import cn.mivilio.user.presenter.contract.FreeMealRecordDetailContract;
import cn.mivilio.user.utils.DateUtils;
import cn.mivilio.user.utils.LoginInfoHolder;
import cn.mivilio.user.utils.QRUtils;
import cn.mivilio.user.utils.ScreenUtils;
import cn.mivilio.user.utils.TextViewUtils;

import com.mivilio.domain.freemeal.ActiveStatus;
import com.mivilio.domain.freemeal.ExchangeStatus;
import com.mivilio.domain.freemeal.FreeMealRecordEntity;

import javax.inject.Inject;

public class FreemealDetailFragment extends BaseFragment implements  FreeMealRecordDetailContract.View ,View.OnClickListener{
    @Inject
    FreeMealRecordDetailContract.Presenter mFreemealDetailPresenter;
    @BindView(R.id.iv_shop_icon)
    ImageView mIvShopIcon;
    @BindView(R.id.tv_shop_name)
    TextView mTvShopName;
    @BindView(R.id.ib_go_to_shop)
    ImageButton mIbGoToShop;
    @BindView(R.id.rl_second)
    RelativeLayout mRlSecond;
    @BindView(R.id.tv_good)
    TextView mTvGood;
    @BindView(R.id.tv_exchange)
    TextView mTvExchange;
    @BindView(R.id.iv_qr_code)
    ImageView mIvQrCode;
    @BindView(R.id.tv_valid_time)
    TextView mTvValidTime;
    @BindView(R.id.tv_active_status)
    TextView mTvActiveStatus;
    @BindView(R.id.tv_code)
    TextView mTvCode;
    @BindView(R.id.tv_use_time)
    TextView mTvUseTime;
    @BindView(R.id.tv_exchange_status)
    TextView mTvExchangeStatus;
    @BindView(R.id.tv_support_distribution)
    TextView mTvSupportDistribution;
    @BindView(R.id.tv_transfer)
    TextView mTvTransfer;
    @BindView(R.id.ll_support_distribution)
    LinearLayout mLlSupportDistribution;
    @BindView(R.id.rl_thrid)
    RelativeLayout mRlThrid;
    /**
     * Null until the presenter callback arrives; the share action and the shop-row click
     * dereference it.
     */
    private FreeMealRecordEntity entity;
    private String mCode;
    @BindView(R.id.ll_rule)
    View llRule;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    /**
     * Only "freemealId" is set here, so "id" reads as 0 and initView takes the freemealId path.
     */
    public static FreemealDetailFragment newInstance(int mFreemealId) {
        FreemealDetailFragment freemealDetailFragment = new FreemealDetailFragment();
        Bundle args = new Bundle();
        args.putInt("freemealId",mFreemealId);
        freemealDetailFragment.setArguments(args);
        return freemealDetailFragment;
    }

    /**
     * A nonzero id takes priority in initView. An id of 0 falls back to freemealId, which is also
     * 0 because it is absent.
     */
    public static FreemealDetailFragment newInstanceById(int id) {
        FreemealDetailFragment freemealDetailFragment = new FreemealDetailFragment();
        Bundle args = new Bundle();
        args.putInt("id",id);
        freemealDetailFragment.setArguments(args);
        return freemealDetailFragment;
    }

    @Override
    protected boolean isInjectionLoadingLayout() {
        return true;
    }

    @Override
    protected void initInjectView() {
        // Binds every @BindView field to views found inside mContentView.
        ButterKnife.bind(this,mContentView);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The view is attached before the request is sent so that the success callback has a view
        // to deliver to.
        mFreemealDetailPresenter.takeView(this);
        setTitle(getString(R.string.my_freem_meal));
        mTitleBar.setRightSecondaryDrawable(R.mipmap.ic_free_meal_user_explain);
        if (getArguments() != null) {
            // Bundle.getInt returns 0 for a missing key, and that is how the two factories are
            // told apart.
            int mFreemealId = getArguments().getInt("freemealId");
            int id = getArguments().getInt("id");
            if (id!=0) {
                mFreemealDetailPresenter.getFreemealRecordDetailById(id);
            } else {
                mFreemealDetailPresenter.getFreemealRecordDetail(mFreemealId);
            }
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with takeView in initView so the presenter no longer holds this fragment.
        mFreemealDetailPresenter.dropView();
    }

    @Override
    protected void setListener() {
        mRlSecond.setOnClickListener(this);
    }

    @Override
    public void onClickRightCtv() {
       // The base URL plus the record id fill the share page path. The share sheet gets the
       // product name, a fixed tagline and the product picture, and startDontHideSelf keeps this
       // screen visible underneath. The share icon is only set for unexpired, unexchanged records,
       // but this handler itself checks nothing.
       String url = String.format(LoginInfoHolder.newInstance().getBaseUrl()+"/v2/h5/share/%s/coupon.html",entity.getId());
        extraTransaction().setCustomAnimations(
                R.anim.v_shadow_fragment_enter,
                0,
                0,
                R.anim.v_shadow_fragment_exit).startDontHideSelf(ShareFragment.newInstance(url,"",entity.getFreemealProduct().getName(),
                "我有酒有肉，只等你来",entity.getFreemealProduct().getPictureUrl()));
    }

    @Override
    public void onClickRightSecondaryCtv() {
        // Opens the voucher explanation page; unlike the share action it does not depend on
        // entity.
        start(WebFragment.newInstance(LoginInfoHolder.newInstance().getBaseUrl() + "/v2/h5/agreement/agreement_myCoupon.html", getString(R.string.freem_explain)));
    }

    /**
     * Intentionally empty: loading starts in initView and the view is filled in initData.
     */
    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    private void initData(FreeMealRecordEntity entity) {
        // Kept for the click handlers that run after loading.
        this.entity = entity;
        showContent();
        //商家logo
        ImageLoader.getInstance().displayImage(getContext(),entity.getShop().getLogoUrl(),mIvShopIcon);
        //商家名称
        mTvShopName.setText(entity.getShop().getName());
        //商品名称
        mTvGood.setText(entity.getFreemealProduct().getName());
        //需要邀请商品
        mTvExchange.setText(String.format(getString(R.string.need_exchange),entity.getFreemealProduct().getInviteNumber()));
        //二维码
        Bitmap qrImageBitmap = QRUtils.createQRImage(entity.getCode(), ScreenUtils.dpToPxInt(getContext(), 154), ScreenUtils.dpToPxInt(getContext(), 154));
        mCode = entity.getCode();
        // When QR creation yields null, the image view keeps whatever the layout gave it. The
        // bitmap is 154dp square.
        if (qrImageBitmap != null)
            mIvQrCode.setImageBitmap(qrImageBitmap);
        // Computed once and reused for both the exchange label and the code styling, so expiry
        // overrides the exchange state in both places.
        boolean expire = DateUtils.isExpire(entity.getValidTime(),"yyyy-MM-dd HH:mm:ss");
        //截止日期
        if (entity.getValidTime() != null)
            mTvValidTime.setText("截止日期：" + entity.getValidTime());
        //使用日期
        if (entity.getExchangeTime() != null && entity.getExchangeTime().length() > 0)
            mTvUseTime.setText("使用日期：" + entity.getExchangeTime());
        else
            mTvUseTime.setVisibility(View.GONE);
        //激活状态
        if (entity.getActiveStatus().equals(ActiveStatus.ACTIVE.getVal()))
            mTvActiveStatus.setText("激活状态：" + ActiveStatus.ACTIVE.getZhName());
        else if (entity.getActiveStatus().equals(ActiveStatus.NOTYET.getVal()))
            mTvActiveStatus.setText(getString(R.string.state_not_active));

        //兑换状态
        if (expire) {
            // An expired record shows as invalid even if it is still unexchanged, and it gets no
            // share icon.
            mTvExchangeStatus.setText(getString(R.string.state_freemeal_invalid));
        } else if (entity.getExchangeStatus().equals(ExchangeStatus.NOTYET.getVal())) {
            mTvExchangeStatus.setText(getString(R.string.state_not_exchange));
            mTitleBar.setRightDrawable(R.mipmap.ic_goods_list_style_share);
        } else if (entity.getExchangeStatus().equals(ExchangeStatus.EXCHANGED.getVal())) {
            mTvExchangeStatus.setText(getString(R.string.state_already_exchange));
        }

        //转赠来源
        if (entity.getPresent().getPresentMobile() != null && entity.getPresent().getPresentMobile().length() >= 1)
            mTvTransfer.setText("转赠来源：" + entity.getPresent().getPresentMobile());
        else
            mTvTransfer.setVisibility(View.GONE);
        //码
        if (entity.getCode() != null && entity.getCode().length() > 10) {
            // Codes longer than 10 characters are grouped into 4, 4 and the remainder, so a
            // 12-character code reads as three groups of 4. Codes of 10 or fewer characters leave
            // mTvCode untouched.
            String code = entity.getCode().substring(0, 4) + " " + entity.getCode().substring(4, 8) + " " + entity.getCode().substring(8, entity.getCode().length());
            // Only the strike-through flag is added or cleared; other paint flags are kept.
            if (expire || entity.getExchangeStatus().equals("EXCHANGED")) {
                mTvCode.setTextColor(Color.parseColor("#FF999999"));
                mTvCode.setPaintFlags(mTvCode.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else if (entity.getExchangeStatus().equals(ExchangeStatus.NOTYET.getVal())) {
                mTvCode.setTextColor(Color.parseColor("#FF333333"));
                mTvCode.setPaintFlags(mTvCode.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            } else if (entity.getExchangeStatus().equals(ExchangeStatus.EXCHANGED.getVal())) {
                mTvCode.setTextColor(Color.parseColor("#FF999999"));
                mTvCode.setPaintFlags(mTvCode.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            mTvCode.setText(String.format("%s", code));
        }

        // The base text reflects whether the record can be used online or in the shop only; the
        // time-window suffix below is appended to it.
        if (entity.isAllowOnLine()) {
            mTvSupportDistribution.setText(getString(R.string.shop_and_delivery_use));
        } else {
            mTvSupportDistribution.setText(getString(R.string.shop_use));
        }

        // Only NOON, UNLIMITED and NIGHT add a suffix; any other value or a null value leaves the
        // base text alone.
        if (entity.getFreemeal().getAbleUseTime() != null){
        if (entity.getFreemeal().getAbleUseTime().equals("NOON"))
            mTvSupportDistribution.setText(mTvSupportDistribution.getText().toString().trim().concat(getString(R.string.lunch_time)));
        else if (entity.getFreemeal().getAbleUseTime().equals("UNLIMITED"))
            mTvSupportDistribution.setText(mTvSupportDistribution.getText().toString().trim().concat(getString(R.string.unlimited_time)));
        else if (entity.getFreemeal().getAbleUseTime().equals("NIGHT"))
            mTvSupportDistribution.setText(mTvSupportDistribution.getText().toString().trim().concat(getString(R.string.dinner_time)));
        }

        String s = mTvSupportDistribution.getText().toString().trim();
        // This runs after the suffix is added, so the recoloured range from index 5 to the end
        // includes the time-window text.
        mTvSupportDistribution.setText(TextViewUtils.discoloration(s, 5, s.length(), 255, 0, 0));

        // The rule block is hidden when the rule is null or empty and shown otherwise.
        if (entity.getFreemeal().getRule()!=null &&!StringUtil.isEmpty(entity.getFreemeal().getRule())){
            llRule.setVisibility(View.VISIBLE);
            tvRule.setText(StringUtil.getText(entity.getFreemeal().getRule()));
        }else {
            llRule.setVisibility(View.GONE);
        }
    }

    @Override
    public void getFreeMealRecordDetailSuccess(FreeMealRecordEntity entity) {
        // Each callback runs initData again and replaces the stored record.
        initData(entity);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_second:
                // Opens the shop page for the record's shop id; this needs entity to be loaded.
                start(ShopFragment.newInstance(entity.getShop().getId()));
                break;


        }
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_freemeal_detail;
    }
}
