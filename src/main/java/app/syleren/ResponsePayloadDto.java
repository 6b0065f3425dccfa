package app.syleren;

/**
 * The body of a CAS answer that differs by HTTP status: each status the request can answer with has
 * its own subclass (Response200, Response422, ...), and the gateway picks the serializer by status.
 */
public abstract class ResponsePayloadDto {
}
