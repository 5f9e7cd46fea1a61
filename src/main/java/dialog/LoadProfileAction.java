/*
 * Runs as a coroutine body that collects productsFlow from the pro dialog's view model for as long
 * as the launching scope lives. Each emitted list is searched for the SubscriptionDetails whose
 * product id equals the first entry of a string-array resource, and that product's price goes into
 * promoText. An emission that arrives while the binding is null or the fragment is not added is
 * ignored, so the price then appears only on a later emission.
 */
package dialog;

import android.widget.TextView;

import app.billing.model.SubscriptionDetails;

import com.elsanor.controlcenter.phone.ios.screen.dialog.DialogProFragment;

import databinding.DialogProBinding;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Coroutine block of the pro dialog: follows the purchase session's product list and shows the
 * price of the product to buy (the first id of the pro product array) as the promo price.
 */
public final class LoadProfileAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DialogProFragment fragment;
    public int label;

    public LoadProfileAction(DialogProFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadProfileAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadProfileAction(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Resume path, reached after collect suspended and then finished; only a failure carried
        // in obj is rethrown.
        if (this.label != 0) {
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(obj);
        this.label = 1;
        DialogProFragment dialog = this.fragment;
        Object result = dialog.getViewModel().productsFlow.collect(new FlowCollector() {
            @Override
            public Object emit(Object value, Continuation continuation) {
                DialogProBinding binding = dialog.binding;
                // binding is null once the dialog's view is gone, and isAdded is false after
                // detach; both checks keep getResources and the TextView from being touched at
                // those times.
                if (binding == null || !dialog.isAdded()) {
                    return Unit.INSTANCE;
                }
                // The array is read again on each emission. An empty array leaves wanted null, so
                // nothing matches and promoText keeps its current text.
                String[] ids = dialog.getResources().getStringArray(2130903044);
                String wanted = ids.length > 0 ? ids[0] : null;
                // Elements that are not SubscriptionDetails are skipped. The first match wins and
                // the loop stops, so a later duplicate of the same id is never shown.
                for (Object item : (List) value) {
                    if (item instanceof SubscriptionDetails && wanted != null
                            && wanted.equals(((SubscriptionDetails) item).getProductId())) {
                        ((TextView) binding.promoText).setText(((SubscriptionDetails) item).getPrice());
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
        }, this);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
