package app.syleren;

/**
 * Marks parameters that say what a crypto service is used for. Key agreement and generation
 * refuse such parameters in place of a key (DhHelper checks it).
 */
public interface ServicePurpose {
}
