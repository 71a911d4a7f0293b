/*
 * Binds a ConstraintLayout screen with an included toolbar binding, a recycler, a delete text view
 * and a frame container, and declares no layout variables. The public constructor has mapBindings
 * walk the root view once and fill a five-slot array using the slot numbers in sIncludes and
 * sViewsWithIds. The private constructor then casts those slots into the base-class fields. One
 * dirty-flag long, guarded by the instance lock, is shared by invalidateAll, onChangeInclude and
 * executeBindings, and each of these also acts on the included toolbar so both are rebound
 * together.
 */
package com.prilania.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VbstActivityAdmImageBindingImpl extends VbstActivityAdmImageBinding {

    /**
     * Slot 0 is the root, whose include of view_toolbar lands in slot 1; the size of 5 must match
     * the count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {com.feitian.cslgsd.R.layout.view_toolbar});
        // Maps view ids to slots 2 to 4, the same indices the private constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.feitian.cslgsd.R.id.recycler, 2);
        sViewsWithIds.put(com.feitian.cslgsd.R.id.tv_delete, 3);
        sViewsWithIds.put(com.feitian.cslgsd.R.id.container, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VbstActivityAdmImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VbstActivityAdmImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included toolbar, which
        // onFieldChange watches.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the toolbar binding, so the two stay linked after
        // construction.
        setContainedBinding(this.include);
        setRootTag(root);
        // Sets the dirty flags and schedules the first pass, so the views are bound even if
        // nothing else ever triggers a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set here; the toolbar is invalidated by its own call on the next
                // line instead of through flag 0.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here too, so a caller checking this
        // binding sees both.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and the value is
        // dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar uses the same lifecycle owner as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding reserved by the count of 1 passed to super.
                return onChangeInclude((com.viterbi.common.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.viterbi.common.databinding.ViewToolbarBinding Include, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 (include); returning true tells the caller that a rebind is
                    // needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before binding, so a change that arrives during
            // the pass sets them again and causes another pass.
            mDirtyFlags = 0;
        }
        // Nothing of its own is bound; only the toolbar's pending bindings run.
        executeBindingsOn(include);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
