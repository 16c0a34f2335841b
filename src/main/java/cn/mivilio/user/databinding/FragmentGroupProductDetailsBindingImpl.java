/*
 * Picks the thirteen id'd views of fragment_group_product_details out of an inflated tree and
 * passes them to FragmentGroupProductDetailsBinding. mapBindings fills a 14-slot array in which
 * slot 0 is the root NestedScrollView and slots 1 to 13 follow sViewsWithIds. The private
 * constructor casts each slot to its field type. A single dirty-flag word under the instance lock
 * records whether a pass is pending: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package cn.mivilio.user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.mivilio.user.R;

/**
 * Binds views only, because the layout has no variables to watch.
 */
public class FragmentGroupProductDetailsBindingImpl extends FragmentGroupProductDetailsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id's slot in the mapBindings array. For example, R.id.tv_shop_note maps to 13, the
     * highest slot, which becomes tvShopNote.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_product_pic, 1);
        sViewsWithIds.put(R.id.tv_product_name, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_original_price, 4);
        sViewsWithIds.put(R.id.ll_address_info, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.rb_grade, 7);
        sViewsWithIds.put(R.id.tv_grade, 8);
        sViewsWithIds.put(R.id.tv_order_count, 9);
        sViewsWithIds.put(R.id.tv_address, 10);
        sViewsWithIds.put(R.id.btn_tel, 11);
        sViewsWithIds.put(R.id.tv_goods_desc, 12);
        sViewsWithIds.put(R.id.tv_shop_note, 13);
    }
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;

    public FragmentGroupProductDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0 plus thirteen ids at 1 to 13. The size must exceed the highest
        // slot number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentGroupProductDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. That is why bindings[11], btn_tel, comes
        // first, and why the indices are not in sequence.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RatingBar) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        // The root here is a NestedScrollView, unlike the LinearLayout roots of the other layouts.
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a repeated bind on it returns this instance.
        setRootTag(root);
        // Leaves a pass pending from construction, so hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, because the layout has no variables to give separate bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing inside the lock means an invalidateAll from another thread is not lost between
        // the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
