/*
 * Binds a container layout that holds a FragmentContainerView and has no data variables. The
 * public constructor maps two slots: the CustomLinearLayout at 0 and, found by its id, the
 * fragment host at 1. The private constructor passes both to ContainerBinding, clears the tag on
 * the inherited container view and registers the root. The dirty flag only records whether a
 * rebind is pending, and executeBindings just resets it.
 */
package com.valterio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valterio.android.R;
import com.valterio.android.view.CustomLinearLayout;

public class MineFragmentBinding extends ContainerBinding {

    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public MineFragmentBinding(DataBindingComponent unused, View view) {
        this(unused, view, ViewDataBinding.mapBindings(unused, view, 2, bindingComponent, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private MineFragmentBinding(DataBindingComponent dataBindingComponent, View root, Object aobj[]) {
        super(dataBindingComponent, root, 0, (FragmentContainerView) aobj[1], (CustomLinearLayout) aobj[0]);
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Puts the fragment host, found by its id, into slot 1, which the private constructor
        // casts to FragmentContainerView.
        sViewsWithIds.put(R.id.mine_nav_host_fragment, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
