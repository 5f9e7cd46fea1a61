// Stand-in for a Compose Material internal, under the name the merged code calls: no published
// artifact serves it under this name.
package sheet;

/** The positions a bottom sheet can rest at. */
public enum SheetPosition {
    Hidden,
    Expanded,
    PartiallyExpanded
}
