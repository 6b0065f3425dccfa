package app.syleren;

/**
 * Stand-in: the optional module type that PluginLoader loads by reflection and casts to (R8-merged library code that nothing in the app builds or calls through); no
 * member of it is used; here so that PluginLoader compiles.
 */
public interface ExtensionModule {
}
