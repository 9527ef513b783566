/*
 * Fills the privacy row from a ToolBean, putting its icon resource in the image view and its name
 * in the text view. setData or setVariable stores the bean, sets bit 0x1 and asks for a rebind.
 * executeBindings takes and resets the bits under the lock, then writes both views when either bit
 * is set.
 */
package com.ralberio.wifiwsclear.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows data's icon and name. Dirty bits: 0x1 is data replaced, 0x2 is full invalidate.
 */
public class ItemTool2BindingImpl extends ItemTool2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTool2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root 0 and the bound views 1 to 2, found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 must be the image view and slot 2 the text view, matching the order that mapBindings
     * gives for this layout.
     */
    private ItemTool2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // The binding tag that let mapBindings locate the view is removed now that the view is
        // held.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Without this request, a row never given a bean would keep whatever the layout itself
        // shows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; any bit within 0x3 triggers a full evaluation.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings runs after construction or a setData.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ralberio.wifiwsclear.BR.data == variableId) {
            setData((com.ralberio.wifiwsclear.data.ToolBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.ralberio.wifiwsclear.data.ToolBean Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x1 joins any pending 0x2, so a bean replaced during a full invalidate still gives
            // one full pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ralberio.wifiwsclear.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed with zero local fields, so no change here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // One lock over the read and the reset means bits set by a later setData survive for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataIcon = 0;
        java.lang.String dataName = null;
        com.ralberio.wifiwsclear.data.ToolBean data = mData;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null data the defaults stand.
            if (data != null) {
                // read data.icon
                dataIcon = data.getIcon();
                // read data.name
                dataName = data.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setImageResource(dataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
        }
    }
}
