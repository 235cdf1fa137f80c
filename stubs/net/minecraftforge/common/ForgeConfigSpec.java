// Stand-in for Forge's config spec: TOML lists read with NightConfig, missing ones written with defaults.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values = new ArrayList<>();

    public void load(Path file) {
        try (CommentedFileConfig config = CommentedFileConfig.builder(file).preserveInsertionOrder().build()) {
            config.load();
            for (ConfigValue<?> value : values) {
                value.value = value.loader.apply(config);
            }
            config.save();
        }
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> defaultValue, Predicate<Object> validator) {
            // The comment stays set for later defineList calls until it is replaced, whereas
            // Forge's builder clears it after each define.
            String comment = this.comment;
            ConfigValue<List<? extends T>> value = new ConfigValue<>(config -> {
                if (!(config.get(path) instanceof List)) {
                    config.set(path, defaultValue);
                    config.setComment(path, comment);
                }
                return ((List<?>) config.get(path)).stream().filter(validator).toList();
            });
            spec.values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            return spec;
        }
    }

    public static class ConfigValue<T> {
        private final Function<CommentedConfig, Object> loader;
        private Object value;

        private ConfigValue(Function<CommentedConfig, Object> loader) {
            this.loader = loader;
        }

        @SuppressWarnings("unchecked")
        public T get() {
            // Before load this returns null, where Forge throws IllegalStateException.
            return (T) value;
        }
    }
}
