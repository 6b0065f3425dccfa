/*
 * Holds a fixed four-entry list of phone model names, one of them looked up from StringTable.
 * Arrays.asList makes the list fixed-size.
 */
package app.syleren;

import java.util.Arrays;
import java.util.List;

public class DeviceModels implements DeviceQuirk {
  public static final List MODELS = Arrays.asList(new String[]{"Pixel 2", "Pixel 2 XL", StringTable.StringLookup.get(535), "Pixel 3 XL"});
}
