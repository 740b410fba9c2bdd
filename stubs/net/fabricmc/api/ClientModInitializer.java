// Stand-in for the Fabric Loader API, not the loader itself.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
