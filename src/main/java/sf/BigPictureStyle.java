package sf;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

import app.syleren.LibraryFields;

public final class BigPictureStyle extends NotificationCompat.Style {
    public IconCompat b;
    public IconCompat c;
    public boolean d;

    @Override
    public final void apply(NotificationBuilderWithBuilderAccessor builder) {
        Notification.BigPictureStyle style = new Notification.BigPictureStyle(builder.getBuilder()).setBigContentTitle(null);
        IconCompat picture = this.b;
        Context context = (Context) LibraryFields.get(builder, "mContext");
        if (picture != null) {
            // API 31 and above take the icon directly. Earlier versions set a picture only when
            // getType() is 1, and other icons leave it unset.
            if (Build.VERSION.SDK_INT >= 31) {
                style.bigPicture(picture.toIcon(context));
            } else if (picture.getType() == 1) {
                IconCompat icon = this.b;
                int type = icon.mType;
                Bitmap bitmap;
                // Type -1 yields null when its data is not a Bitmap. Type 5 goes through
                // IconCompat.createLegacyIconFromAdaptiveIcon first. Any other type throws.
                if (type == -1) {
                    Object data = LibraryFields.get(icon, "mObj1");
                    bitmap = data instanceof Bitmap ? (Bitmap) data : null;
                } else if (type == 1) {
                    bitmap = (Bitmap) LibraryFields.get(icon, "mObj1");
                } else {
                    if (type != 5) {
                        throw new IllegalStateException(new StringBuilder(app.guard.N.a(1339)).append(icon).toString());
                    }
                    bitmap = (Bitmap) LibraryFields.callStatic(IconCompat.class, "createLegacyIconFromAdaptiveIcon", new Class<?>[] {Bitmap.class, boolean.class}, LibraryFields.get(icon, "mObj1"), true);
                }
                style = style.bigPicture(bitmap);
            }
        }
        // Only when d is set is the large icon changed. A null c clears it instead of keeping the
        // default.
        if (d) {
            IconCompat largeIcon = this.c;
            if (largeIcon == null) {
                style.bigLargeIcon((Bitmap) null);
            } else {
                style.bigLargeIcon(largeIcon.toIcon(context));
            }
        }
        // On API 31 and above, the collapsed-picture flag and the content description are reset on every build.
        if (Build.VERSION.SDK_INT >= 31) {
            style.showBigPictureWhenCollapsed(false);
            style.setContentDescription(null);
        }
    }

    @Override
    public final String getClassName() {
        return "androidx.core.app.NotificationCompat$BigPictureStyle";
    }
}
