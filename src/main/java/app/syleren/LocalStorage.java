package app.syleren;

/**
 * The app-local store the services module declares (ConfigLambda, built by FactoryDispatcher 11 as
 * ClientStore); no screen or service asks the container for it by this type.
 */
public interface LocalStorage {
}
