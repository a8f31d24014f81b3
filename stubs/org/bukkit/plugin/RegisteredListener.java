// Stand-in for Bukkit.
package org.bukkit.plugin;

import java.lang.reflect.Method;

import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;

/**
 * Holds a bare Method and no plugin, unlike Bukkit's executor-based listener.
 */
public record RegisteredListener(Listener getListener, EventPriority getPriority, Method method)
{
}
