package builders;

import java.util.ArrayList;

/**
 * The list of ad loaders a screen gathers before handing them, made read-only, to a load batch.
 */
public final class MutableAdList extends ArrayList<Object> {
}
