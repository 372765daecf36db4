/*
 * Builds the register binding by walking an inflated tree once and passing the views it finds to
 * the parent constructor. sViewsWithIds maps each view id to a slot of the bindings array, and
 * slot 0 holds the root LinearLayout, so mapBindings is asked for 9 slots. The layout has no
 * variables or expressions, so binding work reduces to mDirtyFlags. invalidateAll sets it and
 * schedules a pass, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.ixmeria.benfu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixmeria.benfu.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    /**
     * Null because no other layouts are included.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slots must match the indexes read in the private constructor; for example
        // cetConfirmPwd is put at 2, and bindings[2] becomes the cetConfirmPwd argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cetUser, 1);
        sViewsWithIds.put(R.id.cetConfirmPwd, 2);
        sViewsWithIds.put(R.id.cetMobile, 3);
        sViewsWithIds.put(R.id.cetVerifycode, 4);
        sViewsWithIds.put(R.id.getCode, 5);
        sViewsWithIds.put(R.id.cetQQ, 6);
        sViewsWithIds.put(R.id.cetTuijian, 7);
        sViewsWithIds.put(R.id.tvRegister, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order. The 0 passed as
        // the observed-field count matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.ixmeria.benfu.widget.CusEditText) bindings[2]
            , (com.ixmeria.benfu.widget.CusEditText) bindings[3]
            , (com.ixmeria.benfu.widget.CusEditText) bindings[6]
            , (com.ixmeria.benfu.widget.CusEditText) bindings[7]
            , (com.ixmeria.benfu.widget.CusEditText) bindings[1]
            , (com.ixmeria.benfu.widget.CusEditText) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[8]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root; setRootTag then attaches this binding to it.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Sets the dirty bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any non-zero value means a pass is pending.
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
        // No variable is stored, and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
