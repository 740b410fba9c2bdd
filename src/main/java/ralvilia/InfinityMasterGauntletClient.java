package ralvilia;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * InfinityMasterGauntletClient — client-only bootstrap.
 * <p>
 * Registered as an entrypoint in fabric.mod.json:
 * "entrypoints": {
 *     "client": [
 *         "ralvilia.InfinityMasterGauntletClient"
 *     ]
 * }
 */
@Environment(EnvType.CLIENT)
public class InfinityMasterGauntletClient implements ClientModInitializer {

    /**
     * Runs only on the client, after the common initializer, so the item field is already set by
     * the time this logs.
     */
    @Override
    public void onInitializeClient() {
        // Do NOT register items/blocks here.
        // Use this only to wire client-only features:
        // - Model predicates (custom models reading ItemStack data)
        // - Color providers (tinting)
        // - Screens/handled screen registrations
        // - HUD/render callbacks (e.g., cooldown overlays)
        
        InfinityMasterGauntlet.LOGGER.info("Infinity Master Gauntlet Mod Client Initializer loaded.");
    }
}
