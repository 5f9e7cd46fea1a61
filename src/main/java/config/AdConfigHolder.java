package config;

import java.util.ArrayList;
import java.util.List;

import com.android.billingclient.api.ProductDetails;

import app.billing.model.ProductDetailsItem;

/** Turns Play product details into the app's product items. */
public final class AdConfigHolder {
    private AdConfigHolder() {
    }

    /**
     * One item per product, in list order, with id, title, name and description; the product
     * type is left 0 for the caller to set and the consume type is 0.
     */
    public static ArrayList copyToList(List list) {
        ArrayList<ProductDetailsItem> items = new ArrayList<>();
        for (Object element : list) {
            ProductDetails details = (ProductDetails) element;
            items.add(new ProductDetailsItem(details.getProductId(), details.getTitle(), details.getName(), details.getDescription(), 0, 0));
        }
        return items;
    }
}
