// Stand-in for a Jetpack Compose text internal, under the renamed name the merged code calls: maps
// an offset of the field's text to its offset in the laid-out (transformed) text.
package textfield;

public interface TextLayoutState {
    int getLayoutIndex(int offset);
}
