/*
 * Coroutine body that receives the product list for the pro dialog; create keeps the value in
 * products on a new instance and invoke runs invokeSuspend right away. Each later emission
 * overwrites the text with its own first product.
 */
package app.dialog;

import kotlin.ResultKt;
import kotlin.Unit;

import android.util.Log;
import android.widget.TextView;

import app.billing.Product;
import databinding.DialogProBinding;

import com.elsanor.controlcenter.phone.ios.screen.dialog.DialogProFragment;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Shows the first product's text on the pro dialog
public final class ProductTitleUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object products;
    public final DialogProFragment fragment;

    public ProductTitleUpdater(DialogProFragment dialogProFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = dialogProFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProductTitleUpdater updater = new ProductTitleUpdater(fragment, continuation);
        updater.products = obj;
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProductTitleUpdater) create(obj, (Continuation) obj2)).invokeSuspend(
                Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Unchecked cast; the value must be a List of Product.
        List<Product> products = (List<Product>) this.products;
        // An empty list leaves priceText unchanged; otherwise only the first product's
        // name-with-price text is shown, whatever follows it.
        if (!products.isEmpty()) {
            DialogProBinding dialogProBinding = this.fragment.binding;
            TextView textView = (TextView) dialogProBinding.priceText;
            Product firstProduct = products.get(0);

            String nameWithPrice = firstProduct.getNameWithPrice();
            textView.setText(nameWithPrice);
        }
        // Logged on every emission, including an empty list.
        Log.d("DialogPro", "onViewCreated: " + products);
        return Unit.INSTANCE;
    }
}
