/*
 * Wraps a non-null DiffItem as a list row. Equality and hashCode delegate to the wrapped model, so
 * two wrappers of equal models are interchangeable in hashed collections.
 */
package app.ads3;

import kotlin.jvm.internal.Intrinsics;

public final class ModelItem extends ListItem {
    public final DiffItem model;

    public ModelItem(DiffItem model) {
        super();
        // A null model fails here with an exception instead of later in hashCode.
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ModelItem)) return false;
        ModelItem other = (ModelItem) object;
        return Intrinsics.areEqual(this.model, other.model);
    }

    @Override
    public final int hashCode() {
        return this.model.hashCode();
    }

    @Override
    public final String toString() {
        return "ModelItem(model=" + this.model + ")";
    }
}
