/*
 * Builds a client session identity when constructed: it keeps the injected Bluetooth, settings,
 * storage and account collaborators, creates two empty value holders, and derives three values.
 * The uuid is the first candidate from a generated sequence whose text does not end in the
 * Bluetooth base suffix. The token is 16 random bytes rendered as hex by an inlined formatter, and
 * the user agent joins manufacturer and model. All work happens in the constructor, so each final
 * field is fixed once it returns.
 */
package app.syleren;


import androidx.lifecycle.MutableLiveData;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.UUID;

public final class ClientSessionInfo extends BaseViewModel {

    public static final ClientSessionInfoCompanion Companion = new ClientSessionInfoCompanion();
    public final BluetoothManager2 connection;
    public final BluetoothConnectionParser settings;
    public final Constants2 storage;
    public final AccountRepository clock;
    public final MutableLiveData pendingRequests2;
    public final SettableValue sessionLog;
    public final UUID uuid;
    public final String token;
    public final String userAgent;

    public ClientSessionInfo(CryptoUtil cryptoUtil, DeviceInfo deviceInfo, BluetoothManager2 connection, BluetoothConnectionParser settings, Constants2 storage, AccountRepository clock, SyleRenMessages applicationScope) {
        super(applicationScope, 6);
        this.connection = connection;
        this.settings = settings;
        this.storage = storage;
        this.clock = clock;
        this.pendingRequests2 = new MutableLiveData();
        this.sessionLog = new SettableValue();
        EnumFactory enumFactory = new EnumFactory(0);
        // Takes the first generated UUID that is not based on the Bluetooth base UUID
        UUID selected = null;
        // Pulls candidates lazily in sequence order and stops at the first accepted one; if the
        // sequence runs out first, selected stays null and the check below throws.
        for (Iterator it = AbstractStreamWriter.toIterable(new GeneratedSequence(enumFactory, new SequenceStep(4, enumFactory))).iterator(); it.hasNext();) {
            UUID candidate = (UUID) it.next();
            String text = candidate.toString();
            Checks.checkNotNullValue(text, StringTable.INSTANCE.decode(588));
            // A candidate whose text ends in this suffix is skipped and the next one is tried.
            if (!StringHelpers.endsWith(text, "-0000-1000-8000-00805F9B34FB", false)) {
                selected = candidate;
                break;
            }
        }
        if (selected == null) {
            throw new NoSuchElementException("Sequence contains no element matching the predicate.");
        }
        uuid = selected;
        // Token is 16 random bytes written as hex
        byte[] bytes = cryptoUtil.randomBytes(16);
        HexFormatSpec format = HexFormatSpec.DEFAULT;
        int[] lowerDigits = HexEncoder.LOWER_DIGITS;
        Checks.checkNotNullArgument(format, "format");
        int length = bytes.length;
        RangeChecks.checkBounds(0, length, bytes.length);
        String hex;
        // Empty input short-circuits to an empty string; the branches below need at least one
        // byte.
        if (length == 0) {
            hex = "";
        } else {
            int[] digits;
            if (format.upperCase) {
                digits = HexEncoder.UPPER_DIGITS;
            } else {
                digits = HexEncoder.LOWER_DIGITS;
            }
            BytesFormatSpec bytesFormat = format.bytes;
            boolean noBreaks = bytesFormat.noLineOrGroupBreaks;
            String suffix = bytesFormat.byteSuffix;
            String prefix = bytesFormat.bytePrefix;
            String separator = bytesFormat.byteSeparator;
            // Three layouts follow: an empty or single-character separator, a no-break layout with
            // prefix, suffix and separator strings, and a layout with line and group breaks.
            if (noBreaks) {
                if (bytesFormat.simpleSeparator) {
                    int separatorLength = separator.length();
                    if (separatorLength > 1) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    if (separatorLength == 0) {
                        char[] chars = new char[HexEncoder.toArraySize(length * 2L)];
                        int position = 0;
                        for (int index = 0; index < length; index++) {
                            position = HexEncoder.formatByte(bytes, index, digits, chars, position);
                        }
                        hex = new String(chars);
                    } else {
                        // Each byte takes two digits plus one separator except the last, so 16
                        // bytes with ':' give 16*3-1 = 47 characters. The first byte is written
                        // before the loop so that separators land only between bytes.
                        char[] chars = new char[HexEncoder.toArraySize(length * 3L - 1L)];
                        char separatorChar = separator.charAt(0);
                        int position = HexEncoder.formatByte(bytes, 0, digits, chars, 0);
                        for (int index = 1; index < length; index++) {
                            chars[position] = separatorChar;
                            position = HexEncoder.formatByte(bytes, index, digits, chars, position + 1);
                        }
                        hex = new String(chars);
                    }
                } else {
                    int separatorLength = separator.length();
                    int prefixLength = prefix.length();
                    int suffixLength = suffix.length();
                    if (length <= 0) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    long separatorSize = separatorLength;
                    // Each byte costs prefix, two digits and suffix plus one separator, minus the
                    // separator missing after the last byte; with prefix "0x", empty suffix,
                    // separator ", " and 2 bytes, 2*(2+2+0+2)-2 = 10, matching "0xAB, 0xCD".
                    char[] chars = new char[HexEncoder.toArraySize(length * (prefixLength + 2L + suffixLength + separatorSize) - separatorSize)];
                    int position = HexEncoder.appendString(suffix, chars, HexEncoder.formatByte(bytes, 0, digits, chars, HexEncoder.appendString(prefix, chars, 0)));
                    for (int index = 1; index < length; index++) {
                        position = HexEncoder.appendString(suffix, chars, HexEncoder.formatByte(bytes, index, digits, chars, HexEncoder.appendString(prefix, chars, HexEncoder.appendString(separator, chars, position))));
                    }
                    hex = new String(chars);
                }
            } else {
                String groupSeparator = bytesFormat.groupSeparator;
                int groupSeparatorLength = groupSeparator.length();
                int separatorLength = separator.length();
                int prefixLength = prefix.length();
                int suffixLength = suffix.length();
                if (length <= 0) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // Counts breaks to size the buffer exactly. For 20 bytes, 8 per line and 4 per
                // group: lineBreaks = 19/8 = 2, groupsPerLine = 7/4 = 1, the last line holds 20%8
                // = 4 bytes, so groupBreaks = 1*2 + 3/4 = 2, leaving 19-2-2 = 15 plain separators.
                int lastIndex = length - 1;
                int bytesPerLine = bytesFormat.bytesPerLine;
                int lineBreaks = lastIndex / bytesPerLine;
                int bytesPerGroup = bytesFormat.bytesPerGroup;
                int groupsPerLine = (bytesPerLine - 1) / bytesPerGroup;
                int lastLineBytes = length % bytesPerLine;
                // A remainder of zero means the last line is full.
                if (lastLineBytes == 0) {
                    lastLineBytes = bytesPerLine;
                }
                lastLineBytes--;
                int groupBreaks = groupsPerLine * lineBreaks + lastLineBytes / bytesPerGroup;
                int size = HexEncoder.toArraySize((prefixLength + 2L + suffixLength) * length
                        + ((long) (lastIndex - lineBreaks - groupBreaks) * separatorLength + ((long) groupBreaks * groupSeparatorLength + lineBreaks)));
                char[] chars = new char[size];
                int position = 0;
                int inLine = 0;
                int inGroup = 0;
                for (int index = 0; index < length; index++) {
                    // A new line resets both counters, so nothing is written before the first byte
                    // of a line; after a group separator inGroup is zero as well, so it replaces
                    // the plain separator.
                    if (inLine == bytesPerLine) {
                        chars[position] = '\n';
                        position++;
                        inLine = 0;
                        inGroup = 0;
                    } else if (inGroup == bytesPerGroup) {
                        position = HexEncoder.appendString(groupSeparator, chars, position);
                        inGroup = 0;
                    }
                    if (inGroup != 0) {
                        position = HexEncoder.appendString(separator, chars, position);
                    }
                    position = HexEncoder.appendString(suffix, chars, HexEncoder.formatByte(bytes, index, digits, chars, HexEncoder.appendString(prefix, chars, position)));
                    inGroup++;
                    inLine++;
                }
                // The write position must land exactly on the precomputed size, which ties the
                // loop to the counting above.
                if (position != size) {
                    throw new IllegalStateException("Check failed.");
                }
                hex = new String(chars);
            }
        }
        token = hex;
        // Manufacturer and model are joined by one space.
        userAgent = Objects2.concat(DeviceInfo.Companion.getManufacturer(), " ", DeviceInfo.Companion.getModel());
    }
}
