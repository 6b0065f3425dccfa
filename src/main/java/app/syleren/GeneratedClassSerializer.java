package app.syleren;

/** A generated serializer under the name some DTOs use; see GeneratedSerializer. */
public interface GeneratedClassSerializer<T> extends GeneratedSerializer<T> {
}
