// Stand-in for AppCompat's MenuPresenter.Callback, under the minified name the merged code calls:
// the served jar has it only under its own names.
package m;

/** Told when a menu closes (b) and when a submenu opens (g). */
public interface w_2 {
    void b(l_2 menu, boolean allMenusAreClosing);

    boolean g(l_2 menu);
}
