/*
 * Typed view holder for the vbst_activity_adm_image layout. It exposes the layout's frame
 * container, the included toolbar binding, the list and the delete label as final fields, set once
 * in the constructor. Every static bind and inflate overload ends in ViewDataBinding's bind or
 * inflateInternal with this layout id and casts the result. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.prilania.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.feitian.cslgsd.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

/**
 * Abstract binding for vbst_activity_adm_image. VbstActivityAdmImageBindingImpl supplies the
 * included toolbar and the three views through this constructor.
 */
@SuppressWarnings("unused")
public abstract class VbstActivityAdmImageBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    /**
     * This field holds the binding of the included toolbar layout, not a plain view, so the
     * toolbar's own views are reached through it.
     */
    @NonNull
    public final ViewToolbarBinding include;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView tvDelete;

    protected VbstActivityAdmImageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout container, ViewToolbarBinding include,
            RecyclerView recycler, TextView tvDelete) {
        // The superclass receives the root view and the count of observed local fields before the
        // view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.include = include;
        this.recycler = recycler;
        this.tvDelete = tvDelete;
    }

    /**
     * Binds a view that is already inflated, using the default binding component.
     */
    public static VbstActivityAdmImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static @NonNull VbstActivityAdmImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static VbstActivityAdmImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the superclass which binding to build, and the result is cast to
        // this abstract type.
        return (VbstActivityAdmImageBinding) bind(component, view, R.layout.vbst_activity_adm_image);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static @NonNull VbstActivityAdmImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (VbstActivityAdmImageBinding) inflateInternal(inflater, R.layout.vbst_activity_adm_image, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, through the two-argument overload with the
     * default component.
     */
    public static @NonNull VbstActivityAdmImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static @NonNull VbstActivityAdmImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and attachToRoot false are passed, so the inflated root is returned on its
        // own.
        return (VbstActivityAdmImageBinding) inflateInternal(inflater, R.layout.vbst_activity_adm_image, null, false, component);
    }
}
