// Stand-in for a Compose Animation internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package w;

/**
 * The parts of a transition: fade, slide, size change and scale; hold is the remaining slot and
 * mask the parts left at their defaults.
 */
public class T_2 {
    public final Object fade;
    public final Q slide;
    public final Object changeSize;
    public final Object scale;
    public final Object hold;
    public final int mask;

    public T_2(Object fade, Q slide, Object changeSize, Object scale, Object hold, int mask) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scale = scale;
        this.hold = hold;
        this.mask = mask;
    }
}
