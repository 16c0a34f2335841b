/*
 * Shows a transparent share panel that sends a link to WeChat, WeChat Moments, QQ or QQ Zone, or
 * sends a WeChat mini program card, through Umeng's ShareAction. newInstance packs the link, mini
 * program path, title, description and logo into arguments. initView copies them into fields,
 * starts an asynchronous Glide download of the logo into mBitmap, and shows the mini program
 * button only when a path was given. onViewClicked closes the panel and dispatches. Web shares
 * pass the logo URL as is, while the mini program share needs the downloaded bitmap, shrunk by
 * compressImage.
 */
package cn.mivilio.user.modules.share;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mivilio.base.anim.DefaultShadowAnimator;
import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.base.view.TopBarType;
import cn.mivilio.user.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class ShareFragment extends BaseFragment {


    @BindView(R.id.tv_wx_app)
    TextView tvWxApp;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.tv_wx_friend)
    TextView tvWxFriend;
    @BindView(R.id.tv_qq_zone)
    TextView tvQqZone;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;


    /**
     * These four fields stay null until initView copies them from the arguments; a null or empty
     * logo makes both share paths use the launcher icon as thumbnail.
     */
    private String linkUrl;
    private String title;
    private String description;
    private String logo;

    /**
     * Each value is stored under its own key and read back by initView; a null or empty wxAppPath
     * later hides the mini program button.
     */
    public static ShareFragment newInstance(String linkUrl, String wxAppPath, String title, String description, String logo) {
        Bundle bundle = new Bundle();
        bundle.putString("linkUrl", linkUrl);
        bundle.putString("logo", logo);
        bundle.putString("title", title);
        bundle.putString("wxAppPath", wxAppPath);
        bundle.putString("description", description);
        ShareFragment fragment = new ShareFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Color.alpha(0) evaluates to 0, which as a color int is fully transparent, so whatever
        // lies behind the panel stays visible.
        mContentView.setBackgroundColor(Color.alpha(0));
    }

    @Override
    protected void initInjectView() {
        // Fills the @BindView fields and attaches the @OnClick handler against the inflated
        // content view, which initView relies on when it changes tvWxApp's visibility.
        ButterKnife.bind(this,mContentView);
    }


    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_share;
    }

    private String wxAppPath;

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            linkUrl = getArguments().getString("linkUrl");
            title = getArguments().getString("title");
            description = getArguments().getString("description");
            logo = getArguments().getString("logo");
            // The download is asynchronous, so mBitmap stays null until onResourceReady runs;
            // onViewClicked checks this before a mini program share.
            Glide.with(getContext()).load(logo).asBitmap().into(new SimpleTarget<Bitmap>() {

                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    mBitmap = resource;
                }
            });
            wxAppPath = getArguments().getString("wxAppPath");
            // Only a non-empty path shows the mini program option, since that share sends the path
            // with the card.
            if (wxAppPath != null && !wxAppPath.isEmpty()) {
                tvWxApp.setVisibility(View.VISIBLE);
            } else {
                tvWxApp.setVisibility(View.GONE);
            }

        }
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.tv_wx_app, R.id.tv_wx, R.id.tv_qq, R.id.tv_wx_friend, R.id.tv_qq_zone, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // pop runs before the switch, so every button, cancel included, closes the panel first and
        // the share is then started from getActivity.
        pop();
        switch (view.getId()) {
            case R.id.tv_wx_app:
                // A mini program share goes ahead only when no logo is needed (launcher icon
                // fallback) or the logo bitmap has arrived; otherwise a toast asks the user to try
                // again.
                if (TextUtils.isEmpty(logo) || mBitmap != null) {
                    shareWxSmallApp();
                } else {
                    ToastUtil.show("网络稍慢,请再试一次");
                }

                break;
            case R.id.tv_wx:
                shareTo(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_qq:
                shareTo(SHARE_MEDIA.QQ);
                break;
            case R.id.tv_wx_friend:
                shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.tv_qq_zone:
                shareTo(SHARE_MEDIA.QZONE);
                break;
            case R.id.tv_cancel:
                break;
        }
    }


    private Bitmap mBitmap;
    private String mPath;

    /**
     * Builds a mini program card on linkUrl with the title, description and wxAppPath, and always
     * sends it to WeChat.
     */
    private void shareWxSmallApp() {
        final UMMin min = new UMMin(linkUrl);

        if (TextUtils.isEmpty(logo)) {
            min.setThumb(new UMImage(getContext(), R.mipmap.ic_launcher));
        } else {
            // mBitmap is non-null here because onViewClicked only calls this when the logo is
            // empty or the bitmap has loaded; the field is replaced by the shrunk copy.
            mBitmap = compressImage(mBitmap);
            min.setThumb(new UMImage(getContext(), mBitmap));

        }

        min.setTitle(title);
        min.setDescription(description);
        min.setPath(wxAppPath);
        min.setUserName("YOUR_MINI_PROGRAM_ID");
        new ShareAction(getActivity())
                .withMedia(min)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .share();

    }

    /**
     * Uses the most exact size call the platform offers: allocation size on API 19+, pixel byte
     * count on 12+, and row bytes times height before that. For a 100x100 bitmap at 4 bytes per
     * pixel, each gives 40,000.
     */
    public int getBitmapSize(Bitmap bitmap) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { //API 19
            return bitmap.getAllocationByteCount();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) { //API 12
            return bitmap.getByteCount();
        }
        return bitmap.getRowBytes() * bitmap.getHeight();
    }


    /**
     * Halves width and height until the bitmap is at most 32,000 bytes; each pass cuts the size to
     * about a quarter. At 4 bytes per pixel, 400x400 (640,000) becomes 200x200 (160,000), then
     * 100x100 (40,000), then 50x50 (10,000), where the loop stops.
     */
    private Bitmap compressImage(Bitmap image) {
        Matrix matrix = new Matrix();
        Bitmap resizeBmp = image;
        while (getBitmapSize(resizeBmp) > 32 * 1000) {
            // setScale replaces the matrix each pass rather than compounding it, so every pass
            // halves only the bitmap from the previous pass.
            matrix.setScale(0.5f, 0.5f);
            resizeBmp = Bitmap.createBitmap(resizeBmp, 0, 0, resizeBmp.getWidth(),
                    resizeBmp.getHeight(), matrix, true);
        }

        return resizeBmp;
    }

    /**
     * Sends a web link card to the chosen platform, with the logo or the launcher icon as
     * thumbnail.
     */
    private void shareTo(SHARE_MEDIA share_media) {
        UMWeb web = new UMWeb(linkUrl);
        web.setTitle(title);
        if (TextUtils.isEmpty(logo)) {
            web.setThumb(new UMImage(getContext(), R.mipmap.ic_launcher));
        } else {
            // Passes the logo URL rather than mBitmap, so web shares never wait for the Glide
            // download.
            web.setThumb(new UMImage(getContext(), logo));
        }
        web.setDescription(description);
        new ShareAction(getActivity()).withMedia(web).setPlatform(share_media).share();
    }


    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultShadowAnimator();
    }
}
