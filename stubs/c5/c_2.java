// Stand-in for a Glide internal, under the minified name the merged code calls: no published
// artifact serves it under this name.
package c5;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.UnitModelLoader;

/** A model loader built by factory B: the model itself is the data, as Glide's unit loader does. */
public final class c_2 implements ModelLoader<Object, Object> {
    public final B a;
    public final int kind;
    private final UnitModelLoader<Object> unit = UnitModelLoader.getInstance();

    public c_2(B factory, int kind) {
        this.a = factory;
        this.kind = kind;
    }

    @Override
    public LoadData<Object> buildLoadData(Object model, int width, int height, Options options) {
        return this.unit.buildLoadData(model, width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        return this.unit.handles(model);
    }
}
