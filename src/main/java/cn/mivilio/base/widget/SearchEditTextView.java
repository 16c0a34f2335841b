package cn.mivilio.base.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

/**
 * 搜索框：键盘上的搜索键回调 OnClickSearchListener，文字变化回调 OnTextChangedListener
 */
public class SearchEditTextView extends AppCompatEditText {
    private OnClickSearchListener mOnClickSearchListener;
    private OnTextChangedListener mOnTextChangedListener;

    public SearchEditTextView(Context context) {
        this(context, null);
    }

    public SearchEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setInputType(InputType.TYPE_CLASS_TEXT);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH || mOnClickSearchListener == null) return false;
            mOnClickSearchListener.onSearch(getText().toString().trim());
            return true;
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mOnTextChangedListener != null) mOnTextChangedListener.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mOnTextChangedListener != null) mOnTextChangedListener.afterTextChanged(s);
            }
        });
    }

    public void setOnClickSearchListener(OnClickSearchListener listener) {
        mOnClickSearchListener = listener;
    }

    public void setOnTextChangedListener(OnTextChangedListener listener) {
        mOnTextChangedListener = listener;
    }

    public interface OnClickSearchListener {
        void onSearch(String keyword);
    }

    public interface OnTextChangedListener {
        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChanged(Editable s);
    }
}
