/*
 * Picks the data-binding class for a layout: getDataBinder compares the layout id against four
 * known layouts and builds the matching binding over the given, already inflated view and binding
 * component.
 */
package androidx.databinding;

import android.view.View;

import com.feitian.cslgsd.R;
import com.prilania.base.databinding.VbstActivityAdmImageBindingImpl;
import com.prilania.base.databinding.ViewCellBindingImpl;
import com.prilania.base.databinding.ViewClock2BindingImpl;
import com.viterbi.common.databinding.ViewToolbarBindingImpl;

/**
 * The app's layout -> binding mapper, as data binding generates it: one *BindingImpl per
 * data-binding layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.view_cell) {
            return new ViewCellBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.vbst_activity_adm_image) {
            return new VbstActivityAdmImageBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.view_clock2) {
            return new ViewClock2BindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.view_toolbar) {
            return new ViewToolbarBindingImpl(bindingComponent, view);
        }
        // Every other id falls through to null, such as activity_main, whose binding here is a
        // plain view binding.
        return null;
    }
}
