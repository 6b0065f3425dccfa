/*
 * Forwards three drawable-inflation calls directly to the platform. They build a drawable from an
 * XML element under a theme, read a typed array's changing configurations, and inflate an existing
 * drawable from XML. Parser and I/O exceptions reach the caller unchanged.
 */
package app.syleren;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class DrawableInflater {
    public static Drawable createFromXml(Resources res, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        return Drawable.createFromXmlInner(res, parser, attrs, theme);
    }

    public static int getChangingConfigurations(TypedArray a) {
        return a.getChangingConfigurations();
    }

    public static void inflate(Drawable d, Resources res, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        d.inflate(res, parser, attrs, theme);
    }
}
