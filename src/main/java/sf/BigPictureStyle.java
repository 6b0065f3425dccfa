package sf;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

public final class BigPictureStyle extends IV {
    public IconCompat b;
    public IconCompat c;
    public boolean d;

    @Override
    public final void b(RV builder) {
        Notification.BigPictureStyle style = new Notification.BigPictureStyle(builder.b).setBigContentTitle(null);
        IconCompat picture = this.b;
        Context context = builder.a;
        if (picture != null) {
            // API 31 and above take the icon directly. Earlier versions set a picture only when
            // e() is 1, and other icons leave it unset.
            if (Build.VERSION.SDK_INT >= 31) {
                BV.a(style, eI.c(picture, context));
            } else if (picture.e() == 1) {
                IconCompat icon = this.b;
                int type = icon.a;
                Bitmap bitmap;
                // Type -1 yields null when its data is not a Bitmap. Type 5 goes through
                // IconCompat.a first. Any other type throws.
                if (type == -1) {
                    Object data = icon.b;
                    bitmap = data instanceof Bitmap ? (Bitmap) data : null;
                } else if (type == 1) {
                    bitmap = (Bitmap) icon.b;
                } else {
                    if (type != 5) {
                        throw new IllegalStateException(new StringBuilder(app.guard.N.a(1339)).append(icon).toString());
                    }
                    bitmap = IconCompat.a((Bitmap) icon.b, true);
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
                AV.a(style, eI.c(largeIcon, context));
            }
        }
        // On API 31 and above, BV.c and BV.b are reset on every build.
        if (Build.VERSION.SDK_INT >= 31) {
            BV.c(style, false);
            BV.b(style, null);
        }
    }

    @Override
    public final String e() {
        return "androidx.core.app.NotificationCompat$BigPictureStyle";
    }
}
