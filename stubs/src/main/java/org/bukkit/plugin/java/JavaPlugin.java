// Stand-in for the server API: the class a plug-in's main class extends.
package org.bukkit.plugin.java;

import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {

	public void onEnable() {
	}

	public void onDisable() {
	}

	/** Reads the plugin.yml that stands beside this plug-in's classes. */
	public PluginDescriptionFile getDescription() {
		return new PluginDescriptionFile(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
	}
}
