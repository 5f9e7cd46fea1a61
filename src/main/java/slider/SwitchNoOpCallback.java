/*
 * Function2 that takes an OsSwitchView and a Boolean, returns Unit and does nothing else. The
 * shared instance can be passed wherever a switch callback is required but no reaction is wanted.
 * A null view fails the parameter check.
 */
package slider;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.norravo.common.osview.view.OsSwitchView;

public final class SwitchNoOpCallback extends Lambda implements Function2 {

    public static final SwitchNoOpCallback instance = new SwitchNoOpCallback(2);

    public SwitchNoOpCallback(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        OsSwitchView view = (OsSwitchView) o1;
        ((Boolean) o2).booleanValue();
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        return Unit.INSTANCE;
    }
}
