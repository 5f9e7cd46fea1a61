/*
 * Handles clicks on the pro dialog, with the constructor's type picking one of three actions. The
 * purchase path logs the click, shows the dialog's progress bar, then reads the product list from
 * the fragment's view model, finds the product whose id is the first entry of a string array
 * resource, and hands it to the view model's billing client. The view model's loadingState is
 * raised just before billing starts and lowered again only when the launch returns a nonzero code.
 * The other paths only dismiss the dialog, one of them also recreating the host MainActivity.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.billing.model.SubscriptionDetails;
import databinding.DialogProBinding;
import app.webview.compat.ListenerHolder;
import app.preference.UiHelper;
import app.billing.BillingSession;

import com.elsanor.controlcenter.phone.ios.screen.activity.MainActivity;
import com.elsanor.controlcenter.phone.ios.screen.dialog.DialogProFragment;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;
import com.lanrivio.base.billing.BillingClient;

import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * DialogProFragment clicks: 0 starts the upgrade purchase, 1 dismisses,
 * any other type dismisses and recreates the main activity
 */
public final class DialogProClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; 0 is the purchase path, 1 plain dismissal, and every other value the
     * dismiss-and-recreate path.
     */
    public final int type;
    public final DialogProFragment fragment;

    public DialogProClickListener(DialogProFragment dialogProFragment, int type) {
        this.type = type;
        this.fragment = dialogProFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            default:
                fragment.dismiss();
                ListenerHolder callback = fragment.hostActivity;
                // The dialog is already dismissed even without a holder; with one, its owner must
                // be a MainActivity or the cast throws ClassCastException.
                if (callback != null) {
                    ((MainActivity) callback.owner).recreate();
                }
                return;
            case 1:
                this.fragment.dismiss();
                return;
            case 0:
                // btn_upgrade_now
                DialogProFragment dialogProFragment = this.fragment;
                Context context = dialogProFragment.getContext();
                if (context != null) {
                    ControlCenterUtils.logEvent(context, "click", "btn_upgrade_now", "pro_scr");
                }
                DialogProBinding binding = dialogProFragment.binding;
                ((ProgressBar) binding.progress).setVisibility(View.VISIBLE);


                // Unchecked cast of the state's current value; the list is read again below from
                // the same state, so an update in between can change what gets searched.
                List<SubscriptionDetails> prods = (List<SubscriptionDetails>) dialogProFragment.getViewModel().productsState.getValue();
                FragmentActivity activity = dialogProFragment.getActivity();
                if (activity != null) {
                    if (!prods.isEmpty()) {
                        String[] stringArray =
                                dialogProFragment.getResources().getStringArray(2130903044);
                        BillingSession productViewModel = dialogProFragment.getViewModel();
                        // Only the first array entry is used as the product id.
                        String item = stringArray[0];

                        List<SubscriptionDetails> productList = (List<SubscriptionDetails>) productViewModel.productsState.getValue();
                        SubscriptionDetails product = null;
                        // Linear search by product id; the first match wins, so later entries with
                        // the same id are never reached.
                        for (SubscriptionDetails candidate : productList) {
                            if (Objects.equals(candidate.getProductId(), item)) {
                                product = candidate;
                                break;
                            }
                        }
                        // With no match the click ends after a log line and a short toast, before
                        // loadingState is touched.
                        if (product == null) {
                            UiHelper.logDebug("PurchaseViewModel", "buildProduct: failed to find id " + item);
                            Toast.makeText(productViewModel.context, 2131952259,
                                        Toast.LENGTH_SHORT)
                                    .show();
                            return;
                        }
                        UiHelper.logDebug("PurchaseViewModel",
                                "buildProduct: product " + product);

                        MutableStateFlow mutableStateFlow =
                                productViewModel.loadingState;
                        Boolean bool = Boolean.TRUE;
                        mutableStateFlow.setValue(bool);
                        BillingClient billingClient = productViewModel.billing;
                        // A quantity of exactly 1 launches an in-app purchase; any other value,
                        // such as 0 or 2, launches a subscription purchase.
                        int launchBillingFlow =
                                product.quantity == 1 ? billingClient.launchInAppPurchase(activity,
                                        item) : billingClient.launchSubscriptionPurchase(activity, item);
                        // Zero counts as a successful launch; any other code shows a toast and
                        // sets loadingState back to false, undoing the raise above.
                        if (launchBillingFlow != 0) {
                            Toast.makeText(activity, 2131952259,
                                            Toast.LENGTH_SHORT)
                                    .show();
                            productViewModel.loadingState.setValue(Boolean.FALSE);
                        }
                    } else {
                        // An empty product list ends the click with a long toast and hides the
                        // progress bar shown above.
                        Toast.makeText(activity, 2131951982, Toast.LENGTH_LONG).show();
                        DialogProBinding binding2 = dialogProFragment.binding;
                        ((ProgressBar) binding2.progress).setVisibility(View.GONE);
                    }
                }
        }
    }
}
