/*
 * Builds a settings-style row from the layout view_item: a left text with an optional start icon,
 * a right text with an optional end arrow drawable, and a bottom divider. initAttr stores each
 * styled attribute in a field. initView then looks up the three child views and pushes those
 * fields onto them. The public setters later update both the field and the view. Because initView
 * reads fields that initAttr fills, XML values only appear if initAttr has run before it; the
 * setters dereference the child views, so initView must have run first.
 */
package cn.mivilio.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import cn.mivilio.base.R;
import cn.mivilio.base.utils.UIUtil;

public class ItemView extends BaseLlCustomCompositeView {
    private TextView tvLeftText;
    private TextView tvRightText;
    private View vLine;
    private int leftIcon;
    private CharSequence leftText;
    private CharSequence rightText;
    private int rightArrow;
    private int leftDrawablePadding;
    /**
     * Defaults to true, so the divider is shown unless the is_show_bottom_line attribute or
     * setShowBottomLine turns it off.
     */
    private boolean isShowBottomLine = true;

    public ItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ItemView(Context context) {
        this(context, null);
    }

    public ItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.view_item;
    }

    @Override
    protected void processLogic() {
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void initView() {
        tvLeftText = findViewById(R.id.tv_left_text);
        tvRightText = findViewById(R.id.tv_right_text);
        vLine = findViewById(R.id.v_line);


        //初始化自定义属性过程
        tvLeftText.setText(leftText);
        // A leftIcon of 0 passes no drawable, so the text has no start icon until an icon resource
        // is set.
        tvLeftText.setCompoundDrawablesWithIntrinsicBounds(leftIcon, 0, 0, 0);
        tvRightText.setText(rightText);
        // Applies a 10dp gap by default; the check below replaces it only when a nonzero padding
        // was given, so a padding of 0 cannot be requested through the attribute.
        tvLeftText.setCompoundDrawablePadding(UIUtil.dp2px(10));
        tvRightText.setCompoundDrawablesWithIntrinsicBounds(0, 0, rightArrow, 0);
        if (leftDrawablePadding != 0) {
            tvLeftText.setCompoundDrawablePadding(leftDrawablePadding);
        }
        if (isShowBottomLine) {
            vLine.setVisibility(VISIBLE);
        } else {
            vLine.setVisibility(GONE);
        }
    }

    @Override
    protected int[] getAttrs() {
        return R.styleable.ItemView;
    }

    @Override
    protected void initAttr(int attr, TypedArray ta) {
        if (attr == R.styleable.ItemView_left_icon) {
            leftIcon = ta.getResourceId(attr, 0);
        } else if (attr == R.styleable.ItemView_left_text) {
            leftText = ta.getText(R.styleable.ItemView_left_text);
        } else if (attr == R.styleable.ItemView_right_text) {
            rightText = ta.getText(R.styleable.ItemView_right_text);
        } else if (attr == R.styleable.ItemView_right_arrow) {
            // The fallback arrow applies only when this attribute is handled; if it never is,
            // rightArrow keeps 0 and no arrow is drawn.
            rightArrow = ta.getResourceId(attr, R.mipmap.ic_right_arrow);
        } else if (attr == R.styleable.ItemView_is_show_bottom_line) {
            isShowBottomLine = ta.getBoolean(attr, true);
        } else if (attr == R.styleable.ItemView_left_drawable_padding) {
            leftDrawablePadding = ta.getDimensionPixelSize(attr, 0);
        }
    }


    public void setLeftIcon(int leftIcon) {
        this.leftIcon = leftIcon;
        tvLeftText.setCompoundDrawablesWithIntrinsicBounds(leftIcon,
                0, 0, 0);
    }

    /**
     * Unlike initView, a value of 0 here is applied directly and removes the gap.
     */
    public void setLeftDrawablePadding(int leftDrawablePadding) {
        this.leftDrawablePadding = leftDrawablePadding;
        tvLeftText.setCompoundDrawablePadding(leftDrawablePadding);
    }

    public void setLeftText(CharSequence leftText) {
        this.leftText = leftText;
        tvLeftText.setText(leftText);
    }

    public void setRightText(CharSequence rightText) {
        this.rightText = rightText;
        tvRightText.setText(rightText);
    }

    public void setRightArrow(int rightArrow) {
        this.rightArrow = rightArrow;
        tvRightText.setCompoundDrawablesWithIntrinsicBounds(0,
                0, rightArrow, 0);
    }

    public void setShowBottomLine(boolean showBottomLine) {
        isShowBottomLine = showBottomLine;
        if (isShowBottomLine) {
            vLine.setVisibility(VISIBLE);
        } else {
            vLine.setVisibility(GONE);
        }
    }
}
