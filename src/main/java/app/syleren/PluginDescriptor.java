/*
 * Adds no behaviour; the constructor passes the serial name, generated serializer and element
 * count straight to PluginGeneratedSerialDescriptor.
 */
package app.syleren;

/** The generated class descriptor under the name some DTOs use; see PluginGeneratedSerialDescriptor. */
public class PluginDescriptor extends PluginGeneratedSerialDescriptor {
    public PluginDescriptor(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
