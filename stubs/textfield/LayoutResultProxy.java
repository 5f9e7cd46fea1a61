package textfield;

import textstyle.LayoutResult;

/** Stand-in for Compose text-field internal, under the renamed name the merged code calls: holds the current layout. */
public final class LayoutResultProxy {
    public final LayoutResult value;

    public LayoutResultProxy(LayoutResult value) {
        this.value = value;
    }
}
