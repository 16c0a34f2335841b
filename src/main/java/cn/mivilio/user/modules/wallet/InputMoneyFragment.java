/*
 * Amount entry screen: it focuses the field and opens the soft keyboard, tidies the text on every
 * change, and on OK checks the amount and returns it to the previous fragment. The watcher cuts
 * digits beyond two decimal places, turns a lone point into "0.", and blocks further digits after
 * a leading zero. OK rejects empty input, zero or negative values, and anything above the maximum;
 * otherwise it returns the raw text under INPUT_MONEY_KEY with RESULT_OK and pops.
 */
package cn.mivilio.user.modules.wallet;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import cn.mivilio.base.utils.ToastUtil;
import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.user.R;

public class InputMoneyFragment extends BaseFragment implements View.OnClickListener {
    private EditText etInputMoney;
    /**
     * The upper limit is inclusive: 10000 passes, while 10000.01 is refused.
     */
    private static final double MAX_INPUT_MONEY = 10000.00;

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_input_money;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(getString(R.string.please_input_amount));
        etInputMoney = findViewById(R.id.et_input_money);
        etInputMoney.setFocusable(true);
        etInputMoney.setFocusableInTouchMode(true);
        etInputMoney.requestFocus();
        showSoftInput(etInputMoney);
        etInputMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //判断小数点后只能输入两位

                if (s.toString().contains(".")) {
                    // The number of digits after the point is length - 1 - index of the point; for
                    // "12.345" that is 6 - 1 - 2 = 3, so the text is cut at index + 3 to "12.34"
                    // and the cursor moves to the end. setText runs this watcher again on the
                    // shortened text.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + 3);
                        etInputMoney.setText(s);
                        etInputMoney.setSelection(s.length());
                    }
                }
                //只输入小数点时在前面补0
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    etInputMoney.setText(s);
                    etInputMoney.setSelection(2);
                }

                //如果第一个数字为0，第二个不为点，就不允许输入
                if (s.toString().startsWith("0")
                    && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etInputMoney.setText(s.subSequence(0, 1));
                        etInputMoney.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void setListener() {
        findViewById(R.id.btn_ok).setOnClickListener(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View v) {
        hideSoftInput();
        if (TextUtils.isEmpty(etInputMoney.getText().toString())) {
            ToastUtil.show(R.string.please_input_amount);
        } else if (Double.valueOf(etInputMoney.getText().toString()) <= 0) {
            ToastUtil.show(R.string.amount_is_not_zero);
        } else if (Double.valueOf(etInputMoney.getText().toString()) > MAX_INPUT_MONEY) {
            ToastUtil.show(getString(R.string.max_amount) + MAX_INPUT_MONEY);
        } else {
            Bundle bundle = new Bundle();
            // The caller gets the amount as the unparsed string under this key.
            bundle.putString("INPUT_MONEY_KEY", etInputMoney.getText().toString());
            setFragmentResult(RESULT_OK, bundle);
            pop();
        }
    }
}
