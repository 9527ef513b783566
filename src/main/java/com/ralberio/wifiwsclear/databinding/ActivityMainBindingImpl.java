/*
 * Maps the views of activity_main into a four-slot array, hands the three views with ids to the
 * holder's fields and keeps the root LinearLayout for itself. The constructor collects the views,
 * tags the root and calls invalidateAll, which sets one dirty bit and asks for a rebind. The pass
 * that follows, executeBindings, only clears the bits, and hasPendingBindings reports whether any
 * are still set. There are no variables or observed fields, so setVariable and onFieldChange
 * change nothing.
 */
package com.ralberio.wifiwsclear.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralberio.wifiwsclear.R;

/**
 * Concrete binding for activity_main. It has no expressions, so a binding pass only clears the
 * dirty flag.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * There are no included layouts, so mapBindings looks up only the ids mapped below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3, in layout order; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.home, 2);
        sViewsWithIds.put(R.id.tool, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        // Every read and write of mDirtyFlags takes this binding's lock.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 = root slot 0 plus the 3 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type in the layout, or construction fails with a
     * ClassCastException.
     */
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order (by name), not slot order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried once mapping is done; setRootTag then records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit 1, so hasPendingBindings
                // stays true until executeBindings runs.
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
        // Returns true for any id, though the value is never stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
