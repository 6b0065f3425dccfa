package app.syleren;

/**
 * Creates requests, either from a type key or from a class.
 */
public interface RequestFactory {
    Request create(TypeKey typeKey, RequestOptions requestOptions);

    Request createFor(Class cls, RequestOptions requestOptions);
}
