// Stand-in for a Material Components internal, under the minified name the merged code calls:
// no published artifact serves it under this name.
package g7;

/** The drop-down end icon of a text field, which follows the field's focus. */
public class h_2 {
    /** Whether the field has focus. */
    public boolean l;
    /** Whether the drop-down was dismissed by a touch on the icon itself. */
    public boolean m;
    /** Whether the icon is active (the field is focused). */
    public boolean active;
    /** Whether the icon shows the drop-down as open. */
    public boolean checked;

    /** Brings the icon's active state in line with the field's focus. */
    public void q() {
        this.active = this.l;
    }

    /** Shows the drop-down as open or closed. */
    public void t(boolean open) {
        this.checked = open;
    }
}
