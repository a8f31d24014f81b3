/*
 * Keeps a map from each world loaded at startup to its chat format, read from the config key
 * "Worlds.<world name>", and hands it to the chat listener through getFormat. onEnable loads the
 * config, registers the listener, then fills the map, adding "<globalformat>" for worlds without
 * an entry. Finally it warns if another MONITOR chat listener exists.
 */
package de.renronia.perworldchatformat.plugin;

import de.renronia.perworldchatformat.handler.AsyncPlayerChatListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import org.bukkit.World;
import org.bukkit.event.EventPriority;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.RegisteredListener;
import org.bukkit.plugin.java.JavaPlugin;

public class PerWorldChatFormat extends JavaPlugin
{
	/**
	 * Only holds worlds present during onEnable, so getFormat returns null for worlds loaded
	 * later.
	 */
	private Map<World, String> formats;

	@Override
	public void onEnable()
	{
		// Basic Setup
		this.formats = new HashMap<>();
		this.saveDefaultConfig();
		this.reloadConfig();

		// Initialize handlers.
		this.registerEvents();
		this.loadWorlds();

		// Check other Handlers with same EventPriority
		boolean check = this.checkOtherHandlers();
		if (check)
			this.getLogger().log(Level.WARNING, "There are other Listeners with the highest EventPriority, this could be the reason for erros.");
	}

	private boolean checkOtherHandlers()
	{
		for (RegisteredListener listener : AsyncPlayerChatEvent.getHandlerList().getRegisteredListeners())
		{
			// Excludes this plugin's own listener class so its registration is not counted.
			if (listener.getPriority() == EventPriority.MONITOR && !(listener.getListener() instanceof AsyncPlayerChatListener))
				return true;
		}
		return false;
	}

	private void loadWorlds()
	{
		// Initialize all worlds.
		List<World> worlds = this.getServer().getWorlds();
		for (World world : worlds)
		{
			System.out.println(this.getConfig().isSet("Worlds." + world.getName()));
			if (this.getConfig().isSet("Worlds." + world.getName()))
				this.formats.put(world, this.getConfig().getString("Worlds." + world.getName()));
			else
			{
				// Writing the placeholder into the config and saving it below gives each world an
				// entry that can be edited.
				this.getConfig().set("Worlds." + world.getName(), "<globalformat>");
				this.formats.put(world, "<globalformat>");
			}
		}
		this.saveConfig();
		this.getLogger().log(Level.INFO, "All worlds have been loaded.");
	}

	private void registerEvents()
	{
		this.getServer().getPluginManager().registerEvents(new AsyncPlayerChatListener(this), this);
	}

	public String getFormat(World world)
	{
		return this.formats.get(world);
	}
}
