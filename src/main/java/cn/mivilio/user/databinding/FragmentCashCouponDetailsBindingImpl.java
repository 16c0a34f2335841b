/*
 * Concrete binding for fragment_cash_coupon_details. A static table assigns twelve view ids to
 * slots 1 to 12 of the array built by mapBindings, with the ConstraintLayout root in slot 0. The
 * constructor casts each slot into the base-class constructor and then schedules one rebind. No
 * variables or observable fields are handled, so only the lock-guarded dirty flags change.
 */
package cn.mivilio.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mivilio.user.R;

import com.allen.library.SuperButton;

public class FragmentCashCouponDetailsBindingImpl extends FragmentCashCouponDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view id to slot, for example R.id.btn_buy to 12, so bindings[12] becomes btnBuy.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_coupon_info, 1);
        sViewsWithIds.put(R.id.tv_shop_name, 2);
        sViewsWithIds.put(R.id.tv_coupon_name, 3);
        sViewsWithIds.put(R.id.tv_coupon_desc, 4);
        sViewsWithIds.put(R.id.tv_buy_title, 5);
        sViewsWithIds.put(R.id.tv_valid_time, 6);
        sViewsWithIds.put(R.id.tv_use_time, 7);
        sViewsWithIds.put(R.id.tv_desc, 8);
        sViewsWithIds.put(R.id.ll_buy_bg, 9);
        sViewsWithIds.put(R.id.tv_price, 10);
        sViewsWithIds.put(R.id.tv_original_price, 11);
        sViewsWithIds.put(R.id.btn_buy, 12);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * All bits set means a rebind is pending from the start.
     */
    private long mDirtyFlags = -1L;

    public FragmentCashCouponDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 13 slots: the root plus twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes,
                sViewsWithIds));
    }

    private FragmentCashCouponDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The casts must follow the slot table, for example tv_price maps to 10 and is passed as
        // tvPrice.
        super(bindingComponent, root, 0, (SuperButton) bindings[12], (FrameLayout) bindings[1],
                (LinearLayout) bindings[9], (TextView) bindings[5], (TextView) bindings[4],
                (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[11],
                (TextView) bindings[10], (TextView) bindings[2], (TextView) bindings[7],
                (TextView) bindings[6]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root tag before setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags mean a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock ends the pending state; no view is updated.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
