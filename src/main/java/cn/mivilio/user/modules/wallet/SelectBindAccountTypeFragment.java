/*
 * A transparent picker that returns the kind of account to bind, ALIPAY, WEIXIN or BANK, to the
 * fragment that opened it. newInstance puts the title and the isBank flag into the arguments.
 * initView hides the bank row, and processLogic shows it again only when isBank is true. Tapping a
 * row returns that type's WalletAccountType value under BIND_ACCOUNT_TYPE_KEY with RESULT_OK and
 * pops. Tapping outside or the cancel button pops without setting a result.
 */
package cn.mivilio.user.modules.wallet;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.base.view.TopBarType;
import cn.mivilio.user.R;

import com.mivilio.domain.wallet.WalletAccountType;

public class SelectBindAccountTypeFragment extends BaseFragment implements View.OnClickListener {
    /**
     * The caller reads the chosen type's getVal() string under this key.
     */
    public static final String BIND_ACCOUNT_TYPE_KEY = "BIND_ACCOUNT_TYPE_KEY";


    private TextView           tvTitle;
    private String             title;
    private View               rlBank;
    private boolean            isBank;

    /**
     * The keys "title" and "isBank" must match the ones processLogic reads back.
     */
    public static SelectBindAccountTypeFragment newInstance(String title, boolean isBank) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putBoolean("isBank", isBank);
        SelectBindAccountTypeFragment fragment = new SelectBindAccountTypeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }



    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle = findViewById(R.id.tv_title);
        rlBank = findViewById(R.id.rl_bank);
        // The transparent background lets the screen behind show through. Swipe-back is turned
        // off, so the picker closes only through the outside area, the cancel button or a choice.
        mContentView.setBackgroundColor(Color.TRANSPARENT);
        setSwipeBackEnable(false);
        // The bank row starts hidden, so it stays hidden unless the arguments ask for it.
        rlBank.setVisibility(View.GONE);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.v_form_outside).setOnClickListener(this);
        findViewById(R.id.ib_cancel).setOnClickListener(this);
        findViewById(R.id.rl_weixin).setOnClickListener(this);
        findViewById(R.id.rl_alipay).setOnClickListener(this);
        findViewById(R.id.rl_bank).setOnClickListener(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // If the fragment has no arguments, the title stays empty and the bank row keeps the GONE
        // state from initView.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            isBank = getArguments().getBoolean("isBank");
            tvTitle.setText(title);
            if (isBank) {
                rlBank.setVisibility(View.VISIBLE);
            } else {
                rlBank.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_select_bind_account_type;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.v_form_outside:
            case R.id.ib_cancel:
                // Pops only when a fragment sits below this one. At the bottom of the stack,
                // cancel does nothing.
                if (getPreFragment() != null) {
                    pop();
                }
                break;
            case R.id.rl_alipay: {
                Bundle bundle = new Bundle();
                bundle.putString(BIND_ACCOUNT_TYPE_KEY, WalletAccountType.ALIPAY.getVal());
                // The result is set before pop so that the previous fragment receives it when this
                // one closes.
                setFragmentResult(RESULT_OK, bundle);
                pop();
                break;
            }
            case R.id.rl_weixin: {
                Bundle bundle = new Bundle();
                bundle.putString(BIND_ACCOUNT_TYPE_KEY, WalletAccountType.WEIXIN.getVal());
                setFragmentResult(RESULT_OK, bundle);
                pop();
                break;
            }
            case R.id.rl_bank: {
                Bundle bundle = new Bundle();
                bundle.putString(BIND_ACCOUNT_TYPE_KEY, WalletAccountType.BANK.getVal());
                setFragmentResult(RESULT_OK, bundle);
                pop();
                break;
            }
        }
    }
}
