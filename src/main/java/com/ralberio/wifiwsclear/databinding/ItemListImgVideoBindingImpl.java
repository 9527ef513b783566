/*
 * Binds a FileBean to an image or video row: a check image, a name text and a size text. setData,
 * reached directly or through setVariable with BR.data, stores the bean, sets bit 0x1 and requests
 * a rebind; invalidateAll sets bit 0x2. executeBindings copies and clears the flags under the
 * lock. When either bit is set, it reads name, size and check, formats the size, and updates all
 * three views in one step. The bean's own fields are not watched, so a check toggled inside the
 * same bean appears only after a new setData or invalidateAll.
 */
package com.ralberio.wifiwsclear.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows data's name and size and selects the check box when data is checked. Dirty bits: 0x1 is
 * data replaced, 0x2 is full invalidate.
 */
public class ItemListImgVideoBindingImpl extends ItemListImgVideoBinding {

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
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemListImgVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root 0 and the bound views 1 to 3, found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemListImgVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Here the slot order differs from the file row: 1 is the check image, 2 the name and 3
        // the size. The calls in executeBindings follow this order.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id but BR.data returns false and stores nothing. A value that is not a FileBean
        // fails the cast.
        if (com.ralberio.wifiwsclear.BR.data == variableId) {
            setData((com.ralberio.wifiwsclear.data.FileBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bean is stored without comparison, and each call requests a rebind even if the bean is
     * unchanged.
     */
    public void setData(@Nullable com.ralberio.wifiwsclear.data.FileBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ralberio.wifiwsclear.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshot and reset under the lock, so a setData racing with the pass
            // sets a new bit and triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        long dataSize = 0;
        boolean dataCheck = false;
        java.lang.String dataSizeTransformUnit = null;
        com.ralberio.wifiwsclear.data.FileBean data = mData;

        // Example: the constructor leaves the flags at 0x2, and 0x2 & 0x3 is nonzero, so the first
        // pass always reads the bean and fills the views.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null data the defaults stand.
            if (data != null) {
                // read data.name
                dataName = data.getName();
                // read data.size
                dataSize = data.getSize();
                // read data.check
                dataCheck = data.getCheck();
            }
            // size in bytes to "1.5MB"; a null data gives "0B"
            dataSizeTransformUnit = com.ralberio.wifiwsclear.base.ext.LongKt.transformUnit(dataSize);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean gives false here, deselecting the image so no earlier check state
            // remains.
            this.mboundView1.setSelected(dataCheck);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataSizeTransformUnit);
        }
    }
}
