package de.renronia.perworldchatformat.handler;

import de.renronia.perworldchatformat.plugin.PerWorldChatFormat;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class AsyncPlayerChatListener implements Listener
{
	private PerWorldChatFormat plugin;

	public AsyncPlayerChatListener(PerWorldChatFormat plugin)
	{
		this.plugin = plugin;
	}

	@EventHandler(priority = EventPriority.MONITOR)
	public void onAsyncPlayerChat(AsyncPlayerChatEvent event)
	{
		// Null for worlds loaded after enable, since the map is filled only at startup.
		String format = this.plugin.getFormat(event.getPlayer().getWorld());
		
		// if there isn't any format modify, we'll let the format untouched.
		if (format == null || format.equals("<globalformat>"))
			return;
		
		// Change from the config placeholders to the Bukkit format.
		format = format.replace("$player", "%1$s");
		// In Bukkit's chat format %1$s is the player's display name and %2$s the message, so
		// "$player: $message" becomes "%1$s: %2$s".
		format = format.replace("$message", "%2$s");
		
		// Change colour
		format = ChatColor.translateAlternateColorCodes('&', format);
		
		// Apply the format.
		event.setFormat(format);
	}
}
