// Stand-in for Bukkit.
package org.bukkit.event.player;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.World;
import org.bukkit.plugin.RegisteredListener;

public class AsyncPlayerChatEvent
{
	private static final HandlerList handlers = new HandlerList(new ArrayList<>());
	private Player player;
	private String format = "<%1$s> %2$s";

	public AsyncPlayerChatEvent(World world)
	{
		this.player = new Player(world);
	}

	public Player getPlayer()
	{
		return this.player;
	}

	public String getFormat()
	{
		return this.format;
	}

	/**
	 * Stores any string, unlike Bukkit, which rejects formats that String.format cannot apply to
	 * the player and message.
	 */
	public void setFormat(String format)
	{
		this.format = format;
	}

	public static HandlerList getHandlerList()
	{
		return handlers;
	}

	public record Player(World getWorld)
	{
	}

	public record HandlerList(List<RegisteredListener> getRegisteredListeners)
	{
	}
}
