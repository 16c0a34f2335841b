/*
 * Builds the concrete binding for the personal page layout. A static id-to-slot table guides one
 * walk of the inflated tree; the resulting array feeds the parent constructor, and the binding is
 * then stored on the root view. A single dirty flag, locked on the object, is set at creation and
 * by invalidateAll and cleared by executeBindings. The layout has no variables and no observed
 * fields, so the rebind cycle only clears that flag and never touches a view.
 */
package cn.mivilio.user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.mivilio.user.R;

/**
 * Binds views only, because the layout has no variables to watch.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * Null because fragment_mine includes no other layouts, so the walk builds no nested bindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id'd view a slot in the array from mapBindings, with slot 0 held for the root.
     * For example, R.id.rl_un_login_header maps to 1 and becomes rlUnLoginHeader, and
     * R.id.rl_about maps to 19 and becomes rlAbout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_un_login_header, 1);
        sViewsWithIds.put(R.id.btn_login, 2);
        sViewsWithIds.put(R.id.rl_login_header, 3);
        sViewsWithIds.put(R.id.iv_user_head_pic, 4);
        sViewsWithIds.put(R.id.tv_nick_name, 5);
        sViewsWithIds.put(R.id.tv_message_center, 6);
        sViewsWithIds.put(R.id.tv_free_num, 7);
        sViewsWithIds.put(R.id.tv_lucky_value, 8);
        sViewsWithIds.put(R.id.tv_exchange_value, 9);
        sViewsWithIds.put(R.id.rl_mine_wallet, 10);
        sViewsWithIds.put(R.id.rl_coupon, 11);
        sViewsWithIds.put(R.id.rl_free_vip_card, 12);
        sViewsWithIds.put(R.id.rl_address, 13);
        sViewsWithIds.put(R.id.rl_invite, 14);
        sViewsWithIds.put(R.id.rl_water_gas, 15);
        sViewsWithIds.put(R.id.rl_video, 16);
        sViewsWithIds.put(R.id.it_feedback, 17);
        sViewsWithIds.put(R.id.rl_service, 18);
        sViewsWithIds.put(R.id.rl_about, 19);
    }
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;

    public FragmentMineBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots are the root plus the nineteen ids. This count has to grow with any new id
        // entry, or the highest cast would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slots are taken out of
        // order; btnLogin comes first but reads bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (cn.mivilio.base.widget.ItemView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The cast requires the layout's outer view to be a NestedScrollView; any other root type
        // throws here.
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        // Removes the tag used to locate the root during the walk, and setRootTag then records
        // this binding on the root for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has just set the flag to all ones after super returned. This
        // replaces it with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the object's lock because a plain long write is not atomic in Java and the
        // flag is shared by these methods.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or invalidateAll until executeBindings runs and zeroes the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field was ever registered with the base class.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The copy in dirtyFlags is read under the lock and then left unused; clearing mDirtyFlags
        // is the only lasting change.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
