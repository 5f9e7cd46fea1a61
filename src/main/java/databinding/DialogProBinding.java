/*
 * Groups the pro purchase dialog's views, which the caller has already looked up, and exposes them
 * under two sets of names that point to the same objects. The role-named fields are typed as plain
 * View, so code using them gets only View methods, while the id-named fields keep their specific
 * widget types. getRoot returns the constraint layout passed first.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the pro purchase dialog (DialogProFragment). The fields named after the layout
 * ids hold the views as looked up; the others name the same views by their role in the dialog:
 * the upgrade button is the banner text, the title the permanent-pro text, the price the dialog
 * content text, the promo text the promo price, the dismiss and restore buttons their views, and
 * progress the discount progress bar.
 */
public final class DialogProBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView backgroundBanner;
    public final ConstraintLayout bodyDialog;
    public final TextView contentDialog;
    public final ImageView dismissBtn;
    public final ConstraintLayout discount30Price;
    public final TextView permanentPro;
    public final ProgressBar progressDiscount;
    public final TextView promoPrice;
    public final TextView restoreApp;
    /**
     * Typed as View, so text calls need the TextView-typed id field that holds the same object.
     */
    public final View purchaseButton;
    public final View titleText;
    public final View priceText;
    public final View promoText;
    public final View dismissButton;
    public final View restoreButton;
    public final View progress;

    /**
     * Stores every view as passed, with no null checks. Each role field gets the same reference as
     * its id-named field, so a change made through one name is seen through the other.
     */
    public DialogProBinding(ConstraintLayout root, TextView backgroundBanner, ConstraintLayout bodyDialog, TextView contentDialog,
                            ImageView dismissBtn, ConstraintLayout discount30Price, TextView permanentPro,
                            ProgressBar progressDiscount, TextView promoPrice, TextView restoreApp) {
        this.root = root;
        this.backgroundBanner = backgroundBanner;
        this.bodyDialog = bodyDialog;
        this.contentDialog = contentDialog;
        this.dismissBtn = dismissBtn;
        this.discount30Price = discount30Price;
        this.permanentPro = permanentPro;
        this.progressDiscount = progressDiscount;
        this.promoPrice = promoPrice;
        this.restoreApp = restoreApp;
        this.purchaseButton = backgroundBanner;
        this.titleText = permanentPro;
        this.priceText = contentDialog;
        this.promoText = promoPrice;
        this.dismissButton = dismissBtn;
        this.restoreButton = restoreApp;
        this.progress = progressDiscount;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return root;
    }
}
