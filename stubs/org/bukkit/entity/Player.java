// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	private double health = 20, maxHealth = 20;

	public Player(String... rights) {
		super(rights);
	}

	public double getHealth() {
		return health;
	}

	/**
	 * Unlike Bukkit, there is no check that health lies between 0 and max.
	 */
	public void setHealth(double health) {
		this.health = health;
	}

	public double getMaxHealth() {
		return maxHealth;
	}

	public void setMaxHealth(double maxHealth) {
		this.maxHealth = maxHealth;
	}
}
