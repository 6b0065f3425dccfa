package app.syleren;

/** A generated serializer under the name some DTOs use; see GeneratedSerializer. */
public interface ModelSerializer<T> extends GeneratedSerializer<T> {
}
