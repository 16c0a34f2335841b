/*
 * Multi-line text input with a live "typed/max" character counter below it. initView reads maxNum
 * and hint, so initAttr must already have run for both attributes. The class listens to its own
 * EditText, and onTextChanged keeps the counter in step with every edit.
 */
package cn.mivilio.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import cn.mivilio.base.R;

/**
 * 多行输入框的组合控件
 */

public class TextMultiLineEditLayout extends BaseLlCustomCompositeView implements TextWatcher {
    public TextMultiLineEditLayout(Context context) {
        super(context);
    }

    public TextMultiLineEditLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextMultiLineEditLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private EditText mEtContent;
    private TextView mTvNum;
    /**
     * Upper limit for the length filter and the counter's denominator; stays 0 until initAttr or
     * initView sets it.
     */
    private int maxNum;
    /**
     * Hint taken from et_hint; it remains null when the attribute is absent.
     */
    private CharSequence hint;

    @Override
    protected int getLayoutId() {
        return R.layout.view_text_mult_line_edit;
    }

    @Override
    protected void initView() {
        mEtContent = findViewById(R.id.et_content);
        mTvNum = findViewById(R.id.tv_num);

        mEtContent.setHint(hint);
        // Caps typed or pasted input at maxNum characters. If initAttr never sets et_max_mun,
        // maxNum falls back to 200.
        if (maxNum == 0)
            maxNum = 200;
        mEtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxNum)});
        mEtContent.addTextChangedListener(this);
        // Shows the starting count, for example 0/200 with the default limit.
        mTvNum.setText(String.format("%d/%d", 0, maxNum));
    }

    @Override
    protected int[] getAttrs() {
        return R.styleable.TextMultiLineEditLayout;
    }

    @Override
    protected void initAttr(int attr, TypedArray typedArray) {
        if (attr == R.styleable.TextMultiLineEditLayout_et_max_mun)
            maxNum = typedArray.getInt(attr, 200);
        else if (attr == R.styleable.TextMultiLineEditLayout_et_hint)
            hint = typedArray.getText(attr);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Counts whitespace too, so "  hi " reads 5 here even though getText returns 2 characters.
        mTvNum.setText(String.format("%d/%d", s.length(), maxNum));
    }

    public CharSequence getText() {
        // Trims leading and trailing whitespace, so "  hi " returns "hi".
        return mEtContent.getText().toString().trim();
    }

    public void setText(CharSequence text) {
        // The listener registered in initView also fires for this replacement.
        mEtContent.setText(text);
        mTvNum.setText(String.format("%d/%d", text.length(), maxNum));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    protected void processLogic() {

    }
}
