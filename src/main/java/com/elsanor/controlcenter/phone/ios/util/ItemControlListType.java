/*
 * Gson TypeToken that captures the generic type ArrayList<ItemControl> for deserializing a list.
 */
package com.elsanor.controlcenter.phone.ios.util;

import com.google.gson.reflect.TypeToken;

import com.elsanor.controlcenter.phone.ios.model.ItemControl;

import java.util.ArrayList;

class ItemControlListType extends TypeToken<ArrayList<ItemControl>> {
    public ItemControlListType() {
    }
}
