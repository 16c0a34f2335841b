/*
 * Concrete binding for the coupon order details layout. It finds every view in one pass over the
 * tree and hands them to the parent constructor. sViewsWithIds maps each view id to a slot in the
 * array that mapBindings fills, and slot 0 holds the NestedScrollView root. The layout binds no
 * variables or expressions, so the dirty flag only records that a pass was requested:
 * invalidateAll sets it, requestRebind schedules executeBindings, and executeBindings clears it
 * without touching any view. Each method that reads or writes mDirtyFlags does so under the
 * instance lock.
 */
package cn.mivilio.user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.mivilio.user.R;

public class FragmentCouponOrderDetailsBindingImpl extends FragmentCouponOrderDetailsBinding  {

    /**
     * No layouts are pulled in through include, so there are no nested bindings to create.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The key is a view id and the value is its index in the bindings array; indices run from 1 to
     * 36 with no gaps or repeats, leaving 0 for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_goto_shop, 1);
        sViewsWithIds.put(R.id.iv_shop_logo, 2);
        sViewsWithIds.put(R.id.tv_shop_name, 3);
        sViewsWithIds.put(R.id.tv_shop_desc, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.ll_goto_comment, 6);
        sViewsWithIds.put(R.id.rating_bar, 7);
        sViewsWithIds.put(R.id.tv_goto_comment, 8);
        sViewsWithIds.put(R.id.tv_code_type, 9);
        sViewsWithIds.put(R.id.btn_action, 10);
        sViewsWithIds.put(R.id.ll_coupon_order_code, 11);
        sViewsWithIds.put(R.id.ll_address_phone_info, 12);
        sViewsWithIds.put(R.id.ll_address_info, 13);
        sViewsWithIds.put(R.id.tv_address, 14);
        sViewsWithIds.put(R.id.tv_distance, 15);
        sViewsWithIds.put(R.id.tv_call_phone, 16);
        sViewsWithIds.put(R.id.ll_product_root, 17);
        sViewsWithIds.put(R.id.ll_product_info, 18);
        sViewsWithIds.put(R.id.tv_active_time, 19);
        sViewsWithIds.put(R.id.tv_use_time, 20);
        sViewsWithIds.put(R.id.tv_use_desc, 21);
        sViewsWithIds.put(R.id.tv_create_time, 22);
        sViewsWithIds.put(R.id.tv_exchange_time, 23);
        sViewsWithIds.put(R.id.tv_order_no, 24);
        sViewsWithIds.put(R.id.tv_num, 25);
        sViewsWithIds.put(R.id.tv_total_price, 26);
        sViewsWithIds.put(R.id.ll_evaluate, 27);
        sViewsWithIds.put(R.id.tv_evaluate_date, 28);
        sViewsWithIds.put(R.id.rl_grade, 29);
        sViewsWithIds.put(R.id.tv_grade_text, 30);
        sViewsWithIds.put(R.id.rb_grade, 31);
        sViewsWithIds.put(R.id.tv_comment, 32);
        sViewsWithIds.put(R.id.ll_comment_pictures, 33);
        sViewsWithIds.put(R.id.rl_reply, 34);
        sViewsWithIds.put(R.id.tv_replay_time, 35);
        sViewsWithIds.put(R.id.tv_replay, 36);
    }
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;

    /**
     * 37 is the array size: 36 id slots plus slot 0 for the root. Adding a view with an id needs a
     * new sViewsWithIds entry, a larger count here, and a new constructor argument.
     */
    public FragmentCouponOrderDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Maps array slots to constructor parameters in field order. For example, R.id.btn_action was
     * put at 10, so bindings[10] is cast to SuperButton and becomes btnAction, the first view
     * parameter.
     */
    private FragmentCouponOrderDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.allen.library.SuperButton) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[33]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[7]
            , (android.widget.RatingBar) bindings[31]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the layout marker tag on the root before setRootTag attaches this binding to it,
        // which is how DataBindingUtil.getBinding later finds the binding from the view.
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, even though that pass has nothing to
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0 is set, because with no variables there is no other flag to mark.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a binding pass instead of running executeBindings synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from invalidateAll until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so the id and value are ignored, and true is
        // returned for any input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock, so a concurrent invalidateAll is either taken
        // now or left for the next pass; the copied value is never used because no view depends on
        // a variable.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
