/*
 * Concrete binding for the clock layout: a ConstraintLayout root at slot 0, a FlexboxLayout at
 * slot 1, and views at slots 2 to 4 that are each wrapped in an ItemClockViewBinding. mapBindings
 * fills a five-slot array once, and the private constructor turns slots 2 to 4 into child bindings
 * before handing them to the base fields. There are no variables and no observed fields, so the
 * dirty flag only marks a pending pass, and executeBindings clears it without binding anything.
 */
package com.prilania.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ViewClock2BindingImpl extends ViewClock2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no include entries, so the three items are found as plain views by id and
        // wrapped in the constructor.
        sIncludes = null;
        // Ids map to slots 2 to 4, the indices that the private constructor wraps as child
        // bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.feitian.cslgsd.R.id.item_hour, 2);
        sViewsWithIds.put(com.feitian.cslgsd.R.id.item_minute, 3);
        sViewsWithIds.put(com.feitian.cslgsd.R.id.item_second, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView1;

    public ViewClock2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewClock2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 0; each child is built with ItemClockViewBinding.bind on its mapped view,
        // and a slot that mapBindings left null gives a null child instead of an exception.
        super(bindingComponent, root, 0
            , (bindings[2] != null) ? com.prilania.base.databinding.ItemClockViewBinding.bind((View) bindings[2]) : null
            , (bindings[3] != null) ? com.prilania.base.databinding.ItemClockViewBinding.bind((View) bindings[3]) : null
            , (bindings[4] != null) ? com.prilania.base.databinding.ItemClockViewBinding.bind((View) bindings[4]) : null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        // The tags of the root and the FlexboxLayout are cleared once both are held in fields.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets flag 0 and schedules the first pass, which only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag and covers everything.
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
        // The children are not consulted, so their state does not count as pending here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set and the value is ignored, because the layout has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observed fields exist, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; the three child bindings are not rebound from
            // here.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
