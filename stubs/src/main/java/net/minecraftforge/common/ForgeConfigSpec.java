// Stand-in for Forge's ForgeConfigSpec: numbers read from a toml file's `key = value` lines.
package net.minecraftforge.common;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public class ForgeConfigSpec {
    private Properties file;

    /** Loads the file; a missing file, key or a value out of range leaves the default. */
    public void load(Path path) throws IOException {
        file = new Properties();
        if (Files.exists(path)) {
            try (Reader reader = Files.newBufferedReader(path)) {
                file.load(reader);
            }
        }
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();

        public Builder comment(String comment) {
            return this;
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return new DoubleValue(spec, path, defaultValue, min, max);
        }

        public ForgeConfigSpec build() {
            return spec;
        }
    }

    public record DoubleValue(ForgeConfigSpec spec, String path, double defaultValue, double min, double max) {
        public Double get() {
            if (spec.file == null) {
                throw new IllegalStateException("config not loaded yet");
            }
            double value = Double.parseDouble(spec.file.getProperty(path, "NaN"));
            return value >= min && value <= max ? value : defaultValue;
        }
    }
}
