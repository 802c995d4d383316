package dev.dornevan.persist.configuration;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * A YAML file at the plug-in's data folder + path, whose keys are the subclass's field names.
 */
public abstract class AbstractConfiguration {

    private final File file;

    public AbstractConfiguration(String path, Plugin plugin) {

        this.file = new File(plugin.getDataFolder(), path);

    }

    /**
     * Reads the file into the fields, a missing key keeping its default, then writes every field
     * back, so a missing file is created with the defaults.
     */
    public void load() {

        final DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        final Yaml yaml = new Yaml(options);

        try {

            Map<String, Object> values = null;

            if (file.exists()) {
                try (Reader reader = Files.newBufferedReader(file.toPath())) {
                    values = yaml.load(reader);
                }
            }

            final Map<String, Object> fields = new LinkedHashMap<>();

            for (Field field : getClass().getDeclaredFields()) {
                field.setAccessible(true);
                if (null != values && values.containsKey(field.getName())) field.set(this, values.get(field.getName()));
                fields.put(field.getName(), field.get(this));
            }

            Files.createDirectories(file.toPath().getParent());

            try (Writer writer = Files.newBufferedWriter(file.toPath())) {
                yaml.dump(fields, writer);
            }

        } catch (IOException | IllegalAccessException e) {
            throw new IllegalStateException("Cannot load " + file, e);
        }

    }

}
