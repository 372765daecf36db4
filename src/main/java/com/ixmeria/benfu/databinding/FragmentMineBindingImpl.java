/*
 * Collects the ten exposed views of fragment_mine in one pass over the inflated tree.
 * sViewsWithIds gives each id a slot from 1 to 10, and mapBindings fills an 11-slot array with the
 * root LinearLayout at 0. The private constructor hands the slots to the parent in its parameter
 * order. With no variables or expressions, rebinding only sets and clears mDirtyFlags.
 */
package com.ixmeria.benfu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixmeria.benfu.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is reserved for the root. line_head takes slot 1 and is passed first because
        // lineHead is the parent's first view parameter.
        sViewsWithIds.put(R.id.line_head, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.tv_hint, 4);
        sViewsWithIds.put(R.id.setv_version, 5);
        sViewsWithIds.put(R.id.setv_money, 6);
        sViewsWithIds.put(R.id.setv_qq, 7);
        sViewsWithIds.put(R.id.setv_wx, 8);
        sViewsWithIds.put(R.id.setv_app, 9);
        sViewsWithIds.put(R.id.logout, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in parameter order, not slot order; for example setvApp is the third
        // argument and comes from slot 9, logout is the second and comes from slot 10.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[10]
            , (com.ixmeria.benfu.widget.SettingItemView) bindings[9]
            , (com.ixmeria.benfu.widget.SettingItemView) bindings[6]
            , (com.ixmeria.benfu.widget.SettingItemView) bindings[7]
            , (com.ixmeria.benfu.widget.SettingItemView) bindings[5]
            , (com.ixmeria.benfu.widget.SettingItemView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be retrieved from the view later.
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, since there are no variables, and any id reports success.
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
