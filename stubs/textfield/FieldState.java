package textfield;

import layoutcore.Coordinates;

/** Stand-in for Compose text-field internal, under the renamed name the merged code calls: layout state of a field. */
public class FieldState {
    private LayoutResultProxy layoutResult;
    private Coordinates layoutCoordinates;

    public LayoutResultProxy getLayoutResult() {
        return layoutResult;
    }

    public void setLayoutResult(LayoutResultProxy layoutResult) {
        this.layoutResult = layoutResult;
    }

    public Coordinates getLayoutCoordinates() {
        return layoutCoordinates;
    }

    public void setLayoutCoordinates(Coordinates layoutCoordinates) {
        this.layoutCoordinates = layoutCoordinates;
    }
}
