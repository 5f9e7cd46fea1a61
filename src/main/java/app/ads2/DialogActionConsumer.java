/*
 * A Consumer whose kind picks one fixed action on the argument, with no other state. The kinds
 * dismiss a dialog, run a Runnable, answer a BooleanCallback (false except kind 5), change
 * visibility or zero a start or end margin, complete an AdCallback, or act on a billing result.
 * The billing branch marks a BillingSession purchased when its product is owned, otherwise splits
 * the configured products by type and starts an in-app details query whose callback receives the
 * remaining items and an ActionDispatcher.
 */
package app.ads2;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrivio.base.billing.BillingClient;
import com.google.android.gms.ads.nativead.MediaView;

import java.util.ArrayList;
import java.util.function.Consumer;

import app.ads.screen.AdCallback;
import app.ads.screen.BooleanCallback;
import app.billing.BillingRequest;
import app.billing.BillingSession;
import eventstore.ProductListCallback;
import app.ads.adapter.AdListUtils;
import app.preference.UiHelper;
import app.billing.model.ProductDetailsItem;
import app.dispatch.ActionDispatcher;

// Runs one of several stateless actions on its argument, selected by kind.
public final class DialogActionConsumer implements Consumer {
    /**
     * Values not matched by any case fall to the default, which answers false to a
     * BooleanCallback.
     */
    public final int kind;

    public DialogActionConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object arg) {
        switch (kind) {
            case 0 -> AdListUtils.dismissDialog((Dialog) arg);
            case 1 -> ((Runnable) arg).run();
            case 2 -> ((BooleanCallback) arg).onResult(false);
            case 3 -> ((BooleanCallback) arg).onResult(false);
            case 4 -> ((BooleanCallback) arg).onResult(false);
            case 5 -> ((BooleanCallback) arg).onResult(true);
            // 4 is View.INVISIBLE, which hides the view but keeps its space; 0 below is VISIBLE
            // and 8 is GONE.
            case 6 -> ((TextView) arg).setVisibility(4);
            case 7 -> ((View) arg).setVisibility(0);
            case 8 -> ((View) arg).setVisibility(8);
            case 9 -> ((ImageView) arg).setVisibility(0);
            case 10 -> ((View) arg).setVisibility(8);
            case 11 -> {
                View view = (View) arg;
                // Only views whose layout params carry margins are changed; any other view is left
                // alone.
                if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMarginStart(0);
                }
            }
            case 12 -> {
                View view = (View) arg;
                if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMarginEnd(0);
                }
            }
            case 13 -> ((MediaView) arg).setVisibility(8);
            case 14 -> ((ImageView) arg).setVisibility(0);
            case 15 -> {
                BillingRequest request = (BillingRequest) arg;
                switch (request.code) {
                    // Code 0 marks the session purchased when the product is owned and always ends
                    // loading; no query is started.
                    case 0 -> {
                        BillingSession session = request.viewModel;
                        if (session.isProductOwned()) {
                            session.purchasedState.setValue(Boolean.TRUE);
                        }
                        session.loadingState.setValue(Boolean.FALSE);
                    }
                    // For any other code, an owned product is marked purchased and loadingState is
                    // not touched; otherwise product details are queried.
                    default -> {
                        BillingSession session = request.viewModel;
                        if (session.isProductOwned()) {
                            session.purchasedState.setValue(Boolean.TRUE);
                        } else {
                            ActionDispatcher handler = new ActionDispatcher(session, 8);
                            BillingClient billingClient = session.billing;
                            ArrayList products = (ArrayList) billingClient.purchaseConfig.products;
                            if (UiHelper.isLoggingEnabled()) {
                                Log.d("AppBillingClient", "queryProductAllDetails: " + products);
                            }
                            // With no configured products the dispatcher still gets a result, an
                            // empty list.
                            if (products != null && !products.isEmpty()) {
                                // Split the configured items by their type before querying.
                                ArrayList typeOneItems = new ArrayList<>();
                                ArrayList typeTwoItems = new ArrayList<>();
                                for (ProductDetailsItem item : (ArrayList<ProductDetailsItem>) products) {
                                    // Types other than 1 and 2 are dropped; for types 1, 2, 1, 3
                                    // the lists hold two items and one item, and the type-3 item
                                    // is skipped.
                                    if (item.getProductType() == 1) {
                                        typeOneItems.add(item);
                                        continue;
                                    }
                                    if (item.getProductType() == 2) {
                                        typeTwoItems.add(item);
                                    }
                                }
                                // Only type-1 items are queried here; the type-2 list and the
                                // dispatcher go to the callback for the next step.
                                billingClient.queryInAppDetails(typeOneItems, new ProductListCallback(billingClient, typeTwoItems, handler, 7));
                            } else {
                                handler.submitFilteredItems(new ArrayList<>());
                            }
                        }
                    }
                }
            }
            case 16 -> ((BooleanCallback) arg).onResult(false);
            case 17 -> ((BooleanCallback) arg).onResult(false);
            case 18 -> ((AdCallback) arg).onComplete();
            default -> ((BooleanCallback) arg).onResult(false);
        }
    }
}
