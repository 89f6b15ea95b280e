// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Player extends Entity {
	public final String name;
	public Level level = new Level(Level.OVERWORLD, false);
	private boolean alive = true;

	public Player(String name) {
		this.name = name;
	}

	public Level level() {
		return level;
	}

	public boolean isAlive() {
		return alive;
	}

	public void kill() {
		alive = false;
		System.out.println(name + " died");
	}

	/**
	 * Prints to standard output rather than showing the message to the player.
	 */
	public void displayClientMessage(Component message, boolean actionBar) {
		System.out.println((actionBar ? "[action bar] " : "[chat] ") + name + ": " + message.getString());
	}
}
