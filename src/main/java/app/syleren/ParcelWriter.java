/*
 * Reads and writes tagged fields in a Parcel. Each field is laid out as a size int, a tag int and
 * its data, and the size counts from the size int itself. Reading walks records from position
 * toward endPosition with seekToField. Writing opens each field with beginField, which back-fills
 * the previous field's size once the next one starts. Child writers share the Parcel and the three
 * caches but get their own window and a deeper indent.
 */
package app.syleren;

import android.os.Parcel;
import android.util.SparseIntArray;

/** A {@link FieldParcel} that reads and writes its fields through a {@link Parcel}. */
public final class ParcelWriter extends FieldParcel {
  public final Parcel parcel;
  public final int startPosition;
  public final int endPosition;
  public int position;

  public final SparseIntArray sectionStarts = new SparseIntArray();
  public int currentSection = -1;
  public int currentTag = -1;
  public final String indent;

  public ParcelWriter(Parcel parcel) {
    this(
        parcel,
        parcel.dataPosition(),
        parcel.dataSize(),
        StringTable.StringLookup.get(2297),
        new ParcelCache(),
        new ParcelCache(),
        new ParcelCache());
  }

  public ParcelWriter(
      Parcel parcel,
      int startPosition,
      int endPosition,
      String indent,
      ParcelCache firstCache,
      ParcelCache secondCache,
      ParcelCache thirdCache) {
    super(firstCache, secondCache, thirdCache);
    this.parcel = parcel;
    this.startPosition = startPosition;
    this.endPosition = endPosition;
    this.position = startPosition;
    this.indent = indent;
  }

  @Override
  public ParcelWriter createChild() {
    int start = parcel.dataPosition();
    // If nothing has been read yet, the child keeps the parent's end. Otherwise it ends at the
    // parent's current read position.
    int end = (position == startPosition) ? endPosition : position;
    String nextIndent = indent + "  ";
    return new ParcelWriter(parcel, start, end, nextIndent, firstCache, secondCache, thirdCache);
  }

  @Override
  public boolean seekToField(int tag) {
    while (true) {
      // Past the end no further records can be read, so only the tag already loaded can match.
      if (position >= endPosition) {
        return currentTag == tag;
      }
      if (currentTag == tag) {
        return true;
      }
      // Field ids are compared by their decimal text.
      if (String.valueOf(currentTag).compareTo(String.valueOf(tag)) > 0) {
        return false;
      }

      parcel.setDataPosition(position);
      int size = parcel.readInt();
      currentTag = parcel.readInt();
      // Advancing by the record size skips its data: a record at 100 with size 40 puts the next
      // header at 140.
      position += size;
    }
  }

  @Override
  public void beginField(int section) {
    if (currentSection >= 0) {
      // Finish previous section
      int start = sectionStarts.get(currentSection);
      int end = parcel.dataPosition();
      parcel.setDataPosition(start);
      // The stored size spans from the size int to the current write point, so a start of 200 and
      // an end of 236 give 36.
      parcel.writeInt(end - start);
      parcel.setDataPosition(end);
    }

    currentSection = section;
    sectionStarts.put(currentSection, parcel.dataPosition());
    // A zero placeholder, overwritten by the next beginField once this field's length is known.
    parcel.writeInt(/* Section size */ 0);
    parcel.writeInt(currentSection);
  }
}
