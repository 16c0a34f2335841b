package cn.mivilio.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * 6 位支付密码框：由 CustomerKeyboard 输入，每位画成一个格子里的圆点，输满 6 位时回调 PasswordFullListener
 */
public class PasswordEditText extends AppCompatEditText {
    private static final int PASSWORD_LENGTH = 6;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PasswordFullListener mListener;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCursorVisible(false);
        setShowSoftInputOnFocus(false);
        setBackground(null);
    }

    public void setOnPasswordFullListener(PasswordFullListener listener) {
        mListener = listener;
    }

    public void addPassword(String number) {
        if (length() >= PASSWORD_LENGTH) return;
        append(number);
        if (length() == PASSWORD_LENGTH && mListener != null) mListener.passwordFull(getText().toString());
    }

    public void deleteLastPassword() {
        if (length() > 0) getText().delete(length() - 1, length());
    }

    public void clearPassword() {
        setText("");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float boxWidth = (getWidth() - 1f) / PASSWORD_LENGTH;
        float height = getHeight() - 1f;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.LTGRAY);
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            canvas.drawRect(i * boxWidth, 0, (i + 1) * boxWidth, height, mPaint);
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.BLACK);
        for (int i = 0; i < length(); i++) {
            canvas.drawCircle((i + 0.5f) * boxWidth, height / 2, Math.min(boxWidth, height) / 8, mPaint);
        }
    }

    public interface PasswordFullListener {
        void passwordFull(String password);
    }
}
