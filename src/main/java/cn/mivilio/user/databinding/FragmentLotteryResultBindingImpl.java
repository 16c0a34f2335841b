/*
 * Builds the concrete binding for the lottery result layout. A static id-to-slot table drives one
 * walk of the view tree, the views found go to the parent constructor, and the binding then
 * registers itself on the root view. A single dirty flag, guarded by the object's lock, is set at
 * creation and by invalidateAll and cleared by executeBindings. With no variables and no observed
 * fields, nothing else changes that flag, and a rebind writes to no view.
 */
package cn.mivilio.user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.mivilio.user.R;

/**
 * Binds views only, because the layout has no variables to watch.
 */
public class FragmentLotteryResultBindingImpl extends FragmentLotteryResultBinding  {

    /**
     * Null because the layout nests no included layouts, so the tree walk creates no child
     * bindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so the eight slots are the root plus these seven views; for example, R.id.btn_other
     * lands in bindings[7] and becomes btnOther.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_main_out_side, 1);
        sViewsWithIds.put(R.id.ll_lottery_result, 2);
        sViewsWithIds.put(R.id.tv_target_type, 3);
        sViewsWithIds.put(R.id.tv_winner_info, 4);
        sViewsWithIds.put(R.id.iv_prize_food, 5);
        sViewsWithIds.put(R.id.tv_prize_food, 6);
        sViewsWithIds.put(R.id.btn_other, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLotteryResultBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 must equal the highest slot in sViewsWithIds plus one, or a cast below would read
        // past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLotteryResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which matches onFieldChange never asking for a rebind.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Slot 0 is the layout's outer view; the cast fails unless that view is a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout left on the root for the tree walk, then setRootTag stores
        // this binding on the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run right after super returns, so at this point the flag still holds
        // all ones. This call replaces it with 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because the 64-bit flag is read and written from more than one method, and Java
        // does not make plain long writes atomic.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction or invalidateAll until executeBindings zeroes the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, since no observable field was registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flag under the lock is the whole effect; afterwards
        // hasPendingBindings returns false until the next invalidateAll.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
