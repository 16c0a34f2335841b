/*
 * Shows a gender picker with no top bar over a background filled with color_dialog_bg, and returns
 * the choice to the previous fragment. Male or female stores Gender's value under GENDER_KEY with
 * RESULT_OK, then pops. Back and the outside area pop without setting a result. A click on
 * rl_container falls to the default branch.
 */
package cn.mivilio.user.modules.user;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.base.view.TopBarType;
import cn.mivilio.user.R;

public class ModifyGenderFragment extends BaseFragment implements View.OnClickListener {
    /**
     * The stored key is "REASON_KEY", not the field name, so callers must read the result through
     * this constant.
     */
    public static final String GENDER_KEY = "REASON_KEY";

    public static ModifyGenderFragment newInstance() {
        Bundle args = new Bundle();
        ModifyGenderFragment fragment = new ModifyGenderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.dialog_modify_gender;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mContentView.setBackgroundColor(getResources().getColor(R.color.color_dialog_bg));
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_male).setOnClickListener(this);
        findViewById(R.id.btn_female).setOnClickListener(this);
        // onClick does nothing for rl_container, but having a listener makes it consume taps
        // inside the panel.
        findViewById(R.id.rl_container).setOnClickListener(this);
        findViewById(R.id.v_from_outside).setOnClickListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_female:
                Bundle bundle = new Bundle();
                bundle.putString(GENDER_KEY, Gender.FEMALE.getVal());
                setFragmentResult(Activity.RESULT_OK, bundle);
                pop();
                break;
            case R.id.btn_male:
                Bundle bundle2 = new Bundle();
                bundle2.putString(GENDER_KEY, Gender.MALE.getVal());
                setFragmentResult(Activity.RESULT_OK, bundle2);
                pop();
                break;
            // A tap outside the panel behaves the same as back.
            case R.id.v_from_outside:
            case R.id.btn_back:
                pop();

                break;
            default:

                break;
        }
    }
}
