/*
 * Shows an app-update dialog for a VersionInfoEntity and drives the download through an injected
 * FileDownloadContract presenter. newInstance puts the entity and an isClose flag into the
 * arguments, and processLogic reads them back to fill in the title and changelog and to decide
 * whether the close icon shows. Tapping OK checks the install permission on Android O and later,
 * then asks the presenter to download. The presenter reports back through progress, which swaps
 * the button for a progress bar, and through fileDownloadSuccess, which closes the dialog and
 * opens the APK. The presenter is attached in initView and detached in onDestroy.
 */
package cn.mivilio.user.modules.update;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mivilio.base.utils.AppManager;
import cn.mivilio.base.utils.IntentUtil;
import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.base.view.TopBarType;
import cn.mivilio.user.R;
import cn.mivilio.user.presenter.contract.FileDownloadContract;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.mivilio.domain.update.VersionInfoEntity;

import java.io.File;

import javax.inject.Inject;

public class UpdateDialogFragment extends BaseFragment implements FileDownloadContract.View {

    @Inject
    FileDownloadContract.Presenter mFileDownloadPresenter;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_update_info)
    TextView tvUpdateInfo;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.npb)
    NumberProgressBar npb;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.ll_top)
    FrameLayout llTop;
    @BindView(R.id.rootView)
    LinearLayout rootView;

    private VersionInfoEntity mVersionInfoEntity;


    /**
     * isClose lets a forced update still be dismissed. The entity is stored under its class's
     * simple name, which is the same key processLogic reads.
     */
    public static UpdateDialogFragment newInstance(VersionInfoEntity versionInfoEntity, boolean isClose) {
        Bundle args = new Bundle();
        args.putBoolean("isClose", isClose);
        args.putSerializable(VersionInfoEntity.class.getSimpleName(), versionInfoEntity);
        UpdateDialogFragment fragment = new UpdateDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.update_app_dialog;
    }

    /**
     * Read from the arguments in processLogic and false until then.
     */
    private boolean isClose;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The transparent background lets whatever lies behind show around the dialog layout.
        mContentView.setBackgroundColor(Color.TRANSPARENT);
        // Swipe-back is turned off so a swipe gesture cannot dismiss the dialog.
        setSwipeBackEnable(false);
        mFileDownloadPresenter.takeView(this);
    }

    @Override
    protected void initInjectView() {
        ButterKnife.bind(this, mContentView);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        if (getArguments() != null) {
            isClose = getArguments().getBoolean("isClose");
            mVersionInfoEntity = (VersionInfoEntity) getArguments().getSerializable(VersionInfoEntity.class.getSimpleName());
            tvTitle.setText(String.format("检测到了新版本%s", StringUtil.getText(mVersionInfoEntity.getVersionName())));
            tvUpdateInfo.setText(StringUtil.getText(mVersionInfoEntity.getUpdateLog()));
            // A forced update hides the close button unless closing was explicitly allowed
            if (mVersionInfoEntity.isForce() && !isClose) {
                ivClose.setVisibility(View.INVISIBLE);
            } else {
                ivClose.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mFileDownloadPresenter.dropView();
    }

    @OnClick({R.id.btn_ok, R.id.iv_close, R.id.rootView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // Nothing happens when there is no entity or its url is empty.
                if (mVersionInfoEntity != null && !StringUtil.isEmpty(mVersionInfoEntity.getUrl())) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // canRequestPackageInstalls exists only from API 26, which is why the
                        // version check comes first; below O this method makes no permission
                        // check.
                        boolean b = getContext().getPackageManager().canRequestPackageInstalls();
                        if (!b) {
                            ToastUtil.show(R.string.string_install_unknow_apk_note);
                            IntentUtil.startInstallPermissionSettingActivity(getContext());
                            // Returns without downloading, so the user has to grant the permission
                            // and tap OK again.
                            return;
                        }
                    }
                    mFileDownloadPresenter.fileDownload(mVersionInfoEntity.getUrl());
                }

                break;
            case R.id.iv_close:
                pop();
                break;
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // For a forced update without isClose, back exits the whole app through AppManager instead
        // of leaving the dialog, and returning true consumes the event.
        if (mVersionInfoEntity.isForce() && !isClose) {
            AppManager.getInstance().exit();
            return true;
        } else {
            return super.onBackPressedSupport();
        }
    }

    @Override
    public void progress(int progress) {
        // Called repeatedly during a download. Each call hides OK, shows the bar and sets its
        // maximum to 100, so progress is a percentage; for example, 42 fills 42% of the bar.
        btnOk.setVisibility(View.GONE);
        npb.setVisibility(View.VISIBLE);
        npb.setMax(100);
        npb.setProgress(progress);
    }

    @Override
    public void fileDownloadSuccess(File file) {
        // The dialog is popped first, and then the installer is started with the downloaded file.
        pop();
        IntentUtil.openAPKFile(getContext(), file);
    }
}
