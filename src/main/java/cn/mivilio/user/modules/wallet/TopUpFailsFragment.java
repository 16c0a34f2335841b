/*
 * Failure screen shown after a top-up fails, with two buttons. Back-to-home pops the stack down to
 * MainFragment. Continue pops only this screen, which returns to the fragment that started it.
 */
package cn.mivilio.user.modules.wallet;

import android.os.Bundle;
import android.view.View;

import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.user.R;
import cn.mivilio.user.modules.main.MainFragment;

public class TopUpFailsFragment extends BaseFragment implements View.OnClickListener {


    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_top_up_fails;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {
        findViewById(R.id.btn_back_to_home).setOnClickListener(this);
        findViewById(R.id.btn_continue_top_up).setOnClickListener(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back_to_home:
                // Passing false leaves MainFragment itself on the stack, so it becomes the visible
                // screen.
                popTo(MainFragment.class, false);
                break;
            case R.id.btn_continue_top_up:
                // Removes only this screen, so the user lands on the previous top-up page and can
                // try again.
                pop();
                break;
            default:
                break;
        }
    }
}
