/*
 * Predicate with two tests chosen by kind: kind 0 keeps CountedItem values with a positive count,
 * so a count of 0 fails, and any other kind keeps checked Checkable values.
 */
package com.lanrivio.base.billing;

import app.ads.screen.Checkable;
import items.CountedItem;

import java.util.function.Predicate;

public final class SwitchPredicate implements Predicate {
    public final int kind;

    public SwitchPredicate(int n) {
        this.kind = n;
    }

    @Override
    public final boolean test(Object object) {
        switch (this.kind) {
            default: {
                return ((Checkable) object).isChecked();
            }
            case 0: 
        }
        return ((CountedItem) object).count > 0L;
    }
}
