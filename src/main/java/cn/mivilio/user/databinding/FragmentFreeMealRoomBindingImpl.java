/*
 * Finds the twelve id'd views of fragment_free_meal_room in an inflated tree and hands them to
 * FragmentFreeMealRoomBinding. The public constructor has mapBindings walk the root and fill a
 * 13-slot array. Slot 0 holds the root LinearLayout, and slots 1 to 12 are filled as sViewsWithIds
 * says. The private constructor then casts each slot into the parent's fields. Rebind state is one
 * dirty-flag word under the instance lock: invalidateAll sets it and schedules a pass,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package cn.mivilio.user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.mivilio.user.R;

/**
 * Binds views only, because the layout has no variables to watch.
 */
public class FragmentFreeMealRoomBindingImpl extends FragmentFreeMealRoomBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its array slot. For example, R.id.tv_user_name maps to 5, so
     * bindings[5] becomes tvUserName. Numbering starts at 1 because slot 0 is kept for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_back, 1);
        sViewsWithIds.put(R.id.tv_shop_name, 2);
        sViewsWithIds.put(R.id.ll_prize_record, 3);
        sViewsWithIds.put(R.id.iv_user_head_pic, 4);
        sViewsWithIds.put(R.id.tv_user_name, 5);
        sViewsWithIds.put(R.id.tv_luck_value, 6);
        sViewsWithIds.put(R.id.iv_joined_flag, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.danmaku_view, 9);
        sViewsWithIds.put(R.id.ll_online_user_form, 10);
        sViewsWithIds.put(R.id.btn_on_line_people_panel_toggle, 11);
        sViewsWithIds.put(R.id.rv_on_line_people, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFreeMealRoomBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root plus the twelve ids. A smaller size would leave no slot
        // 12 for rv_on_line_people.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentFreeMealRoomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so the indices jump. The
        // local field count is 0 because no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (master.flame.danmaku.ui.widget.DanmakuView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on
        // the same view returns this instance.
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass, so hasPendingBindings is true from
        // construction until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since the layout has no variables or fields needing bits of
                // their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    /**
     * Returns false for every callback, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. An invalidateAll from another thread is
        // then either taken in this pass or left set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
