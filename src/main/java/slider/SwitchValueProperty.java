/*
 * FloatProperty exposing an OsSwitchView's progress field so that an animator can drive it.
 * setValue writes progress and invalidates the view so it redraws. A null target reads as 0 and is
 * never written.
 */
package slider;

import android.util.FloatProperty;

import com.norravo.common.osview.view.OsSwitchView;

public final class SwitchValueProperty
        extends FloatProperty {
    public SwitchValueProperty(String name) {
        super(name);
    }

    @Override
    public final Object get(Object o) {
        OsSwitchView view = (OsSwitchView) o;
        return view != null ? view.progress : 0f;
    }

    @Override
    public final void setValue(Object o, float value) {
        OsSwitchView view = (OsSwitchView) o;
        if (view != null) {
            view.progress = value;
        }
        if (view != null) {
            view.invalidate();
        }
    }
}
