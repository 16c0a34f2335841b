/*
 * Concrete binding for fragment_add_comment. A static table gives each of twenty view ids a slot
 * from 1 to 20 in the array that mapBindings fills; slot 0 holds the NestedScrollView root. The
 * constructor casts those slots and hands them to the base class. No binding variables or
 * observable fields are handled, so the remaining methods only keep the dirty flags, which are
 * read and written under this object's lock.
 */
package cn.mivilio.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.mivilio.base.widget.SortableNinePhotoLayout;
import cn.mivilio.base.widget.TextMultiLineEditLayout;
import cn.mivilio.user.R;
import cn.mivilio.user.widget.FaceRatingBar;

public class FragmentAddCommentBindingImpl extends FragmentAddCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts are mapped.
        sIncludes = null;
        // Maps view id to array slot, for example R.id.cb_anonymity to 5, so bindings[5] becomes
        // cbAnonymity; slot 0 stays free for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_shop_icon, 1);
        sViewsWithIds.put(R.id.tv_shop_name, 2);
        sViewsWithIds.put(R.id.tv_shop_description, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.cb_anonymity, 5);
        sViewsWithIds.put(R.id.ll_goods_picture, 6);
        sViewsWithIds.put(R.id.rl_try_this, 7);
        sViewsWithIds.put(R.id.tv_try_this, 8);
        sViewsWithIds.put(R.id.ll_grade, 9);
        sViewsWithIds.put(R.id.iv_evaluate, 10);
        sViewsWithIds.put(R.id.ll_grade_total, 11);
        sViewsWithIds.put(R.id.tv_total_grade, 12);
        sViewsWithIds.put(R.id.tv_total_level, 13);
        sViewsWithIds.put(R.id.ll_taste_grade, 14);
        sViewsWithIds.put(R.id.tv_taste_grade, 15);
        sViewsWithIds.put(R.id.tv_taste_level, 16);
        sViewsWithIds.put(R.id.ll_package_grade, 17);
        sViewsWithIds.put(R.id.tv_package_grade, 18);
        sViewsWithIds.put(R.id.tv_package_level, 19);
        sViewsWithIds.put(R.id.ll_goods, 20);
    }

    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * Starts with every bit set, so a rebind is already pending before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentAddCommentBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 21 is the array size: the root plus the twenty mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes,
                sViewsWithIds));
    }

    private FragmentAddCommentBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The casts must match the slot table, for example bindings[10] is ivEvaluate because
        // iv_evaluate maps to 10; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0, (CheckBox) bindings[5], (ImageView) bindings[10],
                (ImageView) bindings[1], (LinearLayout) bindings[20],
                (SortableNinePhotoLayout) bindings[6], (LinearLayout) bindings[9],
                (LinearLayout) bindings[11], (LinearLayout) bindings[17],
                (LinearLayout) bindings[14], (RelativeLayout) bindings[7],
                (TextMultiLineEditLayout) bindings[4], (FaceRatingBar) bindings[18],
                (TextView) bindings[19], (TextView) bindings[3], (TextView) bindings[2],
                (FaceRatingBar) bindings[15], (TextView) bindings[16],
                (FaceRatingBar) bindings[12], (TextView) bindings[13], (TextView) bindings[8]);
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the root's tag before setRootTag links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind so executeBindings runs once.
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
            // A nonzero value means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, which makes hasPendingBindings return false
        // afterwards; no view is written here.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
