// Stand-in for Forge's ForgeConfigSpec: numbers read from a toml file's `key = value` lines.
package net.minecraftforge.common;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class ForgeConfigSpec {
    private final List<DoubleValue> values = new ArrayList<>();

    /** Loads the file; a missing file, key or a value out of range leaves the default. */
    public void load(Path file) throws IOException {
        Properties read = new Properties();
        if (Files.exists(file)) {
            try (Reader reader = Files.newBufferedReader(file)) {
                read.load(reader);
            }
        }
        for (DoubleValue value : values) {
            double number = Double.parseDouble(read.getProperty(value.path, "NaN"));
            value.value = number >= value.min && number <= value.max ? number : value.defaultValue;
        }
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();

        public Builder comment(String comment) {
            return this;
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            DoubleValue value = new DoubleValue(path, defaultValue, min, max);
            spec.values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            return spec;
        }
    }

    public static class DoubleValue {
        private final String path;
        private final double defaultValue;
        private final double min;
        private final double max;
        private Double value;

        DoubleValue(String path, double defaultValue, double min, double max) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.min = min;
            this.max = max;
        }

        public Double get() {
            if (value == null) {
                throw new IllegalStateException("config not loaded yet");
            }
            return value;
        }
    }
}
