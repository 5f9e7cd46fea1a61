/*
 * Abstract session type whose static factory a builds an AdSessionImpl from the binding and view,
 * throwing IllegalStateException until OmsdkController reports activation.
 */
package viewability;

import app.bindings.MultiLayoutHolder;

import app.preference.ExitAppBinding;

import android.view.View;

import omsdk.OmsdkController;

public abstract class AdSession {
    
	public static AdSessionImpl a(ExitAppBinding data, MultiLayoutHolder view) {
        if (!OmsdkController.instance.activated) {
            throw new IllegalStateException("Method called before OM SDK activation");
        }
        return new AdSessionImpl(data, view);
    }
    
    public abstract void c(View view);

    public abstract void b();

    public abstract void d();
}
