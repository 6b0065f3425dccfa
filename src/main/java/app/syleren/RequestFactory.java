/*
 * Creates view models either from a type key or from a class, each with creation extras.
 */
package app.syleren;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

public interface RequestFactory {
    ViewModel create(TypeKey typeKey, CreationExtras requestOptions);

    ViewModel createFor(Class cls, CreationExtras requestOptions);
}
