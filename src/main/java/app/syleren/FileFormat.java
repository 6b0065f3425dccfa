/*
 * File formats, each carrying its file-name suffix, which toString also returns.
 */
package app.syleren;

public enum FileFormat
{
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz");

    public final String suffix;

    FileFormat(String suffix)
    {
        this.suffix = suffix;
    }

    @Override
    public final String toString()
    {
        return suffix;
    }
}
