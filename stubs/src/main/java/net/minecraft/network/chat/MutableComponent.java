// Stand-in for Minecraft's MutableComponent: translatable text with its styles.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    /** The loaded mods' en_us.json entries; the loader fills it. */
    public static final Map<String, String> LANG = new HashMap<>();
    public final List<ChatFormatting> styles = new ArrayList<>();
    private final String key;
    private final Object[] args;

    MutableComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public MutableComponent m_130940_(ChatFormatting style) {
        styles.add(style);
        return this;
    }

    public MutableComponent m_130944_(ChatFormatting... styles) {
        this.styles.addAll(Arrays.asList(styles));
        return this;
    }

    @Override
    public String getString() {
        String format = LANG.get(key);
        // Minecraft fills only its own %s and %1$s patterns, not String.format ones, so other
        // specifiers work here but not there.
        return format == null ? key : String.format(format, args);
    }
}
