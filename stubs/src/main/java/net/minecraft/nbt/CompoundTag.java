// Stand-in for Minecraft's CompoundTag: named values, equal by content.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> {
    public boolean m_128441_(String key) {
        return containsKey(key);
    }

    public long m_128454_(String key) {
        return get(key) instanceof Long value ? value : 0L;
    }

    public void m_128356_(String key, long value) {
        put(key, value);
    }
}
