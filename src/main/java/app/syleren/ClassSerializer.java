package app.syleren;

/** A generated serializer under the name some DTOs use; see GeneratedSerializer. */
public interface ClassSerializer<T> extends GeneratedSerializer<T> {
}
