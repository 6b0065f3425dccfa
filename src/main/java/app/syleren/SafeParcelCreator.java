/*
 * Builds Parcelable objects from parcels for layouts numbered 0 to 28, picked by the int given at
 * construction, with any other number read as a seven-string record. createFromParcel switches on
 * that number. Most branches walk a SafeParcel object: they read field headers up to the end
 * position recorded in the object header, store each known field id in a local, skip unknown ids,
 * check that reading stopped exactly at the end, and then build the result. Other branches read
 * values by position in a fixed order, or pass the whole parcel to a constructor. newArray
 * switches on the same number, so the array element type matches what createFromParcel returns.
 * The only state is the final type number, so each instance always builds one kind of object.
 */
package app.syleren;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.versionedparcelable.ParcelImpl;

import guard.StringLookup;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Instances differ only in their number, so one instance is needed for each layout. Because the
 * number cannot change after construction, a creator never switches layouts between calls.
 */
public final class SafeParcelCreator
implements Parcelable.Creator {
    // Selects which parcelable class this creator builds.
    public final int type;

    /**
     * Any int is accepted without a range check. Numbers outside 0 to 28 go to the default branch
     * in both methods, so a wrong number quietly yields a seven-string record rather than an
     * error.
     */
    public SafeParcelCreator(int n) {
        this.type = n;
    }

    /**
     * Reading starts at the parcel's current position, and the parcel is left just past this
     * object so a caller can read whatever follows. The local copy of type is later reused as an
     * array count in branches 7 and 8, which leaves the field itself unchanged.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int n = this.type;
        // The lookup runs on every call, whichever branch is taken. Only branches 5 and 1 use the
        // result, as the second argument of the parcel null check.
        String decoded = StringLookup.get(1756);
        switch (n) {
            // This branch catches every number without its own case, including negative numbers
            // and numbers above 28. It reads seven optional strings with ids 2 to 8. Any id that
            // is absent leaves its field null, and unknown ids are skipped.
            default: {
                // validateObjectHeader consumes the object header and returns the absolute parcel
                // position where this object's data ends. The loop below reads headers only while
                // the position is before that end.
                int n3 = SafeParcelReader.validateObjectHeader(parcel);
                String token = null;
                String sessionId = null;
                String deviceId = null;
                String userName = null;
                String bankCode = null;
                String clientName = null;
                String appVersion = null;
                // Fields may arrive in any order because each header is dispatched on its id
                // alone. If an id appears twice, the later value overwrites the earlier one.
                while (parcel.dataPosition() < n3) {
                    int n4 = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(n4)) {
                        default: {
                            // Skipping by the size in the header moves the position to the next
                            // header. Without this, a field id this reader does not know would
                            // leave the position inside that field and break every later read.
                            SafeParcelReader.skipUnknownField(parcel, n4);
                            break;
                        }
                        case 8: {
                            appVersion = SafeParcelReader.createString(parcel, n4);
                            break;
                        }
                        case 7: {
                            clientName = SafeParcelReader.createString(parcel, n4);
                            break;
                        }
                        case 6: {
                            bankCode = SafeParcelReader.createString(parcel, n4);
                            break;
                        }
                        case 5: {
                            userName = SafeParcelReader.createString(parcel, n4);
                            break;
                        }
                        case 4: {
                            deviceId = SafeParcelReader.createString(parcel, n4);
                            break;
                        }
                        case 3: {
                            sessionId = SafeParcelReader.createString(parcel, n4);
                            break;
                        }
                        // As the last case of the inner switch, this needs no break to avoid
                        // falling into another case.
                        case 2: {
                            token = SafeParcelReader.createString(parcel, n4);
                        }
                    }
                }
                // ensureAtEnd throws if the position is not exactly at the recorded end, for
                // example when a field's declared size runs past the object. Only after this check
                // is the result object created.
                SafeParcelReader.ensureAtEnd(parcel, n3);
                SevenStringParcel result = new SevenStringParcel();
                result.token = token;
                result.sessionId = sessionId;
                result.deviceId = deviceId;
                result.userName = userName;
                result.bankCode = bankCode;
                result.clientName = clientName;
                result.appVersion = appVersion;
                return result;
            }
            // Field 2 becomes latitude and field 3 becomes longitude. If either is missing, it
            // stays 0.0, so a missing coordinate cannot be told apart from a real zero.
            case 28: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                double d = 0.0;
                double d2 = 0.0;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        d2 = SafeParcelReader.readDouble(parcel, header);
                        continue;
                    }
                    d = SafeParcelReader.readDouble(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                DoubleParcel result = new DoubleParcel();
                result.latitude = d;
                result.longitude = d2;
                return result;
            }
            // Field 2 is an int code, and fields 3, 4 and 5 are strings. A missing code stays 0
            // and missing strings stay null.
            case 27: {
                int n5 = SafeParcelReader.validateObjectHeader(parcel);
                int code = 0;
                String text = null;
                String label = null;
                String detail = null;
                while (parcel.dataPosition() < n5) {
                    int n6 = SafeParcelReader.readHeader(parcel);
                    int n7 = SafeParcelReader.getFieldId(n6);
                    if (n7 != 2) {
                        if (n7 != 3) {
                            if (n7 != 4) {
                                if (n7 != 5) {
                                    SafeParcelReader.skipUnknownField(parcel, n6);
                                } else {
                                    detail = SafeParcelReader.createString(parcel, n6);
                                }
                            } else {
                                label = SafeParcelReader.createString(parcel, n6);
                            }
                        } else {
                            text = SafeParcelReader.createString(parcel, n6);
                        }
                    } else {
                        code = SafeParcelReader.readInt(parcel, n6);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, n5);
                TextParcel result = new TextParcel();
                result.code = code;
                result.text = text;
                result.label = label;
                result.detail = detail;
                return result;
            }
            // The four values go to the CertificatesQuery constructor in field-id order: the name
            // (id 1), the binder (id 2), then the booleans from ids 3 and 4. Missing booleans are
            // false.
            case 26: {
                int n8 = SafeParcelReader.validateObjectHeader(parcel);
                String name = null;
                IBinder binder = null;
                boolean bl3 = false;
                boolean bl4 = false;
                while (parcel.dataPosition() < n8) {
                    int n9 = SafeParcelReader.readHeader(parcel);
                    int n10 = SafeParcelReader.getFieldId(n9);
                    if (n10 != 1) {
                        if (n10 != 2) {
                            if (n10 != 3) {
                                if (n10 != 4) {
                                    SafeParcelReader.skipUnknownField(parcel, n9);
                                } else {
                                    bl4 = SafeParcelReader.readBoolean(parcel, n9);
                                }
                            } else {
                                bl3 = SafeParcelReader.readBoolean(parcel, n9);
                            }
                        } else {
                            binder = SafeParcelReader.readIBinder(parcel, n9);
                        }
                    } else {
                        name = SafeParcelReader.createString(parcel, n9);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, n8);
                return new CertificatesQuery(name, binder, bl3, bl4);
            }
            // The constructor arguments are not in id order. The ints from ids 3 and 4 come first,
            // then the string from id 2, then the boolean from id 1. For example, ids 1=true,
            // 2="x", 3=5 and 4=7 produce FeatureParcel(5, 7, "x", true).
            case 25: {
                int n11 = SafeParcelReader.validateObjectHeader(parcel);
                boolean bl = false;
                String text = null;
                int first = 0;
                int second = 0;
                while (parcel.dataPosition() < n11) {
                    int n12 = SafeParcelReader.readHeader(parcel);
                    int n13 = SafeParcelReader.getFieldId(n12);
                    if (n13 != 1) {
                        if (n13 != 2) {
                            if (n13 != 3) {
                                if (n13 != 4) {
                                    SafeParcelReader.skipUnknownField(parcel, n12);
                                } else {
                                    second = SafeParcelReader.readInt(parcel, n12);
                                }
                            } else {
                                first = SafeParcelReader.readInt(parcel, n12);
                            }
                        } else {
                            text = SafeParcelReader.createString(parcel, n12);
                        }
                    } else {
                        bl = SafeParcelReader.readBoolean(parcel, n12);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, n11);
                return new FeatureParcel(first, second, text, bl);
            }
            // Six fields are passed in id order: the name (1), booleans from 2 and 3, the binder
            // (4), then booleans from 5 and 6. The binder sits between the booleans in both the
            // ids and the argument list.
            case 24: {
                int n11 = SafeParcelReader.validateObjectHeader(parcel);
                String name = null;
                IBinder binder = null;
                boolean bl = false;
                boolean bl1 = false;
                boolean bl2 = false;
                boolean bl3 = false;
                while (parcel.dataPosition() < n11) {
                    int n14 = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(n14)) {
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, n14);
                            break;
                        }
                        case 6: {
                            bl3 = SafeParcelReader.readBoolean(parcel, n14);
                            break;
                        }
                        case 5: {
                            bl2 = SafeParcelReader.readBoolean(parcel, n14);
                            break;
                        }
                        case 4: {
                            binder = SafeParcelReader.readIBinder(parcel, n14);
                            break;
                        }
                        case 3: {
                            bl1 = SafeParcelReader.readBoolean(parcel, n14);
                            break;
                        }
                        case 2: {
                            bl = SafeParcelReader.readBoolean(parcel, n14);
                            break;
                        }
                        case 1: {
                            name = SafeParcelReader.createString(parcel, n14);
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, n11);
                return new BooleanFlags(name, bl, bl1, binder, bl2, bl3);
            }
            case 23: {
                int n11 = SafeParcelReader.validateObjectHeader(parcel);
                String name = null;
                int value = 0;
                // Unlike the other numeric defaults in this method, the long from id 3 starts at
                // -1. A Feature read without that field therefore gets -1 rather than 0.
                long l = -1L;
                while (parcel.dataPosition() < n11) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                                continue;
                            }
                            l = SafeParcelReader.readLong(parcel, header);
                            continue;
                        }
                        value = SafeParcelReader.readInt(parcel, header);
                        continue;
                    }
                    name = SafeParcelReader.createString(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, n11);
                // Arguments follow id order: the name (1), the int (2), then the long (3).
                return new Feature(name, value, l);
            }
            // Branch 22 builds a ConnectionResult from two ints (ids 1 and 2), a PendingIntent (id
            // 3) and a message string (id 4).
            case 22: {
                int n11 = SafeParcelReader.validateObjectHeader(parcel);
                int first = 0;
                int second = 0;
                PendingIntent pendingIntent = null;
                String message = null;
                while (parcel.dataPosition() < n11) {
                    int n15 = SafeParcelReader.readHeader(parcel);
                    int n16 = SafeParcelReader.getFieldId(n15);
                    if (n16 != 1) {
                        if (n16 != 2) {
                            if (n16 != 3) {
                                if (n16 != 4) {
                                    SafeParcelReader.skipUnknownField(parcel, n15);
                                } else {
                                    message = SafeParcelReader.createString(parcel, n15);
                                }
                            } else {
                                // createParcelable rebuilds the PendingIntent through its CREATOR
                                // from within this field's bytes. An empty field gives null.
                                pendingIntent = SafeParcelReader.createParcelable(parcel, n15, PendingIntent.CREATOR);
                            }
                        } else {
                            second = SafeParcelReader.readInt(parcel, n15);
                        }
                    } else {
                        first = SafeParcelReader.readInt(parcel, n15);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, n11);
                // The parameter-type array and the values after it must line up one for one: int,
                // int, PendingIntent, String. Changing the order of either one alone would break
                // the match.
                return LibraryFields.construct(ConnectionResult.class, new Class<?>[] {int.class, int.class, PendingIntent.class, String.class}, first, second, pendingIntent, message);
            }
            // Ids 3 and 4 are read as Long objects, so they stay null when absent or empty instead
            // of defaulting to 0. The three ints from ids 1, 2 and 5 default to 0.
            case 21: {
                int n11 = SafeParcelReader.validateObjectHeader(parcel);
                Long start = null;
                Long end = null;
                int n17 = 0;
                int n1 = 0;
                int n2 = 0;
                while (parcel.dataPosition() < n11) {
                    int n18 = SafeParcelReader.readHeader(parcel);
                    int n19 = SafeParcelReader.getFieldId(n18);
                    if (n19 != 1) {
                        if (n19 != 2) {
                            if (n19 != 3) {
                                if (n19 != 4) {
                                    if (n19 != 5) {
                                        SafeParcelReader.skipUnknownField(parcel, n18);
                                    } else {
                                        n2 = SafeParcelReader.readInt(parcel, n18);
                                    }
                                } else {
                                    end = SafeParcelReader.readLongObject(parcel, n18);
                                }
                            } else {
                                start = SafeParcelReader.readLongObject(parcel, n18);
                            }
                        } else {
                            n1 = SafeParcelReader.readInt(parcel, n18);
                        }
                    } else {
                        n17 = SafeParcelReader.readInt(parcel, n18);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, n11);
                // Arguments are the ints from ids 1 and 2, then the two Longs from ids 3 and 4,
                // then the int from id 5. The last int comes after the Longs even though its id is
                // highest.
                return new IntervalRecord(n17, n1, start, end, n2);
            }
            // Here id 1 is an int level and id 2 is a boolean. This is the reverse of branch 18,
            // where id 1 is the boolean and id 2 is the int.
            case 20: {
                int n11 = SafeParcelReader.validateObjectHeader(parcel);
                boolean bl = false;
                int level = 0;
                while (parcel.dataPosition() < n11) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int n20 = SafeParcelReader.getFieldId(header);
                    if (n20 != 1) {
                        if (n20 != 2) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        bl = SafeParcelReader.readBoolean(parcel, header);
                        continue;
                    }
                    level = SafeParcelReader.readInt(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, n11);
                return new LevelFlag(level, bl);
            }
            // Only id 1, a PendingIntent, is kept. An object that lacks it gives a holder with a
            // null PendingIntent.
            case 19: {
                int n11 = SafeParcelReader.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < n11) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                }
                SafeParcelReader.ensureAtEnd(parcel, n11);
                return new PendingIntentHolder(pendingIntent);
            }
            // Id 1 is the boolean and id 2 is the int, yet the constructor takes the int first and
            // the boolean second.
            case 18: {
                int n11 = SafeParcelReader.validateObjectHeader(parcel);
                boolean bl = false;
                int value = 0;
                while (parcel.dataPosition() < n11) {
                    int n21 = SafeParcelReader.readHeader(parcel);
                    int n22 = SafeParcelReader.getFieldId(n21);
                    if (n22 != 1) {
                        if (n22 != 2) {
                            SafeParcelReader.skipUnknownField(parcel, n21);
                            continue;
                        }
                        value = SafeParcelReader.readInt(parcel, n21);
                        continue;
                    }
                    bl = SafeParcelReader.readBoolean(parcel, n21);
                }
                SafeParcelReader.ensureAtEnd(parcel, n11);
                return new ParcelableFlag2(value, bl);
            }
            // Id 1 is a typed list whose elements are built by Feature.CREATOR. If the field is
            // absent, the list stays null rather than becoming an empty list.
            case 17: {
                int n11 = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList list = null;
                boolean bl = false;
                String first = null;
                String second = null;
                while (parcel.dataPosition() < n11) {
                    int n23 = SafeParcelReader.readHeader(parcel);
                    int n24 = SafeParcelReader.getFieldId(n23);
                    if (n24 != 1) {
                        if (n24 != 2) {
                            if (n24 != 3) {
                                if (n24 != 4) {
                                    SafeParcelReader.skipUnknownField(parcel, n23);
                                } else {
                                    second = SafeParcelReader.createString(parcel, n23);
                                }
                            } else {
                                first = SafeParcelReader.createString(parcel, n23);
                            }
                        } else {
                            bl = SafeParcelReader.readBoolean(parcel, n23);
                        }
                    } else {
                        // createTypedList reads the element count and each element within this
                        // field's bytes, so the list length comes from the parcel itself.
                        list = SafeParcelReader.createTypedList(parcel, n23, Feature.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, n11);
                return new ScopeSetParcel(list, bl, first, second);
            }
            // Branch 16 builds a Status from a code (id 1), a message (id 2), a PendingIntent (id
            // 3) and a nested ConnectionResult (id 4). The last two are each read through their
            // own CREATOR.
            case 16: {
                int n11 = SafeParcelReader.validateObjectHeader(parcel);
                int statusCode = 0;
                String message = null;
                PendingIntent pendingIntent = null;
                ConnectionResult detail = null;
                while (parcel.dataPosition() < n11) {
                    int n25 = SafeParcelReader.readHeader(parcel);
                    int n26 = SafeParcelReader.getFieldId(n25);
                    if (n26 != 1) {
                        if (n26 != 2) {
                            if (n26 != 3) {
                                if (n26 != 4) {
                                    SafeParcelReader.skipUnknownField(parcel, n25);
                                } else {
                                    detail = SafeParcelReader.createParcelable(parcel, n25, ConnectionResult.CREATOR);
                                }
                            } else {
                                pendingIntent = SafeParcelReader.createParcelable(parcel, n25, PendingIntent.CREATOR);
                            }
                        } else {
                            message = SafeParcelReader.createString(parcel, n25);
                        }
                    } else {
                        statusCode = SafeParcelReader.readInt(parcel, n25);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, n11);
                // The types array lists int, String, PendingIntent and ConnectionResult in the
                // same order as the values that follow it.
                return LibraryFields.construct(Status.class, new Class<?>[] {int.class, String.class, PendingIntent.class, ConnectionResult.class}, statusCode, message, pendingIntent, detail);
            }
            // Branch 15 builds a Scope from a version int (id 1) and a string (id 2). A missing
            // string stays null.
            case 15: {
                int n11 = SafeParcelReader.validateObjectHeader(parcel);
                int version = 0;
                String scopeUri = null;
                while (parcel.dataPosition() < n11) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int n27 = SafeParcelReader.getFieldId(header);
                    if (n27 != 1) {
                        if (n27 != 2) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        scopeUri = SafeParcelReader.createString(parcel, header);
                        continue;
                    }
                    version = SafeParcelReader.readInt(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, n11);
                return LibraryFields.construct(Scope.class, new Class<?>[] {int.class, String.class}, version, scopeUri);
            }
            // This branch has no SafeParcel header. It reads one strong binder directly at the
            // current position, so the writer must have written exactly that binder and nothing
            // framing it.
            case 14: {
                return new BinderHolder(parcel.readStrongBinder());
            }
            // The single Intent at id 1 is rebuilt through Intent.CREATOR. It stays null when
            // absent.
            case 13: {
                int n11 = SafeParcelReader.validateObjectHeader(parcel);
                Intent intent = null;
                while (parcel.dataPosition() < n11) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                }
                SafeParcelReader.ensureAtEnd(parcel, n11);
                return new IntentHolder(intent);
            }
            // Ids 1 to 12 map one for one, in order, to the twelve constructor parameters: an int,
            // four strings, a Uri, a string, a long, a string, a Scope list, and two strings. Id 8
            // is the only long and defaults to 0 when missing.
            case 12: {
                int n11 = SafeParcelReader.validateObjectHeader(parcel);
                int version = 0;
                String string2 = null;
                String string3 = null;
                String string4 = null;
                String string5 = null;
                Uri uri = null;
                String string7 = null;
                long l = 0L;
                String string9 = null;
                ArrayList<Scope> scopes = null;
                String string11 = null;
                String string12 = null;
                while (parcel.dataPosition() < n11) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                        case 1: {
                            version = SafeParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 2: {
                            string2 = SafeParcelReader.createString(parcel, header);
                            break;
                        }
                        case 3: {
                            string3 = SafeParcelReader.createString(parcel, header);
                            break;
                        }
                        case 4: {
                            string4 = SafeParcelReader.createString(parcel, header);
                            break;
                        }
                        case 5: {
                            string5 = SafeParcelReader.createString(parcel, header);
                            break;
                        }
                        case 6: {
                            uri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        }
                        case 7: {
                            string7 = SafeParcelReader.createString(parcel, header);
                            break;
                        }
                        case 8: {
                            l = SafeParcelReader.readLong(parcel, header);
                            break;
                        }
                        case 9: {
                            string9 = SafeParcelReader.createString(parcel, header);
                            break;
                        }
                        case 10: {
                            // Scope elements are built through Scope.CREATOR. The list stays null
                            // when id 10 is absent.
                            scopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        }
                        case 11: {
                            string11 = SafeParcelReader.createString(parcel, header);
                            break;
                        }
                        case 12: {
                            string12 = SafeParcelReader.createString(parcel, header);
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, n11);
                // The twelve-entry types array and the twelve values must stay in step. The list
                // parameter is declared as java.util.List while the value passed is an ArrayList
                // of Scope.
                return LibraryFields.construct(GoogleSignInAccount.class, new Class<?>[] {int.class, String.class, String.class, String.class, String.class, Uri.class, String.class, long.class, String.class, java.util.List.class, String.class, String.class}, version, string2, string3, string4, string5, uri, string7, l, string9, scopes, string11, string12);
            }
            // The NamedFloat constructor is given the parcel first. Six values are then read by
            // position with no field ids: a string, a float, an int used as a flag, a string, and
            // two ints. The writer must produce exactly this order.
            case 11: {
                NamedFloat result = new NamedFloat(parcel);
                result.name = parcel.readString();
                result.value = parcel.readFloat();
                // Only an exact 1 reads as true; 0, 2 or -1 all read as false. This is stricter
                // than branch 3, where any nonzero byte is true.
                result.enabled = parcel.readInt() == 1;
                result.label = parcel.readString();
                result.weight = parcel.readInt();
                result.flag = parcel.readInt();
                return result;
            }
            case 10: {
                // The whole parcel goes to the ParcelImpl constructor, which is responsible for
                // all reading. This branch consumes nothing itself.
                return LibraryFields.construct(ParcelImpl.class, new Class<?>[] {Parcel.class}, parcel);
            }
            case 9: {
                // ParcelHolder is built from the parcel with no reads here, so any reading happens
                // inside its constructor.
                return new ParcelHolder(parcel);
            }
            // The positional layout is: version, kind, count A with its array, count B with its
            // array, three int flags, and a list. For example, counts 2 then 0 fill valuesA with
            // two ints and leave valuesB unset, with sizeB recorded as 0.
            case 8: {
                ArrayHolder2 holder = new ArrayHolder2();
                holder.version = parcel.readInt();
                holder.kind = parcel.readInt();
                // n, which held the type number, now holds the count. sizeA keeps the raw value
                // even when it is zero or negative.
                n = parcel.readInt();
                holder.sizeA = n;
                // readIntArray reads its own length prefix and throws unless that prefix equals
                // the array length. A non-empty array must therefore appear as this count, then
                // the same count again, then the elements. A count of 0 or less reads nothing
                // more.
                if (n > 0) {
                    int[] values = new int[n];
                    holder.valuesA = values;
                    parcel.readIntArray(values);
                }
                n = parcel.readInt();
                holder.sizeB = n;
                if (n > 0) {
                    int[] values = new int[n];
                    holder.valuesB = values;
                    parcel.readIntArray(values);
                }
                // Each flag is true only when the int read is exactly 1.
                holder.flagA = parcel.readInt() == 1;
                holder.flagB = parcel.readInt() == 1;
                holder.flagC = parcel.readInt() == 1;
                // ArrayHolder's class loader is used to resolve the list elements. The list is
                // read last, after both arrays and all three flags.
                holder.items = parcel.readArrayList(ArrayHolder.class.getClassLoader());
                return holder;
            }
            // Branch 7 reads version, kind, a flag that is true only for 1, and then the count.
            // Only a count above zero creates and fills the values array, and the same double
            // length-prefix rule as branch 8 applies.
            case 7: {
                ArrayHolder holder = new ArrayHolder();
                holder.version = parcel.readInt();
                holder.kind = parcel.readInt();
                holder.flag = parcel.readInt() == 1;
                n = parcel.readInt();
                if (n > 0) {
                    int[] values = new int[n];
                    holder.values = values;
                    parcel.readIntArray(values);
                }
                return holder;
            }
            // Branch 6 reads three ints by position, and the third becomes a flag that is true
            // only for 1. No count or array follows.
            case 6: {
                ValueBundle bundle = new ValueBundle();
                bundle.version = parcel.readInt();
                bundle.kind = parcel.readInt();
                bundle.flag = parcel.readInt() == 1;
                return bundle;
            }
            case 5: {
                // The looked-up string is passed together with the parcel to the null check before
                // EntryState reads anything from it.
                Checks.checkParameterNotNull(parcel, decoded);
                return new EntryState(parcel);
            }
            case 4: {
                // ScrollSavedState is constructed from the parcel first. Only after that is the
                // one extra int read as the scroll position, so it must follow whatever the
                // constructor consumed.
                ScrollSavedState state = new ScrollSavedState(parcel);
                state.scrollPosition = parcel.readInt();
                return state;
            }
            case 3: {
                CheckedSavedState state = new CheckedSavedState(parcel);
                // A single byte is read, and any nonzero value counts as checked. Unlike the int
                // flags elsewhere in this method, a byte of 2 is true here.
                state.checked = parcel.readByte() != 0;
                return state;
            }
            case 2: {
                // SavedState4 is built without the parcel, and exactly one int is read into it.
                SavedState4 state = new SavedState4();
                state.value = parcel.readInt();
                return state;
            }
            // Branch 1 reads an IntentSender, an Intent that may be null, and two ints in that
            // order. These become the IntentSenderRequest's sender, fill-in intent, flags mask and
            // flags values.
            case 1: {
                Checks.checkParameterNotNull(parcel, decoded);
                Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                // The null check comes before the cast. A null sender therefore fails here instead
                // of producing a request that has no sender.
                Checks.checkNotNull(parcelable);
                IntentSender sender = (IntentSender) parcelable;
                // Intent's class loader is used to resolve the fill-in intent. Unlike the sender,
                // it is not checked, so a null written by the sender side stays null.
                Intent fillInIntent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                int firstFlags = parcel.readInt();
                int secondFlags = parcel.readInt();
                return new IntentSenderRequest(sender, fillInIntent, firstFlags, secondFlags);
            }
            // Case 0 has an empty body and falls out of the switch. It is the only number that
            // reaches the ActivityResult construction below.
            case 0: 
        }
        // ActivityResult receives the whole parcel through LibraryFields.construct, with a single
        // Parcel parameter type.
        return LibraryFields.construct(ActivityResult.class, new Class<?>[] {Parcel.class}, parcel);
    }

    /**
     * Each branch's element type matches the object createFromParcel returns for the same number.
     * This lets a typed array hold the created objects without a store exception. A negative n
     * throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int n) {
        switch (this.type) {
            // This default mirrors the seven-string default in createFromParcel, so unmatched
            // numbers stay consistent across both methods.
            default: {
                return new SevenStringParcel[n];
            }
            case 28: {
                return new DoubleParcel[n];
            }
            case 27: {
                return new TextParcel[n];
            }
            case 26: {
                return new CertificatesQuery[n];
            }
            case 25: {
                return new FeatureParcel[n];
            }
            case 24: {
                return new BooleanFlags[n];
            }
            case 23: {
                return new Feature[n];
            }
            case 22: {
                return new ConnectionResult[n];
            }
            case 21: {
                return new IntervalRecord[n];
            }
            case 20: {
                return new LevelFlag[n];
            }
            case 19: {
                return new PendingIntentHolder[n];
            }
            case 18: {
                return new ParcelableFlag2[n];
            }
            case 17: {
                return new ScopeSetParcel[n];
            }
            case 16: {
                return new Status[n];
            }
            case 15: {
                return new Scope[n];
            }
            case 14: {
                return new BinderHolder[n];
            }
            case 13: {
                return new IntentHolder[n];
            }
            case 12: {
                return new GoogleSignInAccount[n];
            }
            case 11: {
                return new NamedFloat[n];
            }
            case 10: {
                return new ParcelImpl[n];
            }
            case 9: {
                return new ParcelHolder[n];
            }
            case 8: {
                return new ArrayHolder2[n];
            }
            case 7: {
                return new ArrayHolder[n];
            }
            case 6: {
                return new ValueBundle[n];
            }
            case 5: {
                return new EntryState[n];
            }
            case 4: {
                return new ScrollSavedState[n];
            }
            case 3: {
                return new CheckedSavedState[n];
            }
            case 2: {
                return new SavedState4[n];
            }
            case 1: {
                return new IntentSenderRequest[n];
            }
            // As in createFromParcel, case 0 has an empty body and falls through to the
            // ActivityResult array below.
            case 0: 
        }
        // Only number 0 reaches this point, because every other number returns inside the switch.
        return new ActivityResult[n];
    }
}
