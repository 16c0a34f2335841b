/*
 * Wraps an EditText from the layout view_limit_valeu_edittext and keeps its integer content within
 * a range read from styled attributes. initAttr fills maxVal, minVal and hint, and initView finds
 * the EditText and sets the hint. setListener registers this object as the EditText's TextWatcher,
 * so initView has to run before setListener. Only onTextChanged does any work, and it also runs
 * for text set through setText.
 */
package cn.mivilio.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import cn.mivilio.base.R;

public class LimitValueEditText extends BaseLlCustomCompositeView implements TextWatcher {

    private EditText mEditText;
    /**
     * Stays 0 unless the max attribute is handled; in that case a missing value falls back to
     * 99999999.
     */
    private int maxVal;
    private int minVal;
    private CharSequence hint;

    public LimitValueEditText(Context context) {
        super(context, null);
    }

    public LimitValueEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LimitValueEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initAttr(int attr, TypedArray ta) {
        if (attr == R.styleable.LimitValueEditText_l_v_et_max_val) {
            maxVal = ta.getInt(attr, 99999999);
        } else if (attr == R.styleable.LimitValueEditText_l_v_et_min_val) {
            minVal = ta.getInt(attr, 0);
        } else if (attr == R.styleable.LimitValueEditText_l_v_et_hint) {
            hint = ta.getText(attr);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_limit_valeu_edittext;
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected int[] getAttrs() {
        return R.styleable.LimitValueEditText;
    }

    @Override
    protected void initView() {
        mEditText = this.findViewById(R.id.et_content);
        mEditText.setHint(hint);

    }

    @Override
    protected void setListener() {
        mEditText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (start >= 0) {
            try {
                // Empty, non-numeric or out-of-int-range text throws NumberFormatException, which
                // is swallowed below, so such text is left unchanged.
                int value = Integer.parseInt(s.toString());
                String newVal = null;
                // Out-of-range input is replaced by the nearest bound. With maxVal 100, typing 150
                // sets the text to 100; that setText fires onTextChanged again, and since 100 is
                // now in range the second pass changes nothing.
                if (value > maxVal) {
                    newVal = String.valueOf(maxVal);
                    mEditText.setText(newVal);
                } else if (value < minVal) {
                    newVal = String.valueOf(minVal);
                    mEditText.setText(newVal);

                }
            } catch (NumberFormatException e) {

            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public CharSequence getText() {
        return mEditText.getText().toString().trim();
    }

    public void setText(CharSequence text) {
        mEditText.setText(text);
    }


}
