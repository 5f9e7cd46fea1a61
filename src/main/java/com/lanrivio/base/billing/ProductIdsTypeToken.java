package com.lanrivio.base.billing;

import java.util.List;

/* Captures the generic type List<String> of the pro product ids stored in remote config. */
public final class ProductIdsTypeToken extends com.google.gson.reflect.TypeToken<List<String>> {
}
