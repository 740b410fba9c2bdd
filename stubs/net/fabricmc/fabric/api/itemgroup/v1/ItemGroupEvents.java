// Stand-in for Fabric API, not Fabric API itself.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_5321;

public final class ItemGroupEvents {
    private static final Map<class_5321<class_1761>, List<ModifyEntries>> LISTENERS = new HashMap<>();

    @FunctionalInterface
    public interface ModifyEntries {
        void modifyEntries(FabricItemGroupEntries entries);
    }

    public interface Event {
        void register(ModifyEntries listener);
    }

    public static Event modifyEntriesEvent(class_5321<class_1761> tab) {
        return listener -> LISTENERS.computeIfAbsent(tab, key -> new ArrayList<>()).add(listener);
    }

    /** The host's part: builds the tab by running its listeners on new entries. */
    public static List<class_1799> build(class_5321<class_1761> tab) {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        LISTENERS.getOrDefault(tab, List.of()).forEach(listener -> listener.modifyEntries(entries));
        return entries.stacks;
    }
}
