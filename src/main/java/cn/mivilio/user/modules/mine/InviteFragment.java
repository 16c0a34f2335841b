/*
 * Shows the user's invite screen: an invite link for sharing and a list of friends who registered
 * through it. initView attaches the presenter, makes the invite area unclickable, hides the
 * records block and requests the invite list. getInviteListSuccess stores the link, enables the
 * invite area and adds one row per invited user. A tap on the invite area opens ShareFragment over
 * this screen with the stored link. A WeChat API object is also created and registered in
 * initView.
 */
package cn.mivilio.user.modules.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.share.ShareFragment;
import cn.mivilio.user.presenter.contract.InviteContract;

import com.mivilio.domain.account.InviteResult;
import com.mivilio.domain.account.UserEntity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import javax.inject.Inject;

public class InviteFragment extends BaseFragment implements View.OnClickListener,InviteContract.View {

    private RelativeLayout rlInvite;
    private RelativeLayout rlInviteTop;
    private RelativeLayout rlRecordsContent;
    private LinearLayout llInviteRecords;
    /**
     * Stays empty until getInviteListSuccess; the invite area gets its click listener only there,
     * so the share screen always receives the fetched link.
     */
    private String linkUrl = "";
    private IWXAPI iwxapi;

    /**
     * Returns a fragment with an empty arguments bundle; no parameters are passed.
     */
    public static InviteFragment newInstance(){
        InviteFragment fragment = new InviteFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Attached in initView and dropped in onDestroy, after the base class has run.
     */
    @Inject
    InviteContract.Presenter mPresenter;

    /**
     * 分享方式的类型
     * */
    public static final String SHARE_WAY_KEY="SHARE_WAY_KEY";
    /**
     * 分享到qq
     * */
    public static final String SHARE_WAY_QQ="SHARE_WAY_QQ";
    /**
     * 分享到微信
     * */
    public static final String SHARE_WAY_WEIXIN="SHARE_WAY_WEIXIN";
    /**
     * 分享到朋友圈
     * */
    public static final String SHARE_WAY_WEIXIN_FRIENDS="SHARE_WAY_WEIXIN_FRIENDS";
    /**
     * 请求码
     */
    public static final int REQUEST_CODE = 1000;


    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_invite;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter.takeView(this);

        rlInvite        = findViewById(R.id.rl_invite);
        rlInvite.setClickable(false);//请求方法后开放
        rlRecordsContent= findViewById(R.id.rl_records_content);
        rlRecordsContent.setVisibility(View.GONE);
        llInviteRecords = findViewById(R.id.ll_invite_records);
        // Starts the records list with no rows; getInviteListSuccess appends to it.
        llInviteRecords.removeAllViews();
        rlInviteTop     = findViewById(R.id.rl_invite_top);
        // Requested only after the views are found, because the success callback writes to them.
        mPresenter.getInviteList();

        initWeixinApi();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.dropView();
    }


    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {

    }

    private void initWeixinApi() {
        // Creates the WeChat API with signature checking on (third argument true) and registers
        // the app with it.
        iwxapi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    public void onClick(View v) {
        // Only the invite area is handled; startDontHideSelf keeps this screen visible under the
        // share sheet, with custom enter and exit animations and none for the pop-enter and exit
        // slots.
        if(v.getId() == R.id.rl_invite){
            extraTransaction()
                    .setCustomAnimations(R.anim.v_shadow_fragment_enter, 0, 0, R.anim.v_shadow_fragment_exit)
                    .startDontHideSelf(ShareFragment.newInstance(linkUrl,null,"您的好友邀请您领取免费餐","邀请好友一起共享免费盛宴",null));
        }
    }

    @Override
    public void getInviteListSuccess(InviteResult inviteResult) {
        linkUrl = inviteResult.getMyLink();
        rlInvite.setClickable(true);
        rlInvite.setOnClickListener(this);
        // An empty inviter list leaves the records block hidden.
        if(inviteResult.getInviterList().size()>0){
            rlRecordsContent.setVisibility(View.VISIBLE);
            for (UserEntity userEntity: inviteResult.getInviterList()) {
                // Inflated against llInviteRecords with attachToRoot false, so the row gets that
                // parent's layout params and is added explicitly below.
                LinearLayout layout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_invite_record_item, llInviteRecords, false);
                TextView tvFriendNumber = layout.findViewById(R.id.tv_friend_number);
                TextView tvExchangePoints = layout.findViewById(R.id.tv_exchange_points);
                TextView tvLuckValue = layout.findViewById(R.id.tv_luck_value);
                TextView tvRegTime = layout.findViewById(R.id.tv_reg_time);

                // Concatenating with an empty string turns the mobile value into text whatever its
                // type.
                tvFriendNumber.setText(userEntity.getMobile()+"");
                tvExchangePoints.setText("+1");
                tvLuckValue.setText("+1");
                // Only the first 10 characters of the registration time are shown: a 19-character
                // value keeps its first 10, while an empty or 8-character value leaves the field
                // as laid out.
                if(!TextUtils.isEmpty(userEntity.getRegTime()) && userEntity.getRegTime().length()>=10){
                    tvRegTime.setText(userEntity.getRegTime().substring(0,10));
                }
                llInviteRecords.addView(layout);
            }
        }
    }
}
