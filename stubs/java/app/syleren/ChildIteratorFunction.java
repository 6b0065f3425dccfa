/*
 * Stand-in: androidx.core's descendants lambda (a view group's children, nothing for other views) of
 * FlatteningIterator, the copy of androidx.core's TreeIterator that nothing in the app builds or calls;
 * here so that FlatteningIterator compiles. Delegates to androidx.core's ViewGroup children.
 */
package app.syleren;

import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;

import kotlin.jvm.functions.Function1;

public final class ChildIteratorFunction implements Function1 {
    public static final ChildIteratorFunction INSTANCE = new ChildIteratorFunction();

    @Override
    public Object invoke(Object element) {
        return element instanceof ViewGroup ? ViewGroupKt.getChildren((ViewGroup) element).iterator() : null;
    }
}
