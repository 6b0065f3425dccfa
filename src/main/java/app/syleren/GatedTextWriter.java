package app.syleren;

/** A {@link TextComposer} that either passes values to its parent or writes them raw. */
public final class GatedTextWriter extends TextComposer {
  public final boolean passThrough;

  public GatedTextWriter(TextSink writer, boolean passThrough) {
    super(writer);
    // super must come first in Java; the parameter is checked right after it.
    Checks.checkParameter(writer, StringTable.StringLookup.get(1468));
    this.passThrough = passThrough;
  }

  @Override
  public void writeValue(String content) {
    Checks.checkParameter(content, "value");
    if (passThrough) {
      super.writeValue(content);
    } else {
      this.writeRaw(content);
    }
  }
}
