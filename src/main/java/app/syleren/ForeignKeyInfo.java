/*
 * Describes one foreign key as a value object: the referenced table, its on-delete and on-update
 * actions, and the local and referenced column lists. equals compares all five fields, and
 * hashCode folds the same five fields together, so equal instances hash alike.
 */
package app.syleren;

import java.util.ArrayList;
import java.util.List;

import strings.StringStore;

public final class ForeignKeyInfo {
   public final String referenceTable;
   public final String onDelete;
   public final String onUpdate;
   public final List columnNames;
   public final List referenceColumnNames;

   public ForeignKeyInfo(String referenceTable, String onDelete, String onUpdate, ArrayList columnNames, ArrayList referenceColumnNames) {
      this.referenceTable = referenceTable;
      this.onDelete = onDelete;
      this.onUpdate = onUpdate;
      this.columnNames = columnNames;
      this.referenceColumnNames = referenceColumnNames;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof ForeignKeyInfo)) {
         return false;
      } else {
         ForeignKeyInfo other = (ForeignKeyInfo)obj;
         return Checks.areEqual(this.referenceTable, other.referenceTable)
            && Checks.areEqual(this.onDelete, other.onDelete)
            && Checks.areEqual(this.onUpdate, other.onUpdate)
            && Checks.areEqual(this.columnNames, other.columnNames)
            && Checks.areEqual(this.referenceColumnNames, other.referenceColumnNames);
      }
   }

   @Override
   public final int hashCode() {
      // Mixes referenceTable, onDelete and onUpdate through MessageFormat.combineHash with factor
      // 31, then adds columnNames and referenceColumnNames in the same 31-based way.
      // referenceTable and both lists must be non-null here.
      return this.referenceColumnNames.hashCode() + (this.columnNames.hashCode() + MessageFormat.combineHash(this.onUpdate, MessageFormat.combineHash(this.onDelete, this.referenceTable.hashCode() * 31, 31), 31)) * 31;
   }

   @Override
   public final String toString() {
      // Builds a readable line that starts with a prefix from the string store and is followed by
      // every field.
      StringBuilder sb = new StringBuilder(StringStore.get(761));
      sb.append(this.referenceTable);
      sb.append("', onDelete='");
      sb.append(this.onDelete).append(" +");
      sb.append("', onUpdate='");
      sb.append(this.onUpdate).append("', columnNames=");
      sb.append(this.columnNames).append(", referenceColumnNames=");
      sb.append(this.referenceColumnNames);
      sb.append('}');
      return sb.toString();
   }
}
