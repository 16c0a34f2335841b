/*
 * Shows a contact page whose single button starts a phone call to a fixed customer service number
 * through IntentUtil; it injects nothing beyond what the base fragment needs.
 */
package cn.mivilio.user.modules.mine;

import android.os.Bundle;
import android.view.View;

import cn.mivilio.base.utils.IntentUtil;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.user.R;

/**
 * 联系客服
 *
 */
public class CustomerServiceFragment extends BaseFragment {


    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("联系客服");
    }

    @Override
    protected void setListener() {
        findViewById(R.id.btn_connection).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity returns null once the fragment is detached, so a late click is
                // dropped instead of throwing.
                if (getActivity() != null) {
                    getActivity().startActivity(IntentUtil.getCallUpIntent("12345678901"));
                }
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_customer_service;
    }
}
