package app.syleren;

/** Takes the pins a server announces for its host (PinUpdateHandlerImpl). */
public interface PinUpdateHandler {
}
