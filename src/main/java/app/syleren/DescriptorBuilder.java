/*
 * Only forwards its three arguments to PluginGeneratedSerialDescriptor and adds nothing of its
 * own.
 */
package app.syleren;

/** The generated class descriptor under the name some DTOs use; see PluginGeneratedSerialDescriptor. */
public class DescriptorBuilder extends PluginGeneratedSerialDescriptor {
    public DescriptorBuilder(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
