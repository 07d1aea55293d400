// Stand-in for the server API: a plug-in's plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {

	private final Map<String, Object> description;

	public PluginDescriptionFile(InputStream stream) {
		description = new Yaml().load(stream);
	}

	public String getMain() {
		// A missing key gives the text null here, while Bukkit's constructor rejects a plugin.yml
		// that lacks main.
		return String.valueOf(description.get("main"));
	}

	public String getVersion() {
		return String.valueOf(description.get("version"));
	}
}
