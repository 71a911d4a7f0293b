// Stand-in for the androidx data binding runtime (androidx.databinding:databinding-runtime), which no
// registry here serves: the layout -> binding lookup that the app-supplied DataBinderMapperImpl fills in.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    /**
     * Returns the binding for the layout whose root view is {@code view}, or null when this mapper
     * does not know the layout.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);
}
