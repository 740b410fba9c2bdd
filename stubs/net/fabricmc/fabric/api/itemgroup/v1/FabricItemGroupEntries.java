// Stand-in for Fabric API, not Fabric API itself.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;

public class FabricItemGroupEntries {
    /** The tab's stacks, in the order they were added; read by the host. */
    public final List<class_1799> stacks = new ArrayList<>();

    public void method_45421(class_1792 item) {
        stacks.add(item.method_7854());
    }
}
