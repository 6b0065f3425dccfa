/*
 * Status callback stub that passes StringTable entry 1835 to its parent and keeps a
 * TaskCompletion.
 */
package app.syleren;

public final class ConfigItem extends StatusCallbackStub {
    public final TaskCompletion config;

    public ConfigItem(TaskCompletion config) {
        super(StringTable.StringLookup.lookup(1835));
        this.config = config;
    }
}
