/*
 * Identity and content comparison contract that list models implement for diffing.
 */
package app.ads3;

public interface DiffItem {
    boolean isSameWith(DiffItem p0);

    boolean isContentSameWith(DiffItem p0);
}
