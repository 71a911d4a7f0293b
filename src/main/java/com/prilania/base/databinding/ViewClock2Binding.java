/*
 * Declares the data-binding base type for a clock layout. It holds three included item bindings,
 * for hour, minute and second, as final fields. The static bind and inflate overloads all route to
 * the ViewDataBinding helpers with the view_clock2 layout id, supply the default
 * DataBindingComponent when the caller gives none, and cast the result. ViewClock2BindingImpl
 * passes the three child bindings in through the protected constructor.
 */
package com.prilania.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.feitian.cslgsd.R;

@SuppressWarnings("unused")
public abstract class ViewClock2Binding extends ViewDataBinding {
    /**
     * Each field is a separate ItemClockViewBinding, so the views inside each item are reached
     * through that child rather than from this class.
     */
    @NonNull
    public final ItemClockViewBinding itemHour;

    @NonNull
    public final ItemClockViewBinding itemMinute;

    @NonNull
    public final ItemClockViewBinding itemSecond;

    protected ViewClock2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ItemClockViewBinding itemHour, ItemClockViewBinding itemMinute,
            ItemClockViewBinding itemSecond) {
        // The local field count goes to the base class to size its observed-field table;
        // ViewClock2BindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemHour = itemHour;
        this.itemMinute = itemMinute;
        this.itemSecond = itemSecond;
    }

    public static ViewClock2Binding bind(@NonNull View view) {
        // Falls back to the default component, which stays null unless one has been registered.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static @NonNull ViewClock2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The four-argument overload does the work; this one only fills in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ViewClock2Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view as the view_clock2 layout and casts the helper's result
        // to this type.
        return (ViewClock2Binding) bind(component, view, R.layout.view_clock2);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static @NonNull ViewClock2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new view is added to root; otherwise root, if given, only
        // shapes the layout params.
        return (ViewClock2Binding) inflateInternal(inflater, R.layout.view_clock2, root, attachToRoot, component);
    }

    public static @NonNull ViewClock2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed on this path, so the returned binding's root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static @NonNull ViewClock2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach; the caller places getRoot() into the view tree.
        return (ViewClock2Binding) inflateInternal(inflater, R.layout.view_clock2, null, false, component);
    }
}
