// Stand-in for Forge's IForgeRegistry: values by id, in the order they were registered.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> implements Iterable<V> {
    private final Map<V, ResourceLocation> keys = new LinkedHashMap<>();
    private final Map<String, V> values = new HashMap<>();

    public void register(ResourceLocation id, V value) {
        keys.put(value, id);
        values.put(id.toString(), value);
    }

    public ResourceLocation getKey(V value) {
        return keys.get(value);
    }

    /** The value registered as "namespace:path", or null. */
    public V get(String id) {
        return values.get(id);
    }

    @Override
    public Iterator<V> iterator() {
        return keys.keySet().iterator();
    }
}
