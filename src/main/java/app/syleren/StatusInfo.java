package app.syleren;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * A connection status written into a result parcel (ResultParcelable, field 2); subclasses write
 * their own fields.
 */
public abstract class StatusInfo extends AbstractSafeParcelable {
}
