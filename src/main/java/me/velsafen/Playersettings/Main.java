/*
 * Bukkit plugin that controls player max health and hunger from its config and answers a settings
 * command. On enable it registers itself for events and writes the default config. Every player
 * move resets max health to the DefaultHealth value. Food changes are pinned to full when
 * DisableHunger is "true". The command handler serves players only: it prints a help screen or
 * runs the health, heal or reload subcommand, each gated by a permission or operator status, with
 * replies led by the configured Prefix and '&' colour codes translated.
 */
package me.velsafen.Playersettings;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	
public void onEnable() {
	
	Bukkit.getPluginManager().registerEvents(this, this);
	// saveDefaultConfig writes the bundled config.yml only when none exists, so edited values on
	// disk are kept.
	this.saveDefaultConfig();
	this.saveConfig();
}

@EventHandler
public void playerHealth(PlayerMoveEvent e) {
	Player p = e.getPlayer();
	// Because this runs on each move, a changed DefaultHealth takes effect for a player at their
	// next step after a reload.
	p.setMaxHealth(this.getConfig().getInt("DefaultHealth"));
}

@EventHandler
public void playerHunger(FoodLevelChangeEvent e) {
	// The comparison is case-sensitive, so only the exact lowercase text true disables hunger.
	if(this.getConfig().getString("DisableHunger").equals("true")) {
		// 20 is a full food bar, so any loss is replaced by a full bar.
		e.setFoodLevel(20);
	}
}
/**
 * Binds one executor to each listed command name; getPluginCommand gives null for names not
 * declared by the plugin.
 */
public void registerComand(CommandExecutor ce, String... commandName) {
		for(String s : commandName) {
			getServer().getPluginCommand(s).setExecutor(ce);
	}
}

@Override
public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
	// Non-player senders such as the console get true and no reply.
	if (sender instanceof Player) {
		Player player = (Player) sender;
		// Any of the three labels is accepted; the non-short-circuit | gives the same result as
		// ||.
		if (commandLabel.equalsIgnoreCase("playersettings") | commandLabel.equalsIgnoreCase("psettings") | commandLabel.equalsIgnoreCase("ps")) {
			if (args.length == 0) {			
					player.sendMessage(ChatColor.GREEN + "PlayerSettings"+ ChatColor.GRAY + " Version " +getDescription().getVersion()+ ChatColor.GREEN + " Created by ExampleDev.");
					player.sendMessage(ChatColor.AQUA + " ");
					player.sendMessage(ChatColor.YELLOW + "" + ChatColor.BOLD +"                PlayerSettings");
					player.sendMessage(ChatColor.AQUA + "------------------------------------------");
					player.sendMessage(ChatColor.GREEN + "- " + ChatColor.DARK_GREEN + "Changes players max hearts &");
					player.sendMessage(ChatColor.GREEN + "- " + ChatColor.DARK_GREEN + "also has the option to remove");
					player.sendMessage(ChatColor.GREEN + "- " + ChatColor.DARK_GREEN + "hunger loss!");
					player.sendMessage(ChatColor.AQUA + "------------------------------------------");
					player.sendMessage(ChatColor.GOLD + "" + ChatColor.BOLD + "Usage: " + "/ps <Health / Heal / Reload>");
					return true;	
			} else {
				// Lowercasing makes subcommands case-insensitive, e.g. HEAL matches heal.
				switch (args[0].toLowerCase()) {
				case "health":
					// Either the permission or operator status is enough; returning false lets
					// Bukkit show the command usage.
					if(!sender.hasPermission("playersettings.health") && !sender.isOp()) {
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Prefix") + ChatColor.RED + " Error: You don't have permission to use this command."));
						return false;
					}
					// Health is a double, so it is rounded for display, e.g. 19.5 shows as 20.
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Prefix") + ChatColor.YELLOW + " Your health is: " + ChatColor.GOLD + Math.round(player.getHealth())));
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Prefix") + ChatColor.YELLOW + " Your " + ChatColor.BOLD + "MAX" + ChatColor.YELLOW + " health is: " + ChatColor.GOLD + Math.round(player.getMaxHealth())));
					return true;
				case "heal":
					if(!sender.hasPermission("playersettings.heal") && !sender.isOp()) {
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Prefix") + ChatColor.RED + " Error: You don't have permission to use this command."));
						return false;
					}
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Prefix") + ChatColor.YELLOW + " You have been healed!"));
					// Health is set to the current max, which the move handler keeps at
					// DefaultHealth.
					player.setHealth(player.getMaxHealth());
					return true;
				case "reload":
					if(!sender.hasPermission("playersettings.reload") && !sender.isOp()) {
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Prefix") + ChatColor.RED + " Error: You don't have permission to use this command."));
						return false;
					}
					// Rereads the file so later getConfig calls, including Prefix below, see new
					// values.
					reloadConfig();
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Prefix") + ChatColor.YELLOW + " sucessfully reloaded."));
					Bukkit.getLogger().info("PlayerSettings sucessfully reloaded!");
					return true;
				default:
					// Unknown subcommands get the same permission error text.
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Prefix") + ChatColor.RED + " Error: You don't have permission to use this command."));
					return false;	
			}
				
			
				
		}
		} else {
			return false;
		}
	} else {
		return true;
	}
}
}
