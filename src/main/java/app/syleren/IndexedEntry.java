package app.syleren;

/** An entry that stands at an index of a list (ItemHolder); it declares no members of its own. */
public interface IndexedEntry {
}
