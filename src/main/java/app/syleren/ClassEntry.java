/*
 * A plain mutable record with public fields and no logic, so values are set and read directly
 * without checks; an unset field stays 0 or null.
 */
package app.syleren;

/**
 * What a crypto primitive declares about itself when it is set up (CodecUtils.createEntry): its
 * name, its security strength in bits (size: four bits per byte of digest output), the strength
 * it offers as a PRF (index) and the purpose it was created for.
 */
public final class ClassEntry {
    public int size;
    public int index;
    public String name;
    public KeyPurpose target;
}
