// Stand-in for androidx data binding's DataBinderMapper (runtime not served): picks the binding class for a layout.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** Layout id for a "layout/name_0" tag; 0 when this mapper does not know it. */
    public int getLayoutId(String tag) {
        return 0;
    }

    /** Name of a BR id; null when this mapper does not know it. */
    public String convertBrIdToString(int id) {
        return null;
    }

    /** Mappers of the libraries this one depends on; they are asked after it. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
