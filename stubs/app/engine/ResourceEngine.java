// Stand-in for Glide's engine internals, under the renamed name the merged code calls: the engine
// side that recycles resources removed from the memory cache.
package app.engine;

public class ResourceEngine {

    public final ResourceRecycler recycler = new ResourceRecycler();
}
