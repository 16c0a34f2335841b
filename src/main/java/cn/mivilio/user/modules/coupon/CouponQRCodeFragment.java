/*
 * Shows one coupon code as a 160dp QR image over a dialog-coloured background, with no top bar and
 * swipe-back disabled. The code comes from the "code" argument set by newInstance and is drawn in
 * initView once the image view has been found. Tapping the outside area v_form_outside pops the
 * fragment.
 */
package cn.mivilio.user.modules.coupon;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import cn.mivilio.base.utils.UIUtil;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.base.view.TopBarType;
import cn.mivilio.user.R;
import cn.mivilio.user.utils.QRUtils;

/**
 * <pre>
 *     desc   : 卡券二维码界面
 * </pre>
 */
public class CouponQRCodeFragment extends BaseFragment {

    private ImageView ivQrCode;
    /**
     * Null when the fragment has no arguments, and then nothing is drawn.
     */
    private String code;

    public static CouponQRCodeFragment newInstance(String code) {
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        CouponQRCodeFragment fragment = new CouponQRCodeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_coupon_qr_code;
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        mContentView.setBackgroundColor(getResources().getColor(R.color.color_dialog_bg));
        // ivQrCode must be found before setQRCodeImageView runs, because that method writes into
        // it.
        ivQrCode = findViewById(R.id.iv_qr_code);
        if (getArguments() != null){
            code = getArguments().getString("code");
            setQRCodeImageView(code);
        }
    }

    public void setQRCodeImageView(String code) {
        // When the bitmap is null, the image view keeps whatever it showed before.
        Bitmap codeBitmap = QRUtils.createQRImage(code, UIUtil.dp2px(160), UIUtil.dp2px(160));
        if (codeBitmap != null) {
            ivQrCode.setImageBitmap(codeBitmap);
        }
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {
        findViewById(R.id.v_form_outside).setOnClickListener(v->pop());
    }
}
