package com.lanrivio.base.billing;

import model.BillingItem;

import java.util.List;

/* Captures the generic type List<? extends BillingItem>. */
public final class BillingItemListTokenAlt extends G7.a_2<List<? extends BillingItem>> {
}
