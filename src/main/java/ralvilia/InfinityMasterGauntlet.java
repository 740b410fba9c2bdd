package ralvilia;

import ralvilia.item.InfinityMasterGauntletItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * InfinityMasterGauntlet — the main mod class.
 * <p>
 * Entrypoints:
 * - {@code main} : common initializer, called on both client and server.
 * - {@code client}: client-only initializer (see InfinityMasterGauntletClient.java).
 */
public class InfinityMasterGauntlet implements ModInitializer {

    /**
     * Used both as the logger name and as the namespace of the item identifier.
     */
    public static final String MOD_ID = "infinity-master-gauntlet-bok67mex";

    // This logger is used to write text to the console and the log file.
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    
    
    /**
     * Stays null until onInitialize runs; anything reading it earlier sees no item.
     */
    public static class_1792 InfinityMasterGauntlet_ITEM;

    @Override
    public void onInitialize() {
        // This code runs as soon as Minecraft is in a mod-load-ready state.
        // However, some things (like resources) may still be uninitialized.
        // Proceed with mild caution.
        LOGGER.info("Initializing Infinity Master Gauntlet Mod!");
        
        class_2960 itemId = class_2960.method_60655(MOD_ID, "ralvilia");
        class_5321<class_1792> itemKey =
            class_5321.method_29179(class_7924.field_41197, itemId);

          // Must run before the creative tab listener below, since that lambda reads this field
          // when the tab is built, not when it is registered.
          InfinityMasterGauntlet_ITEM = registerItem(
                  itemKey,
                  settings -> new InfinityMasterGauntletItem(settings.method_7889(1)),
                  new class_1792.class_1793().method_63686(itemKey).method_7889(1));
          
          ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register((FabricItemGroupEntries entries) -> {
              entries.method_45421(InfinityMasterGauntlet_ITEM);
          });
          
          LOGGER.info("Infinity Master Gauntlet Mod initialized successfully!");
    }
    
    private static <T extends class_1792> T registerItem(
            class_5321<class_1792> key,
            Function<class_1792.class_1793, T> factory,
            class_1792.class_1793 settings) {
        // The key is applied again here, so callers may pass settings with or without it and the
        // item still carries its registry key before construction.
        class_1792.class_1793 idSettings = settings.method_63686(key);
        T item = factory.apply(idSettings);
        // The cast is unchecked; it holds because the registry returns the same item it was given,
        // typed as class_1792.
        return (T) class_2378.method_39197(class_7923.field_41178, key, item);
    }
    
}
