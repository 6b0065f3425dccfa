package app.syleren;

/** A generated serializer under the name some DTOs use; see GeneratedSerializer. */
public interface GeneratedDtoSerializer<T> extends GeneratedSerializer<T> {
}
