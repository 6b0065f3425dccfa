/*
 * Adds nothing to PluginGeneratedSerialDescriptor: its constructor passes all three arguments
 * straight through, so both behave alike.
 */
package app.syleren;

/** The generated class descriptor under the name some DTOs use; see PluginGeneratedSerialDescriptor. */
public class PluginSerialDescriptor extends PluginGeneratedSerialDescriptor {
    public PluginSerialDescriptor(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
