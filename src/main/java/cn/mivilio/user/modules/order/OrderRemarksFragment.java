/*
 * Lets the user type an order remark and hands it back to the fragment that opened this one. The
 * title bar's right button checks the text, puts it in a result Bundle and closes this screen.
 * Empty input shows a toast and keeps the screen open.
 */
package cn.mivilio.user.modules.order;

import android.os.Bundle;

import cn.mivilio.base.utils.StringUtil;
import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.base.widget.TextMultiLineEditLayout;
import cn.mivilio.user.R;

public class OrderRemarksFragment extends BaseFragment {

    private TextMultiLineEditLayout mTvContent;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("添加备注");
        mTitleBar.setRightText("完成");
        mTvContent = findViewById(R.id.tv_content);
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_order_remarks;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    public void onClickRightCtv() {
        // When StringUtil reports the text empty, no result is set and the screen stays open.
        if (StringUtil.isEmpty(mTvContent.getText())) {
            ToastUtil.show("请输入备注信息");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("remarks", mTvContent.getText().toString());
        // The caller must read the "remarks" key.
        setFragmentResult(RESULT_OK, bundle);
        // The result is set before pop, so it is already in place when this fragment leaves the
        // stack.
        pop();
    }
}
