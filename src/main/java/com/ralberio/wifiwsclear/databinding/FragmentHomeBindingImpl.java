/*
 * Keeps one text view of the home fragment in step with the delay of the latest bean from a
 * WifiViewModel's LiveData. setVm and the two change callbacks only set bits in mDirtyFlags under
 * the object lock and ask for a rebind. executeBindings later takes and clears those bits,
 * re-reads vm, its LiveData and the bean, re-registers observers on them, and writes the text. The
 * constructor maps the views once and ends with invalidateAll, so a first pass always runs.
 */
package com.ralberio.wifiwsclear.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralberio.wifiwsclear.R;

/**
 * Shows vm.wifiLiveData's delay as "<n>ms" in the text view of slot 1, which has no id.
 * Dirty bits: 0x1 is LiveData changed, 0x2 is bean changed, 0x4 is vm replaced, and 0x8 is full
 * invalidate.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 5; slot 1 is the bound delay text, found by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wifiState, 2);
        sViewsWithIds.put(R.id.speed, 3);
        sViewsWithIds.put(R.id.scan, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView mboundView1;

    @Override
    protected void executeBindings() {
        // Copying the flags and zeroing them inside the lock means a change flagged while this
        // pass runs sets a fresh bit and gets a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralberio.wifiwsclear.ui.home.WifiViewModel vm = mVm;
        androidx.lifecycle.LiveData<com.ralberio.wifiwsclear.data.WifiSpeedBean> vmWifiLiveData = null;
        com.ralberio.wifiwsclear.data.WifiSpeedBean vmWifiLiveDataGetValue = null;
        long vmWifiLiveDataGetValueDelay = 0;
        java.lang.String vmWifiLiveDataGetValueDelayText = null;

        // The mask covers all four bits, so any change re-reads the whole chain; a bean change
        // alone (0x2) still re-reads vm and its LiveData.
        if ((dirtyFlags & 0xfL) != 0) {

                // With a null vm the LiveData and the bean stay null and the delay stays 0.
                if (vm != null) {
                    // read vm.wifiLiveData
                    vmWifiLiveData = vm.getWifiLiveData();
                }
                // Slot 0 observes the LiveData; registering null drops a previous observer.
                updateLiveDataRegistration(0, vmWifiLiveData);

                if (vmWifiLiveData != null) {
                    // read vm.wifiLiveData.getValue()
                    vmWifiLiveDataGetValue = vmWifiLiveData.getValue();
                }
                // Slot 1 observes the bean itself.
                updateRegistration(1, vmWifiLiveDataGetValue);

                if (vmWifiLiveDataGetValue != null) {
                    // read vm.wifiLiveData.getValue().delay
                    vmWifiLiveDataGetValueDelay = vmWifiLiveDataGetValue.getDelay();
                }
                // With no bean the delay stays 0 and "0ms" is shown.
                vmWifiLiveDataGetValueDelayText = vmWifiLiveDataGetValueDelay + "ms";
        }
        // Same mask as above, so the text is written on every pass that had a dirty bit.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmWifiLiveDataGetValueDelayText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root 0, the bound delay text 1, and the four ids 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 must match the registration ids 0 and 1 used in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags are cleared once mapBindings has used them to find the views.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This sets 0x8, so the first pass fills the text even before any vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit.
                mDirtyFlags = 0x8L;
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
        // Only BR.vm is accepted; any other id returns false and nothing is stored.
        if (com.ralberio.wifiwsclear.BR.vm == variableId) {
            setVm((com.ralberio.wifiwsclear.ui.home.WifiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralberio.wifiwsclear.ui.home.WifiViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps bits already pending from the LiveData or the bean.
            mDirtyFlags |= 0x4L;
        }
        // Listeners on this binding hear that vm changed before the rebind is requested.
        notifyPropertyChanged(com.ralberio.wifiwsclear.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids here match the registration slots 0 and 1 used in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmWifiLiveData((androidx.lifecycle.LiveData<com.ralberio.wifiwsclear.data.WifiSpeedBean>) object, fieldId);
            case 1 :
                return onChangeVmWifiLiveDataGetValue((com.ralberio.wifiwsclear.data.WifiSpeedBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmWifiLiveData(androidx.lifecycle.LiveData<com.ralberio.wifiwsclear.data.WifiSpeedBean> VmWifiLiveData, int fieldId) {
        // Only a whole-object change marks the binding dirty; any other field id returns false and
        // no rebind follows.
        if (fieldId == com.ralberio.wifiwsclear.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWifiLiveDataGetValue(com.ralberio.wifiwsclear.data.WifiSpeedBean VmWifiLiveDataGetValue, int fieldId) {
        // Same rule for the bean: a change to one named field is ignored, and only BR._all sets
        // 0x2.
        if (fieldId == com.ralberio.wifiwsclear.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
