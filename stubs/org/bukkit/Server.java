// Stand-in for the Minecraft server.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.RegisteredListener;

public record Server(List<World> getWorlds)
{
	/**
	 * Returns the server itself, unlike Bukkit, where this gives a separate PluginManager.
	 */
	public Server getPluginManager()
	{
		return this;
	}

	/**
	 * Ignores the plugin and files every EventHandler method under the chat event whatever its
	 * parameter, unlike Bukkit, which files handlers by event type.
	 */
	public void registerEvents(Listener listener, Object plugin)
	{
		for (Method method : listener.getClass().getMethods())
			if (method.isAnnotationPresent(EventHandler.class))
				AsyncPlayerChatEvent.getHandlerList().getRegisteredListeners().add(new RegisteredListener(listener, method.getAnnotation(EventHandler.class).priority(), method));
	}

	public String chat(String line) throws Exception
	{
		String[] words = line.split(" ", 3);
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(new World(words[0]));
		for (RegisteredListener listener : AsyncPlayerChatEvent.getHandlerList().getRegisteredListeners())
			listener.method().invoke(listener.getListener(), event);
		return String.format(event.getFormat(), words[1], words[2]);
	}

	public static void main(String[] args) throws Exception
	{
		Server server = new Server(Arrays.stream(args).map(World::new).toList());
		new de.renronia.perworldchatformat.plugin.PerWorldChatFormat().enable(server, new File("plugins/PerWorldChatFormat"));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine())
			System.out.println(server.chat(in.nextLine()));
	}
}
