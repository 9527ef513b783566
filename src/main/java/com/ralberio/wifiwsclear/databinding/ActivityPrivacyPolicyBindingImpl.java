/*
 * Maps the views of activity_privacy_policy into a three-slot array, passes the TitleView and the
 * text view to the holder's fields and keeps the root LinearLayout. Construction ends in
 * invalidateAll, which sets dirty bit 1 and requests a rebind. executeBindings then resets the
 * flags to 0, and hasPendingBindings stays false until the next invalidateAll. Values given to
 * setVariable are dropped, and onFieldChange never asks for a rebind because nothing is observed.
 */
package com.ralberio.wifiwsclear.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralberio.wifiwsclear.R;

/**
 * Concrete binding for activity_privacy_policy. It only maps views.
 */
public class ActivityPrivacyPolicyBindingImpl extends ActivityPrivacyPolicyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 2, in layout order; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.content, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        // The lock keeps this reset from interleaving with invalidateAll and hasPendingBindings,
        // which take the same lock.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


    public ActivityPrivacyPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 = root slot 0 plus the 2 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Traced: content comes from bindings[2] and titleView from bindings[1], as sViewsWithIds
     * assigns them.
     */
    private ActivityPrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order (by name), not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.ralberio.wifiwsclear.base.widget.TitleView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true whatever the id; the layout has no variable to hold the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 was passed to the superclass, so no field change can mark this
        // binding dirty.
        return false;
    }

}
