/*
 * Checks that a world listed under Worlds in config.yml gets its own chat format while any other
 * world keeps the default one, running the plugin on the stub server with a temporary data folder.
 */
package de.renronia.perworldchatformat.plugin;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.World;
import org.junit.Test;

public class PerWorldChatFormatTest
{
	@Test
	public void formatsChatPerWorld() throws Exception
	{
		Path dataFolder = Files.createTempDirectory("PerWorldChatFormat");
		Files.writeString(dataFolder.resolve("config.yml"), "Worlds:\n  nether: '&c$player: $message'\n");
		Server server = new Server(List.of(new World("world"), new World("nether")));
		new PerWorldChatFormat().enable(server, dataFolder.toFile());
		// Expects &c to come out as a section-sign colour code, with $player and $message filled
		// in with the sender and the text.
		assertEquals("\u00a7cSteve: hi", server.chat("nether Steve hi"));
		assertEquals("<Alex> yo", server.chat("world Alex yo"));
	}
}
