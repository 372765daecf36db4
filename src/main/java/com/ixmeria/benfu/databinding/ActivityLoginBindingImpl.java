/*
 * Connects the eight id'd views of R.layout.activity_login, under a root LinearLayout, to the
 * fields of ActivityLoginBinding. The id table drives mapBindings, and the constructor reorders
 * the returned slots into the superclass parameters. It then tags the root and schedules one pass.
 * The only state is a dirty-flag long guarded by this object's lock.
 */
package com.ixmeria.benfu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixmeria.benfu.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 8 and slot 0 is the root, so the array size passed to mapBindings is
        // 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.cetAccount, 2);
        sViewsWithIds.put(R.id.cetPwd, 3);
        sViewsWithIds.put(R.id.cetCaptch, 4);
        sViewsWithIds.put(R.id.iv_captch, 5);
        sViewsWithIds.put(R.id.tvLogin, 6);
        sViewsWithIds.put(R.id.tv_register, 7);
        sViewsWithIds.put(R.id.tv_forget_pwd, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.iv_close is slot 1 but is passed fifth as the ivClose Button, while
        // slot 2 (R.id.cetAccount) is passed first.
        super(bindingComponent, root, 0
            , (com.ixmeria.benfu.widget.CusEditText) bindings[2]
            , (com.ixmeria.benfu.widget.CusEditText) bindings[4]
            , (com.ixmeria.benfu.widget.CusEditText) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // This runs after super(...) returns, when the field initializer has also run;
        // invalidateAll below then lowers the flags to 0x1.
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x1 and requests a rebind, so hasPendingBindings reports true until executeBindings
     * runs.
     */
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
