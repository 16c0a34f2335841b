/*
 * Builds the shop info binding from an inflated view tree and tracks whether a rebind is pending.
 * The public constructor has mapBindings collect views into an eleven-slot array, with slot 0 for
 * the root and slots 1 to 10 as listed in sViewsWithIds. The private constructor then hands those
 * slots to the parent's fields. A single dirty bit is the only state: invalidateAll sets it and
 * executeBindings clears it, both under the object's lock. With no variables or watched fields, a
 * rebind writes nothing to the views.
 */
package cn.mivilio.user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.mivilio.user.R;

/**
 * Binds views only, because the layout has no variables to watch.
 */
public class FragmentShopInfoBindingImpl extends FragmentShopInfoBinding  {

    /**
     * No included layouts, so mapBindings relies on sViewsWithIds alone.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; for example R.id.btn_license goes to
     * slot 5, which the private constructor casts to LinearLayout and passes as btnLicense.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_location, 1);
        sViewsWithIds.put(R.id.tv_business_time, 2);
        sViewsWithIds.put(R.id.tv_floor_space, 3);
        sViewsWithIds.put(R.id.rv_shop_pics, 4);
        sViewsWithIds.put(R.id.btn_license, 5);
        sViewsWithIds.put(R.id.tv_licence_label, 6);
        sViewsWithIds.put(R.id.btn_score, 7);
        sViewsWithIds.put(R.id.tv_score, 8);
        sViewsWithIds.put(R.id.btn_video, 9);
        sViewsWithIds.put(R.id.tv_video_label, 10);
    }
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;

    public FragmentShopInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is the ten ids plus the root at slot 0; every index put in sViewsWithIds
        // must be below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentShopInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing observable is watched. Arguments follow
        // the parent's parameter order, not slot order, so each slot index here must match the id
        // put for it in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the layout's root view itself.
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        // The root's plain tag is cleared first, then setRootTag ties this binding to the root so
        // DataBindingUtil can find it from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the field's all-ones start value with a single pending bit and asks for the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending; within this class only executeBindings sets
            // the flags back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the method reports true for every id, known or not.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means an invalidateAll that runs after this block
        // leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
