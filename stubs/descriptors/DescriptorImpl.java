// Stand-in for a kotlinx.serialization internal, under the name the merged code calls: the served
// jar has it only under its own names.
package descriptors;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** A built descriptor: its element names and their descriptors, by index. */
public class DescriptorImpl {
    public final String[] elementNames;
    public final SerialDescriptor[] elementDescriptors;

    public DescriptorImpl(String[] elementNames, SerialDescriptor[] elementDescriptors) {
        this.elementNames = elementNames;
        this.elementDescriptors = elementDescriptors;
    }
}
