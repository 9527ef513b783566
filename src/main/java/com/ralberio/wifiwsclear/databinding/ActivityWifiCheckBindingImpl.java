/*
 * Concrete binding for the Wi-Fi check layout. A static table gives each of its 16 id-bearing
 * views a slot number, and mapBindings fills a 17-element array with the root at slot 0. The
 * private constructor casts each slot to its view type and hands it to the parent's fields. With
 * no variables and no observed fields, executeBindings merely clears the dirty flags that
 * invalidateAll set.
 */
package com.ralberio.wifiwsclear.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralberio.wifiwsclear.R;

public class ActivityWifiCheckBindingImpl extends ActivityWifiCheckBinding {

    /**
     * No included layouts, so only the id table below drives slot assignment.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 16, and slot 0 is reserved for the root, which is why
        // mapBindings is asked for 17 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.lottie, 2);
        sViewsWithIds.put(R.id.frame, 3);
        sViewsWithIds.put(R.id.rvCheck, 4);
        sViewsWithIds.put(R.id.expandableListView, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.del, 7);
        sViewsWithIds.put(R.id.textLoading, 8);
        sViewsWithIds.put(R.id.success, 9);
        sViewsWithIds.put(R.id.rvSuccess, 10);
        sViewsWithIds.put(R.id.pingResult, 11);
        sViewsWithIds.put(R.id.sendCount, 12);
        sViewsWithIds.put(R.id.updateCount, 13);
        sViewsWithIds.put(R.id.lose, 14);
        sViewsWithIds.put(R.id.pingjun, 15);
        sViewsWithIds.put(R.id.ping, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


    public ActivityWifiCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the largest slot index, 16, plus one. A view added to the table with a higher slot
        // needs this count raised, or it would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityWifiCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields. The arguments follow the parent constructor's parameter
        // order, not slot order; for example, del comes from slot 7 and expandableListView from
        // slot 5.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.ExpandableListView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.ralberio.wifiwsclear.base.widget.TitleView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Slot 0 is the ConstraintLayout root; the cast fails if the layout's root changes type.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists because nothing is observed. Setting it makes
                // hasPendingBindings true until the next executeBindings.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
