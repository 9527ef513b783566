/*
 * Fills the Wi-Fi speed screen's four text views from the WifiSpeedBean held in the view model's
 * wifiLiveData. Dirty bits track what changed: 0x1 the LiveData, 0x2 the bean, 0x4 the model set
 * through setVm, and 0x8 a full invalidate. setVm and the change callbacks set these bits and
 * request a rebind. executeBindings later reads and clears the bits, re-registers the LiveData and
 * the bean as observed fields 0 and 1, and rebuilds every text.
 */
package com.ralberio.wifiwsclear.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralberio.wifiwsclear.R;

public class ActivityWifiSpeedBindingImpl extends ActivityWifiSpeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only titleView and speedDialView need an id lookup. Slots 1 to 4 go to the four text
        // views that carry binding expressions, and slot 0 goes to the root, so mapBindings gets 7
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 5);
        sViewsWithIds.put(R.id.speedDialView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmWifiLiveDataGetValueSpeedUpTransformToUnit = null;
        java.lang.String vmWifiLiveDataGetValueSpeedUpTransformToSize = null;
        java.lang.String vmWifiLiveDataGetValueIsSpeedText = null;
        com.ralberio.wifiwsclear.ui.home.WifiViewModel vm = mVm;
        long vmWifiLiveDataGetValueSpeedUp = 0;
        boolean vmWifiLiveDataGetValueIsSpeed = false;
        java.lang.String upSizeText = null;
        java.lang.String vmWifiLiveDataGetValueSpeedDownTransformToSize = null;
        java.lang.String vmWifiLiveDataGetValueSsid = null;
        long vmWifiLiveDataGetValueSpeedDown = 0;
        com.ralberio.wifiwsclear.data.WifiSpeedBean vmWifiLiveDataGetValue = null;
        java.lang.String vmWifiLiveDataGetValueSpeedDownTransformToUnit = null;
        java.lang.String downSizeText = null;
        androidx.lifecycle.LiveData<com.ralberio.wifiwsclear.data.WifiSpeedBean> vmWifiLiveData = null;

        // The 0xf mask covers all four source bits, and any one of them recomputes every text.
        if ((dirtyFlags & 0xfL) != 0) {



                if (vm != null) {
                    // read vm.wifiLiveData
                    vmWifiLiveData = vm.getWifiLiveData();
                }
                // Observed field 0 is re-registered on each pass, so the binding follows a
                // replaced model or LiveData; passing null drops the earlier observer.
                updateLiveDataRegistration(0, vmWifiLiveData);


                if (vmWifiLiveData != null) {
                    // read vm.wifiLiveData.getValue()
                    vmWifiLiveDataGetValue = vmWifiLiveData.getValue();
                }
                // Observed field 1 watches the bean itself, so its change events arrive in
                // onChangeVmWifiLiveDataGetValue.
                updateRegistration(1, vmWifiLiveDataGetValue);


                // If there is no model, no LiveData or no value, the defaults stay: both speeds 0,
                // isSpeed false and ssid null.
                if (vmWifiLiveDataGetValue != null) {
                    // read vm.wifiLiveData.getValue().speedUp
                    vmWifiLiveDataGetValueSpeedUp = vmWifiLiveDataGetValue.getSpeedUp();
                    // read vm.wifiLiveData.getValue().isSpeed
                    vmWifiLiveDataGetValueIsSpeed = vmWifiLiveDataGetValue.isSpeed();
                    // read vm.wifiLiveData.getValue().speedDown
                    vmWifiLiveDataGetValueSpeedDown = vmWifiLiveDataGetValue.getSpeedDown();
                    // read vm.wifiLiveData.getValue().ssid
                    vmWifiLiveDataGetValueSsid = vmWifiLiveDataGetValue.getSsid();
                }
            if((dirtyFlags & 0xfL) != 0) {
                if(vmWifiLiveDataGetValueIsSpeed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                    // transformToUnit and transformToSize are both applied to the same speed
                    // value. With no bean present, they receive 0.
                    vmWifiLiveDataGetValueSpeedUpTransformToUnit = com.ralberio.wifiwsclear.base.ext.LongKt.transformToUnit(vmWifiLiveDataGetValueSpeedUp);
                    vmWifiLiveDataGetValueSpeedUpTransformToSize = com.ralberio.wifiwsclear.base.ext.LongKt.transformToSize(vmWifiLiveDataGetValueSpeedUp);

                    // Chooses between two fixed labels: the first when isSpeed is true, and the
                    // second otherwise, including when no bean is present.
                    vmWifiLiveDataGetValueIsSpeedText = vmWifiLiveDataGetValueIsSpeed ? "\u5f00\u59cb\u6d4b\u901f" : "\u6d4b\u901f\u4e2d";

                    vmWifiLiveDataGetValueSpeedDownTransformToUnit = com.ralberio.wifiwsclear.base.ext.LongKt.transformToUnit(vmWifiLiveDataGetValueSpeedDown);
                    vmWifiLiveDataGetValueSpeedDownTransformToSize = com.ralberio.wifiwsclear.base.ext.LongKt.transformToSize(vmWifiLiveDataGetValueSpeedDown);

                    // label + unit + "/S", then the size on the next line
                    upSizeText = "\u4e0a\u4f20" + vmWifiLiveDataGetValueSpeedUpTransformToUnit + "/S\n" + vmWifiLiveDataGetValueSpeedUpTransformToSize;
                    // String concatenation means both size texts are non-null even with no bean,
                    // ending in "/S\n" followed by transformToSize(0).
                    downSizeText = "\u4e0b\u8f7d" + vmWifiLiveDataGetValueSpeedDownTransformToUnit + "/S\n" + vmWifiLiveDataGetValueSpeedDownTransformToSize;
        }
        // Texts are pushed only on passes where at least one of the four source bits was set.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downSize, downSizeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ssid, vmWifiLiveDataGetValueSsid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startingSpeed, vmWifiLiveDataGetValueIsSpeedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upSize, upSizeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWifiSpeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the highest slot index, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWifiSpeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 2 observed fields, the LiveData as 0 and its bean as 1, which match the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.ralberio.wifiwsclear.util.SpeedDialView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.ralberio.wifiwsclear.base.widget.TitleView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The views fed by expressions have their tags cleared after mapping, as does the root
        // below.
        this.downSize.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ssid.setTag(null);
        this.startingSpeed.setTag(null);
        this.upSize.setTag(null);
        setRootTag(root);
        // The constructor starts with bit 0x8, so the first executeBindings fills all texts even
        // before setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies within the 0xf mask, so a full invalidate recomputes everything.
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
        // Only BR.vm is accepted. Any other id returns false to tell the caller nothing was set,
        // and a value of the wrong type fails on the cast.
        if (com.ralberio.wifiwsclear.BR.vm == variableId) {
            setVm((com.ralberio.wifiwsclear.ui.home.WifiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x4, notifies listeners of BR.vm, then schedules a rebind. The
     * LiveData registration itself is redone in executeBindings.
     */
    public void setVm(@Nullable com.ralberio.wifiwsclear.ui.home.WifiViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ralberio.wifiwsclear.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the slots registered in executeBindings. Returning true tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmWifiLiveData((androidx.lifecycle.LiveData<com.ralberio.wifiwsclear.data.WifiSpeedBean>) object, fieldId);
            case 1 :
                return onChangeVmWifiLiveDataGetValue((com.ralberio.wifiwsclear.data.WifiSpeedBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmWifiLiveData(androidx.lifecycle.LiveData<com.ralberio.wifiwsclear.data.WifiSpeedBean> VmWifiLiveData, int fieldId) {
        // Only BR._all marks bit 0x1. Any other field id returns false and schedules nothing.
        if (fieldId == com.ralberio.wifiwsclear.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWifiLiveDataGetValue(com.ralberio.wifiwsclear.data.WifiSpeedBean VmWifiLiveDataGetValue, int fieldId) {
        // A bean change reported with a specific property id is ignored; only BR._all marks bit
        // 0x2 and leads to a rebind.
        if (fieldId == com.ralberio.wifiwsclear.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
