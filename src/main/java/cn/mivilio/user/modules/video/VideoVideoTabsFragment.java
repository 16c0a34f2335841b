/*
 * Shows a tabbed screen with the upload-video title, attaching the injected tabs presenter and
 * then asking it for the user's video tabs.
 */
package cn.mivilio.user.modules.video;

import android.os.Bundle;

import cn.mivilio.base.view.BaseTabsFragment;
import cn.mivilio.user.presenter.contract.TabsContract;

import javax.inject.Inject;

public class VideoVideoTabsFragment extends BaseTabsFragment implements TabsContract.View {

    @Inject
    TabsContract.Presenter mPresenter;

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        setTitle("上传视频");
        mPresenter.takeView(this);

        mPresenter.getUserVideoTabs();
    }
}
