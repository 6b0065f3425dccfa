/*
 * Creates a Typeface from a single font family by calling Typeface's createFromFamiliesWithDefault
 * through reflection. obtainCreateMethod looks up that method for an array of the given family
 * class. createFromFamilies wraps one family in such an array and invokes the method statically.
 */
package app.syleren;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TypefaceCreator extends TypefaceFactoryBase {
	@Override
	public final Typeface createFromFamilies(Object obj) {
		try {
			// The one-element array has the runtime type familyClass[], so it matches the
			// parameter type that was looked up.
			Object newInstance = Array.newInstance(this.familyClass, 1);
			Array.set(newInstance, 0, obj);
			return (Typeface) createMethod.invoke(null, newInstance, StringTable.StringTable.get(433), -1, -1);
		} catch (IllegalAccessException | InvocationTargetException e) {
			// Reflection failures are rethrown unchecked, wrapped in a RuntimeException.
			throw new RuntimeException(e);
		}
	}

	@Override
	public final Method obtainCreateMethod(Class elementClass) throws NoSuchMethodException {
		Class typefaceClass = Typeface.class;
		Class arrayClass = Array.newInstance(elementClass, 1).getClass();
		Class[] declaredParams = new Class[4];
		declaredParams[0] = arrayClass;
		declaredParams[1] = String.class;
		declaredParams[2] = Integer.TYPE;
		declaredParams[3] = Integer.TYPE;
		Method declaredMethod = typefaceClass.getDeclaredMethod("createFromFamiliesWithDefault", declaredParams);
		declaredMethod.setAccessible(true);
		return declaredMethod;
	}
}
