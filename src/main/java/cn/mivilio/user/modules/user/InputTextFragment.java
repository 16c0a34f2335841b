/*
 * Shows a titled text field and, when OK is pressed, returns its text to the previous fragment as
 * a result. Arguments from newInstance set the title, the hint and whether the length filter is
 * used. The filter caps the text at MAX_LENGTH units, counting ASCII chars as 1 and others as 2.
 * Pressing btn_ok stores the text under INPUT_TEXT_KEY with RESULT_OK and pops.
 */
package cn.mivilio.user.modules.user;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.mivilio.base.view.BaseFragment;
import cn.mivilio.user.R;

public class InputTextFragment extends BaseFragment implements View.OnClickListener {
    public static final String INPUT_TEXT_KEY = "INPUT_TEXT_KEY";
    private int textLength;
    private String title;
    private String hint;
    private TextView tv_title;
    private EditText et_input_text;

    /**
     * inputType is stored as "TextLength"; initView only checks whether it is above zero, and the
     * cap itself is always MAX_LENGTH.
     */
    public static InputTextFragment newInstance(int inputType, String title, String hint) {
        InputTextFragment frag = new InputTextFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TextLength", inputType);
        bundle.putString("Title", title);
        bundle.putString("Hint", hint);
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_input_text;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            textLength = getArguments().getInt("TextLength");
            title = getArguments().getString("Title");
            hint = getArguments().getString("Hint");
        }
        findViewById(R.id.btn_ok).setOnClickListener(this);
        tv_title = findViewById(R.id.tv_title);
        et_input_text = findViewById(R.id.et_input_text);
        setTitle(title);
        // A zero or missing argument leaves input unlimited.
        if (textLength > 0)
            et_input_text.setFilters(new InputFilter[]{mFilter});
        if (!TextUtils.isEmpty(hint))
            et_input_text.setHint(hint);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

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

    private static final int MAX_LENGTH = 30;
    /**
     * 限制输入长度，非ASCII字符计为2
     */
    private InputFilter mFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // dindex walks dest, and count is the number of units used so far.
            int dindex = 0;
            int count = 0;

            // Counts the current text, except the chars being replaced, at 1 per ASCII char and 2
            // per other char. It stops as soon as the count passes MAX_LENGTH.
            while (count <= MAX_LENGTH && dindex < dest.length()) {
                char c = dest.charAt(dindex++);
                // dindex was already incremented, so this skips the char at dindex-1 whenever it
                // lies in the replaced range [dstart, dend).
                if (dindex > dstart && dindex <= dend) {
                    continue;
                }
                if (c < 128) {
                    count = count + 1;
                } else {
                    count = count + 2;
                }
            }

            // The kept text alone is over the limit; dest is returned up to, but not including,
            // the char that pushed the count past it.
            if (count > MAX_LENGTH) {
                return dest.subSequence(0, dindex - 1);
            }

            int sindex = 0;
            // Adds source chars until the count passes the limit. Example: dest holds 28 ASCII
            // chars and source is "ab", so count goes 29, 30 and both chars are kept. With 29
            // units used and source "中a", 中 makes 31, and the loop stops at sindex 1.
            while (count <= MAX_LENGTH && sindex < source.length()) {
                char c = source.charAt(sindex++);
                if (c < 128) {
                    count = count + 1;
                } else {
                    count = count + 2;
                }
            }

            if (count > MAX_LENGTH) {
                // Drops the char that crossed the limit, so the 中 example returns an empty
                // sequence and nothing is inserted.
                sindex--;
            }

            // Returns only the prefix of source that fits, which is all of source when it stays
            // within the limit.
            return source.subSequence(0, sindex);
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back:
                pop();
                break;
            case R.id.btn_ok:
                Bundle bundle = new Bundle();
                // The text is returned as typed and may be empty.
                bundle.putString(INPUT_TEXT_KEY, et_input_text.getText().toString());
                setFragmentResult(Activity.RESULT_OK, bundle);
                pop();
                break;
            default:
                break;
        }
    }
}
