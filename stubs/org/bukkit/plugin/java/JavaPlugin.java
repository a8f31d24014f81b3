// Stand-in for Bukkit.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.logging.Logger;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Server;

public abstract class JavaPlugin
{
	private Server server;
	private File configFile;
	private YamlConfiguration config = new YamlConfiguration();

	public abstract void onEnable();

	public void enable(Server server, File dataFolder)
	{
		this.server = server;
		this.configFile = new File(dataFolder, "config.yml");
		dataFolder.mkdirs();
		this.onEnable();
	}

	public Server getServer()
	{
		return this.server;
	}

	public Logger getLogger()
	{
		return Logger.getLogger(this.getClass().getName());
	}

	public YamlConfiguration getConfig()
	{
		return this.config;
	}

	/**
	 * Writes the in-memory config when no file exists, unlike Bukkit, which copies config.yml from
	 * the plugin jar.
	 */
	public void saveDefaultConfig()
	{
		if (!this.configFile.exists())
			this.saveConfig();
	}

	public void reloadConfig()
	{
		this.config = YamlConfiguration.loadConfiguration(this.configFile);
	}

	public void saveConfig()
	{
		try
		{
			this.config.save(this.configFile);
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}
}
