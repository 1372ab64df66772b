/*
 * Shows one DeviceState on a card. Its name, OS string and login date become text, isThisDevice is
 * passed to bindGone for the logout button, and a click on that button calls quit() on the current
 * device. setDevice and invalidateAll set bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears those bits, refreshes the texts when either bit is set, and
 * attaches the click listener only on the invalidate-all bit. The click path reads mDevice at
 * click time, so it follows later setDevice calls without being attached again.
 */
package com.github.gallevik.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.gallevik.BR;
import com.github.gallevik.R;

/**
 * This class serves as the Listener that mCallback1 is built with, and _internalCallbackOnClick is
 * its implementation.
 */
public class CardDeviceBindingImpl extends CardDeviceBinding implements com.github.gallevik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // caption is found by id at slot 5 and is never bound.
        sViewsWithIds.put(R.id.caption, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public CardDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one for each view index 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private CardDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed fields. The slots map as follows: caption 5, deviceLoginDate 3,
        // deviceModel 1, deviceSystem 2, logoutButton 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        this.deviceLoginDate.setTag(null);
        this.deviceModel.setTag(null);
        this.deviceSystem.setTag(null);
        this.logoutButton.setTag(null);
        // Slot 0 is the root FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.github.gallevik.generated.callback.OnClickListener(this, 1);
        // mCallback1 is assigned just before this call, so the pass it requests attaches a
        // non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 1 alone, which both masks in executeBindings check.
                mDirtyFlags = 0x2L;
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
        // Only BR.device is accepted; any other id returns false without a change.
        if (BR.device == variableId) {
            setDevice((com.github.gallevik.data.DeviceState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDevice(@Nullable com.github.gallevik.data.DeviceState Device) {
        // Stored before flag 0 is raised, so the requested pass reads the new device.
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.device);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a concurrent setter triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.github.gallevik.network.ApiResponse.DeviceEntry deviceData = null;
        java.lang.String deviceOs = null;
        java.lang.String deviceDataLoginDate = null;
        java.lang.String deviceDeviceName = null;
        com.github.gallevik.data.DeviceState device = mDevice;
        boolean deviceIsThisDevice = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null device leaves every text null and deviceIsThisDevice false.
                if (device != null) {
                    // read device.deviceName
                    deviceDeviceName = device.getDeviceName();
                    // read device.data
                    deviceData = device.getData();
                    // read device.os()
                    deviceOs = device.os();
                    // read device.isThisDevice()
                    deviceIsThisDevice = device.isThisDevice();
                }


                // If data is null, the login date stays null, so setText receives null and the
                // date view is emptied.
                if (deviceData != null) {
                    // read device.data.login_date
                    deviceDataLoginDate = deviceData.getLogin_date();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceLoginDate, deviceDataLoginDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceModel, deviceDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceSystem, deviceOs);
            // deviceIsThisDevice is the boolean handed to bindGone for the logout button.
            com.github.gallevik.base.ViewBinding.bindGone(this.logoutButton, deviceIsThisDevice);
        }
        // Only flag 1, set by invalidateAll or by the initial all-ones value, attaches the
        // listener; setDevice raises flag 0 only, so it never attaches the listener again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.logoutButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // device
        com.github.gallevik.data.DeviceState device = mDevice;
        // device != null
        boolean deviceJavaLangObjectNull = false;



        // sourceId is ignored because only one callback exists. Checking for null means a click
        // before any device is set does nothing.
        deviceJavaLangObjectNull = (device) != (null);
        if (deviceJavaLangObjectNull) {



            // Acts on whichever device mDevice holds at click time, not the one present when the
            // listener was attached.
            device.quit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): null
    flag mapping end*/
}
