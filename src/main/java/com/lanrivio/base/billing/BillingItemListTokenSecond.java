package com.lanrivio.base.billing;

import app.billing.model.BillingItem;

import java.util.List;

/* Captures the generic type List<? extends BillingItem>. */
public final class BillingItemListTokenSecond extends com.google.gson.reflect.TypeToken<List<? extends BillingItem>> {
}
