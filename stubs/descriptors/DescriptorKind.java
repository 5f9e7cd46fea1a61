// Stand-in for a kotlinx.serialization internal, under the name the merged code calls: the served
// jar has it only under its own names.
package descriptors;

/** Kinds of serial descriptors. */
public enum DescriptorKind {
    CLASS,
    OBJECT,
    POLYMORPHIC
}
