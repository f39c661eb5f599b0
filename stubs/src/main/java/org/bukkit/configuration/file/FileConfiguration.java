/* Stand-in for the Bukkit server API: a plug-in's config.yml in UTF-8, by SnakeYAML; '.' splits a path into sections. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final File file;
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private Map<String, Object> values;
    private boolean copyDefaults;

    public FileConfiguration(File file) {
        this.file = file;
        try {
            values = file.exists() ? new Yaml().load(Files.readString(file.toPath())) : null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (values == null) {
            values = new LinkedHashMap<>();
        }
    }

    public String getString(String path) {
        Object value = values;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return Objects.toString(value != null ? value : defaults.get(path), null);
    }

    public void addDefault(String path, Object value) {
        defaults.put(path, value);
    }

    /**
     * Returns this configuration itself in this stub, unlike Bukkit, where options() gives a
     * separate FileConfigurationOptions object.
     */
    public FileConfiguration options() {
        return this;
    }

    public FileConfiguration copyDefaults(boolean value) {
        copyDefaults = value;
        return this;
    }

    @SuppressWarnings("unchecked")
    public void save() {
        if (copyDefaults) {
            defaults.forEach((path, value) -> {
                Map<String, Object> section = values;
                String[] keys = path.split("\\.");
                for (int i = 0; i < keys.length - 1; i++) {
                    section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
                }
                section.putIfAbsent(keys[keys.length - 1], value);
            });
        }
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        try {
            Files.writeString(file.toPath(), new Yaml(options).dump(values));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
