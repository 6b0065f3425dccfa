/*
 * Value pair of a required id and an optional alias, compared and hashed field by field.
 */
package app.syleren;

import app.syleren.StringTable;

public final class SyleRenConnection {
    public final String syleRenId;
    public final String secondSyleRenAlias;

    public SyleRenConnection(String syleRenId, String secondSyleRenAlias) {
        String paramName = StringTable.get(1734);
        // syleRenId is required. secondSyleRenAlias may be null.
        Checks.checkParamNotNull(syleRenId, paramName);

        this.syleRenId = syleRenId;
        this.secondSyleRenAlias = secondSyleRenAlias;
    }



    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyleRenConnection)) {
            return false;
        }
        SyleRenConnection that = (SyleRenConnection) obj;


        // Both fields must match; each is compared separately through Checks.areEqual.
        return Checks.areEqual(this.syleRenId, that.syleRenId) && Checks.areEqual(this.secondSyleRenAlias, that.secondSyleRenAlias);
    }


    @Override
    public final int hashCode() {
        // Example: id "a" (hash 97) with a null alias gives 97 * 31 + 0 = 3007.
        int iHashCode = syleRenId.hashCode() * 31;
        String str = this.secondSyleRenAlias;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }


    @Override
    public final String toString() {
        // The output reads MigratedSyleRenConnection(syleRenId=..., secondSyleRenAlias=...).
        StringBuilder text = new StringBuilder("MigratedSyleRenConnection(syleRenId=");
        text.append(this.syleRenId).append(", secondSyleRenAlias=");

        return CallbackUtil.appendAndBuild(text, this.secondSyleRenAlias, ")");
    }
}
