// Stand-in for a kotlinx.serialization internal, under the name the merged code calls: the served
// jar has it only under its own names.
package builtins;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** A generated descriptor: element names, and getElementDescriptor gives an element's descriptor. */
public class PluginDescriptor {
    public final String[] names;
    public final SerialDescriptor[] elementDescriptors;

    public PluginDescriptor(String[] names, SerialDescriptor[] elementDescriptors) {
        this.names = names;
        this.elementDescriptors = elementDescriptors;
    }

    public SerialDescriptor getElementDescriptor(int index) {
        return this.elementDescriptors[index];
    }
}
