// Stand-in for androidx data binding's DataBinderMapper (runtime not served): picks the binding class for a layout.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Unlike the library class, it has no abstract getLayoutId(String) or convertBrIdToString(int) to
 * implement.
 */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** Mappers of the libraries this one depends on; they are asked after it. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
