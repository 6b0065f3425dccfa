package app.syleren;

/** An entry that belongs to a screen (ItemHolder's owner fragment); it declares no members of its own. */
public interface OwnedEntry {
}
