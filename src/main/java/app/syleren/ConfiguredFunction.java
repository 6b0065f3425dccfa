/*
 * A one-argument function whose behaviour is fixed by kind, with text as the constant operand.
 * Kind 0 compares a string with text, 1 compares an AccountDto's first field with text, 2 runs
 * text as SQL on a database, and any other kind returns text prefixed to the argument, so "ab" and
 * "cd" give "abcd".
 */
package app.syleren;

public final class ConfiguredFunction extends BaseFunction implements ActionCallback {
    public final int kind;
    public final String text;

    public ConfiguredFunction(String str, int i) {
        super(1);
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        String str = this.text;
        switch (i) {
            case 0:
                return Boolean.valueOf(Checks.areEqual((String) obj, str));
            case 1:
                Checks.checkParameter((AccountDto) obj, "it");
                return Boolean.valueOf(Checks.areEqual(((AccountDto) obj).first, str));
            case 2:
                Checks.checkParameter((SupportDatabase) obj, "db");
                ((SupportDatabase) obj).execSQL(str);
                return null;
            default:
                Checks.checkParameter((String) obj, stringtable.Decoder.get(192));
                return str + ((String) obj);
        }
    }
}
