/*
 * Shows the about screen: a version label, an update check, three web pages and a hidden switch of
 * the stored server base URL. Ten logo taps move the stored URL one step through a fixed cycle of
 * three addresses, show a toast and reset the counter. An absent or unknown stored value is set to
 * the same address that the second branch picks, without a toast. The update check goes through
 * the presenter, which is attached in initView and dropped in onDestroyView, and its result comes
 * back to checkUpdateSuccess.
 */
package cn.mivilio.user.modules.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.update.UpdateDialogFragment;
import cn.mivilio.user.modules.web.WebFragment;
import cn.mivilio.user.presenter.contract.CheckUpdateContract;
import cn.mivilio.user.utils.LoginInfoHolder;

import com.mivilio.domain.update.VersionInfoEntity;

import javax.inject.Inject;

/**
 * 关于页面
 *
 */
public class AboutFragment extends BaseFragment implements View.OnClickListener, CheckUpdateContract.View {
    /**
     * Number of logo taps needed before the base URL switches.
     */
    private static final int MAX_COUNT = 10;
    @Inject
    CheckUpdateContract.Presenter mCheckUpdatePresenter;

    private TextView tvVersionName;
    /**
     * Counts logo taps for this fragment instance and is reset to 0 only after a switch, so a
     * tenth tap made later still counts.
     */
    int count = 0;
    /**
     * Read once when the fragment is built, so pages opened from this instance keep that base URL
     * even after a logo-tap switch on the same screen.
     */
    private String baseUrl = LoginInfoHolder.newInstance().getBaseUrl();

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("关于免啦");
        tvVersionName = findViewById(R.id.tv_version_name);

        mCheckUpdatePresenter.takeView(this);
    }

    /**
     * dropView pairs with the takeView in initView and runs before the base class tears the view
     * down.
     */
    @Override
    public void onDestroyView() {
        mCheckUpdatePresenter.dropView();
        super.onDestroyView();
    }

    @Override
    protected void setListener() {
        findViewById(R.id.rl_check_new_version).setOnClickListener(this);
        findViewById(R.id.tv_service_agreement).setOnClickListener(this);
        findViewById(R.id.tv_privacy_agreement).setOnClickListener(this);
        findViewById(R.id.rl_function_interview).setOnClickListener(this);
        findViewById(R.id.iv_logo).setOnClickListener(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        tvVersionName.setText(String.format("免啦%s", "2.1.8"));
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_about;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_logo:
                count++;
                // Tapping the logo repeatedly cycles through the server environments
                if (count >= MAX_COUNT) {
                    String currentUrl;
                    String newUrl;
                    // A null stored URL becomes an empty string so the equals chain below can run
                    // and fall through to the default branch.
                    if (LoginInfoHolder.newInstance().getBaseUrl() == null) {
                        currentUrl = "";
                    } else {
                        currentUrl = LoginInfoHolder.newInstance().getBaseUrl();
                    }
                    if (currentUrl.equals("http://192.168.1.110:8080/web-api/")) {
                        newUrl = "https://api.preview.app.example/";
                        ToastUtil.show("已切换为线上测试环境，请重新登录");
                    } else if (currentUrl.equals("https://api.preview.app.example/")) {
                        newUrl = "https://api.app.example/";
                        ToastUtil.show("已切换为线上正式环境，请重新登录");
                    } else if (currentUrl.equals("https://api.app.example/")) {
                        newUrl = "http://192.168.1.110:8080/web-api/";
                        ToastUtil.show("已切换为线下测试环境，请重新登录");
                    } else {
                        newUrl = "https://api.app.example/";
                    }

                    // Saved through LoginInfoHolder only; the baseUrl field of this fragment keeps
                    // its old value.
                    LoginInfoHolder.newInstance().saveBaseUrl(newUrl);
                    count = 0;
                }
                break;
            case R.id.rl_check_new_version:
                mCheckUpdatePresenter.checkUpdate();
                break;

            case R.id.tv_service_agreement://免啦服务协议
                // Each page URL is the baseUrl captured at construction plus a relative path.
                start(WebFragment.newInstance(baseUrl + "v2/h5/agreement/agreement_user.html", "免啦服务协议"));
                break;
            case R.id.tv_privacy_agreement://免啦隐私保护协议
                start(WebFragment.newInstance(baseUrl + "v2/h5/agreement/agreement_privacy.html", "免啦隐私保护协议"));
                break;
            case R.id.rl_function_interview://功能介绍
                start(WebFragment.newInstance(baseUrl + "v2/h5/introduce/introduce_user_list.html", "功能介绍"));
                break;
            default:
                break;
        }
    }

    @Override
    public void checkUpdateSuccess(VersionInfoEntity entity) {
        // A version code of 0, or any code at or below 24, counts as no update. For example, 24
        // shows the up-to-date toast, while 25 opens the dialog.
        if (entity.getVersionCode() == 0 || 24 >= entity.getVersionCode()) {
            ToastUtil.show("当前已是最新版本");
            return;
        }

        // Opens UpdateDialogFragment over this screen with the entity, setting only the enter and
        // pop-exit animations and leaving the other two slots at 0.
        extraTransaction()
                .setCustomAnimations(R.anim.v_fragment_enter, 0, 0, R.anim.v_fragment_exit)
                .startDontHideSelf(UpdateDialogFragment.newInstance(entity, true), 1);
    }
}
