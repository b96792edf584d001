// Stand-in for Forge's FMLPaths.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR;

    /** The game dir; the loader sets it. */
    public static Path gameDir;

    public Path get() {
        return gameDir.resolve("config");
    }
}
