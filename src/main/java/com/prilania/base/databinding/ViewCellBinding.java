/*
 * Declares the data-binding base type for a cell layout, exposing a title text view and a
 * FlexboxLayout of icon labels as final fields. Each static bind and inflate overload routes into
 * the ViewDataBinding helpers with the view_cell layout id, passes the default
 * DataBindingComponent when none is given, and casts the result to this type. A subclass such as
 * ViewCellBindingImpl passes the views in through the protected constructor.
 */
package com.prilania.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.feitian.cslgsd.R;
import com.google.android.flexbox.FlexboxLayout;

@SuppressWarnings("unused")
public abstract class ViewCellBinding extends ViewDataBinding {
    @NonNull
    public final FlexboxLayout iconLabelContainer;

    @NonNull
    public final TextView tvTitle;

    protected ViewCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FlexboxLayout iconLabelContainer, TextView tvTitle) {
        // _localFieldCount sizes the base class's table of observed fields; ViewCellBindingImpl
        // passes 0 because the cell observes none.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconLabelContainer = iconLabelContainer;
        this.tvTitle = tvTitle;
    }

    public static ViewCellBinding bind(@NonNull View view) {
        // Uses the app-wide default component, which is null until one has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static @NonNull ViewCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ViewCellBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated, as the view_cell layout; the cast assumes the
        // helper returns a binding for that layout.
        return (ViewCellBinding) bind(component, view, R.layout.view_cell);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static @NonNull ViewCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; the binding is returned in
        // either case.
        return (ViewCellBinding) inflateInternal(inflater, R.layout.view_cell, root, attachToRoot, component);
    }

    public static @NonNull ViewCellBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates without a parent, so the result is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static @NonNull ViewCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attach set to false, the caller must add getRoot() to a container
        // itself.
        return (ViewCellBinding) inflateInternal(inflater, R.layout.view_cell, null, false, component);
    }
}
