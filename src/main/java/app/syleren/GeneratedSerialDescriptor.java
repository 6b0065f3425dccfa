/*
 * Passes all three constructor arguments unchanged to PluginGeneratedSerialDescriptor and
 * overrides nothing, so it behaves exactly like its parent.
 */
package app.syleren;

/** The generated class descriptor under the name some DTOs use; see PluginGeneratedSerialDescriptor. */
public class GeneratedSerialDescriptor extends PluginGeneratedSerialDescriptor {
    public GeneratedSerialDescriptor(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
