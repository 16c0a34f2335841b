/*
 * Builds six single-digit EditText boxes in a row and spreads each typed or pasted string across
 * them. A text watcher on each box calls onBoxChanged, which rewrites the boxes and moves focus.
 * Once the joined text of all boxes is six characters long, it passes the code to the Listener.
 * The mFilling flag shared by all boxes stops the watcher calls caused by those rewrites from
 * starting the spread again. A key listener handles deleting back into the previous box.
 */
package cn.mivilio.base.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 6 位短信验证码输入：每格一位，输入后跳到下一格，在空格上删除回到上一格；
 * 一次输入（或粘贴）多位时依次填入后面的格子。填满时回调 Listener
 */
public class VerificationCodeInput extends LinearLayout {
    private static final int BOX_COUNT = 6;
    private final EditText[] mBoxes = new EditText[BOX_COUNT];
    private boolean mFilling;
    private Listener mListener;

    public VerificationCodeInput(Context context) {
        this(context, null);
    }

    public VerificationCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Four dp converted to pixels for this screen; each box gets it on both sides.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        for (int i = 0; i < BOX_COUNT; i++) {
            // Copied into a final local so that the watcher and the key listener know which box
            // they belong to.
            final int index = i;
            EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            box.setTextSize(20);
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    onBoxChanged(index, s.toString());
                }
            });
            box.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && box.length() == 0 && index > 0) {
                    // Clears the previous digit and moves there, so one delete in an empty box
                    // removes the digit before it.
                    mBoxes[index - 1].setText("");
                    mBoxes[index - 1].requestFocus();
                    return true;
                }
                return false;
            });
            // Width 0 with weight 1 gives the six boxes equal widths.
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            params.setMargins(margin, 0, margin, 0);
            addView(box, params);
            mBoxes[i] = box;
        }
    }

    public void setOnCompleteListener(Listener listener) {
        mListener = listener;
    }

    private void onBoxChanged(int index, String text) {
        // A box that was just cleared moves nothing. mFilling is true while the loop below calls
        // setText, which fires this method again for each box it touches.
        if (mFilling || text.isEmpty()) return;
        mFilling = true;
        // Spreads the text one character per box from index onward and drops whatever does not
        // fit. Example: pasting "1234" into box 4 puts "1" in box 4 and "2" in box 5. Typing "8"
        // into box 2, which already holds "7", gives "78", so box 2 gets "7" and box 3 gets "8".
        for (int i = 0; i < text.length() && index + i < BOX_COUNT; i++) {
            mBoxes[index + i].setText(text.substring(i, i + 1));
        }
        mFilling = false;
        StringBuilder code = new StringBuilder();
        for (EditText box : mBoxes) {
            code.append(box.getText());
        }
        // Focus goes to the box after the last one filled, capped at the sixth. Example: "7" typed
        // at index 2 gives min(3, 5) = 3, and "123456" at index 0 gives min(6, 5) = 5.
        int next = Math.min(index + text.length(), BOX_COUNT - 1);
        mBoxes[next].requestFocus();
        // Puts the cursor after the box's text, so the next key lands at the end.
        mBoxes[next].setSelection(mBoxes[next].length());
        // Fires only when the joined text of all six boxes is six characters long, for example
        // when the last empty box is typed into.
        if (code.length() == BOX_COUNT && mListener != null) mListener.onComplete(code.toString());
    }

    public interface Listener {
        void onComplete(String content);
    }
}
